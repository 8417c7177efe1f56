/*
 * Keeps the Application instance in a static field at startup so code without a Context, such as
 * CachePref, can reach it.
 */
package com.seldetix.calender;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context for CachePref.
 */
public class App extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    public static Context getContext() {
        return context;
    }
}
