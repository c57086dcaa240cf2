/*
 * Tests the timed reveal on the Contact page: the greeting image and the email, phone and location
 * rows start hidden and appear after a delay, which the tests step through with the paused main
 * looper. idle() here runs only what is due now, so the delay has not passed when the first check
 * runs.
 */
package com.velmevel.personalprofile.fragments;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.velmevel.personalprofile.HomeActivity;
import com.velmevel.personalprofile.Host;
import com.velmevel.personalprofile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ContactFragmentTest {

    /**
     * All four views must share one visibility at each check.
     */
    private static void assertAll(ContactFragment page, int visibility) {
        assertEquals(visibility, page.sayHelloImage.getVisibility());
        assertEquals(visibility, page.emailLayout.getVisibility());
        assertEquals(visibility, page.phoneLayout.getVisibility());
        assertEquals(visibility, page.locationLayout.getVisibility());
    }

    @Test
    public void theGreetingAndRowsAreRevealedEachTimeThePageStarts() throws Exception {
        ActivityController<HomeActivity> controller = Host.start();
        controller.get().findViewById(R.id.contact_button).performClick();
        shadowOf(getMainLooper()).idle();
        ContactFragment page = (ContactFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);

        assertAll(page, View.INVISIBLE);
        Host.idle(1000);
        assertAll(page, View.VISIBLE);

        // Taking the activity through stop and back must hide the views again and replay the
        // reveal, so it runs on every start, not only the first.
        controller.pause().stop().restart().resume();
        assertAll(page, View.INVISIBLE);
        Host.idle(1000);
        assertAll(page, View.VISIBLE);
    }

    @Test
    public void leavingThePageBeforeTheRevealEndsGoesHome() throws Exception {
        HomeActivity activity = Host.start().get();
        activity.findViewById(R.id.contact_button).performClick();
        shadowOf(getMainLooper()).idle();

        // Back before the reveal fires; the pending reveal must not stop the return to home.
        activity.onBackPressed();
        Host.idle(1000);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HomeFragment);
    }
}
