/*
 * Hands KeyModule's class-name string to Dagger. get() and the static provide() both call
 * KeyModule.provide() and pass the result through a non-null check. create() returns one shared,
 * stateless instance.
 */
package com.sylalor.directoryprolite.ui.ui.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpVm_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignUpVm_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SignUpVm_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the shared instance until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final SignUpVm_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignUpVm_HiltModules_KeyModule_ProvideFactory();
  }
}
