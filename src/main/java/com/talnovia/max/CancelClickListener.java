/*
 * Negative-button handler for the submit confirmation dialog; onClick runs no code, so choosing it
 * sends no request.
 */
package com.talnovia.max;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

    final SubmitClickListener submitListener;
    CancelClickListener(SubmitClickListener submitListener) {
        this.submitListener = submitListener;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
