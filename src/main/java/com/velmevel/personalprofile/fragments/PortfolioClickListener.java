/*
 * Forwards a tap on the portfolio button to the activity's onPortfolioSelected with a null Uri; it
 * does nothing while the home fragment is detached.
 */
package com.velmevel.personalprofile.fragments;

import android.view.View;

class PortfolioClickListener implements android.view.View.OnClickListener {
    final HomeFragment fragment;

    PortfolioClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.listener != null) {
            fragment.listener.onPortfolioSelected(null);
        }
    }
}
