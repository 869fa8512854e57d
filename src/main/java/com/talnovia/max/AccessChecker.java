package com.talnovia.max;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

class AccessChecker {

    /** True when the active network runs through a VPN: the screens then close the app. */
    static boolean isBlocked(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }
}
