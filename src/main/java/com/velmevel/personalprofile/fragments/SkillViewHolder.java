/*
 * Holds the views of one skill row: a title, a button area, and an expandable section with six
 * donut progress views and six text views. The views are found once when the holder is built, so
 * code that binds the row can set them without searching the tree again. The fields are public so
 * that code can reach them directly.
 */
package com.velmevel.personalprofile.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velmevel.personalprofile.R;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.github.lzyzsd.circleprogress.DonutProgress;

public class SkillViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    /**
     * Found by the id R.id.button on the row view.
     */
    public RelativeLayout expandButton;
    public ExpandableRelativeLayout expandableLayout;
    /**
     * The donut and text fields pair up by their number: donutProgressN sits with progressTextN,
     * both found inside expandableLayout.
     */
    public DonutProgress donutProgress1;
    public DonutProgress donutProgress2;
    public DonutProgress donutProgress3;
    public DonutProgress donutProgress4;
    public DonutProgress donutProgress5;
    public DonutProgress donutProgress6;
    public TextView progressText1;
    public TextView progressText2;
    public TextView progressText3;
    public TextView progressText4;
    public TextView progressText5;
    public TextView progressText6;

    public SkillViewHolder(View view) {
        // super(view) keeps the row as the holder's itemView before any lookup runs.
        super(view);
        // title, expandButton and expandableLayout are looked up on the row view. The twelve
        // progress views are looked up only inside expandableLayout, so a row without it throws
        // NullPointerException here.
        title = (TextView) view.findViewById(R.id.textView);
        expandButton = (RelativeLayout) view.findViewById(R.id.button);
        expandableLayout = (ExpandableRelativeLayout) view.findViewById(R.id.expandableLayout);
        donutProgress1 = (DonutProgress) expandableLayout.findViewById(R.id.donut_progress1);
        donutProgress2 = (DonutProgress) expandableLayout.findViewById(R.id.donut_progress2);
        donutProgress3 = (DonutProgress) expandableLayout.findViewById(R.id.donut_progress3);
        donutProgress4 = (DonutProgress) expandableLayout.findViewById(R.id.donut_progress4);
        donutProgress5 = (DonutProgress) expandableLayout.findViewById(R.id.donut_progress5);
        donutProgress6 = (DonutProgress) expandableLayout.findViewById(R.id.donut_progress6);
        progressText1 = (TextView) expandableLayout.findViewById(R.id.donut_progress_text1);
        progressText2 = (TextView) expandableLayout.findViewById(R.id.donut_progress_text2);
        progressText3 = (TextView) expandableLayout.findViewById(R.id.donut_progress_text3);
        progressText4 = (TextView) expandableLayout.findViewById(R.id.donut_progress_text4);
        progressText5 = (TextView) expandableLayout.findViewById(R.id.donut_progress_text5);
        progressText6 = (TextView) expandableLayout.findViewById(R.id.donut_progress_text6);
    }
}
