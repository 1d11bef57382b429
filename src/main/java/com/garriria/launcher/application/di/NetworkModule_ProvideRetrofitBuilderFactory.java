package com.garriria.launcher.application.di;

import android.content.Context;

import j.n;

/**
 * Combines the converter factory and the Context into a builder.
 */
public final class NetworkModule_ProvideRetrofitBuilderFactory implements c.b.b_2<n.b_2> {
  private final NetworkModule networkModule;

  private final e.a.a_2<j.e_2.a_2> converterFactoryProvider;

  private final e.a.a_2<Context> contextProvider;

  public NetworkModule_ProvideRetrofitBuilderFactory(NetworkModule networkModule,
      e.a.a_2<j.e_2.a_2> converterFactoryProvider, e.a.a_2<Context> contextProvider) {
    this.networkModule = networkModule;
    this.converterFactoryProvider = converterFactoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public n.b_2 get() {
    // Both providers are asked on every call. The Context must come from AppModule, or its factory
    // rejects the null.
    return c.b.c_2.b(networkModule.provideRetrofitBuilder(converterFactoryProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static c.b.b_2<n.b_2> create(NetworkModule networkModule,
      e.a.a_2<j.e_2.a_2> converterFactoryProvider, e.a.a_2<Context> contextProvider) {
    return new NetworkModule_ProvideRetrofitBuilderFactory(networkModule, converterFactoryProvider, contextProvider);
  }
}
