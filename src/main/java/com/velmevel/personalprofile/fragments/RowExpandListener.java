/*
 * Reacts when a row's expandable layout starts to open or close. It spins the row's expand button
 * through 180 degrees and records the new state under the row's position in the adapter's
 * expandedStates, which bindRow reads back when that position is bound again. A new instance is
 * made on every bind, so the captured position belongs to the row currently shown.
 */
package com.velmevel.personalprofile.fragments;

import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;

class RowExpandListener extends ExpandableLayoutListenerAdapter
{
    final SkillsAdapter adapter;
    final SkillViewHolder holder;
    final int position;

    RowExpandListener(SkillsAdapter adapter, SkillViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onPreOpen() {
        adapter.createRotationAnimator(holder.expandButton, 0f, 180f).start();
        adapter.expandedStates.put(position, true);
    }

    @Override
    public void onPreClose() {
        adapter.createRotationAnimator(holder.expandButton, 180f, 0f).start();
        adapter.expandedStates.put(position, false);
    }
}
