/*
 * Holds the four views that make up one entry row, so a view holder can look them up once and
 * later fill or hide them through the getters; every field stays null until its setter is called.
 */
package com.velmevel.personalprofile.common;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of one entry inside an open profile section.
 */
public class InnerRow {
    /**
     * The row's container, whose visibility decides whether the whole entry shows.
     */
    private LinearLayout layout;
    private ImageView imageView;
    private TextView titleView;
    private TextView textView;

    public LinearLayout getLayout() {
        return layout;
    }

    public void setLayout(LinearLayout layout) {
        this.layout = layout;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public void setTitleView(TextView titleView) {
        this.titleView = titleView;
    }

    public TextView getTextView() {
        return textView;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }
}
