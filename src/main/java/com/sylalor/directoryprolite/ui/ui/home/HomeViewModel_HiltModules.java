/*
 * Exposes HomeViewModel to Hilt's view model lookup in two parts. BindsModule puts the instance
 * into a map keyed by the class name, and KeyModule adds the same name to a key set.
 */
package com.sylalor.directoryprolite.ui.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to KeyModule.provide's string, because the map entry and the set
     * entry are matched on that text.
     */
    @Binds
    @IntoMap
    @StringKey("com.sylalor.directoryprolite.ui.ui.home.HomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Set contribution that adds this name beside other view model names without replacing them.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylalor.directoryprolite.ui.ui.home.HomeViewModel";
    }
  }
}
