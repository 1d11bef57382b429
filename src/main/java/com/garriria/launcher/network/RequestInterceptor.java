/*
 * Adds an X-App-Package header to every outgoing OkHttp request; ConversionTest reads this header
 * on the sale request.
 */
package com.garriria.launcher.network;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Marks every request with the app's package name, taken from the Context, and passes it on.
 */
public class RequestInterceptor implements Interceptor {

    private final Context context;

    public RequestInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any earlier X-App-Package value rather than adding a second one, and
        // newBuilder leaves the chain's original request untouched.
        return chain.proceed(chain.request().newBuilder()
                .header("X-App-Package", context.getPackageName())
                .build());
    }
}
