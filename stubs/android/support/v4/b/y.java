package android.support.v4.b;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * Stand-in for the support library's FragmentManager under the short name HomeActivity calls;
 * hands on to the served FragmentManager.
 */
public class y {
    private final FragmentManager manager;

    public y(FragmentManager manager) {
        this.manager = manager;
    }

    /** findFragmentById */
    public Fragment a(int id) {
        return manager.findFragmentById(id);
    }

    /** beginTransaction */
    public al a() {
        return new al(manager.beginTransaction());
    }
}
