/*
 * On ShakibRuleActivity, opens ShakibJoinActivity only when statusText equals a looked-up value,
 * and passes along one extra from this screen's own Intent. Otherwise the click does nothing.
 */
package com.talnovia.max;

import android.view.View;

import unnamed.StringLookup;

class DetailsClickListener implements View.OnClickListener {

    final ShakibRuleActivity activity;
    DetailsClickListener(ShakibRuleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.statusText.getText().toString().equals(StringLookup.lookup(""))) {
            // The activity's launchIntent is reused, so extras added on earlier clicks remain
            // attached.
            activity.launchIntent.setClass(activity.getApplicationContext(), ShakibJoinActivity.class);
            activity.launchIntent.putExtra(StringLookup.lookup(""), activity.getIntent().getStringExtra(StringLookup.lookup("")));
            activity.startActivity(activity.launchIntent);
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }
}
