package com.github.aakira.expandablelayout;

/**
 * Stand-in for the expandable-layout library (no registry serves it), written from the app's
 * calls: a layout that opens and shuts.
 */
public interface ExpandableLayout {
    /** Opens a shut layout, or shuts an open one. */
    void toggle();
}
