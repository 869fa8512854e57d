/*
 * Application class that keeps a static application context and installs CrashHandler as the
 * default handler for uncaught exceptions before running AppInitializer.
 */
package com.talnovia.max;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

public class SketchApplication extends MultiDexApplication {
	private static Context appContext;
	Thread.UncaughtExceptionHandler defaultHandler;
	
	@Override
	public void onCreate() {
		appContext = getApplicationContext();
		// The earlier default is saved here, because the next line replaces it for the whole
		// process.
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
		AppInitializer.initialize();
		super.onCreate();
	}
	
	public static Context getAppContext() {
		return appContext;
	}
}
