/*
 * Holds the context that DaggerAppComponent requires, and getContext supplies it to the network
 * setup.
 */
package com.garriria.launcher.application.di;

import android.content.Context;

public class AppModule {


    private final Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    Context getContext() {
        return context;
    }
}
