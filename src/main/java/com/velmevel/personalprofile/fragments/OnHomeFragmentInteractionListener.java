/*
 * Callbacks the home page's four buttons use to ask the activity to switch pages.
 */
package com.velmevel.personalprofile.fragments;

import android.net.Uri;

public interface OnHomeFragmentInteractionListener {
    void onPortfolioSelected(Uri uri);

    void onProfileSelected();

    void onSkillsSelected();

    void onContactSelected();
}
