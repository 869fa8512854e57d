/*
 * Click handler that hands a tap on its view to the owning manual activity's back handling, so the
 * screen closes as with the system back key.
 */
package com.talnovia.max;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final ShakibManualActivity activity;

    BackClickListener(ShakibManualActivity shakibManualActivity) {
        this.activity = shakibManualActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
