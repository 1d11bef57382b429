/*
 * Dagger component that links providers in a chain: Gson, then the converter factory, then the
 * Retrofit builder (which also takes the context), then Retrofit, then ApiService. The ApiService
 * provider is then used to inject StartActivity. Each provider is wrapped in DoubleCheck, so each
 * binding is built on its first request and reused afterwards. The Builder requires an AppModule
 * and creates NetworkModule and ServiceModule itself.
 */
package com.garriria.launcher.application.di;

import android.content.Context;

import com.garriria.launcher.StartActivity;
import com.garriria.launcher.StartActivity_MembersInjector;
import com.garriria.launcher.api.ApiService;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Gson> gsonProvider;

  private Provider<Converter.Factory> converterFactoryProvider;

  private Provider<Context> contextProvider;

  private Provider<Retrofit.Builder> retrofitBuilderProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<ApiService> apiServiceProvider;

  private MembersInjector<StartActivity> startActivityInjector;

  private DaggerAppComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each factory captures provider fields assigned
   * before it. Reordering these lines would pass null providers into later factories.
   */
  private void initialize(final Builder builder) {
    this.gsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(builder.networkModule));
    this.converterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideConverterFactoryFactory.create(builder.networkModule, gsonProvider));
    this.contextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
    this.retrofitBuilderProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitBuilderFactory.create(builder.networkModule, converterFactoryProvider, contextProvider));
    this.retrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(builder.networkModule, retrofitBuilderProvider));
    this.apiServiceProvider = DoubleCheck.provider(ServiceModule_ProvideApiServiceFactory.create(builder.serviceModule, retrofitProvider));
    // The injector itself is unscoped and only calls through to the shared ApiService provider on
    // each inject.
    this.startActivityInjector = StartActivity_MembersInjector.create(apiServiceProvider);
  }

  @Override
  public void inject(StartActivity startActivity) {
    startActivityInjector.injectMembers(startActivity);
  }

  public static final class Builder {
    private NetworkModule networkModule;

    private AppModule appModule;

    private ServiceModule serviceModule;

    private Builder() {
    }

    /**
     * Only AppModule has no default, since it needs a context, and leaving it out throws
     * IllegalStateException. The Builder has no setters for the other two modules, so both are
     * always created here.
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
      // checkNotNull throws NullPointerException on a null module, so that failure appears here
      // rather than in build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
