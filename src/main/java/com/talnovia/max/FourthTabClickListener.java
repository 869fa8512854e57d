/*
 * Handles a tap on the fourth method card of ShakibManualActivity. It restyles every card through
 * styleCard, makes the fourth status image the only visible one and sets selectedMethod to a
 * decoded value. That value unlocks SubmitClickListener's method check and is later sent by
 * ConfirmSendClickListener.
 */
package com.talnovia.max;

import android.view.View;

import unnamed.StringLookup;

class FourthTabClickListener implements View.OnClickListener {

    final ShakibManualActivity activity;

    FourthTabClickListener(ShakibManualActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // Restyling all four cards on each tap keeps the cards in step, whichever one was chosen
        // before.
        activity.styleCard(activity.firstButtonLayout, StringLookup.decode(""), StringLookup.decode(""), 10.0, 0.0, StringLookup.decode(""));
        activity.styleCard(activity.secondButtonLayout, StringLookup.decode(""), StringLookup.decode(""), 10.0, 0.0, StringLookup.decode(""));
        activity.styleCard(activity.thirdButtonLayout, StringLookup.decode(""), StringLookup.decode(""), 10.0, 0.0, StringLookup.decode(""));
        activity.styleCard(activity.fourthButtonLayout, StringLookup.decode(""), StringLookup.decode(""), 10.0, 0.0, StringLookup.decode(""));
        activity.firstStatusImage.setVisibility(View.INVISIBLE);
        activity.secondStatusImage.setVisibility(View.INVISIBLE);
        activity.thirdStatusImage.setVisibility(View.INVISIBLE);
        activity.fourthStatusImage.setVisibility(View.VISIBLE);
        activity.selectedMethod = StringLookup.decode("");
    }
}
