/*
 * Maps an integer code to a new TimeInterpolator on each call, so callers never share an instance.
 */
package com.velmevel.personalprofile.common;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.LinearInterpolator;

/**
 * Interpolators by code: 4 for opening and shutting sections, 8 for turning the arrows.
 */
public class Interpolators {
    public static final int BOUNCE = 4;
    public static final int LINEAR = 8;

    public static TimeInterpolator createInterpolator(int type) {
        switch (type) {
            case BOUNCE:
                return new BounceInterpolator();
            case LINEAR:
                return new LinearInterpolator();
            // Any other code, 0 included, falls back to accelerate-decelerate; for example
            // createInterpolator(5) gives that rather than bounce or linear.
            default:
                return new AccelerateDecelerateInterpolator();
        }
    }
}
