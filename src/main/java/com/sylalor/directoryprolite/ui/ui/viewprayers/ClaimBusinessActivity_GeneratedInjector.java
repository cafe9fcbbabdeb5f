/*
 * Declares the method a Dagger component implements to inject ClaimBusinessActivity's fields.
 */
package com.sylalor.directoryprolite.ui.ui.viewprayers;

public interface ClaimBusinessActivity_GeneratedInjector {
  void injectClaimBusinessActivity(ClaimBusinessActivity claimBusinessActivity);
}
