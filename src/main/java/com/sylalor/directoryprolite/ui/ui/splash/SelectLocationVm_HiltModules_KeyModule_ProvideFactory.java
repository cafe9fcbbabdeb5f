/*
 * Supplies the SelectLocationVm key string as a Dagger Factory by delegating to
 * KeyModule.provide(), with one stateless instance held in a lazily loaded holder class.
 */
package com.sylalor.directoryprolite.ui.ui.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectLocationVm_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectLocationVm_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, which a non-nullable provision may not do.
    return Preconditions.checkNotNullFromProvides(SelectLocationVm_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectLocationVm_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectLocationVm_HiltModules_KeyModule_ProvideFactory();
  }
}
