/*
 * Registers BusinessCouponVM with Hilt's view model lookup. BindsModule adds the instance to a map
 * under its class name, and KeyModule adds the same name to a key set, so the two must stay
 * aligned.
 */
package com.sylalor.directoryprolite.ui.ui.coupon;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BusinessCouponVM_HiltModules {
  private BusinessCouponVM_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Must carry the exact text KeyModule.provide returns, since both entries identify this view
     * model by that string.
     */
    @Binds
    @IntoMap
    @StringKey("com.sylalor.directoryprolite.ui.ui.coupon.BusinessCouponVM")
    @HiltViewModelMap
    public abstract ViewModel binds(BusinessCouponVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Set contribution that adds this name next to other view model names without replacing them.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylalor.directoryprolite.ui.ui.coupon.BusinessCouponVM";
    }
  }
}
