/*
 * Checks the app's start-up wiring. The launcher intent resolves to MainActivity, and its two
 * buttons open the wallet and Ludo screens. The application's default uncaught-exception handler
 * routes a crash to DebugActivity, which shows the error, returns to MainActivity and finishes.
 */
package com.talnovia.max;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launcherOpensEachScreenThatNoOtherScreenOpens() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // getLaunchIntentForPackage resolves the manifest's launcher entry, so this pins
        // MainActivity as the entry point.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertStarts(main, R.id.walletButton, ShakibWalletActivity.class);
        assertStarts(main, R.id.ludoButton, ShakibLudoActivity.class);
    }

    @Test
    public void crashOpensDebugActivityWhoseButtonGoesToMain() {
        // The test calls the installed handler directly instead of letting a thread die.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(handler instanceof CrashHandler);
        try {
            handler.uncaughtException(Thread.currentThread(), new IllegalStateException("broken screen"));
        } finally {
            // Puts back the handler that SketchApplication kept in defaultHandler, so later tests
            // do not run with CrashHandler installed.
            Thread.setDefaultUncaughtExceptionHandler(((SketchApplication) app).defaultHandler);
        }
        // The crash handler must have started an activity, and this is the intent it used.
        Intent crash = shadowOf(app).getNextStartedActivity();
        assertEquals(DebugActivity.class.getName(), crash.getComponent().getClassName());

        // DebugActivity is built from the crash intent, so the text it shows comes from what the
        // handler put in.
        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class, crash).setup().get();
        String shown = ((TextView) debug.findViewById(R.id.errorText)).getText().toString();
        assertTrue(shown.contains("broken screen"));
        debug.findViewById(R.id.mainButton).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(debug).getNextStartedActivity().getComponent().getClassName());
        // The one click both starts MainActivity and finishes the debug screen.
        assertTrue(debug.isFinishing());
    }

    /**
     * Clicks the button and asserts that the next started intent targets screen; each call uses up
     * one recorded start.
     */
    private static void assertStarts(Activity main, int button, Class<?> screen) {
        main.findViewById(button).performClick();
        assertEquals(screen.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
