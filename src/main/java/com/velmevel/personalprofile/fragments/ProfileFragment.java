/*
 * Builds the profile screen: a RecyclerView with spacing between rows and two expandable sections.
 * Each section is a RowSection of RowItem entries, and each entry has an icon, a title and a text.
 * onCreateView builds this data and a new ProfileAdapter each time the view is created. onAttach
 * requires the host activity to implement ProfileInteractionListener and keeps it until onDetach.
 * onCreate copies two optional string arguments.
 */
package com.velmevel.personalprofile.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velmevel.personalprofile.R;
import com.velmevel.personalprofile.common.Interpolators;
import com.velmevel.personalprofile.common.RowItem;
import com.velmevel.personalprofile.common.RowSection;
import com.velmevel.personalprofile.common.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link ProfileInteractionListener} interface
 * to handle interaction events.
 */
public class ProfileFragment extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * Argument keys read in onCreate; a caller must store its strings under these same keys for
     * them to be picked up.
     */
    private static final String ARG_PARAM2 = "param2";

    /**
     * These stay null when the fragment has no arguments or a key is absent.
     */
    private String firstParam;
    private String secondParam;

    /**
     * Holds the host activity from onAttach until onDetach, so it is non-null only while the
     * fragment is attached.
     */
    private ProfileInteractionListener listener;

    public ProfileFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            firstParam = getArguments().getString(ARG_PARAM1);
            secondParam = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Inflate the Fragment View
        View rootView = inflater.inflate(R.layout.fragment_profile, container, false);
        //Get the RecyclerView from the layout XML
        RecyclerView profile_recycler_view = (RecyclerView) rootView.findViewById(R.id.recyclerViewProfile);
        //Setting fixed size to true : the contents will not affect the layout size
        profile_recycler_view.setHasFixedSize(true);
        //Set an offset decoration to add space between each rows
        profile_recycler_view.addItemDecoration(new SpacingItemDecoration(getActivity()));
        //Set The LayoutManager
        profile_recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));

        //Add data
        List<RowSection> values = new ArrayList<>();

        // Three items, so the adapter fills inner rows 1 to 3 and hides row 4. Both sections use a
        // bounce interpolator for opening and closing, a light primary header colour and a white
        // expanded area.
        values.add(new RowSection(
                "Education",
                R.color.colorPrimaryLight,
                android.R.color.white,
                Interpolators.createInterpolator(Interpolators.BOUNCE),
                new ArrayList<>(Arrays.asList(
                                new RowItem(R.drawable.certificate, "Professional Tester Boot Camp", "Construx, October 2012"),
                                new RowItem(R.drawable.graduation2, "Masters in Computer & Communication Engineering", "Lebanese University, Faculty Of Engineering ULFG2, Roumieh, 2005-2010"),
                                new RowItem(R.drawable.graduation2, "High School Diploma in General Sciences", "Collège notre dame des soeurs Antonines, Hazmieh-Jamhour, 1993 - 2005")
                        )
                )
        ));

        // Four items fill every inner row of the holder; a fifth would not be shown, since the
        // holder has only four.
        values.add(new RowSection(
                "Experience",
                R.color.colorPrimaryLight,
                android.R.color.white,
                Interpolators.createInterpolator(Interpolators.BOUNCE),
                new ArrayList<>(Arrays.asList(
                                new RowItem(R.drawable.velmevel, "sampledev", "Android Developer (Native) (July 2012 > Now)"),
                                new RowItem(R.drawable.buildings, "Murex S.A.S", "Quality Control Engineer (October 2010 > June 2012"),
                                new RowItem(R.drawable.buildings, "Millennium Software SA", "Software Developer (March > June 2010)"),
                                new RowItem(R.drawable.buildings, "MultiLane SAL", "Internship - Software Developer (June> September 2008)")
                        )
                )
        ));

        //Initialize the items in the Adapter
        ProfileAdapter profileAdapter = new ProfileAdapter(values);
        // The adapter seeds its collapsed states from the list's size at construction, so every
        // section is added before the adapter is created.
        profile_recycler_view.setAdapter(profileAdapter);

        //return the fragment view
        return rootView;
    }

    /**
     * The cast here makes a host that lacks the interface fail at attach time, with a
     * ClassCastException whose message names the activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (ProfileInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement IOnProfileFragmentInteractionListener");
        }
    }

    /**
     * Dropping the reference stops the fragment from holding the activity after it detaches.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

}
