/*
 * Robolectric tests for the Skills and Profile lists, whose rows open and shut with an animation.
 * open starts the app, taps a home button, waits for the page and returns its RecyclerView; the
 * tests then click a row's button, wait a second of looper time for the animation, and check the
 * adapter's expanded state, the arrow's rotation and the open area's height.
 */
package com.velmevel.personalprofile.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velmevel.personalprofile.Host;
import com.velmevel.personalprofile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Skills and Profile pages: rows that open and shut. */
@RunWith(RobolectricTestRunner.class)
public class ExpandableRowsTest {

    private static RecyclerView open(int button, int list) throws Exception {
        android.app.Activity activity = Host.start().get();
        activity.findViewById(button).performClick();
        Host.idle(500);
        return (RecyclerView) activity.findViewById(list);
    }

    @Test
    public void aSkillsHeaderOpensAndShutsItsCategory() throws Exception {
        RecyclerView list = open(R.id.skills_button, R.id.recyclerViewSkills);
        SkillsAdapter adapter = (SkillsAdapter) list.getAdapter();
        SkillViewHolder row = (SkillViewHolder) list.findViewHolderForAdapterPosition(0);
        // Seven categories, with the first one shut at start: its open area has no height.
        assertEquals(7, adapter.getItemCount());
        assertEquals(0, row.expandableLayout.getHeight());

        row.expandButton.performClick();
        Host.idle(1000);
        assertTrue(adapter.expandedStates.get(0));
        assertEquals(180f, row.expandButton.getRotation(), 0f);
        assertTrue(row.expandableLayout.getHeight() > 0);
        // The open first category shows its first skill, at 85, in slot 1.
        assertEquals(85, row.donutProgress1.getProgress());
        assertEquals("Java", row.progressText1.getText().toString());

        // A full rebind builds the row again from the adapter, so the open state must come from
        // expandedStates, not from the old views; the arrow stays at 180 and the area stays open.
        adapter.notifyDataSetChanged();
        Host.idle(100);
        row = (SkillViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals(180f, row.expandButton.getRotation(), 0f);
        assertTrue(row.expandableLayout.getHeight() > 0);

        // A second click shuts it: the state flips back, the arrow returns to 0 and the height to
        // 0.
        row.expandButton.performClick();
        Host.idle(1000);
        assertFalse(adapter.expandedStates.get(0));
        assertEquals(0f, row.expandButton.getRotation(), 0f);
        assertEquals(0, row.expandableLayout.getHeight());
    }

    @Test
    public void slotsFiveAndSixFollowTheNumberOfSkills() throws Exception {
        RecyclerView list = open(R.id.skills_button, R.id.recyclerViewSkills);
        // Categories 4, 0 and 2 hold four, five and six skills.
        int[][] expected = {{4, View.GONE, View.GONE}, {0, View.VISIBLE, View.INVISIBLE}, {2, View.VISIBLE, View.VISIBLE}};
        for (int[] category : expected) {
            SkillViewHolder row = (SkillViewHolder) list.findViewHolderForAdapterPosition(category[0]);
            assertEquals(category[1], row.donutProgress5.getVisibility());
            assertEquals(category[1], row.progressText5.getVisibility());
            assertEquals(category[2], row.donutProgress6.getVisibility());
            assertEquals(category[2], row.progressText6.getVisibility());
        }
    }

    @Test
    public void aProfileSectionOpensOnItsEntries() throws Exception {
        RecyclerView list = open(R.id.profile_button, R.id.recyclerViewProfile);
        ProfileAdapter adapter = (ProfileAdapter) list.getAdapter();
        ProfileViewHolder education = (ProfileViewHolder) list.findViewHolderForAdapterPosition(0);

        education.button.performClick();
        Host.idle(1000);
        assertTrue(adapter.expandedStates.get(0));
        assertEquals(180f, education.button.getRotation(), 0f);
        assertTrue(education.expandableLayout.getHeight() > 0);
        assertEquals("Professional Tester Boot Camp", education.row1.getTitleView().getText().toString());
        assertEquals("Construx, October 2012", education.row1.getTextView().getText().toString());
        assertNotNull(education.row1.getImageView().getDrawable());
        assertEquals("High School Diploma in General Sciences", education.row3.getTitleView().getText().toString());
        // Education fills fewer than four entries, so its fourth row is GONE while experience's
        // fourth row shows.
        assertEquals(View.GONE, education.row4.getLayout().getVisibility());

        ProfileViewHolder experience = (ProfileViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals(View.VISIBLE, experience.row4.getLayout().getVisibility());
        assertEquals("MultiLane SAL", experience.row4.getTitleView().getText().toString());

        // Recycled for the other section, each holder shows that section's rows.
        adapter.onBindViewHolder(education, 1);
        // Binding position 1 into the holder that showed education must make row 4 visible again,
        // so binding sets visibility both ways, not only hiding.
        assertEquals(View.VISIBLE, education.row4.getLayout().getVisibility());
        assertEquals("MultiLane SAL", education.row4.getTitleView().getText().toString());
    }
}
