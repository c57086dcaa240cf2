/*
 * Both run from the end listener of a rotation animator in GuillotineAnimation.
 */
package com.yalantis.guillotine.interfaces;

/**
 * Stand-in for the guillotine menu library's listener (no registry serves the library), written
 * from the app's calls: onGuillotineOpened() once the menu is open, onGuillotineClosed() once it
 * is closed.
 */
public interface GuillotineListener {
    void onGuillotineOpened();

    void onGuillotineClosed();
}
