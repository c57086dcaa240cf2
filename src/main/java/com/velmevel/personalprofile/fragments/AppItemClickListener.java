/*
 * Handles taps on the portfolio list by opening a store listing for the tapped app. onItemClick
 * reads the tapped PageData from the list's adapter. It picks a package id by substring tests on
 * the nickname and starts an ACTION_VIEW intent with a market: link through the owning fragment.
 * If starting that activity throws, the catch block repeats the same choice with https web
 * addresses and starts it again. The two branch chains choose the same app for each nickname and
 * must be kept in step.
 */
package com.velmevel.personalprofile.fragments;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.velmevel.personalprofile.common.PageData;

class AppItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * The adapter is fetched from this list on every tap, so the item comes from whatever adapter
     * the list holds at that moment.
     */
    final ListView listView;
    /**
     * Used only to start activities, so a tap needs the fragment to be attached to its host.
     */
    final PortfolioFragment fragment;

    AppItemClickListener(PortfolioFragment fragment, ListView listView) {
        this.fragment = fragment;
        this.listView = listView;
    }

    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // The position indexes the list adapter directly; the cast assumes every item in that
        // adapter is a PageData.
        PageData item = (PageData) listView.getAdapter().getItem(position);

        // One intent serves both attempts: setData replaces its data and returns the same intent,
        // so the reassignments below create no new objects.
        Intent intent = new Intent(Intent.ACTION_VIEW);

        try {
            // Tests run in order and the first substring match wins: a nickname such as "Space
            // Challenge" contains both "Space" and "Challenge" and gets the space-edition id.
            // Matching is case-sensitive, so "space" matches none of these.
            if (item.getNickname().contains("Stunts"))
                intent = intent.setData(Uri.parse("market://details?id=com.sampledev.recklessstuntsracinggame"));
            else if (item.getNickname().contains("Hop Eat n Play"))
                intent = intent.setData(Uri.parse("market://details?id=com.sampledev.sugarmonster"));
            else if (item.getNickname().contains("Balloon"))
                intent = intent.setData(Uri.parse("market://details?id=com.sampledev.BalloonsFlee"));
            else if (item.getNickname().contains("Penta"))
                intent = intent.setData(Uri.parse("market://details?id=com.sampledev.straightfives"));
            else if (item.getNickname().contains("Internet"))
                intent = intent.setData(Uri.parse("market://details?id=com.sampledev.myinternetstatus"));
            else if (item.getNickname().contains("Space"))
                intent = intent.setData(Uri.parse("market://details?id=com.sampledev.daretodealspaceedition"));
            else if (item.getNickname().contains("Challenge"))
                intent = intent.setData(Uri.parse("market://details?id=com.sampledev.xchallenge"));
            else if (item.getNickname().contains("Mini Games"))
                intent = intent.setData(Uri.parse("market://details?id=com.sampledev.sugarmonstermini"));
            // Any exception from here, such as no activity handling the market scheme, sends
            // control to the fallback below.
            fragment.startActivity(intent);
        } catch (Exception e) {
            // No store app could handle the market link: open the web store page instead
            if (item.getNickname().contains("Stunts"))
                intent = intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.sampledev.recklessstuntsracinggame"));
            else if (item.getNickname().contains("Hop Eat n Play"))
                intent = intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.sampledev.sugarmonster"));
            else if (item.getNickname().contains("Balloon"))
                intent = intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.sampledev.BalloonsFlee"));
            else if (item.getNickname().contains("Penta"))
                intent = intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.sampledev.straightfives"));
            else if (item.getNickname().contains("Internet"))
                intent = intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.sampledev.myinternetstatus"));
            else if (item.getNickname().contains("Space"))
                intent = intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.sampledev.daretodealspaceedition"));
            else if (item.getNickname().contains("Challenge"))
                intent = intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.sampledev.xchallenge"));
            else if (item.getNickname().contains("Mini Games"))
                intent = intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.sampledev.sugarmonstermini"));
            // An exception from this second start is not caught here and propagates out of the
            // click handler.
            fragment.startActivity(intent);
        }
    }
}
