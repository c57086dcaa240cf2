package com.yalantis.a.a;

import android.view.View;

/**
 * Stand-in for the guillotine menu library's builder (no registry serves the library), under the
 * short name HomeActivity calls, written from its calls: the menu view, the menu's hamburger and
 * the content's hamburger; then the start delay, the action bar view, closed on start and the
 * listener. a() builds the menu.
 */
public class h {
    final View menu;
    final View menuHamburger;
    final View contentHamburger;
    long startDelay;
    View actionBar;
    boolean closedOnStart;
    com.yalantis.a.b.a_2 listener;

    public h(View menu, View menuHamburger, View contentHamburger) {
        this.menu = menu;
        this.menuHamburger = menuHamburger;
        this.contentHamburger = contentHamburger;
    }

    public h a(long startDelay) {
        this.startDelay = startDelay;
        return this;
    }

    public h a(View actionBar) {
        this.actionBar = actionBar;
        return this;
    }

    public h a(boolean closedOnStart) {
        this.closedOnStart = closedOnStart;
        return this;
    }

    public h a(com.yalantis.a.b.a_2 listener) {
        this.listener = listener;
        return this;
    }

    public a_2 a() {
        return new a_2(this);
    }
}
