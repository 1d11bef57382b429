package com.garriria.launcher.application.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the converter factory from gsonProvider. Whether instances are shared depends on the
 * provider passed in.
 */
public final class NetworkModule_ProvideConverterFactoryFactory implements Factory<j.e_2.a_2> {
  private final NetworkModule networkModule;

  private final Provider<b.b.b.f_2> gsonProvider;

  public NetworkModule_ProvideConverterFactoryFactory(NetworkModule networkModule,
      Provider<b.b.b.f_2> gsonProvider) {
    this.networkModule = networkModule;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public j.e_2.a_2 get() {
    // gsonProvider.get() runs on every get() call.
    return Preconditions.checkNotNull(networkModule.provideConverterFactory(gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<j.e_2.a_2> create(NetworkModule networkModule, Provider<b.b.b.f_2> gsonProvider) {
    return new NetworkModule_ProvideConverterFactoryFactory(networkModule, gsonProvider);
  }
}
