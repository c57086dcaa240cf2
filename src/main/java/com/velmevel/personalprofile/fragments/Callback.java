/*
 * Declares a public interface with no methods, so implementing it requires nothing.
 */
package com.velmevel.personalprofile.fragments;

public interface Callback {
}
