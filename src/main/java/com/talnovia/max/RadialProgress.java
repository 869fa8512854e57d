package com.talnovia.max;

import android.content.Context;
import android.widget.ProgressBar;

/** The spinning progress view of the loading dialogs. */
class RadialProgress extends ProgressBar {

    RadialProgress(Context context) {
        super(context);
        setIndeterminate(true);
    }
}
