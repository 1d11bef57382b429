/*
 * Dagger factory whose get takes a Retrofit.Builder from its provider and passes it to
 * NetworkModule.provideRetrofit. Because the builder provider is scoped in the component, the
 * builder finished here is the shared one, and a null Retrofit is rejected with
 * NullPointerException.
 */
package com.garriria.launcher.application.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Turns the builder into the retrofit instance with the base address from the s2s.url setting.
 */
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule networkModule;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule networkModule,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.networkModule = networkModule;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(networkModule.provideRetrofit(retrofitBuilderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(NetworkModule networkModule,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new NetworkModule_ProvideRetrofitFactory(networkModule, retrofitBuilderProvider);
  }
}
