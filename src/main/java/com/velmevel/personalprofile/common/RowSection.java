/*
 * Plain value record with public final fields read directly by callers; colorId and expandColorId
 * are two separate colours, and the interpolator is one instance shared by whatever animates this
 * section.
 */
package com.velmevel.personalprofile.common;

import android.animation.TimeInterpolator;

import java.util.List;

/**
 * One profile section: its title, the colours of its row and of its open area, the interpolator
 * it opens with, and its entries (RowItem).
 */
public class RowSection {
    public final String title;
    public final int colorId;
    public final int expandColorId;
    public final TimeInterpolator interpolator;
    public final List<RowItem> items;

    public RowSection(String title, int colorId, int expandColorId, TimeInterpolator interpolator, List<RowItem> items) {
        this.title = title;
        this.colorId = colorId;
        this.expandColorId = expandColorId;
        this.interpolator = interpolator;
        this.items = items;
    }
}
