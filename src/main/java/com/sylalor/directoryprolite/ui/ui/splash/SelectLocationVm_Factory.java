/*
 * Builds SelectLocationVm for Dagger: get() takes an AppRepo from the held provider and hands it
 * to newInstance, which calls the constructor directly.
 */
package com.sylalor.directoryprolite.ui.ui.splash;

import com.sylalor.directoryprolite.ui.repository.AppRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectLocationVm_Factory implements Factory<SelectLocationVm> {
  private final Provider<AppRepo> appRepoProvider;

  public SelectLocationVm_Factory(Provider<AppRepo> appRepoProvider) {
    this.appRepoProvider = appRepoProvider;
  }

  @Override
  public SelectLocationVm get() {
    // The provider is queried on each call, so every get() returns a new view model; whether the
    // AppRepo is shared depends on that provider's binding.
    return newInstance(appRepoProvider.get());
  }

  public static SelectLocationVm_Factory create(Provider<AppRepo> appRepoProvider) {
    return new SelectLocationVm_Factory(appRepoProvider);
  }

  public static SelectLocationVm newInstance(AppRepo appRepo) {
    return new SelectLocationVm(appRepo);
  }
}
