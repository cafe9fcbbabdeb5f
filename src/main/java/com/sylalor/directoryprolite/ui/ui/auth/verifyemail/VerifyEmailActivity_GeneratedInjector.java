/*
 * Declares the one method through which a Dagger component injects dependencies into a
 * VerifyEmailActivity.
 */
package com.sylalor.directoryprolite.ui.ui.auth.verifyemail;

public interface VerifyEmailActivity_GeneratedInjector {
  void injectVerifyEmailActivity(VerifyEmailActivity verifyEmailActivity);
}
