/*
 * Handles a tap on the third payment option of the payment screen. It fills the status, account,
 * info and note texts and gives all four method layouts the same ripple styling. It then shows
 * only the third check icon and records the choice in selectedMethod.
 */
package com.talnovia.max;

import android.view.View;

import unnamed.StringLookup;

class WalletOptionClickListener implements View.OnClickListener {
    final ShakibPaymentActivity activity;

    WalletOptionClickListener(final ShakibPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.statusText.setText(StringLookup.get(""));
        // The account field shows the phone number already held on the activity as userPhone.
        activity.accountText.setText(activity.userPhone);
        activity.infoText.setText(StringLookup.get(""));
        activity.noteText.setText(StringLookup.get(""));
        // Every layout, this one included, is restyled with identical arguments, so a highlight
        // left by an earlier choice is replaced.
        activity.applyRippleBackground(activity.methodLayoutOne, StringLookup.get(""), StringLookup.get(""), 10.0, 0.0, StringLookup.get(""));
        activity.applyRippleBackground(activity.methodLayoutTwo, StringLookup.get(""), StringLookup.get(""), 10.0, 0.0, StringLookup.get(""));
        activity.applyRippleBackground(activity.methodLayoutThree, StringLookup.get(""), StringLookup.get(""), 10.0, 0.0, StringLookup.get(""));
        activity.applyRippleBackground(activity.methodLayoutFour, StringLookup.get(""), StringLookup.get(""), 10.0, 0.0, StringLookup.get(""));
        // Only the third tick stays visible, marking this option as the chosen one.
        activity.checkIconOne.setVisibility(View.INVISIBLE);
        activity.checkIconTwo.setVisibility(View.INVISIBLE);
        activity.checkIconThree.setVisibility(View.VISIBLE);
        activity.checkIconFour.setVisibility(View.INVISIBLE);
        // The choice is stored after the views are updated and stays on the activity after this
        // click.
        activity.selectedMethod = StringLookup.get("");
    }
}
