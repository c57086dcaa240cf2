/*
 * Contact page whose four views start hidden and are shown by a chained animation. onStart hides
 * them and plays a short Bounce on the greeting image after a 300 ms delay. When that animation
 * ends, ContactAnimatorListener makes all four visible and starts an entrance animation on each.
 * The view fields are package-visible so that listener can read them. They are nulled in
 * onDestroyView, and the listener checks for that.
 */
package com.velmevel.personalprofile.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public class ContactFragment extends android.support.v4.app.Fragment {

    /**
     * Package-visible so ContactAnimatorListener can reach these four views. All are null outside
     * the span from onCreateView to onDestroyView.
     */
    ImageView sayHelloImage;
    LinearLayout emailLayout;
    LinearLayout phoneLayout;
    LinearLayout locationLayout;

    private OnFragmentInteractionListener listener;
    private String firstParam;
    private String secondParam;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.velmevel.personalprofile.R.layout.fragment_contact,container,false);
        sayHelloImage = (ImageView) view.findViewById(com.velmevel.personalprofile.R.id.imageViewSayHello);
        emailLayout = (LinearLayout) view.findViewById(com.velmevel.personalprofile.R.id.linearLayoutEmail);
        phoneLayout = (LinearLayout) view.findViewById(com.velmevel.personalprofile.R.id.linearLayoutPhone);
        locationLayout = (LinearLayout) view.findViewById(com.velmevel.personalprofile.R.id.linearLayoutLocation);

        // Hidden right after inflation, so nothing flashes before onStart hides them again and
        // starts the reveal.
        sayHelloImage.setVisibility(View.INVISIBLE);
        emailLayout.setVisibility(View.INVISIBLE);
        phoneLayout.setVisibility(View.INVISIBLE);
        locationLayout.setVisibility(View.INVISIBLE);
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement OnFragmentInteractionListener; HomeActivity does. Any
        // other host gets a ClassCastException with the host's name in its message.
        try{
            listener = (OnFragmentInteractionListener) activity;
        }catch(ClassCastException exception){
            throw new ClassCastException(activity.toString() + " must implement IOnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional. Without them both params stay null.
        if (getArguments() != null) {
            firstParam = getArguments().getString("param1");
            secondParam = getArguments().getString("param2");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Hidden again on every onStart() call so the reveal replays each time, not only after the
        // first inflation.
        sayHelloImage.setVisibility(View.INVISIBLE);
        emailLayout.setVisibility(View.INVISIBLE);
        phoneLayout.setVisibility(View.INVISIBLE);
        locationLayout.setVisibility(View.INVISIBLE);

        // The listener passed here reads the four view fields, and does nothing once onDestroyView()
        // has cleared them.
        YoYo.with(Techniques.Bounce).duration(100).delay(300).withListener(new ContactAnimatorListener(this)).playOn(sayHelloImage);
    }

    @Override
    public void onDestroyView() {
        // Clearing sayHelloImage is what makes a later onAnimationEnd return early instead of
        // touching views that are gone.
        sayHelloImage = null;
        emailLayout = null;
        phoneLayout = null;
        locationLayout = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // listener is cleared only after super.onDetach() returns.
        listener = null;
    }
}
