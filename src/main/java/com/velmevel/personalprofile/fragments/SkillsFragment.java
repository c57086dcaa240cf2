/*
 * Shows a fixed list of skill categories in a vertically scrolling RecyclerView. onCreateView
 * inflates the layout, adds spacing decoration and a linear layout manager, builds seven hardcoded
 * SkillCategory entries and hands them to a new SkillsAdapter. onAttach requires the host activity
 * to implement OnSkillsFragmentInteractionListener and keeps it until onDetach clears it. onCreate
 * reads two optional string arguments.
 */
package com.velmevel.personalprofile.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velmevel.personalprofile.R;
import com.velmevel.personalprofile.common.Interpolators;
import com.velmevel.personalprofile.common.SkillCategory;
import com.velmevel.personalprofile.common.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SkillsFragment extends Fragment
{
    /**
     * Filled from the "param1" and "param2" arguments in onCreate.
     */
    private String mParam1;
    private String mParam2;
    private OnSkillsFragmentInteractionListener mListener;

    /**
     * An empty public constructor is needed so the framework can recreate the fragment; data must
     * go through arguments.
     */
    public SkillsFragment()
    {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_skills, container, false);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerViewSkills);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip a full
        // relayout of itself.
        recyclerView.setHasFixedSize(true);
        SpacingItemDecoration decoration = new SpacingItemDecoration(getActivity());
        recyclerView.addItemDecoration(decoration);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        // Each category gives a title, header and content colour resources, an interpolator for
        // the expand animation, and its (label, value) pairs. SkillsAdapter reads the first four
        // pairs unconditionally and displays at most six, so every list needs four to six entries.
        List<SkillCategory> items = new ArrayList<>();

        // Values autobox to Integer, matching the (Integer) cast in SkillsAdapter; "\n" splits a
        // label onto two lines. Five skills leave slot six INVISIBLE.
        items.add(new SkillCategory("Programming Skills", R.color.colorPrimaryLight, android.R.color.white,
                Interpolators.createInterpolator(Interpolators.BOUNCE),
                new ArrayList<>(Arrays.asList(
                        new Pair("Java", 85),
                        new Pair(".NET\nC# VB", 70),
                        new Pair("VBA\n(Access, Excel)", 70),
                        new Pair("SQL", 65),
                        new Pair("C / C++", 60)))));

        items.add(new SkillCategory("Sofware Testing Skills", R.color.colorPrimaryLight, android.R.color.white,
                Interpolators.createInterpolator(Interpolators.BOUNCE),
                new ArrayList<>(Arrays.asList(
                        new Pair("Exploratory", 90),
                        new Pair("Test Design", 85),
                        new Pair("Scripted\nAutomated", 50),
                        new Pair("Performance", 75),
                        new Pair("Risk Based Testing", 70)))));

        // Six skills, so both spare slots are visible.
        items.add(new SkillCategory("Technologies, SDKs, APIs", R.color.colorPrimaryLight, android.R.color.white,
                Interpolators.createInterpolator(Interpolators.BOUNCE),
                new ArrayList<>(Arrays.asList(
                        new Pair("Android SDK", 80),
                        new Pair("AndEngine\nJava, OpenGL2 ", 80),
                        new Pair("Box 2D", 70),
                        new Pair("Unity 3D", 50),
                        new Pair("HTML5 / CSS3", 60),
                        new Pair("XML / JSON", 90)))));

        items.add(new SkillCategory("IDEs and Tools", R.color.colorPrimaryLight, android.R.color.white,
                Interpolators.createInterpolator(Interpolators.BOUNCE),
                new ArrayList<>(Arrays.asList(
                        new Pair("Android Studio", 80),
                        new Pair("Eclipse", 80),
                        new Pair("Microsoft Visual\nStudio 2013", 65),
                        new Pair("NetBeans", 65),
                        new Pair("Subversion / Git", 80),
                        new Pair("Ms Office\nWord, Excel, Ppt", 95)))));

        // Exactly four skills, so SkillsAdapter sets slots five and six to GONE.
        items.add(new SkillCategory("Design and Graphics", R.color.colorPrimaryLight, android.R.color.white,
                Interpolators.createInterpolator(Interpolators.BOUNCE),
                new ArrayList<>(Arrays.asList(
                        new Pair("User\nInterface", 75),
                        new Pair("User\nExperience", 75),
                        new Pair("Adobe\nPhotoshop", 75),
                        new Pair("Adobe\nAfter Effects", 75)))));

        items.add(new SkillCategory("Test Design Techniques", R.color.colorPrimaryLight, android.R.color.white,
                Interpolators.createInterpolator(Interpolators.BOUNCE),
                new ArrayList<>(Arrays.asList(
                        new Pair("Equivalent Class", 85),
                        new Pair("Boundary Value", 85),
                        new Pair("Decision Tables", 85),
                        new Pair("Pairwise", 85),
                        new Pair("State transition", 70),
                        new Pair("Domain Analysis", 70)
                ))));

        // Also exactly four skills, taking the GONE path in SkillsAdapter.
        items.add(new SkillCategory("Languages", R.color.colorPrimaryLight, android.R.color.white,
                Interpolators.createInterpolator(Interpolators.BOUNCE),
                new ArrayList<>(Arrays.asList(
                        new Pair("Arabic\nNative Lebanese", 100),
                        new Pair("English", 85),
                        new Pair("French", 65),
                        new Pair("Arabic Fosha", 80)))));

        // A fresh adapter starts every row collapsed, so expanded rows do not survive a recreation
        // of this view.
        SkillsAdapter adapter = new SkillsAdapter(items);
        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // A host that does not implement the interface fails at attach time, with the cast error
        // rethrown under a message that names the activity.
        try
        {
            mListener = (OnSkillsFragmentInteractionListener) activity;
        }
        catch (ClassCastException e)
        {
            throw new ClassCastException(activity.toString()
                    + " must implement IOnSkillsFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Both parameters stay null when getArguments() returns null.
        if (getArguments() != null)
        {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        // Drops the activity reference stored in onAttach(Activity).
        mListener = null;
    }
}
