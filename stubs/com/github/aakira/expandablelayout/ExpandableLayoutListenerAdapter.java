/*
 * Lets a listener given to ExpandableRelativeLayout override just one callback.
 */
package com.github.aakira.expandablelayout;

/**
 * Stand-in for the expandable-layout library's listener adapter (see ExpandableLayout): does
 * nothing until overridden.
 */
public abstract class ExpandableLayoutListenerAdapter implements ExpandableLayoutListener {
    @Override
    public void onPreOpen() {
    }

    @Override
    public void onPreClose() {
    }
}
