/*
 * Validates the manual request form in ShakibManualActivity before asking for confirmation. It
 * exits the app when AccessChecker reports blocked. It then requires a selected method, a
 * non-empty amount and a secondary input of exactly 11 characters, and finally an amount above
 * minimumAmount minus one. Only when all of these pass does it show a dialog whose positive button
 * runs ConfirmSendClickListener.
 */
package com.talnovia.max;

import android.text.Html;
import android.view.View;

import unnamed.StringLookup;

import xyz.hasnat.sweettoast.SweetToast;

class SubmitClickListener implements View.OnClickListener {

    final ShakibManualActivity activity;

    SubmitClickListener(ShakibManualActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (AccessChecker.isBlocked(activity.getApplicationContext())) {
            activity.finishAffinity();
            //Closing the application
        } else {
            if (activity.selectedMethod.isEmpty()) {
                ToastHelper.show(activity.getApplicationContext(), StringLookup.decode(""));
                return;
            }
            // Exactly 11 characters pass; 10 or 12 characters fail with an error toast.
            if (activity.primaryInput.getText().toString().isEmpty() || activity.secondaryInput.getText().toString().isEmpty() || activity.secondaryInput.getText().toString().length() != 11) {
                SweetToast.error(activity.getApplicationContext(), StringLookup.decode(""));
                return;
            }
            // With minimumAmount "100" the limit is 99.0, so an amount of 99.5 passes and 99
            // fails; non-numeric text in either field makes parseDouble throw.
            Double amountLimit = Double.parseDouble(activity.minimumAmount) - 1.0;
            Double amount = Double.parseDouble(activity.primaryInput.getText().toString());
            if (amountLimit < amount) {
                activity.dialogBuilder.setMessage(StringLookup.decode(""));
                // Builds the dialog on each valid tap from the activity's shared builder, with
                // fresh listeners bound to this handler.
                activity.dialogBuilder.setPositiveButton(Html.fromHtml(StringLookup.decode("")), new ConfirmSendClickListener(this));
                activity.dialogBuilder.setNegativeButton(Html.fromHtml(StringLookup.decode("")), new CancelClickListener(this));
                activity.dialogBuilder.create().show();
            } else {
                SweetToast.error(activity.getApplicationContext(), StringLookup.decode("") + activity.minimumAmount + StringLookup.decode(""));
            }
        }
    }




}
