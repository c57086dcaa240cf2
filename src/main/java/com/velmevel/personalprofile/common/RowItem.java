/*
 * Immutable value for one entry; icon is an int passed through untouched, and each getter returns
 * exactly what the constructor received, nulls included.
 */
package com.velmevel.personalprofile.common;

/**
 * One entry of a profile section: an icon resource, a title and a text.
 */
public class RowItem {
    private final int icon;
    private final String title;
    private final String text;

    public RowItem(int icon, String title, String text) {
        this.icon = icon;
        this.title = title;
        this.text = text;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
