package com.garriria.launcher.application.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import j.n;

import javax.inject.Provider;

/**
 * Combines the converter factory and the Context into a builder.
 */
public final class NetworkModule_ProvideRetrofitBuilderFactory implements Factory<n.b_2> {
  private final NetworkModule networkModule;

  private final Provider<j.e_2.a_2> converterFactoryProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideRetrofitBuilderFactory(NetworkModule networkModule,
      Provider<j.e_2.a_2> converterFactoryProvider, Provider<Context> contextProvider) {
    this.networkModule = networkModule;
    this.converterFactoryProvider = converterFactoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public n.b_2 get() {
    // Both providers are asked on every call. The Context must come from AppModule, or its factory
    // rejects the null.
    return Preconditions.checkNotNull(networkModule.provideRetrofitBuilder(converterFactoryProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<n.b_2> create(NetworkModule networkModule,
      Provider<j.e_2.a_2> converterFactoryProvider, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideRetrofitBuilderFactory(networkModule, converterFactoryProvider, contextProvider);
  }
}
