/*
 * Plain factory methods, called through the Dagger factories, that assemble the HTTP stack. They
 * build a Gson with upper-camel-case field names and a fixed date pattern, a Gson converter, an
 * OkHttp client with a request interceptor and full body logging, and a Retrofit instance with
 * RxJava2 call adapters. The base address comes from the s2s.url system property, with a default
 * when the property is unset.
 */
package com.garriria.launcher.application.di;

import android.content.Context;

import com.garriria.launcher.network.RequestInterceptor;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

class NetworkModule {

    /**
     * UPPER_CAMEL_CASE maps a Java field userId to the JSON key UserId. serializeNulls writes null
     * fields as explicit nulls instead of dropping them.
     */
    Gson provideGson() {
        return new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
                .setLenient()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .serializeNulls()
                .create();
    }

    public Converter.Factory provideConverterFactory(Gson gson) {
        return GsonConverterFactory.create(gson);
    }

    /**
     * Builds a new OkHttpClient on each call, and the component calls this once because its
     * provider sits behind DoubleCheck.
     */
    public Retrofit.Builder provideRetrofitBuilder(Converter.Factory converterFactory, Context context) {
        return new Retrofit.Builder()
                .client(provideOkHttpClient(context))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(converterFactory);
    }

    public Retrofit provideRetrofit(Retrofit.Builder builder) {
        return builder
                .baseUrl(System.getProperty("s2s.url", "https://api.example/s2s/"))
                .build();
    }

    OkHttpClient provideOkHttpClient(Context context) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        // RequestInterceptor is added before logging, so the logged requests already include any
        // changes that interceptor makes.
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .addInterceptor(new RequestInterceptor(context))
                .addInterceptor(logging);

        // Connecting and reading each give up after 10 seconds, which reaches the caller as an
        // exception.
        return client
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();
    }
}
