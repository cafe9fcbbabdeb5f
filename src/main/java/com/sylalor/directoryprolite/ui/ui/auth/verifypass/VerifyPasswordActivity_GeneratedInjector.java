/*
 * Declares the one method a Dagger component uses to inject dependencies into a
 * VerifyPasswordActivity.
 */
package com.sylalor.directoryprolite.ui.ui.auth.verifypass;

public interface VerifyPasswordActivity_GeneratedInjector {
  void injectVerifyPasswordActivity(VerifyPasswordActivity verifyPasswordActivity);
}
