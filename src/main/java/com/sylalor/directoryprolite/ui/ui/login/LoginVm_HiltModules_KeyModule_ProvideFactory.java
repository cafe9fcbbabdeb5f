/*
 * Hands KeyModule's class-name string to Dagger. get() and the static provide() both call
 * KeyModule.provide() and pass the result through a non-null check. create() returns one shared,
 * stateless instance.
 */
package com.sylalor.directoryprolite.ui.ui.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginVm_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginVm_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginVm_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the shared instance until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final LoginVm_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginVm_HiltModules_KeyModule_ProvideFactory();
  }
}
