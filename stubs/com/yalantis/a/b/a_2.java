package com.yalantis.a.b;

/**
 * Stand-in for the guillotine menu library's listener (no registry serves the library), under the
 * short name GuillotineListener implements: a() once the menu is open, b() once it is closed.
 */
public interface a_2 {
    void a();

    void b();
}
