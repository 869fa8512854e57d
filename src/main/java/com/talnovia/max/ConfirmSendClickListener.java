/*
 * Positive-button handler of the submit confirmation, reached only after SubmitClickListener has
 * validated the form. It builds a random 10-character reference and fills a fresh shared
 * requestParams map with the selected method, both inputs, two stored config values and that
 * reference. It then starts a request through tertiaryClient, whose result goes to
 * tertiaryCallback. It finally clears the map and swaps the submit button for a loading bar.
 */
package com.talnovia.max;

import android.content.DialogInterface;
import android.view.View;

import unnamed.StringLookup;

import java.util.HashMap;
import java.util.Random;

class ConfirmSendClickListener implements DialogInterface.OnClickListener {

    final SubmitClickListener submitListener;
    ConfirmSendClickListener(SubmitClickListener submitListener) {
        this.submitListener = submitListener;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {

        //Building a random 10-character reference from the character pool
        String characters = StringLookup.decode("");
        // Capacity 10 matches the loop count, so the builder never has to grow.
        StringBuilder sb = new StringBuilder(10);
        // A new unseeded Random on each click; earlier references are not checked, so a repeat is
        // possible.
        Random random = new Random();
        for (int i = 0; i < 10; i++) {
            // Each of the 10 positions takes a uniform index in [0, length) of the pool; the pool
            // must be non-empty, since nextInt needs a positive bound.
            sb.append(characters.charAt(random.nextInt(characters.length())));
        }
        String uniqueNumber = sb.toString();
        //Collecting the request parameters
        submitListener.activity.requestParams = new HashMap<>();
        submitListener.activity.requestParams.put(StringLookup.decode(""), StringLookup.decode(""));
        // getString falls back to an empty string when the preference is absent, so the map never
        // gets a null here.
        submitListener.activity.requestParams.put(StringLookup.decode(""), submitListener.activity.configPreferences.getString(StringLookup.decode(""), ""));
        submitListener.activity.requestParams.put(StringLookup.decode(""), submitListener.activity.configPreferences.getString(StringLookup.decode(""), ""));
        submitListener.activity.requestParams.put(StringLookup.decode(""), submitListener.activity.selectedMethod);
        // SubmitClickListener has already required this text to be exactly 11 characters before
        // the dialog could show.
        submitListener.activity.requestParams.put(StringLookup.decode(""), submitListener.activity.secondaryInput.getText().toString());
        // Sent as typed text, not as the Double that SubmitClickListener parsed for the minimum
        // check.
        submitListener.activity.requestParams.put(StringLookup.decode(""), submitListener.activity.primaryInput.getText().toString());
        submitListener.activity.requestParams.put(StringLookup.decode(""), uniqueNumber);
        submitListener.activity.tertiaryClient.setParams(submitListener.activity.requestParams, 0);
        // The second argument is a session preference value with a decoded suffix concatenated; an
        // absent preference leaves only the suffix.
        submitListener.activity.tertiaryClient.startRequest(StringLookup.decode(""), submitListener.activity.sessionPreferences.getString(StringLookup.decode(""), "").concat(StringLookup.decode("")), "", submitListener.activity.tertiaryCallback);
        // Emptied once startRequest has been called with it; the next confirm builds a new map
        // anyway.
        submitListener.activity.requestParams.clear();
        // Removing the button while the loading bar shows stops another send during the request;
        // nothing in this file shows it again.
        submitListener.activity.submitButton.setVisibility(View.GONE);
        submitListener.activity.loadingBar.setVisibility(View.VISIBLE);
    }
}
