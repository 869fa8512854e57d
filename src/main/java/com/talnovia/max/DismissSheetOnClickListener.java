/*
 * Click handler that closes the bottom sheet it was given, the same way DismissBottomSheetListener
 * does; onClick uses only the dialog field.
 */
package com.talnovia.max;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class DismissSheetOnClickListener implements View.OnClickListener {

    final ShakibMatchActivity activity;
    private final BottomSheetDialog dialog;

    DismissSheetOnClickListener(ShakibMatchActivity activity, BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
