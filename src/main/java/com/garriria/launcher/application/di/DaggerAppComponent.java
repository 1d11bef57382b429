package com.garriria.launcher.application.di;

import android.content.Context;

import com.garriria.launcher.StartActivity;
import com.garriria.launcher.StartActivity_MembersInjector;
import com.garriria.launcher.api.ApiService;

import j.n;

public final class DaggerAppComponent implements AppComponent {
  private e.a.a_2<b.b.b.f_2> gsonProvider;

  private e.a.a_2<j.e_2.a_2> converterFactoryProvider;

  private e.a.a_2<Context> contextProvider;

  private e.a.a_2<n.b_2> retrofitBuilderProvider;

  private e.a.a_2<n> retrofitProvider;

  private e.a.a_2<ApiService> apiServiceProvider;

  private c.a_2<StartActivity> startActivityInjector;

  /**
   * Instances come only from Builder.build(), after the modules are checked.
   */
  private DaggerAppComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each provider is built from those assigned before it. Gson feeds the
   * converter factory, that factory and the context feed the builder, then retrofit and finally
   * ApiService.
   */
  private void initialize(final Builder builder) {
    this.gsonProvider = c.b.a_2.a(NetworkModule_ProvideGsonFactory.create(builder.networkModule));
    this.converterFactoryProvider = c.b.a_2.a(NetworkModule_ProvideConverterFactoryFactory.create(builder.networkModule, gsonProvider));
    this.contextProvider = c.b.a_2.a(AppModule_ProvideContextFactory.create(builder.appModule));
    this.retrofitBuilderProvider = c.b.a_2.a(NetworkModule_ProvideRetrofitBuilderFactory.create(builder.networkModule, converterFactoryProvider, contextProvider));
    this.retrofitProvider = c.b.a_2.a(NetworkModule_ProvideRetrofitFactory.create(builder.networkModule, retrofitBuilderProvider));
    this.apiServiceProvider = c.b.a_2.a(ServiceModule_ProvideApiServiceFactory.create(builder.serviceModule, retrofitProvider));
    this.startActivityInjector = StartActivity_MembersInjector.create(apiServiceProvider);
  }

  @Override
  public void inject(StartActivity startActivity) {
    startActivityInjector.a(startActivity);
  }

  public static final class Builder {
    private NetworkModule networkModule;

    private AppModule appModule;

    private ServiceModule serviceModule;

    private Builder() {
    }

    /**
     * networkModule and serviceModule fall back to new instances. appModule has no default,
     * because only it carries the Context.
     */
    public AppComponent build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder setAppModule(AppModule appModule) {
      this.appModule = c.b.c_2.a(appModule);
      return this;
    }
  }
}
