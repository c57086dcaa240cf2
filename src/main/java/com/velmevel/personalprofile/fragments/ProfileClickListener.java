/*
 * Forwards a tap on the profile button to the activity's onProfileSelected; it does nothing while
 * the home fragment is detached.
 */
package com.velmevel.personalprofile.fragments;

import android.view.View;

class ProfileClickListener implements android.view.View.OnClickListener {
    final HomeFragment fragment;

    ProfileClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.listener != null) {
            fragment.listener.onProfileSelected();
        }
    }
}
