/*
 * Click handler whose onClick leaves the view as it is; it only stores the adapter passed at
 * construction.
 */
package com.talnovia.max;

import android.view.View;

class BlankClickListener implements View.OnClickListener {
    final ProgressRowAdapter adapter;

    BlankClickListener(ProgressRowAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Does nothing
    }
}
