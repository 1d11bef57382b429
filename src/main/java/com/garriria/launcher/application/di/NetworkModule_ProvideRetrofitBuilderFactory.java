/*
 * Dagger factory for the Retrofit builder. Its get resolves the converter factory and then the
 * context, and passes both to NetworkModule.provideRetrofitBuilder, which also builds the OkHttp
 * client. Resolving the converter provider can in turn build Gson first, and a null builder is
 * rejected by checkNotNull.
 */
package com.garriria.launcher.application.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final NetworkModule networkModule;

  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideRetrofitBuilderFactory(NetworkModule networkModule,
      Provider<Converter.Factory> converterFactoryProvider, Provider<Context> contextProvider) {
    this.networkModule = networkModule;
    this.converterFactoryProvider = converterFactoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return Preconditions.checkNotNull(networkModule.provideRetrofitBuilder(converterFactoryProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit.Builder> create(NetworkModule networkModule,
      Provider<Converter.Factory> converterFactoryProvider, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideRetrofitBuilderFactory(networkModule, converterFactoryProvider, contextProvider);
  }
}
