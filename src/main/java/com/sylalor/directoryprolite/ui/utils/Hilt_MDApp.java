package com.sylalor.directoryprolite.ui.utils;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import java.lang.Object;
import java.lang.Override;

/**
 * Base of the @HiltAndroidApp MDApp. It builds the singleton component Dagger generates from
 * MDApp_HiltComponents, with the application as its context, and injects MDApp in onCreate before
 * MDApp's own onCreate runs.
 */
public abstract class Hilt_MDApp extends Application implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerMDApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_MDApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // The cast is safe because MDApp is the only class extending Hilt_MDApp.
    ((MDApp_GeneratedInjector) generatedComponent()).injectMDApp(UnsafeCasts.<MDApp>unsafeCast(this));
    super.onCreate();
  }
}
