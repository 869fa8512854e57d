/*
 * Click handler for the fourth payment option on ShakibPaymentActivity. It fills the status,
 * account, info and note texts, with the account text showing userEmail. It restyles all four
 * method layouts and leaves only the fourth check icon visible.
 */
package com.talnovia.max;

import android.view.View;

import unnamed.StringLookup;

class BankOptionClickListener implements View.OnClickListener {
    final ShakibPaymentActivity activity;

    BankOptionClickListener(final ShakibPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.statusText.setText(StringLookup.get(""));
        activity.accountText.setText(activity.userEmail);
        activity.infoText.setText(StringLookup.get(""));
        activity.noteText.setText(StringLookup.get(""));
        // All four layouts are restyled, not only the clicked one, so whichever option was
        // highlighted before is reset to the same look.
        activity.applyRippleBackground(activity.methodLayoutOne, StringLookup.get(""), StringLookup.get(""), 10.0, 0.0, StringLookup.get(""));
        activity.applyRippleBackground(activity.methodLayoutTwo, StringLookup.get(""), StringLookup.get(""), 10.0, 0.0, StringLookup.get(""));
        activity.applyRippleBackground(activity.methodLayoutThree, StringLookup.get(""), StringLookup.get(""), 10.0, 0.0, StringLookup.get(""));
        activity.applyRippleBackground(activity.methodLayoutFour, StringLookup.get(""), StringLookup.get(""), 10.0, 0.0, StringLookup.get(""));
        activity.checkIconOne.setVisibility(View.INVISIBLE);
        activity.checkIconTwo.setVisibility(View.INVISIBLE);
        activity.checkIconThree.setVisibility(View.INVISIBLE);
        activity.checkIconFour.setVisibility(View.VISIBLE);
        // The choice is kept as a looked-up string, just as CardOptionClickListener stores its own
        // choice.
        activity.selectedMethod = StringLookup.get("");
    }
}
