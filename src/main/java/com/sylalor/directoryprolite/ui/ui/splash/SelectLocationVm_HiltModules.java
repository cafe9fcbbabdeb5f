/*
 * Registers SelectLocationVm with Hilt's view-model lookup through two Dagger modules: BindsModule
 * adds the instance to a map of ViewModel keyed by the class name, and KeyModule adds the same
 * name to a key set.
 */
package com.sylalor.directoryprolite.ui.ui.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectLocationVm_HiltModules {
  private SelectLocationVm_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.sylalor.directoryprolite.ui.ui.splash.SelectLocationVm")
    @HiltViewModelMap
    public abstract ViewModel binds(SelectLocationVm vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must equal the @StringKey on binds, since the key set and the map are matched
      // by the same name.
      return "com.sylalor.directoryprolite.ui.ui.splash.SelectLocationVm";
    }
  }
}
