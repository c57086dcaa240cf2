package com.velmevel.personalprofile.fragments;

import a.a.a.a.e_2;

import android.view.View;

import com.daimajia.slider.library.SliderLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the slider JSON, which is expected as {"sliderImages": {"image": [{"name": ..., "src":
 * ...}, ...]}}.
 */
class SliderLoadHandler extends com.a.a.a.g {
    final HomeFragment fragment;
    final View view;

    SliderLoadHandler(HomeFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void a(int statusCode, e_2[] headers, byte[] responseBody, Throwable error) {

    }

    @Override
    public void a(int statusCode, e_2[] headers, byte[] responseBody) {
        // Assigning slider here is what lets HomeFragment reach it later.
        fragment.slider = (SliderLayout) view.findViewById(com.velmevel.personalprofile.R.id.slider);
        fragment.slider.b();
        // Decoded with the platform default charset.
        String obj = new String(responseBody);
        try {
            JSONObject sliderImages = new JSONObject(obj).getJSONObject("sliderImages");
            JSONArray image = sliderImages.getJSONArray("image");
            // An entry missing name or src throws and ends the loop. Entries added before it
            // remain.
            for (int i = 0; i < image.length(); i++) {
                JSONObject o = image.getJSONObject(i);
                com.daimajia.slider.library.b.h sliderView = new com.daimajia.slider.library.b.h(fragment.c());
                sliderView.a(com.daimajia.slider.library.b.g.CenterCrop);
                sliderView.a(o.getString("name"))
                        .b(o.getString("src"));
                fragment.slider.a(sliderView);
                fragment.slider.b();
                fragment.slider.setCurrentPosition(0);
            }
            fragment.slider.setCurrentPosition(0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs even after a JSONException, so the slider is configured with whatever slides were
        // added, possibly none.
        fragment.slider.setPresetTransformer(com.daimajia.slider.library.m.Accordion);
        fragment.slider.setPresetIndicator(com.daimajia.slider.library.l.Center_Bottom);
        fragment.slider.getPagerIndicator().setDefaultIndicatorShape(com.daimajia.slider.library.Indicators.c.Rectangle);
        fragment.slider.setCustomAnimation(new com.daimajia.slider.library.a.b());
        fragment.slider.setDuration(4000);
        fragment.slider.a();
    }
}
