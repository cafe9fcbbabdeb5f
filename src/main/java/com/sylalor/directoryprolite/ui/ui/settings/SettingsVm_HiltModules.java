/*
 * Registers SettingsVm with Hilt's view-model lookup in two halves. BindsModule puts the instance
 * into a map keyed by the class's full name. KeyModule adds that same name to a separate key set.
 */
package com.sylalor.directoryprolite.ui.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsVm_HiltModules {
  private SettingsVm_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.sylalor.directoryprolite.ui.ui.settings.SettingsVm")
    @HiltViewModelMap
    public abstract ViewModel binds(SettingsVm vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This text matches the @StringKey on binds, so the key set and the map name the same entry.
      return "com.sylalor.directoryprolite.ui.ui.settings.SettingsVm";
    }
  }
}
