/*
 * Builds SignUpVm instances for Dagger. get() takes an AppRepo from the held provider on each call
 * and passes it to newInstance, so every call yields a new view model. The static create() only
 * wraps the provider and fetches nothing yet.
 */
package com.sylalor.directoryprolite.ui.ui.signup;

import com.sylalor.directoryprolite.ui.repository.AppRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpVm_Factory implements Factory<SignUpVm> {
  private final Provider<AppRepo> appRepoProvider;

  public SignUpVm_Factory(Provider<AppRepo> appRepoProvider) {
    this.appRepoProvider = appRepoProvider;
  }

  @Override
  public SignUpVm get() {
    return newInstance(appRepoProvider.get());
  }

  public static SignUpVm_Factory create(Provider<AppRepo> appRepoProvider) {
    return new SignUpVm_Factory(appRepoProvider);
  }

  public static SignUpVm newInstance(AppRepo appRepo) {
    return new SignUpVm(appRepo);
  }
}
