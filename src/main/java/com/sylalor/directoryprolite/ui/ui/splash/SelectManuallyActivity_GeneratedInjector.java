/*
 * Declares the method a Dagger component implements to inject SelectManuallyActivity's fields.
 */
package com.sylalor.directoryprolite.ui.ui.splash;

public interface SelectManuallyActivity_GeneratedInjector {
  void injectSelectManuallyActivity(SelectManuallyActivity selectManuallyActivity);
}
