package com.talnovia.max;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final ShakibManualActivity activity;

    BackClickListener(ShakibManualActivity shakibManualActivity) {
        this.activity = shakibManualActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
