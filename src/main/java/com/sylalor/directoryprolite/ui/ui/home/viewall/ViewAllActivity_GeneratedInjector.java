/*
 * Declares the one method through which Hilt injects a ViewAllActivity's dependencies.
 */
package com.sylalor.directoryprolite.ui.ui.home.viewall;

public interface ViewAllActivity_GeneratedInjector {
  void injectViewAllActivity(ViewAllActivity viewAllActivity);
}
