/*
 * Marker interface with no methods, which SkillsFragment requires its host activity to implement.
 */
package com.velmevel.personalprofile.fragments;

public interface OnSkillsFragmentInteractionListener
{
}
