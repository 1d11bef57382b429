package com.garriria.launcher.application.di;

import com.garriria.launcher.api.ApiService;

import j.n;

class ServiceModule {

    /**
     * Creates the ApiService from the retrofit instance passed in.
     */
    public ApiService provideApiService(n retrofit) {
        return retrofit.d(ApiService.class);
    }
}
