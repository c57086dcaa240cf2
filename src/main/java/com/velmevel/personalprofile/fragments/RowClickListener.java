/*
 * Click handler for a skill row's expand button that asks the adapter to toggle the expandable
 * layout held by the given view holder.
 */
package com.velmevel.personalprofile.fragments;

import android.view.View;

class RowClickListener implements View.OnClickListener {
    final SkillsAdapter adapter;
    final SkillViewHolder holder;

    RowClickListener(SkillsAdapter adapter, SkillViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.toggleLayout(holder.expandableLayout);
    }
}
