/*
 * Declares the one method through which Hilt injects a SignUpActivity's dependencies.
 */
package com.sylalor.directoryprolite.ui.ui.signup;

public interface SignUpActivity_GeneratedInjector {
  void injectSignUpActivity(SignUpActivity signUpActivity);
}
