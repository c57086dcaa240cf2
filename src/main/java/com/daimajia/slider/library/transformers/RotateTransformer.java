/*
 * Page transformer that spins each page around its vertical axis while pinning it at the pager's
 * current scroll offset. onTransform runs after the base class has reset the page, so its
 * translation replaces the base one. It hides pages more than half a page from centre, scales them
 * by how close they are to centre, and rotates them in opposite directions on either side.
 */
package com.daimajia.slider.library.transformers;

import android.os.Build;
import android.view.View;

import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.nineoldandroids.view.ViewHelper;

public class RotateTransformer extends BaseTransformer {

    /**
     * The parent must be a ViewPagerEx, otherwise the cast throws. The value passed is the parent's
     * scroll X minus the view's left edge.
     */
    private void translateScroll(View view) {
        float reqLeft = ((ViewPagerEx) view.getParent()).getScrollX();
        float left = reqLeft -view.getLeft();
        ViewHelper.setTranslationX(view, left);
    }


    private void scaleView(View view, float position, float reqScale) {
        //we don't scale the ends
        float scale;
        // At positions 0 and 1 both axes stay at 1. Elsewhere both take reqScale, so position
        // -0.25 gives fromOrigin 0.75 and a scale of 0.75.
        if (position == 0 || position == 1) {
            scale = 1;
        } else {
            scale = reqScale;
        }


        if (position == 0 || position == 1) {
            reqScale = 1;
        }


        ViewHelper.setScaleX(view, scale);
        ViewHelper.setScaleY(view, reqScale);
    }


    private void rotateView(View view, float position, float reqScale) {
        if (position > 0) {

            // Pages right of centre rotate negatively. Position 0.5 gives fromOrigin 0.5 and a
            // rotation of -180 × 1.5 = -270 degrees.
            ViewHelper.setRotationY(view, -180 * (1 + reqScale));

        } else {
            ViewHelper.setRotationY(view, 180 * (1 + reqScale));
        }
    }

    private void toggleVisibility(View view, float position) {
        // A page is visible only strictly inside (-0.5, 0.5), so two pages one position apart are
        // never visible together.
        if (position < 0.5 && position > -0.5) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    protected void onTransform(View view, float position) {
        float fromOrigin = 1 - Math.abs(position);
        // The camera distance is only set on HONEYCOMB_MR2 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            view.setCameraDistance(12000.0f);
        }

        toggleVisibility(view, position);

        translateScroll(view);

        scaleView(view, position, fromOrigin);

        rotateView(view, position, fromOrigin);

    }
}
