/*
 * Creates TodayDuaViewModel objects for Dagger. The stored Provider of AppRepo supplies a
 * repository on each get, and newInstance wraps it in a new view model, so repeated calls do not
 * return the same object.
 */
package com.sylalor.directoryprolite.ui.ui.home;

import com.sylalor.directoryprolite.ui.repository.AppRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TodayDuaViewModel_Factory implements Factory<TodayDuaViewModel> {
  private final Provider<AppRepo> appRepoProvider;

  public TodayDuaViewModel_Factory(Provider<AppRepo> appRepoProvider) {
    this.appRepoProvider = appRepoProvider;
  }

  /**
   * Draws the AppRepo from the provider every time and keeps no reference in this factory.
   */
  @Override
  public TodayDuaViewModel get() {
    return newInstance(appRepoProvider.get());
  }

  public static TodayDuaViewModel_Factory create(Provider<AppRepo> appRepoProvider) {
    return new TodayDuaViewModel_Factory(appRepoProvider);
  }

  /**
   * Static builder that takes an existing AppRepo directly, for callers with no provider at hand.
   */
  public static TodayDuaViewModel newInstance(AppRepo appRepo) {
    return new TodayDuaViewModel(appRepo);
  }
}
