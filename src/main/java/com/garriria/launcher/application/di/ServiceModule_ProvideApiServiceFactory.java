/*
 * Dagger factory that gets Retrofit from its provider and passes it to
 * ServiceModule.provideApiService, rejecting a null result with NullPointerException. The first
 * request resolves the whole network chain behind it, which DaggerAppComponent then caches through
 * DoubleCheck.
 */
package com.garriria.launcher.application.di;

import com.garriria.launcher.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final ServiceModule serviceModule;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideApiServiceFactory(ServiceModule serviceModule,
      Provider<Retrofit> retrofitProvider) {
    this.serviceModule = serviceModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return Preconditions.checkNotNull(serviceModule.provideApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiService> create(ServiceModule serviceModule,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideApiServiceFactory(serviceModule, retrofitProvider);
  }
}
