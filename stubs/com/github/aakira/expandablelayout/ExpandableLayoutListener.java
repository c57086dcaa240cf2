/*
 * ExpandableRelativeLayout.toggle() calls one of these before its height animation starts.
 */
package com.github.aakira.expandablelayout;

/**
 * Stand-in for the expandable-layout library's listener (see ExpandableLayout): told before a
 * layout opens or shuts.
 */
public interface ExpandableLayoutListener {
    void onPreOpen();

    void onPreClose();
}
