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

/**
 * Contact page whose greeting image and three detail rows start hidden. ContactAnimatorListener
 * makes them visible.
 */
public class ContactFragment extends android.support.v4.b.o {

    ImageView sayHelloImage;
    LinearLayout emailLayout;
    LinearLayout phoneLayout;
    LinearLayout locationLayout;

    private OnFragmentInteractionListener listener;
    private String firstParam;
    private String secondParam;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.velmevel.personalprofile.R.layout.fragment_contact,container,false);
        sayHelloImage = (ImageView) view.findViewById(com.velmevel.personalprofile.R.id.imageViewSayHello);
        emailLayout = (LinearLayout) view.findViewById(com.velmevel.personalprofile.R.id.linearLayoutEmail);
        phoneLayout = (LinearLayout) view.findViewById(com.velmevel.personalprofile.R.id.linearLayoutPhone);
        locationLayout = (LinearLayout) view.findViewById(com.velmevel.personalprofile.R.id.linearLayoutLocation);

        // Hidden at inflation so nothing shows before the reveal.
        sayHelloImage.setVisibility(View.INVISIBLE);
        emailLayout.setVisibility(View.INVISIBLE);
        phoneLayout.setVisibility(View.INVISIBLE);
        locationLayout.setVisibility(View.INVISIBLE);
        return view;
    }

    @Override
    public void a(Activity activity) {
        super.a(activity);
        try{
            // The host activity must implement OnFragmentInteractionListener, or attaching throws
            // ClassCastException naming the activity.
            listener = (OnFragmentInteractionListener) activity;
        }catch(ClassCastException exception){
            throw new ClassCastException(activity.toString() + " must implement IOnFragmentInteractionListener");
        }
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        // Arguments are optional. Without them both params stay null.
        if (b() != null) {
            firstParam = b().getString("param1");
            secondParam = b().getString("param2");
        }
    }

    @Override
    public void j() {
        super.j();
        // Hidden again on every j() call so the reveal replays each time, not only after the first
        // inflation.
        sayHelloImage.setVisibility(View.INVISIBLE);
        emailLayout.setVisibility(View.INVISIBLE);
        phoneLayout.setVisibility(View.INVISIBLE);
        locationLayout.setVisibility(View.INVISIBLE);

        // The listener passed here reads the four view fields, and does nothing once n() has
        // cleared them.
        YoYo.with(Techniques.Bounce).duration(100).delay(300).withListener(new ContactAnimatorListener(this)).playOn(sayHelloImage);
    }

    @Override
    public void n() {
        sayHelloImage = null;
        emailLayout = null;
        phoneLayout = null;
        locationLayout = null;
        super.n();
    }

    @Override
    public void p() {
        super.p();
        // listener is cleared only after super.p() returns.
        listener = null;
    }
}
