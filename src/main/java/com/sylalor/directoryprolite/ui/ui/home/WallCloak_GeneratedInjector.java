/*
 * Declares the one method a Dagger component uses to inject dependencies into a WallCloak.
 */
package com.sylalor.directoryprolite.ui.ui.home;

public interface WallCloak_GeneratedInjector {
  void injectWallCloak(WallCloak wallCloak);
}
