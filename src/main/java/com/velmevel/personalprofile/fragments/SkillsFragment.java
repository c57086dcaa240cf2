package com.velmevel.personalprofile.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.b.o;
import android.support.v4.h.n;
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

/**
 * Builds a fixed, hard-coded list of skill categories and shows them as expandable rows; nothing
 * is loaded from outside.
 */
public class SkillsFragment extends o
{
    private String mParam1;
    private String mParam2;
    private OnSkillsFragmentInteractionListener mListener;

    public SkillsFragment()
    {
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated with attachToRoot false, so the view is not added to container here and is
        // returned unparented.
        View view = inflater.inflate(R.layout.fragment_skills, container, false);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerViewSkills);
        // Declares that adapter contents never change the RecyclerView's own size, which lets it
        // skip a full relayout when items change.
        recyclerView.setHasFixedSize(true);
        SpacingItemDecoration decoration = new SpacingItemDecoration(c());
        recyclerView.addItemDecoration(decoration);

        LinearLayoutManager layoutManager = new LinearLayoutManager(c());
        recyclerView.setLayoutManager(layoutManager);

        // Every category must hold four to six skills, because SkillsAdapter.bindRow reads the
        // first four unconditionally and shows at most six. Colors are resource ids, which bindRow
        // resolves later. Each number becomes a bar's progress, and "\n" splits a label over two
        // lines.
        List<SkillCategory> items = new ArrayList<>();

        items.add(new SkillCategory("Programming Skills", R.color.colorPrimaryLight, android.R.color.white,
                Interpolators.createInterpolator(4),
                new ArrayList<>(Arrays.asList(
                        new n("Java", 85),
                        new n(".NET\nC# VB", 70),
                        new n("VBA\n(Access, Excel)", 70),
                        new n("SQL", 65),
                        new n("C / C++", 60)))));

        items.add(new SkillCategory("Sofware Testing Skills", R.color.colorPrimaryLight, android.R.color.white,
                Interpolators.createInterpolator(4),
                new ArrayList<>(Arrays.asList(
                        new n("Exploratory", 90),
                        new n("Test Design", 85),
                        new n("Scripted\nAutomated", 50),
                        new n("Performance", 75),
                        new n("Risk Based Testing", 70)))));

        items.add(new SkillCategory("Technologies, SDKs, APIs", R.color.colorPrimaryLight, android.R.color.white,
                Interpolators.createInterpolator(4),
                new ArrayList<>(Arrays.asList(
                        new n("Android SDK", 80),
                        new n("AndEngine\nJava, OpenGL2 ", 80),
                        new n("Box 2D", 70),
                        new n("Unity 3D", 50),
                        new n("HTML5 / CSS3", 60),
                        new n("XML / JSON", 90)))));

        items.add(new SkillCategory("IDEs and Tools", R.color.colorPrimaryLight, android.R.color.white,
                Interpolators.createInterpolator(4),
                new ArrayList<>(Arrays.asList(
                        new n("Android Studio", 80),
                        new n("Eclipse", 80),
                        new n("Microsoft Visual\nStudio 2013", 65),
                        new n("NetBeans", 65),
                        new n("Subversion / Git", 80),
                        new n("Ms Office\nWord, Excel, Ppt", 95)))));

        items.add(new SkillCategory("Design and Graphics", R.color.colorPrimaryLight, android.R.color.white,
                Interpolators.createInterpolator(4),
                new ArrayList<>(Arrays.asList(
                        new n("User\nInterface", 75),
                        new n("User\nExperience", 75),
                        new n("Adobe\nPhotoshop", 75),
                        new n("Adobe\nAfter Effects", 75)))));

        items.add(new SkillCategory("Test Design Techniques", R.color.colorPrimaryLight, android.R.color.white,
                Interpolators.createInterpolator(4),
                new ArrayList<>(Arrays.asList(
                        new n("Equivalent Class", 85),
                        new n("Boundary Value", 85),
                        new n("Decision Tables", 85),
                        new n("Pairwise", 85),
                        new n("State transition", 70),
                        new n("Domain Analysis", 70)
                ))));

        items.add(new SkillCategory("Languages", R.color.colorPrimaryLight, android.R.color.white,
                Interpolators.createInterpolator(4),
                new ArrayList<>(Arrays.asList(
                        new n("Arabic\nNative Lebanese", 100),
                        new n("English", 85),
                        new n("French", 65),
                        new n("Arabic Fosha", 80)))));

        // The adapter keeps this list and sizes its expanded-state table from it once, so add
        // categories before this point.
        SkillsAdapter adapter = new SkillsAdapter(items);
        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void a(Activity activity)
    {
        super.a(activity);
        try
        {
            // The host activity must implement OnSkillsFragmentInteractionListener. Otherwise
            // attaching fails with a ClassCastException that names the activity.
            mListener = (OnSkillsFragmentInteractionListener) activity;
        }
        catch (ClassCastException e)
        {
            throw new ClassCastException(activity.toString()
                    + " must implement IOnSkillsFragmentInteractionListener");
        }
    }

    @Override
    public void c(Bundle savedInstanceState)
    {
        super.c(savedInstanceState);
        // Both parameters stay null when b() returns null.
        if (b() != null)
        {
            mParam1 = b().getString("param1");
            mParam2 = b().getString("param2");
        }
    }

    @Override
    public void p()
    {
        super.p();
        // Drops the activity reference stored in a(Activity).
        mListener = null;
    }
}
