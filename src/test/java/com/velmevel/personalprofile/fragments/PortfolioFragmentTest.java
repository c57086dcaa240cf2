/*
 * Robolectric tests that open the portfolio list from HomeActivity and check which page a touched
 * row starts. portfolio() clicks the portfolio button and idles through Host before it looks up
 * the list. nextStarted() takes the next started activity from the activity's shadow and asserts
 * that it is an ACTION_VIEW intent. The second test lets only a browser resolve, so the start it
 * expects is the web page, not the store link.
 */
package com.velmevel.personalprofile.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.ListView;

import com.velmevel.personalprofile.HomeActivity;
import com.velmevel.personalprofile.Host;
import com.velmevel.personalprofile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PortfolioFragmentTest {

    /**
     * Host.idle(500) runs between the click and the lookup, so the list, found under R.id.friends,
     * is looked up only after the click has been handled.
     */
    private static ListView portfolio(HomeActivity activity) throws Exception {
        activity.findViewById(R.id.portfolio_button).performClick();
        Host.idle(500);
        return (ListView) activity.findViewById(R.id.friends);
    }

    private static Uri nextStarted(HomeActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getData();
    }

    @Test
    public void aTapOpensTheStorePageOfTheAppInView() throws Exception {
        HomeActivity activity = Host.start().get();
        ListView list = portfolio(activity);

        Host.touch(list.getChildAt(0), 0);
        assertEquals("market://details?id=com.sampledev.recklessstuntsracinggame", nextStarted(activity).toString());

        // Row 1 holds items 2 and 3. The 200 touch comes first: with BaseFlipAdapter, a move
        // beyond the touch slop turns the row's page, and that page decides which item the
        // following click opens.
        Host.touch(list.getChildAt(1), 200);
        Host.touch(list.getChildAt(1), 0);
        assertEquals("market://details?id=com.sampledev.straightfives", nextStarted(activity).toString());
    }

    @Test
    public void withoutAStoreAppTheWebStorePageOpens() throws Exception {
        HomeActivity activity = Host.start().get();
        ListView list = portfolio(activity);
        // The web page of the same app that row 0 opens in the first test, so only the scheme and
        // host differ from the store link.
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=com.sampledev.recklessstuntsracinggame");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        // With activity checking on, Robolectric throws ActivityNotFoundException when no activity
        // resolves an intent, so the market link cannot start and only the registered browser
        // intent can.
        shadowOf(activity.getApplication()).checkActivities(true);

        Host.touch(list.getChildAt(0), 0);
        assertEquals(web, nextStarted(activity));
    }
}
