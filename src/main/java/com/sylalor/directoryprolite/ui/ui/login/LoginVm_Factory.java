/*
 * Builds LoginVm instances for Dagger. get() takes an AppRepo from the held provider on each call
 * and passes it to newInstance, so every call yields a new view model. create() only wraps the
 * provider and fetches nothing yet.
 */
package com.sylalor.directoryprolite.ui.ui.login;

import com.sylalor.directoryprolite.ui.repository.AppRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginVm_Factory implements Factory<LoginVm> {
  private final Provider<AppRepo> appRepoProvider;

  public LoginVm_Factory(Provider<AppRepo> appRepoProvider) {
    this.appRepoProvider = appRepoProvider;
  }

  @Override
  public LoginVm get() {
    return newInstance(appRepoProvider.get());
  }

  public static LoginVm_Factory create(Provider<AppRepo> appRepoProvider) {
    return new LoginVm_Factory(appRepoProvider);
  }

  public static LoginVm newInstance(AppRepo appRepo) {
    return new LoginVm(appRepo);
  }
}
