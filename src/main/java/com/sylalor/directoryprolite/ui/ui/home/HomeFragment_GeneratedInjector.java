/*
 * Declares the one method a Dagger component uses to inject dependencies into a HomeFragment.
 */
package com.sylalor.directoryprolite.ui.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
