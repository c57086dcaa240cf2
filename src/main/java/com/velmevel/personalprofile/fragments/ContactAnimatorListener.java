package com.velmevel.personalprofile.fragments;

import android.view.View;

import com.daimajia.a.a.b_2;
import com.daimajia.a.a.c_2;

/**
 * Only b does anything. It shows all four contact views and starts an entrance animation on each,
 * and the greeting image gets two: BounceInDown and RotateIn.
 */
class ContactAnimatorListener implements com.b.a.b {
    final ContactFragment fragment;

    ContactAnimatorListener(ContactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(com.b.a.a_2 animator) {

    }

    @Override
    public void b(com.b.a.a_2 animator) {
        // Each view is made visible before its animation starts.
        fragment.sayHelloImage.setVisibility(View.VISIBLE);
        c_2.a(b_2.BounceInDown).a(1000).a(fragment.sayHelloImage);
        c_2.a(b_2.RotateIn).a(700).a(fragment.sayHelloImage);
        fragment.emailLayout.setVisibility(View.VISIBLE);
        c_2.a(b_2.BounceInLeft).a(1000).a(fragment.emailLayout);
        fragment.phoneLayout.setVisibility(View.VISIBLE);
        c_2.a(b_2.BounceInRight).a(1000).a(fragment.phoneLayout);
        fragment.locationLayout.setVisibility(View.VISIBLE);
        c_2.a(b_2.BounceInLeft).a(1000).a(fragment.locationLayout);
    }

    @Override
    public void c(com.b.a.a_2 animator) {

    }
}
