/*
 * Replaces DrawableInflater's constructor, so each instance keeps the Resources it is given but
 * takes the class loader that loaded DrawableInflater itself in place of the caller's.
 */
package com.velmevel.personalprofile.robo;

import android.content.res.Resources;
import android.graphics.drawable.DrawableInflater;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * appcompat 23.x AppCompatActivity.getResources() returns a TintResources built with the deprecated
 * Resources(AssetManager, DisplayMetrics, Configuration) constructor, whose class loader is
 * ClassLoader.getSystemClassLoader(). Framework drawables declared by class name
 * (e.g. progress_medium_material = com.android.internal.graphics.drawable.AnimationScaleListDrawable on API 26+)
 * are then loaded outside the Robolectric sandbox and fail ("Class not found"/"Class is not a Drawable").
 * Make every DrawableInflater use the sandbox class loader instead.
 * Registered for all tests in robolectric.properties (shadows=...).
 */
@Implements(DrawableInflater.class)
public class ShadowDrawableInflaterSandboxLoader {
    /**
     * Robolectric injects the instance under construction here, and invokeConstructor runs the
     * real constructor on it.
     */
    @RealObject
    private DrawableInflater realInflater;

    @Implementation
    protected void __constructor__(Resources res, ClassLoader classLoader) {
        // Under Robolectric, DrawableInflater is loaded by the sandbox's class loader, so this
        // loader sees the framework drawable classes. The classLoader argument is never used.
        Shadow.invokeConstructor(DrawableInflater.class, realInflater,
                ClassParameter.from(Resources.class, res),
                ClassParameter.from(ClassLoader.class, DrawableInflater.class.getClassLoader()));
    }
}
