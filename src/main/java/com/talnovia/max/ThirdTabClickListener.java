/*
 * Handles a tap on the third method card in ShakibManualActivity. It restyles all four card
 * layouts through styleCard, shows only the third status image and sets selectedMethod to a
 * decoded value. SubmitClickListener blocks submission until such a value is set, and
 * ConfirmSendClickListener includes it in the request.
 */
package com.talnovia.max;

import android.view.View;

import unnamed.StringLookup;

class ThirdTabClickListener implements View.OnClickListener {

    final ShakibManualActivity activity;
    ThirdTabClickListener(ShakibManualActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // All four cards get restyled each time, so switching from any earlier choice leaves
        // consistent styling.
        activity.styleCard(activity.firstButtonLayout, StringLookup.decode(""), StringLookup.decode(""), 10.0, 0.0, StringLookup.decode(""));
        activity.styleCard(activity.secondButtonLayout, StringLookup.decode(""), StringLookup.decode(""), 10.0, 0.0, StringLookup.decode(""));
        activity.styleCard(activity.thirdButtonLayout, StringLookup.decode(""), StringLookup.decode(""), 10.0, 0.0, StringLookup.decode(""));
        activity.styleCard(activity.fourthButtonLayout, StringLookup.decode(""), StringLookup.decode(""), 10.0, 0.0, StringLookup.decode(""));
        activity.firstStatusImage.setVisibility(View.INVISIBLE);
        activity.secondStatusImage.setVisibility(View.INVISIBLE);
        activity.thirdStatusImage.setVisibility(View.VISIBLE);
        activity.fourthStatusImage.setVisibility(View.INVISIBLE);
        activity.selectedMethod = StringLookup.decode("");
    }
}
