/*
 * Click handler that closes the bottom sheet it was built with; the activity reference is stored,
 * but onClick uses only the dialog.
 */
package com.talnovia.max;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class DismissBottomSheetListener implements View.OnClickListener {

    final ShakibMatchActivity activity;
    final private BottomSheetDialog dialog;

    DismissBottomSheetListener(ShakibMatchActivity activity, BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
