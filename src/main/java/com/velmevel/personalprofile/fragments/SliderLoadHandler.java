/*
 * Handles the slide-list response. On success it finds the SliderLayout in the view captured at
 * creation and stores it in the fragment's slider field. It then turns each entry of
 * sliderImages.image into a TextSliderView, with name as the description and src as the image.
 * Last it sets the transformer, indicator, description animation and a 4000 ms duration, and
 * starts auto-cycling. A failure does nothing, so slider stays null.
 */
package com.velmevel.personalprofile.fragments;

import android.view.View;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SliderLoadHandler extends AsyncHttpResponseHandler {
    final HomeFragment fragment;
    final View view;

    SliderLoadHandler(HomeFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        fragment.slider = (SliderLayout) view.findViewById(com.velmevel.personalprofile.R.id.slider);
        // The slider is kept still while slides are added. Auto-cycling starts again only at the
        // end.
        fragment.slider.stopAutoCycle();
        // Decoded with the platform default charset.
        String body = new String(responseBody);
        try {
            JSONObject sliderImages = new JSONObject(body).getJSONObject("sliderImages");
            JSONArray image = sliderImages.getJSONArray("image");
            for (int i = 0; i < image.length(); i++) {
                JSONObject slide = image.getJSONObject(i);
                TextSliderView sliderView = new TextSliderView(fragment.getActivity());
                sliderView.setScaleType(BaseSliderView.ScaleType.CenterCrop);
                // If an entry lacks "src", the exception is thrown before addSlider. Entries
                // already added stay, so a missing src in the third entry keeps the first two
                // slides.
                sliderView.description(slide.getString("name"))
                        .image(slide.getString("src"));
                fragment.slider.addSlider(sliderView);
                fragment.slider.stopAutoCycle();
                fragment.slider.setCurrentPosition(0);
            }
            fragment.slider.setCurrentPosition(0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // These settings are applied after the try, so they run and auto-cycling starts even when
        // parsing failed part way.
        fragment.slider.setPresetTransformer(SliderLayout.Transformer.Accordion);
        fragment.slider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        fragment.slider.getPagerIndicator().setDefaultIndicatorShape(PagerIndicator.Shape.Rectangle);
        fragment.slider.setCustomAnimation(new DescriptionAnimation());
        fragment.slider.setDuration(4000);
        fragment.slider.startAutoCycle();
    }
}
