package com.garriria.launcher;

import com.garriria.launcher.api.ApiService;

/**
 * Sets the ApiService on StartActivity through setApi. Each injection asks the provider again.
 */
public final class StartActivity_MembersInjector implements c.a_2<StartActivity> {
  private final e.a.a_2<ApiService> apiServiceProvider;

  public StartActivity_MembersInjector(e.a.a_2<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static c.a_2<StartActivity> create(e.a.a_2<ApiService> apiServiceProvider) {
    return new StartActivity_MembersInjector(apiServiceProvider);
  }

  @Override
  public void a(StartActivity instance) {
    // A null target is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setApi(apiServiceProvider.get());
  }
}
