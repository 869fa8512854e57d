/*
 * Click handler that dismisses the AlertDialog passed in at construction; the ResultCallback
 * reference is kept but not read in onClick.
 */
package com.talnovia.max;

import android.app.AlertDialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {

    final private AlertDialog dialog;

    final ResultCallback outer;
    DismissDialogListener(ResultCallback outer, AlertDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
