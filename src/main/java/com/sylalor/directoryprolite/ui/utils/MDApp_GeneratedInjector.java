/*
 * Declares the injection method for MDApp, which SingletonC below implements.
 */
package com.sylalor.directoryprolite.ui.utils;

public interface MDApp_GeneratedInjector {
  void injectMDApp(MDApp mDApp);
}
