/*
 * Declares the method a Dagger component implements to inject VerifyBusiness's fields.
 */
package com.sylalor.directoryprolite.ui.ui.viewprayers;

public interface VerifyBusiness_GeneratedInjector {
  void injectVerifyBusiness(VerifyBusiness verifyBusiness);
}
