/*
 * Holds one flip item's views so getPage can rebind without lookups: the two images, plus the info
 * view with its nickname and interest TextViews.
 */
package com.velmevel.personalprofile.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

class PageHolder {
    View infoView;

    ImageView firstImage;
    List interestViews;
    TextView nickname;
    ImageView secondImage;
    final FlipPageAdapter adapter;

    PageHolder(FlipPageAdapter adapter) {
        this.adapter = adapter;

        interestViews = new ArrayList();
    }
}
