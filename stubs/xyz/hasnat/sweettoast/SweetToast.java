// Stand-in for the SweetToast library, which no registry serves: shows the message as a Toast.
package xyz.hasnat.sweettoast;

import android.content.Context;
import android.widget.Toast;

public class SweetToast {

    private SweetToast() {
    }

    public static void error(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
