package com.garriria.launcher.application.di;

/**
 * Builds the converter factory from gsonProvider. Whether instances are shared depends on the
 * provider passed in.
 */
public final class NetworkModule_ProvideConverterFactoryFactory implements c.b.b_2<j.e_2.a_2> {
  private final NetworkModule networkModule;

  private final e.a.a_2<b.b.b.f_2> gsonProvider;

  public NetworkModule_ProvideConverterFactoryFactory(NetworkModule networkModule,
      e.a.a_2<b.b.b.f_2> gsonProvider) {
    this.networkModule = networkModule;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public j.e_2.a_2 get() {
    // gsonProvider.get() runs on every get() call.
    return c.b.c_2.b(networkModule.provideConverterFactory(gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static c.b.b_2<j.e_2.a_2> create(NetworkModule networkModule, e.a.a_2<b.b.b.f_2> gsonProvider) {
    return new NetworkModule_ProvideConverterFactoryFactory(networkModule, gsonProvider);
  }
}
