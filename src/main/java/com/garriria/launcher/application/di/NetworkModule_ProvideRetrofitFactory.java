package com.garriria.launcher.application.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import j.n;

import javax.inject.Provider;

/**
 * Turns the builder into the retrofit instance with the base address from the s2s.url setting.
 */
public final class NetworkModule_ProvideRetrofitFactory implements Factory<n> {
  private final NetworkModule networkModule;

  private final Provider<n.b_2> retrofitBuilderProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule networkModule,
      Provider<n.b_2> retrofitBuilderProvider) {
    this.networkModule = networkModule;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public n get() {
    // Each call applies provideRetrofit to the builder the provider returns.
    return Preconditions.checkNotNull(networkModule.provideRetrofit(retrofitBuilderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<n> create(NetworkModule networkModule,
      Provider<n.b_2> retrofitBuilderProvider) {
    return new NetworkModule_ProvideRetrofitFactory(networkModule, retrofitBuilderProvider);
  }
}
