/*
 * Dialog button handler for the withdraw screen that only dismisses the dialog; it does not read
 * the pressed button or the activity.
 */
package com.talnovia.max;

import android.content.DialogInterface;

class WithdrawDialogClickListener implements DialogInterface.OnClickListener {
    final ShakibWithdrawActivity activity;

    WithdrawDialogClickListener(ShakibWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
