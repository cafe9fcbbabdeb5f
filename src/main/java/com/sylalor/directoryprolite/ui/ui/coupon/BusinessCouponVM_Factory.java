/*
 * Builds BusinessCouponVM objects for Dagger. It keeps a Provider of AppRepo, fetches a repository
 * from it on each get, and passes that to newInstance, so every call returns a separate view
 * model.
 */
package com.sylalor.directoryprolite.ui.ui.coupon;

import com.sylalor.directoryprolite.ui.repository.AppRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessCouponVM_Factory implements Factory<BusinessCouponVM> {
  private final Provider<AppRepo> appRepoProvider;

  public BusinessCouponVM_Factory(Provider<AppRepo> appRepoProvider) {
    this.appRepoProvider = appRepoProvider;
  }

  /**
   * Fetches the AppRepo through the provider on each call and keeps no reference between calls.
   */
  @Override
  public BusinessCouponVM get() {
    return newInstance(appRepoProvider.get());
  }

  public static BusinessCouponVM_Factory create(Provider<AppRepo> appRepoProvider) {
    return new BusinessCouponVM_Factory(appRepoProvider);
  }

  /**
   * Static constructor path for code that already has an AppRepo and needs no provider.
   */
  public static BusinessCouponVM newInstance(AppRepo appRepo) {
    return new BusinessCouponVM(appRepo);
  }
}
