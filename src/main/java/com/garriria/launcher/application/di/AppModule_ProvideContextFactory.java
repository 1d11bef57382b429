package com.garriria.launcher.application.di;

import android.content.Context;

public final class AppModule_ProvideContextFactory implements c.b.b_2<Context> {
  private final AppModule module;

  public AppModule_ProvideContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // The module must hold a non-null Context. The message marks null as not allowed here.
    return c.b.c_2.b(module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static c.b.b_2<Context> create(AppModule module) {
    return new AppModule_ProvideContextFactory(module);
  }
}
