/*
 * Builds ViewAllVm instances for Dagger. get() takes an AppRepo from the held provider on each
 * call and passes it to newInstance, so every call yields a new view model. The static create()
 * only wraps the provider, and no AppRepo is fetched until get() runs.
 */
package com.sylalor.directoryprolite.ui.ui.home.viewall;

import com.sylalor.directoryprolite.ui.repository.AppRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewAllVm_Factory implements Factory<ViewAllVm> {
  private final Provider<AppRepo> appRepoProvider;

  public ViewAllVm_Factory(Provider<AppRepo> appRepoProvider) {
    this.appRepoProvider = appRepoProvider;
  }

  @Override
  public ViewAllVm get() {
    return newInstance(appRepoProvider.get());
  }

  public static ViewAllVm_Factory create(Provider<AppRepo> appRepoProvider) {
    return new ViewAllVm_Factory(appRepoProvider);
  }

  public static ViewAllVm newInstance(AppRepo appRepo) {
    return new ViewAllVm(appRepo);
  }
}
