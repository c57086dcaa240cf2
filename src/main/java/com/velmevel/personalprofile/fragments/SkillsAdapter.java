/*
 * Feeds a RecyclerView with SkillCategory rows, each a coloured header plus an expandable panel of
 * up to six donut progress charts with labels. Expanded state is kept per adapter position in
 * expandedStates and not in the recycled holders. bindRow restores that state, and
 * RowExpandListener updates it as rows open or close. bindRow reads resources through the Context
 * captured in inflateHolder, so a holder must be created before any bind, which RecyclerView's
 * create-then-bind order provides.
 */
package com.velmevel.personalprofile.fragments;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velmevel.personalprofile.R;
import com.velmevel.personalprofile.common.Interpolators;
import com.velmevel.personalprofile.common.SkillCategory;
import com.github.aakira.expandablelayout.ExpandableLayout;

import java.util.List;

public class SkillsAdapter extends RecyclerView.Adapter
{
    /**
     * Raw list whose elements are cast to SkillCategory in bindRow; each category's skills list
     * holds Pairs of a CharSequence label and an Integer progress value.
     */
    private final List items;
    private Context mContext;
    /**
     * Maps position to expanded flag; get() returns false for any position never stored.
     */
    SparseBooleanArray expandedStates = new SparseBooleanArray();

    public SkillsAdapter(List items)
    {
        this.items = items;

        // Seeds every position present at construction as collapsed; keys ascend, so append keeps
        // the array ordered.
        for (int i = 0; i < items.size(); i++)
        {
            expandedStates.append(i, false);
        }
    }

    void toggleLayout(ExpandableLayout row)
    {
        row.toggle();
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    /**
     * Builds a 300 ms linear animator on the view's rotation property; RowExpandListener runs 0 to
     * 180 on open and 180 to 0 on close.
     */
    public ObjectAnimator createRotationAnimator(View target, float start, float end)
    {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", start, end);
        animator.setDuration(300);
        animator.setInterpolator(Interpolators.createInterpolator(Interpolators.LINEAR));
        return animator;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return inflateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        bindRow((SkillViewHolder) holder, position);
    }

    public void bindRow(final SkillViewHolder holder, final int position)
    {
        SkillCategory category = (SkillCategory) items.get(position);

        Resources resources = mContext.getResources();

        holder.title.setText(category.title);
        holder.itemView.setBackgroundColor(resources.getColor(category.headerColor));
        holder.expandableLayout.setBackgroundColor(resources.getColor(category.contentColor));
        holder.expandableLayout.setInterpolator(category.interpolator);
        // Restores this position's saved state instead of whatever the recycled holder last
        // showed.
        holder.expandableLayout.setExpanded(expandedStates.get(position));
        // Replaced on every bind so the listener's captured position matches the row now in this
        // holder.
        holder.expandableLayout.setListener(new RowExpandListener(this, holder, position));
        // Set directly, without animation, so the arrow matches the restored state.
        holder.expandButton.setRotation(expandedStates.get(position) ? 180f : 0f);
        holder.expandButton.setOnClickListener(new RowClickListener(this, holder));

        // The first four skills are read without checks, so a category with fewer than four
        // entries throws IndexOutOfBoundsException here.
        holder.donutProgress1.setProgress((Integer) ((Pair) category.skills.get(0)).second);
        holder.progressText1.setText((CharSequence) ((Pair) category.skills.get(0)).first);

        holder.donutProgress2.setProgress((Integer) ((Pair) category.skills.get(1)).second);
        holder.progressText2.setText((CharSequence) ((Pair) category.skills.get(1)).first);

        holder.donutProgress3.setProgress((Integer) ((Pair) category.skills.get(2)).second);
        holder.progressText3.setText((CharSequence) ((Pair) category.skills.get(2)).first);

        holder.donutProgress4.setProgress((Integer) ((Pair) category.skills.get(3)).second);
        holder.progressText4.setText((CharSequence) ((Pair) category.skills.get(3)).first);

        // Slots five and six are shown only when data exists and otherwise made INVISIBLE, which
        // still keeps their space; with five skills, slot five shows and slot six is an empty gap.
        if (category.skills.size() >= 5)
        {
            holder.donutProgress5.setVisibility(View.VISIBLE);
            holder.progressText5.setVisibility(View.VISIBLE);
            holder.donutProgress5.setProgress((Integer) ((Pair) category.skills.get(4)).second);
            holder.progressText5.setText((CharSequence) ((Pair) category.skills.get(4)).first);
        }
        else {
            holder.donutProgress5.setVisibility(View.INVISIBLE);
            holder.progressText5.setVisibility(View.INVISIBLE);
        }
        if (category.skills.size() >= 6)
        {
            holder.donutProgress6.setVisibility(View.VISIBLE);
            holder.progressText6.setVisibility(View.VISIBLE);
            holder.donutProgress6.setProgress((Integer) ((Pair) category.skills.get(5)).second);
            holder.progressText6.setText((CharSequence) ((Pair) category.skills.get(5)).first);
        }
        else {
            holder.donutProgress6.setVisibility(View.INVISIBLE);
            holder.progressText6.setVisibility(View.INVISIBLE);
        }

        // Exactly four skills overrides the INVISIBLE set above with GONE, so neither spare slot
        // takes space; with five skills this branch is skipped and slot six stays INVISIBLE.
        if (category.skills.size() == 4)
        {
            holder.donutProgress5.setVisibility(View.GONE);
            holder.progressText5.setVisibility(View.GONE);
            holder.donutProgress6.setVisibility(View.GONE);
            holder.progressText6.setVisibility(View.GONE);
        }
    }

    public SkillViewHolder inflateHolder(ViewGroup parent, int viewType)
    {
        // Kept in a field because bindRow looks up colour resources through it.
        mContext = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = inflater.inflate(R.layout.recycler_view_list_row, parent, false);

        return new SkillViewHolder(view);
    }
}
