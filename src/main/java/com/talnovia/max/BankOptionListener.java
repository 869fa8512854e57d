/*
 * Click handler for the bank option on ShakibWithdrawActivity. It restyles all four option cards,
 * shows only bankCheck, and records the choice twice: as a looked-up method string and as
 * selectedMethod 1.
 */
package com.talnovia.max;

import android.view.View;

import unnamed.StringLookup;

class BankOptionListener implements View.OnClickListener {
    final ShakibWithdrawActivity activity;

    BankOptionListener(ShakibWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.styleCard(activity.bankOption, StringLookup.get(""), StringLookup.get(""), 10, 0, StringLookup.get(""));
        activity.styleCard(activity.upiOption, StringLookup.get(""), StringLookup.get(""), 10, 0, StringLookup.get(""));
        activity.styleCard(activity.paytmOption, StringLookup.get(""), StringLookup.get(""), 10, 0, StringLookup.get(""));
        activity.styleCard(activity.cryptoOption, StringLookup.get(""), StringLookup.get(""), 10, 0, StringLookup.get(""));
        activity.bankCheck.setVisibility(View.VISIBLE);
        activity.upiCheck.setVisibility(View.INVISIBLE);
        activity.paytmCheck.setVisibility(View.INVISIBLE);
        activity.cryptoCheck.setVisibility(View.INVISIBLE);
        activity.method = StringLookup.get("");
        // Numeric codes used by the option listeners here are 1 for bank, 3 for Paytm and 4 for
        // crypto.
        activity.selectedMethod = 1;
    }
}
