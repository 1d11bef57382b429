/*
 * Dagger factory whose get calls NetworkModule.provideGson and rejects a null result with
 * NullPointerException. It takes no providers, so it starts the network provider chain.
 */
package com.garriria.launcher.application.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideGsonFactory implements Factory<Gson> {
  private final NetworkModule networkModule;

  public NetworkModule_ProvideGsonFactory(NetworkModule networkModule) {
    this.networkModule = networkModule;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(networkModule.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(NetworkModule networkModule) {
    return new NetworkModule_ProvideGsonFactory(networkModule);
  }
}
