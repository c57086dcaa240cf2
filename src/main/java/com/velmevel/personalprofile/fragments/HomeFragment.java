/*
 * Home page with four image buttons and an image slider. Each button gets a click listener that
 * reads the package-visible listener and asks the host activity to switch pages. loadSlides starts
 * an asynchronous request, and SliderLoadHandler later fills the slider and stores it in the
 * slider field. onStop stops the auto-cycle if the slider exists, and onDestroyView drops all view
 * references.
 */
package com.velmevel.personalprofile.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.daimajia.slider.library.SliderLayout;
import com.loopj.android.http.AsyncHttpClient;

public class HomeFragment extends android.support.v4.app.Fragment {

    private ImageButton portfolioButton;
    private ImageButton skillsButton;
    private ImageButton profileButton;
    private ImageButton contactButton;

    /**
     * Read by the four click listeners. It is null after onDetach, and then taps do nothing.
     */
    OnHomeFragmentInteractionListener listener;
    /**
     * Set only by SliderLoadHandler on a successful response. Until then, or after a failure, it
     * stays null.
     */
    SliderLayout slider;

    private String firstParam;
    private String secondParam;

    private void loadSlides(View view) {
        // The handler keeps this fragment and the inflated view, so when the response arrives the
        // slider is looked up on that view.
        new AsyncHttpClient().get("http://portfolio.example/mobileAppRes/sliderImages/sliderImages.JSON", new SliderLoadHandler(this, view));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.velmevel.personalprofile.R.layout.fragment_home, container, false);
        // Runs on every onCreateView, including each return from another page, so every new home
        // fragment makes a new request.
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
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host activity must implement OnHomeFragmentInteractionListener; HomeActivity
            // does.
            listener = (OnHomeFragmentInteractionListener) activity;
        } catch (ClassCastException exception) {
            throw new ClassCastException(activity.toString() + " must implement IOnHomeFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            firstParam = getArguments().getString("param1");
            secondParam = getArguments().getString("param2");
        }
    }


    @Override
    public void onStop() {
        // The slider may still be null if the response has not arrived or has failed.
        if (slider != null) {
            slider.stopAutoCycle();
        }
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        slider = null;
        portfolioButton = null;
        skillsButton = null;
        profileButton = null;
        contactButton = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
}
