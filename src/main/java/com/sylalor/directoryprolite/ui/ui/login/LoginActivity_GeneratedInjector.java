/*
 * Declares the one method through which Hilt injects a LoginActivity's dependencies.
 */
package com.sylalor.directoryprolite.ui.ui.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
