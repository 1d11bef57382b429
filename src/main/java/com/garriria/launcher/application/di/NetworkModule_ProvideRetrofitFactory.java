package com.garriria.launcher.application.di;

import j.n;

/**
 * Turns the builder into the retrofit instance with the base address from the s2s.url setting.
 */
public final class NetworkModule_ProvideRetrofitFactory implements c.b.b_2<n> {
  private final NetworkModule networkModule;

  private final e.a.a_2<n.b_2> retrofitBuilderProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule networkModule,
      e.a.a_2<n.b_2> retrofitBuilderProvider) {
    this.networkModule = networkModule;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public n get() {
    // Each call applies provideRetrofit to the builder the provider returns.
    return c.b.c_2.b(networkModule.provideRetrofit(retrofitBuilderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static c.b.b_2<n> create(NetworkModule networkModule,
      e.a.a_2<n.b_2> retrofitBuilderProvider) {
    return new NetworkModule_ProvideRetrofitFactory(networkModule, retrofitBuilderProvider);
  }
}
