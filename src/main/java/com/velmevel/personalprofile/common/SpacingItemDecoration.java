/*
 * RecyclerView decoration that adds a fixed gap under every row, the last one included, leaving
 * the other three sides of the offset untouched.
 */
package com.velmevel.personalprofile.common;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves 8 dp of space below each row.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacingItemDecoration(Context context) {
        // Converts 8 dp to whole pixels once, at construction: density 2.0 gives 16 px, density
        // 1.5 gives 12 px.
        space = Math.round(8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = space;
    }
}
