/*
 * Supplies the ChooseLocationVm key string as a Dagger Factory by delegating to
 * KeyModule.provide(), with one stateless instance held in a lazily loaded holder class.
 */
package com.sylalor.directoryprolite.ui.ui.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseLocationVm_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChooseLocationVm_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, which a non-nullable provision may not do.
    return Preconditions.checkNotNullFromProvides(ChooseLocationVm_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChooseLocationVm_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseLocationVm_HiltModules_KeyModule_ProvideFactory();
  }
}
