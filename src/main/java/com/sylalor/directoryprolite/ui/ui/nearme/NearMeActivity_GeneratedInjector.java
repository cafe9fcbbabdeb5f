/*
 * Declares the one method through which Hilt injects a NearMeActivity's dependencies.
 */
package com.sylalor.directoryprolite.ui.ui.nearme;

public interface NearMeActivity_GeneratedInjector {
  void injectNearMeActivity(NearMeActivity nearMeActivity);
}
