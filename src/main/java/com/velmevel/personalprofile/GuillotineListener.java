package com.velmevel.personalprofile;

import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

/**
 * Mirrors the menu state into HomeActivity.menuOpen. onGuillotineOpened sets it true after starting
 * an animation on the demo text view, and onGuillotineClosed sets it false.
 */
class GuillotineListener implements com.yalantis.guillotine.interfaces.GuillotineListener {
    final HomeActivity activity;
    final View rootView;

    GuillotineListener(HomeActivity activity, View rootView) {
        this.activity = activity;
        this.rootView = rootView;
    }

    @Override
    public void onGuillotineOpened() {
        YoYo.with(Techniques.Tada).duration(700).playOn(rootView.findViewById(com.velmevel.personalprofile.R.id.demo_text_view));
        activity.menuOpen=true;
    }

    @Override
    public void onGuillotineClosed() {
        activity.menuOpen=false;
    }
}
