/*
 * Empty marker interface that ContactFragment requires its host activity to implement.
 */
package com.velmevel.personalprofile.fragments;

public interface OnFragmentInteractionListener{
}
