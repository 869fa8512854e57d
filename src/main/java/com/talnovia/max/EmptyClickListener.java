/*
 * Holds a ProgressRowAdapter reference and reacts to no click, so setting it replaces whatever
 * listener the view had.
 */
package com.talnovia.max;

import android.view.View;

/**
 * Ignores the click.
 */
class EmptyClickListener implements View.OnClickListener {
    final ProgressRowAdapter adapter;

    EmptyClickListener(ProgressRowAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Does nothing.
    }
}
