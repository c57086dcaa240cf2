/*
 * Loads a font file from the app's assets and puts it into a static field of Typeface picked by
 * name, so code that later reads that field gets the custom font. Any failure is logged and
 * swallowed.
 */
package com.velmevel.personalprofile.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Field;

public class FontOverrider {
    public static void overrideFont(Context context, String defaultFontNameToOverride, String customFontFileNameInAssets) {
        try {
            final Typeface CUSTOM_FONT = Typeface.createFromAsset(context.getAssets(), customFontFileNameInAssets);

            // replaces one of Typeface's static default fonts through reflection
            Field defaultFontTypefaceField = Typeface.class.getDeclaredField(defaultFontNameToOverride);
            defaultFontTypefaceField.setAccessible(true);
            // The null target only works for a static field; for an instance field the exception
            // lands in the catch below.
            defaultFontTypefaceField.set(null, CUSTOM_FONT);
        } catch (Exception e) {
            Log.e("error", "Can not set custom font " + customFontFileNameInAssets + " instead of " + defaultFontNameToOverride);
        }
    }
}
