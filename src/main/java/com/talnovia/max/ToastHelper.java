/*
 * Shows a short Toast with the given message in the given context.
 */
package com.talnovia.max;

import android.content.Context;
import android.widget.Toast;

class ToastHelper {

    static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
