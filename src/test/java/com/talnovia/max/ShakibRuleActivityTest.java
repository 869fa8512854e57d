/*
 * Robolectric tests of ShakibRuleActivity. The class also provides the static helpers open, start
 * and text that ShakibRulesActivityTest reuses. Each screen is built with an intent carrying a
 * match value and with a database file named by the firebase.database.file property. The tests
 * check the texts taken from the intent, the rule text from the database, that a destroyed screen
 * ignores late data, and that a failed request leaves the list empty without closing the screen.
 */
package com.talnovia.max;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.StringLookup;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ShakibRuleActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void clearDatabase() {
        System.clearProperty("firebase.database.file");
    }

    // Builds the screen with the match value "5" under the (hidden) extra key, the database holding `json`.
    static <T extends Activity> ActivityController<T> open(Class<T> screen, TemporaryFolder tmp, String json) throws Exception {
        // newFile makes a fresh file in the rule's folder on each call, so repeated calls in one
        // test do not clash.
        File db = tmp.newFile();
        Files.write(db.toPath(), json.getBytes("UTF-8"));
        System.setProperty("firebase.database.file", db.getPath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(StringLookup.lookup(""), "5");
        return Robolectric.buildActivity(screen, intent);
    }

    /**
     * setup() runs create through resume, then idling the main looper delivers the queued database
     * and request callbacks.
     */
    static <T extends Activity> T start(Class<T> screen, TemporaryFolder tmp, String json) throws Exception {
        T activity = open(screen, tmp, json).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Throws ClassCastException if the view with this id is not a TextView.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheMatchItWasHanded() throws Exception {
        ShakibRuleActivity activity = start(ShakibRuleActivity.class, tmp, "{}");
        // The intent has a single extra, yet all four texts show "5", so the screen reads each of
        // them from that one key.
        assertEquals("5", text(activity, R.id.titleText));
        assertEquals("5", text(activity, R.id.nameText));
        assertEquals("5", text(activity, R.id.timeText));
        assertEquals("5", text(activity, R.id.totalText));
        // equal values of the match: the "full" branch, a grey border on the button
        assertTrue(activity.findViewById(R.id.detailsRow).getBackground() instanceof RuleBorderBackground);
    }

    @Test
    public void showsWhatTheDatabaseSends() throws Exception {
        // The one child under the hidden keys holds the rule text, and the screen puts it in
        // expandText.
        ShakibRuleActivity activity = start(ShakibRuleActivity.class, tmp, "{\"\": {\"\": \"Solo rules\"}}");
        assertEquals("Solo rules", text(activity, R.id.expandText));
    }

    @Test
    public void closedScreenGetsNothingMoreFromTheDatabase() throws Exception {
        // The screen is destroyed before idling, so the database value arrives late and must not
        // reach expandText.
        ShakibRuleActivity activity = open(ShakibRuleActivity.class, tmp, "{\"\": {\"\": \"Solo rules\"}}").create().destroy().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals("Solo rules", text(activity, R.id.expandText));
    }

    @Test
    public void failedRequestShowsItsMessageAndLeavesTheListEmpty() throws Exception {
        ShakibRuleActivity activity = start(ShakibRuleActivity.class, tmp, "{}");
        assertFalse(ShadowToast.getTextOfLatestToast().isEmpty()); // the request's own failure message
        // After the failure the list still has no adapter.
        assertNull(activity.expandableList.getExpandableListAdapter());
        // A failed request leaves this screen open, unlike the Ludo and Match screens, which
        // finish.
        assertFalse(activity.isFinishing());
    }
}
