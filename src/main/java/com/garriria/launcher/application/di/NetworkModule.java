package com.garriria.launcher.application.di;

import android.content.Context;

import com.garriria.launcher.network.RequestInterceptor;

import f.x;

import j.n;

import java.util.concurrent.TimeUnit;

class NetworkModule {

    b.b.b.f_2 provideGson() {
        // Fixes the field-name policy UPPER_CAMEL_CASE and the date pattern. The Z in the pattern
        // is a numeric zone offset such as +0300.
        return new b.b.b.g_2()
                .e(b.b.b.d_2.UPPER_CAMEL_CASE)
                .f()
                .d("yyyy-MM-dd'T'HH:mm:ssZ")
                .c()
                .b();
    }

    public j.e_2.a_2 provideConverterFactory(b.b.b.f_2 gson) {
        return j.r.a.a_2.d(gson);
    }

    public n.b_2 provideRetrofitBuilder(j.e_2.a_2 converterFactory, Context context) {
        return new n.b_2()
                .g(provideOkHttpClient(context))
                .a(j.q.a.h_2.d())
                .b(converterFactory);
    }

    /**
     * Relative endpoint paths resolve under s2s/ only because the base ends with "/".
     */
    public n provideRetrofit(n.b_2 builder) {
        return builder
                .c(System.getProperty("s2s.url", "https://api.example/s2s/"))
                .e();
    }

    /**
     * Each call builds a new client with RequestInterceptor, BODY-level logging and two 10-second
     * timeouts.
     */
    x provideOkHttpClient(Context context) {
        f.h0.a_2 logging = new f.h0.a_2();
        logging.d(f.h0.a_2.a_3.BODY);

        x.b_2 client = new x.b_2()
                .a(new RequestInterceptor(context))
                .a(logging);

        return client
                .e(10, TimeUnit.SECONDS)
                .d(10, TimeUnit.SECONDS)
                .b();
    }
}
