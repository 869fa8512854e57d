/*
 * Holds a SimpleRowAdapter reference and reacts to no click; SimpleRowAdapter sets it on school_id
 * for every row.
 */
package com.talnovia.max;

import android.view.View;

/**
 * Ignores the click.
 */
class NoOpClickListener implements View.OnClickListener {
    final SimpleRowAdapter adapter;

    NoOpClickListener(SimpleRowAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Does nothing.
    }
}
