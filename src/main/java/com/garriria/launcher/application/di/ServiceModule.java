/*
 * Creates an implementation of the ApiService interface from the Retrofit instance through
 * Retrofit.create.
 */
package com.garriria.launcher.application.di;

import com.garriria.launcher.api.ApiService;

import retrofit2.Retrofit;


class ServiceModule {

    public ApiService provideApiService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }
}
