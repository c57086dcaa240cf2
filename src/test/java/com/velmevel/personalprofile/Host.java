/*
 * Shared test helper: starts the app under Robolectric, advances the paused main looper in small
 * steps, finds views by id name and sends synthetic touches. All members are static; the only
 * state is the serving flag and Picasso's static singleton, which start resets before every
 * launch.
 */
package com.velmevel.personalprofile;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.slider.library.SliderAdapter;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.Tricks.InfinitePagerAdapter;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.squareup.picasso.Picasso;

import example.portfolio.PortfolioServer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Plays the host's part for the start and the tests: the server, the looper, the user's touches. */
public final class Host {
    private static boolean serving;

    /** Starts HomeActivity as its launcher does, with the portfolio server stand-in running. */
    public static ActivityController<HomeActivity> start() throws Exception {
        // The server is started at most once while this flag is set, however many tests call
        // start.
        if (!serving) {
            PortfolioServer.start();
            serving = true;
        }
        // A new app process has no Picasso yet; the sandbox keeps the last one's.
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        // setup runs create, start, resume and the first layout; the 1500 ms idle then lets
        // network and image loading land.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        idle(1500);
        return controller;
    }

    /** Runs the main looper for ms of its clock, giving background work (HTTP, images) real time. */
    public static void idle(long ms) throws InterruptedException {
        // Steps in 10 ms slices, sleeping 2 ms of real time each, so background threads can post
        // results between steps; idle(1500) is 150 slices, and a value that is not a multiple of
        // 10 rounds up, so idle(15) advances 20 ms.
        for (long t = 0; t < ms; t += 10) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(2);
        }
    }

    /** The shown views under root with this id name, in layout order. */
    public static List<View> shown(View root, String idName) {
        // An unknown name gives 0, so the result is then normally empty.
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        List<View> found = new ArrayList<>();
        collect(root, id, found);
        return found;
    }

    private static void collect(View view, int id, List<View> found) {
        // Depth-first, parent before children, so the list follows layout order; hidden subtrees
        // are still walked, but isShown fails for every view in them.
        if (view.getId() == id && view.isShown()) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    /** A finger put down on the view's centre and lifted dx to the right (left when negative). */
    public static void touch(View view, float dx) {
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Coordinates are local to the view and the events go straight to it, skipping its
        // parents; dx 0 makes a plain tap, with down and up at the same point 100 ms apart.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x + dx, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x + dx, y, 0));
    }

    /** The slides a SliderLayout holds. */
    public static SliderAdapter slides(SliderLayout slider) {
        ViewPagerEx pager = (ViewPagerEx) slider.findViewById(com.daimajia.slider.library.R.id.daimajia_slider_viewpager);
        // The pager wraps the slides in an InfinitePagerAdapter; unwrapping gives the real
        // adapter, whose count is the actual number of slides.
        return ((InfinitePagerAdapter) pager.getAdapter()).getRealAdapter();
    }
}
