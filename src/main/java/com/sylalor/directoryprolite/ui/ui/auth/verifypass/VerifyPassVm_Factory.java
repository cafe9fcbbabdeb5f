/*
 * Creates VerifyPassVm objects for Dagger. The stored Provider of AppRepo is asked for a
 * repository on each get, and that repository goes to newInstance, so every call yields a separate
 * VerifyPassVm.
 */
package com.sylalor.directoryprolite.ui.ui.auth.verifypass;

import com.sylalor.directoryprolite.ui.repository.AppRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyPassVm_Factory implements Factory<VerifyPassVm> {
  private final Provider<AppRepo> appRepoProvider;

  public VerifyPassVm_Factory(Provider<AppRepo> appRepoProvider) {
    this.appRepoProvider = appRepoProvider;
  }

  /**
   * Looks the AppRepo up through the provider on every call and caches nothing in this factory.
   */
  @Override
  public VerifyPassVm get() {
    return newInstance(appRepoProvider.get());
  }

  public static VerifyPassVm_Factory create(Provider<AppRepo> appRepoProvider) {
    return new VerifyPassVm_Factory(appRepoProvider);
  }

  /**
   * Static builder for callers that already hold an AppRepo and need no provider.
   */
  public static VerifyPassVm newInstance(AppRepo appRepo) {
    return new VerifyPassVm(appRepo);
  }
}
