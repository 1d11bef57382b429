package com.garriria.launcher.application.di;

import com.garriria.launcher.api.ApiService;

import j.n;

/**
 * Supplies ApiService from ServiceModule, using the retrofit provider.
 */
public final class ServiceModule_ProvideApiServiceFactory implements c.b.b_2<ApiService> {
  private final ServiceModule serviceModule;

  private final e.a.a_2<n> retrofitProvider;

  public ServiceModule_ProvideApiServiceFactory(ServiceModule serviceModule,
      e.a.a_2<n> retrofitProvider) {
    this.serviceModule = serviceModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // retrofitProvider.get() runs on every call. Whether the instance is shared depends on the
    // provider given.
    return c.b.c_2.b(serviceModule.provideApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static c.b.b_2<ApiService> create(ServiceModule serviceModule,
      e.a.a_2<n> retrofitProvider) {
    return new ServiceModule_ProvideApiServiceFactory(serviceModule, retrofitProvider);
  }
}
