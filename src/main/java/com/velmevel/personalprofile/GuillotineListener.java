package com.velmevel.personalprofile;

import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

/**
 * Mirrors the menu state into HomeActivity.menuOpen. a sets it true after starting an animation on
 * the demo text view, and b sets it false.
 */
class GuillotineListener implements com.yalantis.a.b.a_2 {
    final HomeActivity activity;
    final View rootView;

    GuillotineListener(HomeActivity activity, View rootView) {
        this.activity = activity;
        this.rootView = rootView;
    }

    @Override
    public void a() {
        YoYo.with(Techniques.Tada).duration((long)700).playOn(rootView.findViewById(com.velmevel.personalprofile.R.id.demo_text_view));
        activity.menuOpen=true;
    }

    @Override
    public void b() {
        activity.menuOpen=false;
    }
}
