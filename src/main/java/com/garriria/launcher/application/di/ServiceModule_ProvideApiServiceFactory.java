package com.garriria.launcher.application.di;

import com.garriria.launcher.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import j.n;

import javax.inject.Provider;

/**
 * Supplies ApiService from ServiceModule, using the retrofit provider.
 */
public final class ServiceModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final ServiceModule serviceModule;

  private final Provider<n> retrofitProvider;

  public ServiceModule_ProvideApiServiceFactory(ServiceModule serviceModule,
      Provider<n> retrofitProvider) {
    this.serviceModule = serviceModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // retrofitProvider.get() runs on every call. Whether the instance is shared depends on the
    // provider given.
    return Preconditions.checkNotNull(serviceModule.provideApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiService> create(ServiceModule serviceModule,
      Provider<n> retrofitProvider) {
    return new ServiceModule_ProvideApiServiceFactory(serviceModule, retrofitProvider);
  }
}
