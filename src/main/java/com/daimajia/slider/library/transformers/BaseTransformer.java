package com.daimajia.slider.library.transformers;

import android.view.View;

import com.daimajia.slider.library.Animations.BaseAnimationInterface;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.nineoldandroids.view.ViewHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Base for page transformers. Each call writes fixed baseline values to the page, lets the
 * subclass apply its own transform, then reports edge and centre arrivals to the listener.
 */
public abstract class BaseTransformer implements ViewPagerEx.PageTransformer{

    boolean reachedEdge;
    boolean reachedCenter;
    private BaseAnimationInterface listener;
    private HashMap positions = new HashMap();


    public void setListener(BaseAnimationInterface listener) {
        this.listener = listener;
    }

    protected boolean isAlphaEnabled(){
        return true;
    }

    /**
     * The order matters. applyPageState runs before onTransform, so a subclass's settings are
     * never overwritten by the baseline values.
     */
    @Override
    public void transformPage(View page,float position){
        applyPageState(page,position);
        onTransform(page,position);
        updateEdgeState(page, position);
    }

    protected boolean isReversed(){
        return false;
    }

    protected abstract void onTransform(View page,float position);


    protected void applyPageState(View page, float pos){
        final float w = page.getWidth();

        ViewHelper.setRotationX(page,0);
        ViewHelper.setRotationY(page,0);
        ViewHelper.setRotation(page,0);
        ViewHelper.setScaleX(page,1);
        ViewHelper.setScaleY(page,1);
        ViewHelper.setPivotX(page,0);
        ViewHelper.setPivotY(page,0);
        ViewHelper.setTranslationY(page,0);
        // The value passed is -width * position. For example, width 400 at position 0.5 gives
        // -200. Reversed transformers pass 0.
        ViewHelper.setTranslationX(page,isReversed() ? 0 : (-w * pos));
        if(isAlphaEnabled()) {
            // Pages at or beyond one page away (position <= -1 or >= 1) get 0, and the rest get 1.
            ViewHelper.setAlpha(page, (pos <= -1f || pos >= 1f) ? 0f : 1f);
        }else{
            ViewHelper.setAlpha(page,1);
        }

        // The first two positions recorded for a page tell the listener which way it is moving
        if (listener != null && (!positions.containsKey(page) || ((ArrayList)positions.get(page)).size() == 1) && pos > -1f && pos < 1f) {
            if (positions.get(page) == null) {
                positions.put(page, new ArrayList());
            }
            ((ArrayList)positions.get(page)).add(Float.valueOf(pos));
            if (((ArrayList)positions.get(page)).size() == 2) {
                float firstPosition = ((Float)((ArrayList)positions.get(page)).get(0)).floatValue();
                float step = ((Float)((ArrayList)positions.get(page)).get(1)).floatValue() - ((Float)((ArrayList)positions.get(page)).get(0)).floatValue();
                // step is the change between the two recorded positions. A page starting right
                // of centre with a step between -1 and 0 is shown next, and the mirror case is too.
                if (firstPosition > 0f) {
                    if (step > -1f && step < 0f) {
                        listener.onPrepareNextItemShowInScreen(page);
                    } else {
                        listener.onPrepareCurrentItemLeaveScreen(page);
                    }
                } else if (step > -1f && step < 0f) {
                    listener.onPrepareCurrentItemLeaveScreen(page);
                } else {
                    listener.onPrepareNextItemShowInScreen(page);
                }
            }
        }
    }
    protected void updateEdgeState(View page, float position) {
        if (listener == null) {
            return;
        }

        // These are exact float compares, so only frames landing exactly on -1, 1 or 0 call
        // onCurrentItemDisappear or onNextItemAppear.
        if (position == -1f || position == 1f) {
            listener.onCurrentItemDisappear(page);
            reachedEdge = true;
        } else if (position == 0f) {
            listener.onNextItemAppear(page);
            reachedCenter = true;
        }

        // Once both an edge and the centre have been seen, every page's recorded positions are
        // dropped so the next swipe records fresh pairs.
        if (reachedEdge && reachedCenter) {
            positions.clear();
            reachedEdge = false;
            reachedCenter = false;
        }
    }
}
