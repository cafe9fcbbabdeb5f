/*
 * Builds ChooseLocationVm for Dagger: get() takes an AppRepo from the held provider and hands it
 * to newInstance, which calls the constructor directly.
 */
package com.sylalor.directoryprolite.ui.ui.splash;

import com.sylalor.directoryprolite.ui.repository.AppRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseLocationVm_Factory implements Factory<ChooseLocationVm> {
  private final Provider<AppRepo> appRepoProvider;

  public ChooseLocationVm_Factory(Provider<AppRepo> appRepoProvider) {
    this.appRepoProvider = appRepoProvider;
  }

  @Override
  public ChooseLocationVm get() {
    // The provider is queried on each call, so every get() returns a new view model; whether the
    // AppRepo is shared depends on that provider's binding.
    return newInstance(appRepoProvider.get());
  }

  public static ChooseLocationVm_Factory create(Provider<AppRepo> appRepoProvider) {
    return new ChooseLocationVm_Factory(appRepoProvider);
  }

  public static ChooseLocationVm newInstance(AppRepo appRepo) {
    return new ChooseLocationVm(appRepo);
  }
}
