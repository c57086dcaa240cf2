package com.yalantis.a.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Stand-in for the guillotine menu (see h). The content's hamburger opens the menu: after the
 * start delay it turns down about its top left corner, then the listener's a() runs. The menu's
 * hamburger, or b(), turns it back up, hides it, bounces the action bar and runs the listener's b().
 */
public class a_2 {
    private static final long DURATION = 600;
    private final h settings;

    a_2(h settings) {
        this.settings = settings;
        settings.menu.setPivotX(0f);
        settings.menu.setPivotY(0f);
        if (settings.closedOnStart) {
            settings.menu.setRotation(-90f);
            settings.menu.setVisibility(View.INVISIBLE);
        }
        settings.contentHamburger.setOnClickListener(view -> open());
        settings.menuHamburger.setOnClickListener(view -> b());
    }

    private void open() {
        settings.menu.setVisibility(View.VISIBLE);
        ObjectAnimator rotation = ObjectAnimator.ofFloat(settings.menu, "rotation", -90f, 0f);
        rotation.setStartDelay(settings.startDelay);
        rotation.setDuration(DURATION);
        rotation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                settings.listener.a();
            }
        });
        rotation.start();
    }

    /** Closes the menu. */
    public void b() {
        ObjectAnimator rotation = ObjectAnimator.ofFloat(settings.menu, "rotation", 0f, -90f);
        rotation.setDuration(DURATION);
        rotation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                settings.menu.setVisibility(View.INVISIBLE);
                ObjectAnimator.ofFloat(settings.actionBar, "rotation", 0f, 3f, 0f).setDuration(300).start();
                settings.listener.b();
            }
        });
        rotation.start();
    }
}
