/*
 * Caches the views of one profile row: the header title, the arrow button, the expandable area,
 * and four InnerRow groups of image, title and text inside it. All lookups happen once in the
 * constructor, so ProfileAdapter.bindRow can set values on every bind without searching the view
 * tree.
 */
package com.velmevel.personalprofile.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velmevel.personalprofile.R;
import com.velmevel.personalprofile.common.InnerRow;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

public class ProfileViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    /**
     * Rotated by ProfileAdapter to show whether the row is open or closed, and clicked to toggle
     * the expandable layout.
     */
    public RelativeLayout button;
    public ExpandableRelativeLayout expandableLayout;
    public InnerRow row1;
    public InnerRow row2;
    public InnerRow row3;
    public InnerRow row4;

    public ProfileViewHolder(View itemView) {
        super(itemView);

        this.title = (TextView) itemView.findViewById(R.id.textView);
        this.button = (RelativeLayout) itemView.findViewById(R.id.button);
        this.expandableLayout = (ExpandableRelativeLayout) itemView.findViewById(R.id.expandableLayout);

        // Each inner row repeats the same child ids, so its image, title and text are searched
        // inside that row's own layout. Searching from itemView would return the first matching
        // views for every row.
        this.row1 = new InnerRow();
        row1.setLayout((LinearLayout) expandableLayout.findViewById(R.id.inner_row1));
        row1.setImageView((ImageView) row1.getLayout().findViewById(R.id.profile_image));
        row1.setTitleView((TextView) row1.getLayout().findViewById(R.id.profile_title));
        row1.setTextView((TextView) row1.getLayout().findViewById(R.id.profile_text));

        this.row2 = new InnerRow();
        row2.setLayout((LinearLayout) expandableLayout.findViewById(R.id.inner_row2));
        row2.setImageView((ImageView) row2.getLayout().findViewById(R.id.profile_image));
        row2.setTitleView((TextView) row2.getLayout().findViewById(R.id.profile_title));
        row2.setTextView((TextView) row2.getLayout().findViewById(R.id.profile_text));

        this.row3 = new InnerRow();
        row3.setLayout((LinearLayout) expandableLayout.findViewById(R.id.inner_row3));
        row3.setImageView((ImageView) row3.getLayout().findViewById(R.id.profile_image));
        row3.setTitleView((TextView) row3.getLayout().findViewById(R.id.profile_title));
        row3.setTextView((TextView) row3.getLayout().findViewById(R.id.profile_text));

        this.row4 = new InnerRow();
        row4.setLayout((LinearLayout) expandableLayout.findViewById(R.id.inner_row4));
        row4.setImageView((ImageView) row4.getLayout().findViewById(R.id.profile_image));
        row4.setTitleView((TextView) row4.getLayout().findViewById(R.id.profile_title));
        row4.setTextView((TextView) row4.getLayout().findViewById(R.id.profile_text));
    }
}
