/*
 * Creates VerifyVm objects for Dagger. It holds a Provider of AppRepo and hands what that provider
 * returns to newInstance, so every get call builds a separate VerifyVm.
 */
package com.sylalor.directoryprolite.ui.ui.auth.verifyemail;

import com.sylalor.directoryprolite.ui.repository.AppRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyVm_Factory implements Factory<VerifyVm> {
  private final Provider<AppRepo> appRepoProvider;

  public VerifyVm_Factory(Provider<AppRepo> appRepoProvider) {
    this.appRepoProvider = appRepoProvider;
  }

  /**
   * Queries the provider again on each call rather than caching an AppRepo in this factory.
   */
  @Override
  public VerifyVm get() {
    return newInstance(appRepoProvider.get());
  }

  public static VerifyVm_Factory create(Provider<AppRepo> appRepoProvider) {
    return new VerifyVm_Factory(appRepoProvider);
  }

  /**
   * Static path that skips providers and is usable when an AppRepo is already at hand.
   */
  public static VerifyVm newInstance(AppRepo appRepo) {
    return new VerifyVm(appRepo);
  }
}
