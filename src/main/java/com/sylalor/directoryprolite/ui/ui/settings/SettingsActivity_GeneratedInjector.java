/*
 * Declares the one method through which Hilt injects a SettingsActivity's dependencies.
 */
package com.sylalor.directoryprolite.ui.ui.settings;

public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
