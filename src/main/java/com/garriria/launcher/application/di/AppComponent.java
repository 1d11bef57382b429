/*
 * Dagger component contract whose single entry point injects dependencies into a StartActivity.
 */
package com.garriria.launcher.application.di;

import com.garriria.launcher.StartActivity;

public interface AppComponent {
    void inject(StartActivity startActivity);
}
