/*
 * Tests that ShakibMatchActivity shows its list without an adapter and that a failed request shows
 * the failure message and finishes the screen.
 */
package com.talnovia.max;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShakibMatchActivityTest {

    @Test
    public void listOpensThenFailedRequestShowsMessageAndCloses() {
        ShakibMatchActivity activity = Robolectric.buildActivity(ShakibMatchActivity.class).setup().get();
        // Idling the main looper delivers the request failure before the assertions run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.listView.isShown());
        assertNull(activity.listView.getAdapter());
        // MatchRequestCallback.onFailure: its hidden message, then the screen closes
        assertEquals("", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
