/*
 * Robolectric test of RotateTransformer driven through a real ViewPagerEx. A helper builds a
 * three-page pager 400 px wide, parks it on the middle page and starts a fake drag, so each test
 * moves the pages by pixels and checks the view properties the transformer sets and the listener
 * calls it makes. The calls list is filled by the helper's listener and read by the assertions;
 * each test runs on a fresh instance, so it begins empty.
 */
package com.daimajia.slider.library.transformers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.slider.library.Animations.BaseAnimationInterface;
import com.daimajia.slider.library.Tricks.ViewPagerEx;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RotateTransformerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Fixed page views, so record can name a page by its index here.
     */
    private final View[] pages = {new View(context), new View(context), new View(context)};
    private final List<String> calls = new ArrayList<>();

    /**
     * A 400 px wide pager of three pages on the middle one, with a RotateTransformer whose listener
     * records its calls, dragged so that the pages stand at -1, 0 and 1.
     */
    private ViewPagerEx pager() {
        ViewPagerEx pager = new ViewPagerEx(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        RotateTransformer transformer = new RotateTransformer();
        transformer.setListener(new BaseAnimationInterface() {
            @Override
            public void onPrepareCurrentItemLeaveScreen(View view) {
                record("leave", view);
            }

            @Override
            public void onPrepareNextItemShowInScreen(View view) {
                record("show", view);
            }

            @Override
            public void onCurrentItemDisappear(View view) {
                record("disappear", view);
            }

            @Override
            public void onNextItemAppear(View view) {
                record("appear", view);
            }
        });
        pager.setPageTransformer(false, transformer);
        // The 400 px width fixes the pixel arithmetic: a 100 px drag moves every page by 0.25 of a
        // page.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(pager, new ViewGroup.LayoutParams(400, 200));
        pager.setCurrentItem(1, false);
        // Lets the posted layout run so the pages are measured and placed before dragging.
        shadowOf(getMainLooper()).idle();
        pager.beginFakeDrag();
        // A zero drag makes the pager apply the transformer at the resting positions -1, 0 and 1
        // without moving anything.
        pager.fakeDragBy(0);
        return pager;
    }

    private void record(String call, View page) {
        // A view that is not one of the three pages would record as index -1.
        calls.add(call + " " + Arrays.asList(pages).indexOf(page));
    }

    @Test
    public void pagesGetTheBaselineAndTheirRotation() {
        ViewPagerEx pager = pager();
        // Page 2 at exactly 1: not scaled, turned by -180, hidden and transparent.
        assertEquals(1f, pages[2].getScaleX(), 0f);
        assertEquals(-180f, pages[2].getRotationY(), 0f);
        assertEquals(View.INVISIBLE, pages[2].getVisibility());
        assertEquals(0f, pages[2].getAlpha(), 0f);
        // Page 0 at -1 turns the other way, by +180.
        assertEquals(180f, pages[0].getRotationY(), 0f);

        pager.fakeDragBy(-100);
        // Page 1 at -0.25, page 2 at 0.75.
        assertEquals(0f, pages[1].getRotationX(), 0f);
        assertEquals(0f, pages[1].getRotation(), 0f);
        assertEquals(0f, pages[1].getPivotX(), 0f);
        assertEquals(0f, pages[1].getTranslationY(), 0f);
        assertEquals(1f, pages[1].getAlpha(), 0f);
        assertEquals(View.VISIBLE, pages[1].getVisibility());
        // translationX is minus the width times the position: -400 × -0.25 = 100, and for page 2
        // -400 × 0.75 = -300, which keeps both pages over the same spot.
        assertEquals(100f, pages[1].getTranslationX(), 0f);
        // Scale matches one minus the distance from centre: 1 - 0.25 = 0.75 for page 1 and 1 -
        // 0.75 = 0.25 for page 2.
        assertEquals(0.75f, pages[1].getScaleX(), 1e-6f);
        assertEquals(0.75f, pages[1].getScaleY(), 1e-6f);
        assertEquals(315f, pages[1].getRotationY(), 1e-4f);
        assertEquals(-300f, pages[2].getTranslationX(), 0f);
        assertEquals(0.25f, pages[2].getScaleY(), 1e-6f);
        assertEquals(-225f, pages[2].getRotationY(), 1e-4f);
        assertEquals(View.INVISIBLE, pages[2].getVisibility());
    }

    @Test
    public void theListenerHearsAPageComingInAndOneLeaving() {
        ViewPagerEx pager = pager();
        // containsAll rather than equals, since setup may report other calls too; only these three
        // must be present.
        assertTrue(calls.toString(), calls.containsAll(Arrays.asList("appear 1", "disappear 0", "disappear 2")));
        calls.clear();

        pager.fakeDragBy(-100);
        pager.fakeDragBy(-100);
        // After two 100 px drags page 1 is at -0.5 and page 2 at 0.5; the list must hold exactly
        // one leave and one show, in that order, so neither call may repeat across the two drags.
        assertEquals(Arrays.asList("leave 1", "show 2"), calls);
    }
}
