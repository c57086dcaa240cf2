/*
 * Builds the list from PortfolioApps.items with the row settings from FlipSettings. The host
 * activity must implement Callback, which is cast and stored in onAttach and cleared in onDetach.
 * Arguments are optional, and without them both params stay null.
 */
package com.velmevel.personalprofile.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.velmevel.personalprofile.data.PortfolioApps;
import com.yalantis.flipviewpager.utils.FlipSettings;

/**
 * Portfolio page that shows PortfolioApps.items through FlipPageAdapter. Item taps go to
 * AppItemClickListener.
 */
public class PortfolioFragment extends android.support.v4.app.Fragment {
    private String firstParam;
    private String secondParam;
    private Callback listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.velmevel.personalprofile.R.layout.fragment_portfolio, container, false);
        ListView listView = (ListView) view.findViewById(com.velmevel.personalprofile.R.id.friends);
        // defaultPage(1) is passed to the flip settings that every row of the adapter receives.
        FlipSettings settings = new FlipSettings.Builder().defaultPage(1).build();
        // The adapter gets this fragment, the host activity, the shared item list and the
        // settings. The same list view also goes to the item click listener.
        listView.setAdapter(new FlipPageAdapter(this, getActivity(), PortfolioApps.items, settings));
        listView.setOnItemClickListener(new AppItemClickListener(this, listView));
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // HomeActivity implements Callback, so this cast succeeds when HomeActivity is the
            // host.
            listener = (Callback) activity;
        } catch (ClassCastException exception) {
            throw new ClassCastException(activity.toString() + " must implement IOnSkillsFragmentInteractionListener");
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
    public void onDetach() {
        super.onDetach();
        // listener is cleared only after super.onDetach() returns.
        listener = null;
    }
}
