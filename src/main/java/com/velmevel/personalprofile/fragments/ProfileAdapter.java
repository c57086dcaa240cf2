/*
 * Binds a list of RowSection entries to expandable rows in a RecyclerView. inflateHolder creates
 * each ProfileViewHolder and records the parent's context, which bindRow uses for colours and
 * drawables, so a holder must be created before any bind. Expanded state is kept here per position
 * in expandedStates. ExpandCollapseListener writes it when a row opens or closes, and bindRow
 * reads it to restore the layout and arrow angle on a reused holder. ToggleClickListener calls
 * toggleExpansion from the header button.
 */
package com.velmevel.personalprofile.fragments;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velmevel.personalprofile.R;
import com.velmevel.personalprofile.common.Interpolators;
import com.velmevel.personalprofile.common.RowItem;
import com.velmevel.personalprofile.common.RowSection;
import com.github.aakira.expandablelayout.ExpandableLayout;

import java.util.List;

public class ProfileAdapter extends RecyclerView.Adapter {

    /**
     * A raw list whose elements bindRow casts to RowSection, so any other type fails at bind time.
     */
    private final List items;

    // Context of the parent view, set when a holder is created
    private Context context;

    // Expanded/collapsed state of each row
    SparseBooleanArray expandedStates = new SparseBooleanArray();

    public ProfileAdapter(List items) {
        this.items = items;
        // Seeds false for every index so all rows start collapsed. Positions added later are not
        // seeded, and SparseBooleanArray.get returns false for a missing key.
        for (int i = 0; i < items.size(); i++)
            expandedStates.append(i, false);
    }

    void toggleExpansion(ExpandableLayout expandableLayout) {

        expandableLayout.toggle();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns an unstarted 300 ms linear rotation of view from one angle to the other; the caller
     * must call start().
     */
    public ObjectAnimator rotateArrow(View view, float from, float to) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "rotation", from, to);
        anim.setDuration(300);
        anim.setInterpolator(Interpolators.createInterpolator(Interpolators.LINEAR));
        return anim;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindRow((ProfileViewHolder) holder, position);
    }

    public void bindRow(ProfileViewHolder holder, int position) {
        RowSection row = (RowSection) items.get(position);

        Resources res = context.getResources();
        holder.title.setText(row.title);

        holder.itemView.setBackgroundColor(res.getColor(row.colorId));
        holder.expandableLayout.setBackgroundColor(res.getColor(row.expandColorId));
        holder.expandableLayout.setInterpolator(row.interpolator);
        // Holders are reused, so restoring state per position keeps a recycled holder from showing
        // the expansion of the row it held before.
        holder.expandableLayout.setExpanded(expandedStates.get(position));
        // A new listener is attached on each bind so that its captured position matches the row
        // now shown.
        holder.expandableLayout.setListener(new ExpandCollapseListener(this, holder, position));
        // Sets the arrow directly, without animation, to the end angle the listener would use: 180
        // when open, 0 when closed.
        holder.button.setRotation(expandedStates.get(position) ? 180f : 0f);
        holder.button.setOnClickListener(new ToggleClickListener(this, holder));

        // Icons are drawable resource ids; titles and texts are plain strings.
        holder.row1.getImageView().setImageDrawable(context.getResources().getDrawable(row.items.get(0).getIcon()));
        // Rows 1 and 2 read items 0 and 1 unconditionally, so each section needs at least two
        // items.
        holder.row1.getTitleView().setText(row.items.get(0).getTitle());
        holder.row1.getTextView().setText(row.items.get(0).getText());

        if (holder.row2 != null) {
            holder.row2.getImageView().setImageDrawable(context.getResources().getDrawable(row.items.get(1).getIcon()));
            holder.row2.getTitleView().setText(row.items.get(1).getTitle());
            holder.row2.getTextView().setText(row.items.get(1).getText());
        }

        // Rows 3 and 4 show only when the section has enough items. A three-item section shows
        // row3 and hides row4, and a four-item section shows both. The GONE branches hide rows a
        // reused holder kept from a longer section.
        if (holder.row3 != null && row.items.size() >= 3) {
            holder.row3.getLayout().setVisibility(View.VISIBLE);
            holder.row3.getImageView().setImageDrawable(context.getResources().getDrawable(row.items.get(2).getIcon()));
            holder.row3.getTitleView().setText(row.items.get(2).getTitle());
            holder.row3.getTextView().setText(row.items.get(2).getText());
        } else {
            holder.row3.getLayout().setVisibility(View.GONE);
        }

        if (holder.row4 != null && row.items.size() >= 4) {
            holder.row4.getLayout().setVisibility(View.VISIBLE);
            holder.row4.getImageView().setImageDrawable(context.getResources().getDrawable(row.items.get(3).getIcon()));
            holder.row4.getTitleView().setText(row.items.get(3).getTitle());
            holder.row4.getTextView().setText(row.items.get(3).getText());
        } else {
            holder.row4.getLayout().setVisibility(View.GONE);
        }
    }

    public ProfileViewHolder inflateHolder(ViewGroup parent, int viewType) {
        // Get the context and inflate the view
        context = parent.getContext();
        // attachToRoot is false because RecyclerView adds the item view to its parent itself.
        View recyclerView =
                LayoutInflater.from(context).inflate(R.layout.profile_recycler_view_list_row, parent, false);
        //Return a new holder instance
        return new ProfileViewHolder(recyclerView);
    }
}
