/*
 * Builds SettingsVm instances for Dagger. get() takes an AppRepo from the held provider on each
 * call and passes it to newInstance, so every call yields a new view model. The static create()
 * only wraps the provider and fetches nothing yet.
 */
package com.sylalor.directoryprolite.ui.ui.settings;

import com.sylalor.directoryprolite.ui.repository.AppRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsVm_Factory implements Factory<SettingsVm> {
  private final Provider<AppRepo> appRepoProvider;

  public SettingsVm_Factory(Provider<AppRepo> appRepoProvider) {
    this.appRepoProvider = appRepoProvider;
  }

  @Override
  public SettingsVm get() {
    return newInstance(appRepoProvider.get());
  }

  public static SettingsVm_Factory create(Provider<AppRepo> appRepoProvider) {
    return new SettingsVm_Factory(appRepoProvider);
  }

  public static SettingsVm newInstance(AppRepo appRepo) {
    return new SettingsVm(appRepo);
  }
}
