package com.velmevel.personalprofile.fragments;

import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.nineoldandroids.animation.Animator;

/**
 * Only onAnimationEnd does anything. It shows all four contact views and starts an entrance
 * animation on each, and the greeting image gets two: BounceInDown and RotateIn.
 */
class ContactAnimatorListener implements Animator.AnimatorListener {
    final ContactFragment fragment;

    ContactAnimatorListener(ContactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The page may have been left before the reveal ended; its views are gone then.
        if (fragment.sayHelloImage == null) return;
        // Each view is made visible before its animation starts.
        fragment.sayHelloImage.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.BounceInDown).duration(1000).playOn(fragment.sayHelloImage);
        YoYo.with(Techniques.RotateIn).duration(700).playOn(fragment.sayHelloImage);
        fragment.emailLayout.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.BounceInLeft).duration(1000).playOn(fragment.emailLayout);
        fragment.phoneLayout.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.BounceInRight).duration(1000).playOn(fragment.phoneLayout);
        fragment.locationLayout.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.BounceInLeft).duration(1000).playOn(fragment.locationLayout);
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
