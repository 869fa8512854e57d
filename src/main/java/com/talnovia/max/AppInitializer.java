package com.talnovia.max;

import com.google.firebase.FirebaseApp;

class AppInitializer {

    /** App-wide set-up: the realtime-database client, once for the whole app. */
    static void initialize() {
        FirebaseApp.initializeApp(SketchApplication.getAppContext());
    }
}
