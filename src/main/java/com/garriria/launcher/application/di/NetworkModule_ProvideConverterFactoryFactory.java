/*
 * Dagger factory that builds the Gson converter factory by passing the Gson from its provider to
 * NetworkModule.provideConverterFactory. Each get makes a new converter unless the factory sits
 * behind DoubleCheck, as it does in DaggerAppComponent. A null result throws NullPointerException
 * with the given message.
 */
package com.garriria.launcher.application.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class NetworkModule_ProvideConverterFactoryFactory implements Factory<Converter.Factory> {
  private final NetworkModule networkModule;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideConverterFactoryFactory(NetworkModule networkModule,
      Provider<Gson> gsonProvider) {
    this.networkModule = networkModule;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Converter.Factory get() {
    return Preconditions.checkNotNull(networkModule.provideConverterFactory(gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Converter.Factory> create(NetworkModule networkModule, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideConverterFactoryFactory(networkModule, gsonProvider);
  }
}
