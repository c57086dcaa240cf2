package android.support.v4.b;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the support library's Fragment under the short name the app's pages extend. The
 * served android.support.v4.app.Fragment runs the lifecycle: each of its calls is handed to the
 * short member a page overrides, and a page's super call reaches the served one.
 */
public class o extends Fragment {

    /** onCreateView */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    /** onAttach */
    public void a(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onAttach(Activity activity) {
        a(activity);
    }

    /** onCreate */
    public void c(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        c(savedInstanceState);
    }

    /** getArguments */
    public Bundle b() {
        return getArguments();
    }

    /** getActivity */
    public FragmentActivity c() {
        return getActivity();
    }

    /** onStart */
    public void j() {
        super.onStart();
    }

    @Override
    public void onStart() {
        j();
    }

    /** onStop */
    public void l() {
        super.onStop();
    }

    @Override
    public void onStop() {
        l();
    }

    /** onDestroyView */
    public void n() {
        super.onDestroyView();
    }

    @Override
    public void onDestroyView() {
        n();
    }

    /** onDetach */
    public void p() {
        super.onDetach();
    }

    @Override
    public void onDetach() {
        p();
    }
}
