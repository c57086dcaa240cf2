/*
 * Forwards a tap on the home screen's contact button to the activity's onContactSelected; it does
 * nothing while the fragment is detached and listener is null.
 */
package com.velmevel.personalprofile.fragments;

import android.view.View;

class ContactClickListener implements android.view.View.OnClickListener {
    final HomeFragment fragment;

    ContactClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.listener != null) {
            fragment.listener.onContactSelected();
        }
    }
}
