/*
 * Stand-in for the YandexMetrica analytics SDK: no service is reached, each call is logged under
 * the tag "YandexMetrica".
 */
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public final class YandexMetrica {

    private static final String TAG = "YandexMetrica";

    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig config) {
        Log.i(TAG, "activate " + config.apiKey);
    }

    public static void enableActivityAutoTracking(Application application) {
        Log.i(TAG, "enableActivityAutoTracking " + application.getPackageName());
    }

    public static void reportEvent(String eventName, String json) {
        Log.i(TAG, "reportEvent " + eventName + " " + json);
    }
}
