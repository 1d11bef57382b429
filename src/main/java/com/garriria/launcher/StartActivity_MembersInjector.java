package com.garriria.launcher;

import com.garriria.launcher.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that gives StartActivity its ApiService through setApi, asking the
 * provider on every injection. In DaggerAppComponent that provider is wrapped in DoubleCheck, so
 * every activity receives the same instance.
 */
public final class StartActivity_MembersInjector implements MembersInjector<StartActivity> {
  private final Provider<ApiService> apiServiceProvider;

  public StartActivity_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<StartActivity> create(Provider<ApiService> apiServiceProvider) {
    return new StartActivity_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(StartActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setApi(apiServiceProvider.get());
  }
}
