/*
 * Expands only in height, animating the layout params with a ValueAnimator and settling through
 * setExpanded at the end, whereas the library can also expand horizontally.
 */
package com.github.aakira.expandablelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Stand-in for the expandable-layout library's RelativeLayout (see ExpandableLayout): open, it is
 * as high as its content; shut, it has no height. toggle() animates the height between the two.
 */
public class ExpandableRelativeLayout extends RelativeLayout implements ExpandableLayout {
    private static final long DURATION = 300;
    private boolean expanded = true;
    private TimeInterpolator interpolator;
    private ExpandableLayoutListener listener;

    /**
     * XML attributes reach only RelativeLayout here, while the library reads its own ael_
     * attributes.
     */
    public ExpandableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setListener(ExpandableLayoutListener listener) {
        this.listener = listener;
    }

    /** Shows the layout open or shut at once. */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        setLayoutHeight(expanded ? ViewGroup.LayoutParams.WRAP_CONTENT : 0);
    }

    @Override
    public void toggle() {
        expanded = !expanded;
        int target = 0;
        if (expanded) {
            listener.onPreOpen();
            measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            target = getMeasuredHeight();
        } else {
            listener.onPreClose();
        }
        ValueAnimator animator = ValueAnimator.ofInt(getHeight(), target);
        animator.setDuration(DURATION);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(animation -> setLayoutHeight((Integer) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setExpanded(expanded);
            }
        });
        animator.start();
    }

    private void setLayoutHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = height;
        setLayoutParams(params);
    }
}
