/*
 * Declares the method a Dagger component implements to inject ChooseLocationActivity's fields.
 */
package com.sylalor.directoryprolite.ui.ui.splash;

public interface ChooseLocationActivity_GeneratedInjector {
  void injectChooseLocationActivity(ChooseLocationActivity chooseLocationActivity);
}
