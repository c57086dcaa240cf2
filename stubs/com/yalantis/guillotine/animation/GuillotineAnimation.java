/*
 * Rotates the menu view between -90 and 0 degrees with plain ObjectAnimators on its rotation
 * property, over a fixed 600 ms. open() is private, so only the content hamburger's click
 * listener, set in the constructor, opens the menu, while close() can also be called directly.
 */
package com.yalantis.guillotine.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import com.yalantis.guillotine.interfaces.GuillotineListener;

/**
 * Stand-in for the guillotine menu library (no registry serves it), written from the app's calls.
 * The content's hamburger opens the menu: after the start delay it turns down about its top left
 * corner, then the listener's onGuillotineOpened() runs. The menu's hamburger, or close(), turns
 * it back up, hides it, bounces the action bar and runs the listener's onGuillotineClosed().
 */
public class GuillotineAnimation {
    private static final long DURATION = 600;
    private final GuillotineBuilder settings;

    GuillotineAnimation(GuillotineBuilder settings) {
        this.settings = settings;
        settings.menu.setPivotX(0f);
        settings.menu.setPivotY(0f);
        if (settings.closedOnStart) {
            settings.menu.setRotation(-90f);
            settings.menu.setVisibility(View.INVISIBLE);
        }
        settings.contentHamburger.setOnClickListener(view -> open());
        settings.menuHamburger.setOnClickListener(view -> close());
    }

    private void open() {
        settings.menu.setVisibility(View.VISIBLE);
        ObjectAnimator rotation = ObjectAnimator.ofFloat(settings.menu, "rotation", -90f, 0f);
        rotation.setStartDelay(settings.startDelay);
        rotation.setDuration(DURATION);
        rotation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                settings.listener.onGuillotineOpened();
            }
        });
        rotation.start();
    }

    public void close() {
        ObjectAnimator rotation = ObjectAnimator.ofFloat(settings.menu, "rotation", 0f, -90f);
        rotation.setDuration(DURATION);
        rotation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                settings.menu.setVisibility(View.INVISIBLE);
                ObjectAnimator.ofFloat(settings.actionBar, "rotation", 0f, 3f, 0f).setDuration(300).start();
                settings.listener.onGuillotineClosed();
            }
        });
        rotation.start();
    }

    /**
     * Takes the menu view, the menu's hamburger and the content's hamburger; then the start delay,
     * the action bar view, closed on start and the listener. build() makes the menu.
     */
    public static class GuillotineBuilder {
        final View menu;
        final View menuHamburger;
        final View contentHamburger;
        long startDelay;
        View actionBar;
        boolean closedOnStart;
        GuillotineListener listener;

        public GuillotineBuilder(View menu, View menuHamburger, View contentHamburger) {
            this.menu = menu;
            this.menuHamburger = menuHamburger;
            this.contentHamburger = contentHamburger;
        }

        public GuillotineBuilder setStartDelay(long startDelay) {
            this.startDelay = startDelay;
            return this;
        }

        public GuillotineBuilder setActionBarViewForAnimation(View actionBar) {
            this.actionBar = actionBar;
            return this;
        }

        public GuillotineBuilder setClosedOnStart(boolean closedOnStart) {
            this.closedOnStart = closedOnStart;
            return this;
        }

        public GuillotineBuilder setGuillotineListener(GuillotineListener listener) {
            this.listener = listener;
            return this;
        }

        public GuillotineAnimation build() {
            return new GuillotineAnimation(this);
        }
    }
}
