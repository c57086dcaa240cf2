/*
 * Plain value record with public final fields; headerColor and contentColor are separate, and the
 * interpolator instance is the one each opening animation of this category uses.
 */
package com.velmevel.personalprofile.common;

import android.animation.TimeInterpolator;

import java.util.List;

/**
 * One skills category: its title, the colours of its header and of its open area, the
 * interpolator it opens with, and its skills as (name, level) pairs.
 */
public class SkillCategory {
    public final String title;
    public final int headerColor;
    public final int contentColor;
    public final TimeInterpolator interpolator;
    /**
     * The element type is left open as a wildcard, so readers must cast each entry; the Skills
     * page tests expect four, five or six entries per category.
     */
    public final List<?> skills;

    public SkillCategory(String title, int headerColor, int contentColor, TimeInterpolator interpolator, List<?> skills) {
        this.title = title;
        this.headerColor = headerColor;
        this.contentColor = contentColor;
        this.interpolator = interpolator;
        this.skills = skills;
    }
}
