/*
 * Keeps a row's arrow and saved state in step with its expandable layout. Before opening, it turns
 * the arrow from 0 to 180 degrees and records true for the position captured at bind time. Before
 * closing, it turns the arrow back and records false.
 */
package com.velmevel.personalprofile.fragments;

import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;

class ExpandCollapseListener extends ExpandableLayoutListenerAdapter {
    final ProfileAdapter adapter;
    final ProfileViewHolder holder;
    final int position;

    ExpandCollapseListener(ProfileAdapter adapter, ProfileViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onPreOpen() {
        adapter.rotateArrow(holder.button, 0f, 180f).start();
        adapter.expandedStates.put(position, true);
    }

    @Override
    public void onPreClose() {
        adapter.rotateArrow(holder.button, 180f, 0f).start();
        adapter.expandedStates.put(position, false);
    }
}
