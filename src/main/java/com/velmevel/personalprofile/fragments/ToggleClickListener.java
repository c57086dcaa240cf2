/*
 * Toggles a row's expandable layout through its adapter when the header button is clicked; the
 * layout's listener then turns the arrow and saves the state.
 */
package com.velmevel.personalprofile.fragments;

import android.view.View;

class ToggleClickListener implements View.OnClickListener {
    final ProfileAdapter adapter;
    final ProfileViewHolder holder;

    ToggleClickListener(ProfileAdapter adapter, ProfileViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.toggleExpansion(holder.expandableLayout);
    }
}
