/*
 * Robolectric tests of ShakibManualActivity, run against a database client that reads a JSON file
 * named by the firebase.database.file system property. They cover what the screen shows on opening
 * and what it fills in from the database, that a destroyed screen ignores data that arrives late,
 * and how a refused key request is handled. They also check that the method tabs, submitting
 * without a method and submitting over a VPN each behave as the screen now does.
 */
package com.talnovia.max;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShakibManualActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Opens the screen and lets the database answer. */
    private ShakibManualActivity open() throws Exception {
        ShakibManualActivity activity = build().setup().get();
        // Idling the main looper delivers the database answer queued during setup.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Builds the screen on a database whose hidden-key ("") child holds the whole number 500 under its hidden field (""). */
    private ActivityController<ShakibManualActivity> build() throws Exception {
        File db = folder.newFile("db.json");
        Files.write(db.toPath(), "{\"\": {\"\": 500}}".getBytes(StandardCharsets.UTF_8));
        // The property is set before the activity is built, so the screen created afterwards reads
        // this file.
        System.setProperty("firebase.database.file", db.getPath());
        return Robolectric.buildActivity(ShakibManualActivity.class);
    }

    @After
    public void clearDatabase() {
        // Cleared after each test, so no later test reads a temporary file that has been deleted.
        System.clearProperty("firebase.database.file");
    }

    @Test
    public void opensWithNoticeNoMethodTickedAndNumbersAndMinimumFromDatabase() throws Exception {
        ShakibManualActivity activity = open();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertTicksHidden(activity);
        // ManualDataListener: both hidden keys are "", so the one child fills the numbers and the minimum labels,
        // a whole number as the database client gives it (no ".0")
        for (TextView text : new TextView[] {activity.firstValueText, activity.secondValueText, activity.thirdValueText,
                activity.fourthValueText, activity.firstLabelText, activity.secondLabelText, activity.thirdLabelText,
                activity.fourthLabelText}) {
            assertEquals("500", text.getText().toString());
        }
        // minimumAmount keeps the value as the string "500", not as a number.
        assertEquals("500", activity.minimumAmount);
    }

    @Test
    public void closedScreenGetsNothingMoreFromTheDatabase() throws Exception {
        // destroy() runs before the looper is idled, so the queued database answer arrives after
        // the screen is gone and must leave the text untouched.
        ShakibManualActivity activity = build().create().destroy().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals("500", activity.firstValueText.getText().toString());
    }

    @Test
    public void failedKeyRequestShowsMessageAndCloses() throws Exception {
        ShakibManualActivity activity = open();
        // the key request (hidden method "") is refused: ManualRequestCallback.onFailure
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("", ShadowToast.getTextOfLatestToast());
        // The failure closes the screen with the backward pair slide_in_left and slide_out_right.
        assertTrue(activity.isFinishing());
        assertEquals(R.anim.slide_in_left, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.slide_out_right, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void methodTabStopsAtHiddenColour() throws Exception {
        ShakibManualActivity activity = open();
        for (View tab : new View[] {activity.firstButtonLayout, activity.secondButtonLayout,
                activity.thirdButtonLayout, activity.fourthButtonLayout}) {
            // styleCard's Color.parseColor("") on the first line of each tab listener
            assertThrows(StringIndexOutOfBoundsException.class, tab::performClick);
        }
        // Each exception stops its tab listener before it can show a tick, so all four stay
        // hidden.
        assertTicksHidden(activity);
    }

    @Test
    public void submitWithoutMethodShowsMessageOnly() throws Exception {
        ShakibManualActivity activity = open();
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        // Amount 1000 and an 11-digit number fill both inputs, which leaves the method as the only
        // choice not made.
        activity.primaryInput.setText("1000");
        activity.secondaryInput.setText("01700000000");
        activity.submitButton.performClick();
        // selectedMethod is empty (no tab can set it): hidden message, no confirm dialog
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("", ShadowToast.getTextOfLatestToast());
        assertSame(notice, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void submitOverVpnClosesApp() throws Exception {
        ShakibManualActivity activity = open();
        ConnectivityManager manager =
                (ConnectivityManager) activity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities vpn = ShadowNetworkCapabilities.newInstance();
        shadowOf(vpn).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), vpn);
        // Clears the finish left by the failed key request on opening, so the assertion below
        // passes only if submit itself finishes.
        shadowOf(activity).resetIsFinishing();
        activity.submitButton.performClick();
        assertTrue(activity.isFinishing());
        // Still one toast, the key failure from opening: the VPN path closes without a message of
        // its own.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    /**
     * Asserts that all four status ticks are INVISIBLE, which is how the screen shows that no
     * method is chosen.
     */
    private static void assertTicksHidden(ShakibManualActivity activity) {
        for (View tick : new View[] {activity.firstStatusImage, activity.secondStatusImage,
                activity.thirdStatusImage, activity.fourthStatusImage}) {
            assertEquals(View.INVISIBLE, tick.getVisibility());
        }
    }
}
