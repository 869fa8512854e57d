/*
 * Click handler that sends the user from DebugActivity to MainActivity by reusing the activity's
 * own intent, then finishes DebugActivity.
 */
package com.talnovia.max;

import android.content.Intent;
import android.view.View;

class GoToMainClickListener implements View.OnClickListener {
    final DebugActivity activity;

    GoToMainClickListener(DebugActivity debugActivity) {
        this.activity = debugActivity;
    }

    @Override
    public void onClick(View view) {
        // With CLEAR_TOP, an existing MainActivity in the task is brought forward and the
        // activities above it are closed.
        this.activity.intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.intent.setClass(this.activity.getApplicationContext(), MainActivity.class);
        this.activity.startActivity(this.activity.intent);
        this.activity.finish();
    }
}
