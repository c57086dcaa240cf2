/*
 * Robolectric tests of HomeActivity's navigation: the home page on start, the four buttons that
 * swap in a page and its toolbar title, back handling, the slide-down menu and survival across
 * recreation. Each test starts the activity through Host.start and lets the looper run for a fixed
 * stretch after each click, so animations and fragment transactions finish before checking. The
 * two helpers read state the same way in every test: the toolbar text and whatever fragment fills
 * the container.
 */
package com.velmevel.personalprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.velmevel.personalprofile.fragments.ContactFragment;
import com.velmevel.personalprofile.fragments.HomeFragment;
import com.velmevel.personalprofile.fragments.PortfolioFragment;
import com.velmevel.personalprofile.fragments.ProfileFragment;
import com.velmevel.personalprofile.fragments.SkillsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private static String title(HomeActivity activity) {
        return ((TextView) activity.findViewById(R.id.toolbar_text_view)).getText().toString();
    }

    private static Fragment page(HomeActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void startsOnHomeWithTheFontAndTheMenuClosed() throws Exception {
        HomeActivity activity = Host.start().get();

        assertTrue(page(activity) instanceof HomeFragment);
        assertEquals("Northbeam", title(activity));
        // The start must have left Typeface.SERIF backed by the bundled asset font; the shadow
        // reports the path it was loaded from.
        assertEquals("fonts/calibri.ttf", shadowOf(Typeface.SERIF).getFontDescription().getFamilyName());
        // The menu's own hamburger is not on screen while the menu is closed.
        assertFalse(activity.findViewById(R.id.guillotine_hamburger).isShown());
        assertFalse(activity.menuOpen);
    }

    @Test
    public void eachHomeButtonShowsItsPageAndBackReturnsHome() throws Exception {
        HomeActivity activity = Host.start().get();
        Object[][] pages = {
                {R.id.portfolio_button, "Portfolio", PortfolioFragment.class},
                {R.id.skills_button, "Skills", SkillsFragment.class},
                {R.id.profile_button, "Profile", ProfileFragment.class},
                {R.id.contact_button, "Contact", ContactFragment.class}};
        // One round per button: open the page, check title and fragment class, then back must
        // return to home before the next button.
        for (Object[] expected : pages) {
            activity.findViewById((Integer) expected[0]).performClick();
            Host.idle(500);
            assertEquals(expected[1], title(activity));
            assertEquals(expected[2], page(activity).getClass());

            activity.onBackPressed();
            Host.idle(500);
            assertEquals("Northbeam", title(activity));
            assertTrue(page(activity) instanceof HomeFragment);
        }
        // Back on the home page, with nothing left to pop, finishes the activity at once, so no
        // idle is needed.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachPageFailsOnAnActivityLackingItsInterface() {
        // Fresh instances, each attached to a bare FragmentActivity that implements none of the
        // pages' callback interfaces.
        for (Fragment page : new Fragment[] {new HomeFragment(), new PortfolioFragment(), new SkillsFragment(),
                new ProfileFragment(), new ContactFragment()}) {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            try {
                host.getSupportFragmentManager().beginTransaction().add(page, null).commit();
                // Runs the add now, so the attach and the cast it triggers happen inside the try.
                host.getSupportFragmentManager().executePendingTransactions();
                fail(page + " attached");
            } catch (ClassCastException expected) {
                // The message must start with the host's toString followed by " must implement".
                assertTrue(expected.getMessage(), expected.getMessage().startsWith(host + " must implement"));
            }
        }
    }

    @Test
    public void theHamburgersOpenAndCloseTheMenu() throws Exception {
        HomeActivity activity = Host.start().get();

        // content_hamburger2 opens the menu and guillotine_hamburger closes it; 1500 ms covers the
        // drop and lift animations.
        activity.findViewById(R.id.content_hamburger2).performClick();
        Host.idle(1500);
        assertTrue(activity.findViewById(R.id.demo_text_view).isShown());
        assertTrue(activity.menuOpen);

        activity.findViewById(R.id.guillotine_hamburger).performClick();
        Host.idle(1500);
        assertFalse(activity.findViewById(R.id.demo_text_view).isShown());
        assertFalse(activity.menuOpen);
    }

    @Test
    public void backWithTheMenuOpenClosesItAndStaysOnThePage() throws Exception {
        HomeActivity activity = Host.start().get();
        // No idle between the two clicks: the page swap and the menu opening both settle in the
        // one 1500 ms wait.
        activity.findViewById(R.id.skills_button).performClick();
        activity.findViewById(R.id.content_hamburger2).performClick();
        Host.idle(1500);

        // With the menu open, back only closes the menu; the page and its title stay.
        activity.onBackPressed();
        Host.idle(1500);
        assertFalse(activity.menuOpen);
        assertFalse(activity.findViewById(R.id.demo_text_view).isShown());
        assertEquals("Skills", title(activity));
        assertTrue(page(activity) instanceof SkillsFragment);
    }

    @Test
    public void aPageAndItsTitleOutliveARotationAndBackStillGoesHome() throws Exception {
        ActivityController<HomeActivity> controller = Host.start();
        controller.get().findViewById(R.id.profile_button).performClick();
        Host.idle(500);

        // recreate destroys and rebuilds the activity as a configuration change would; the title
        // must be restored along with the fragment.
        controller.recreate();
        HomeActivity activity = controller.get();
        assertEquals("Profile", title(activity));
        activity.onBackPressed();
        Host.idle(500);
        // Back after recreation still pops to home instead of finishing, so the back stack entry
        // survived.
        assertFalse(activity.isFinishing());
        assertTrue(page(activity) instanceof HomeFragment);
        assertEquals("Northbeam", title(activity));
    }
}
