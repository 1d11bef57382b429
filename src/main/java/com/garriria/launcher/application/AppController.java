/*
 * Sets up process-wide state before any activity runs. It builds the Dagger component with an
 * AppModule wrapping this application, keeps the component and the application context in static
 * fields, initialises the Paper store, and activates AppMetrica analytics with automatic activity
 * tracking.
 */
package com.garriria.launcher.application;

import android.app.Application;
import android.content.Context;

import com.garriria.launcher.application.di.AppComponent;
import com.garriria.launcher.application.di.AppModule;
import com.garriria.launcher.application.di.DaggerAppComponent;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import io.paperdb.Paper;

public class AppController extends Application {

    public static AppComponent appComponent;
    public static Context appContext;

    private void initialize() {
        appComponent = DaggerAppComponent.builder().setAppModule(new AppModule(this)).build();
        appContext = getApplicationContext();
    }


    @Override
    public void onCreate() {
        super.onCreate();
        initialize();
        // Paper.init must run before any Paper read, such as the one MainActivityChooser performs
        // in its field initialiser.
        Paper.init(this);
        YandexMetricaConfig config = YandexMetricaConfig
                .newConfigBuilder("YOUR_APPMETRICA_API_KEY")
                .build();
        YandexMetrica.activate(getApplicationContext(), config);
        YandexMetrica.enableActivityAutoTracking(this);
    }

}
