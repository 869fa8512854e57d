/*
 * Robolectric tests of ShakibLudoActivity. The first runs the lifecycle only up to resume and
 * checks the three-page ViewPager and where each page and list sits before any page is inflated.
 * The second checks what the screen does when the request for each page fails.
 */
package com.talnovia.max;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShakibLudoActivityTest {

    @Test
    public void opensWithThreePagesUntilAPageIsInflated() {
        // Stops at resume without visible(), because making the window visible runs the pager
        // layout that throws below.
        ActivityController<ShakibLudoActivity> controller = Robolectric.buildActivity(ShakibLudoActivity.class).create().start().resume();
        ShakibLudoActivity activity = controller.get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertTrue(pager.getAdapter() instanceof LudoPagerAdapter);
        // Three pages, matching the three page views and lists the activity holds.
        assertEquals(3, pager.getAdapter().getCount());
        // each page waits in pageHolder with its list
        assertSame(activity.pageHolder, activity.firstPage.getParent());
        assertSame(activity.pageHolder, activity.secondPage.getParent());
        assertSame(activity.pageHolder, activity.thirdPage.getParent());
        assertSame(activity.firstPage, activity.firstList.getParent());
        assertSame(activity.secondPage, activity.secondList.getParent());
        assertSame(activity.thirdPage, activity.thirdList.getParent());
        // laying out the pager stops in LudoPagerAdapter: the hidden service name "" gives no LayoutInflater
        NullPointerException stop = assertThrows(NullPointerException.class, controller::visible);
        // The top stack frame pins the failure inside LudoPagerAdapter rather than in the activity
        // or the framework.
        assertEquals(LudoPagerAdapter.class.getName(), stop.getStackTrace()[0].getClassName());
    }

    @Test
    public void failedRequestsShowMessageAndClose() {
        // Only create() runs, and all three failures have already been reported when it returns.
        ShakibLudoActivity activity = Robolectric.buildActivity(ShakibLudoActivity.class).create().get();
        // three requests (one per page) with the hidden method "" are refused: each onFailure shows its hidden message
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals("", ShadowToast.getTextOfLatestToast());
        // None of the three lists got an adapter after the failures.
        assertNull(activity.firstList.getAdapter());
        assertNull(activity.secondList.getAdapter());
        assertNull(activity.thirdList.getAdapter());
        // and closes the screen with the back transition
        assertTrue(activity.isFinishing());
        // Only the enter animation is checked; slide_in_left is the opposite of the slide_in_right
        // used when screens are opened.
        assertEquals(R.anim.slide_in_left, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
    }
}
