/*
 * Handles the result of a request made from ShakibManualActivity. Both outcomes first restore the
 * form by hiding the loading bar and showing the submit button. A response equal to one fixed
 * string starts a follow-up request through the activity's secondary client, with a nested JSON
 * body built from the two input fields. It then shows a receipt dialog filled from the inputs,
 * saved preferences, the chosen method and the current time. Other responses become toasts, and a
 * response that contains a set marker gets a fixed toast.
 */
package com.talnovia.max;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import unnamed.StringLookup;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

class ResultCallback implements ApiListener {
    final ShakibManualActivity activity;

    ResultCallback(ShakibManualActivity shakibManualActivity) {
        this.activity = shakibManualActivity;
    }

    @Override
    public void onFailure(String tag, String message) {
        // tag and message are ignored; the user sees a fixed toast text.
        ToastHelper.show(this.activity.getApplicationContext(), StringLookup.lookup(""));
        this.activity.loadingBar.setVisibility(View.GONE);
        this.activity.submitButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
        this.activity.loadingBar.setVisibility(View.GONE);
        this.activity.submitButton.setVisibility(View.VISIBLE);
        // The contains check runs before the equals check, so a response that matches both shows
        // only the toast.
        if (response.contains(StringLookup.lookup(""))) {
            ToastHelper.show(this.activity.getApplicationContext(), StringLookup.lookup(""));
        } else if (response.equals(StringLookup.lookup(""))) {
            // The old map is emptied for anyone else holding it, and the new headers start from
            // nothing.
            this.activity.messageHeaders.clear();
            this.activity.messageHeaders = new HashMap<>();
            // This header value is a prefix joined with the activity's serverKey.
            this.activity.messageHeaders.put(StringLookup.lookup(""), StringLookup.lookup("").concat(this.activity.serverKey));
            this.activity.messageHeaders.put(StringLookup.lookup(""), StringLookup.lookup(""));
            this.activity.messageUrl = StringLookup.lookup("");
            HashMap contentMap = new HashMap<>();
            contentMap.put(StringLookup.lookup(""), StringLookup.lookup(""));
            // Text from the second input, then a newline, then a label, then the first input's
            // text.
            contentMap.put(StringLookup.lookup(""), StringLookup.lookup("").concat(this.activity.secondaryInput.getText().toString().concat("\n".concat(StringLookup.lookup("").concat(this.activity.primaryInput.getText().toString())))));
            contentMap.put(StringLookup.lookup(""), "");
            contentMap.put(StringLookup.lookup(""), "");
            HashMap messageMap = new HashMap<>();
            messageMap.put(StringLookup.lookup(""), StringLookup.lookup(""));
            messageMap.put(StringLookup.lookup(""), contentMap);
            HashMap payloadMap = new HashMap<>();
            payloadMap.put(StringLookup.lookup(""), messageMap);
            // The round trip through Gson turns the nested raw maps into a fresh HashMap<String,
            // Object> of the type given by MapTypeToken.
            this.activity.messageParams = new Gson().fromJson(new Gson().toJson(payloadMap), new MapTypeToken(this).getType());
            // Params, then headers, then startRequest; the result of this request goes to
            // secondaryCallback, not to this object.
            this.activity.secondaryClient.setParams(this.activity.messageParams, 1);
            this.activity.secondaryClient.setHeaders(this.activity.messageHeaders);
            this.activity.secondaryClient.startRequest(StringLookup.lookup(""), this.activity.messageUrl, "", this.activity.secondaryCallback);
            // Taken once so both date formats below show the same instant.
            this.activity.calendar = Calendar.getInstance();
            AlertDialog dialog = new AlertDialog.Builder(this.activity).create();
            View dialogView = this.activity.getLayoutInflater().inflate(R.layout.receipt_dialog, null);
            // A transparent window background lets the rounded white drawable set below be the
            // visible shape.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setView(dialogView);
            LinearLayout linearLayout = (LinearLayout) dialogView.findViewById(2131230730);
            LinearLayout linearLayout2 = (LinearLayout) dialogView.findViewById(2131230787);
            TextView textView = (TextView) dialogView.findViewById(2131230986);
            TextView textView2 = (TextView) dialogView.findViewById(2131230825);
            TextView textView3 = (TextView) dialogView.findViewById(2131230797);
            TextView textView4 = (TextView) dialogView.findViewById(2131230965);
            TextView textView5 = (TextView) dialogView.findViewById(2131230881);
            TextView textView6 = (TextView) dialogView.findViewById(2131230886);
            TextView textView7 = (TextView) dialogView.findViewById(2131231001);
            TextView textView8 = (TextView) dialogView.findViewById(2131230728);
            // Corner radius 15 with a white fill.
            linearLayout.setBackground(new RoundedDrawable(this).setCornerRadiusAndColor(15, Color.WHITE));
            textView.setText(StringLookup.lookup(""));
            textView6.setText(this.activity.configPreferences.getString(StringLookup.lookup(""), ""));
            // Built from textView6's text, so it must come after textView6 is set.
            textView2.setText(StringLookup.lookup("").concat(textView6.getText().toString()));
            textView3.setText(new SimpleDateFormat(StringLookup.lookup("")).format(this.activity.calendar.getTime()));
            textView4.setText(new SimpleDateFormat(StringLookup.lookup("")).format(this.activity.calendar.getTime()));
            textView5.setText(this.activity.configPreferences.getString(StringLookup.lookup(""), ""));
            textView7.setText(this.activity.selectedMethod);
            textView8.setText(StringLookup.lookup("").concat(this.activity.primaryInput.getText().toString()));
            linearLayout2.setOnClickListener(new DismissDialogListener(this, dialog));
            // The back key and outside touches do not close it; the listener on linearLayout2
            // receives the dialog for that.
            dialog.setCancelable(false);
            dialog.show();
        } else {
            // The raw response text is shown as the toast.
            ToastHelper.show(this.activity.getApplicationContext(), response);
        }
    }
}
