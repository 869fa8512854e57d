/*
 * Runs the same four checks as ShakibRuleActivityTest against ShakibRulesActivity, reusing its
 * open, start and text helpers. It covers the texts from the intent extra, the rule text from the
 * database, ignoring late data after destroy, and a failed request that leaves the list empty
 * without finishing.
 */
package com.talnovia.max;

import static com.talnovia.max.ShakibRuleActivityTest.open;
import static com.talnovia.max.ShakibRuleActivityTest.start;
import static com.talnovia.max.ShakibRuleActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShakibRulesActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void clearDatabase() {
        // The shared helpers set this property, so this class must clear it after each test
        // itself.
        System.clearProperty("firebase.database.file");
    }

    @Test
    public void showsTheMatchItWasHanded() throws Exception {
        ShakibRulesActivity activity = start(ShakibRulesActivity.class, tmp, "{}");
        assertEquals("5", text(activity, R.id.titleText));
        // On this screen priceText and groupTitle stand where nameText and totalText do on the
        // other screen, and they show the same handed value.
        assertEquals("5", text(activity, R.id.priceText));
        assertEquals("5", text(activity, R.id.timeText));
        assertEquals("5", text(activity, R.id.groupTitle));
        // equal values of the match: the "full" branch, a grey border on the button
        assertTrue(activity.findViewById(R.id.detailsRow).getBackground() instanceof RulesBorderBackground);
    }

    @Test
    public void showsWhatTheDatabaseSends() throws Exception {
        ShakibRulesActivity activity = start(ShakibRulesActivity.class, tmp, "{\"\": {\"\": \"Squad rules\"}}");
        assertEquals("Squad rules", text(activity, R.id.expandText));
    }

    @Test
    public void closedScreenGetsNothingMoreFromTheDatabase() throws Exception {
        // create() then destroy() run before idling, so the database answer queued on creation
        // arrives after the screen is gone.
        ShakibRulesActivity activity = open(ShakibRulesActivity.class, tmp, "{\"\": {\"\": \"Squad rules\"}}").create().destroy().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals("Squad rules", text(activity, R.id.expandText));
    }

    @Test
    public void failedRequestShowsItsMessageAndLeavesTheListEmpty() throws Exception {
        ShakibRulesActivity activity = start(ShakibRulesActivity.class, tmp, "{}");
        assertFalse(ShadowToast.getTextOfLatestToast().isEmpty()); // the request's own failure message
        assertNull(activity.expandableList.getExpandableListAdapter());
        // The screen stays open after the failure, just as ShakibRuleActivity does.
        assertFalse(activity.isFinishing());
    }
}
