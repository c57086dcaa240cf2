package android.support.v4.b;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

/**
 * Stand-in for the support library's FragmentTransaction under the short name HomeActivity calls;
 * hands on to the served FragmentTransaction.
 */
public class al {
    private final FragmentTransaction transaction;

    public al(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** add */
    public al a(int containerViewId, Fragment fragment, String tag) {
        transaction.add(containerViewId, fragment, tag);
        return this;
    }

    /** replace */
    public al b(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    /** setCustomAnimations */
    public al a(int enter, int exit) {
        transaction.setCustomAnimations(enter, exit);
        return this;
    }

    /** commit */
    public int a() {
        return transaction.commit();
    }
}
