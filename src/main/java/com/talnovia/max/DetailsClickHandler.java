package com.talnovia.max;

import android.view.View;

import unnamed.StringLookup;

class DetailsClickHandler implements View.OnClickListener {

    final ShakibRulesActivity activity;
    DetailsClickHandler(ShakibRulesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.statusLabel.getText().toString().equals(StringLookup.lookup(""))) {
            activity.launchIntent.setClass(activity.getApplicationContext(), ShakibJoinActivity.class);
            activity.launchIntent.putExtra(StringLookup.lookup(""), activity.getIntent().getStringExtra(StringLookup.lookup("")));
            activity.startActivity(activity.launchIntent);
            activity.overridePendingTransition(2130772000, 2130772002);
        }
    }
}
