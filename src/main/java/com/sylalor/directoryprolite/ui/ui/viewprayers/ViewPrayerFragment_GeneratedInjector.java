/*
 * Declares the method a Dagger component implements to inject ViewPrayerFragment's fields.
 */
package com.sylalor.directoryprolite.ui.ui.viewprayers;

public interface ViewPrayerFragment_GeneratedInjector {
  void injectViewPrayerFragment(ViewPrayerFragment viewPrayerFragment);
}
