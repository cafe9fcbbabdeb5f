/*
 * Produces HomeViewModel objects for Dagger. It stores a Provider of AppRepo, draws a repository
 * from it on each get, and feeds that to newInstance, so each call returns a separate view model.
 */
package com.sylalor.directoryprolite.ui.ui.home;

import com.sylalor.directoryprolite.ui.repository.AppRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<AppRepo> appRepoProvider;

  public HomeViewModel_Factory(Provider<AppRepo> appRepoProvider) {
    this.appRepoProvider = appRepoProvider;
  }

  /**
   * Asks the provider for AppRepo anew on every call and holds no cached repository here.
   */
  @Override
  public HomeViewModel get() {
    return newInstance(appRepoProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<AppRepo> appRepoProvider) {
    return new HomeViewModel_Factory(appRepoProvider);
  }

  /**
   * Static constructor path for callers that already own an AppRepo.
   */
  public static HomeViewModel newInstance(AppRepo appRepo) {
    return new HomeViewModel(appRepo);
  }
}
