/*
 * Dialog button handler for ShakibManualActivity whose onClick runs no code, so pressing it
 * triggers no action of its own.
 */
package com.talnovia.max;

import android.content.DialogInterface;

class NoOpDialogClickListener implements DialogInterface.OnClickListener {

    final ShakibManualActivity activity;
    NoOpDialogClickListener(ShakibManualActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
