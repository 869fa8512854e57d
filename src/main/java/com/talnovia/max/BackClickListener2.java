/*
 * Click handler that makes a tapped view act like the Back key by calling the match activity's
 * onBackPressed.
 */
package com.talnovia.max;

import android.view.View;

class BackClickListener2 implements View.OnClickListener {

    final ShakibMatchActivity activity;

    BackClickListener2(ShakibMatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
