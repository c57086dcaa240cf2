package com.velmevel.personalprofile.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.daimajia.slider.library.SliderLayout;
import com.loopj.android.http.AsyncHttpClient;

/**
 * Home page with four buttons that forward to the host activity, plus an image slider filled from
 * a remote JSON list.
 */
public class HomeFragment extends android.support.v4.b.o {

    private ImageButton portfolioButton;
    private ImageButton skillsButton;
    private ImageButton profileButton;
    private ImageButton contactButton;

    OnHomeFragmentInteractionListener listener;
    SliderLayout slider;

    private String firstParam;
    private String secondParam;

    private void loadSlides(View view) {
        // slider stays null until SliderLoadHandler succeeds, so any code touching it must check
        // for null.
        new AsyncHttpClient().get("http://portfolio.example/mobileAppRes/sliderImages/sliderImages.JSON", new SliderLoadHandler(this, view));
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.velmevel.personalprofile.R.layout.fragment_home, container, false);
        // Started before the buttons are wired. The handler only needs the inflated view.
        loadSlides(view);

        portfolioButton = (ImageButton) view.findViewById(com.velmevel.personalprofile.R.id.portfolio_button);
        portfolioButton.setOnClickListener(new PortfolioClickListener(this));
        skillsButton = (ImageButton) view.findViewById(com.velmevel.personalprofile.R.id.skills_button);
        skillsButton.setOnClickListener(new SkillsClickListener(this));
        profileButton = (ImageButton) view.findViewById(com.velmevel.personalprofile.R.id.profile_button);
        profileButton.setOnClickListener(new ProfileClickListener(this));
        contactButton = (ImageButton) view.findViewById(com.velmevel.personalprofile.R.id.contact_button);
        contactButton.setOnClickListener(new ContactClickListener(this));
        return view;
    }

    @Override
    public void a(Activity activity) {
        super.a(activity);
        try {
            // The host must implement OnHomeFragmentInteractionListener, or attaching throws
            // ClassCastException.
            listener = (OnHomeFragmentInteractionListener) activity;
        } catch (ClassCastException exception) {
            throw new ClassCastException(activity.toString() + " must implement IOnHomeFragmentInteractionListener");
        }
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        if (b() != null) {
            firstParam = b().getString("param1");
            secondParam = b().getString("param2");
        }
    }


    @Override
    public void l() {
        // The load may not have completed yet, so slider can still be null here.
        if (slider != null) {
            slider.stopAutoCycle();
        }
        super.l();
    }

    @Override
    public void n() {
        // Clearing slider means a later view starts from null until its own load succeeds.
        slider = null;
        portfolioButton = null;
        skillsButton = null;
        profileButton = null;
        contactButton = null;
        super.n();
    }

    @Override
    public void p() {
        super.p();
        // After this the click listeners see null and do nothing.
        listener = null;
    }
}
