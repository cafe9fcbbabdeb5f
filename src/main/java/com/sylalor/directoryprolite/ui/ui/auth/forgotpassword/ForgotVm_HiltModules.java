package com.sylalor.directoryprolite.ui.ui.auth.forgotpassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import javax.annotation.processing.Generated;

@Generated("androidx.hilt.AndroidXHiltProcessor")
// @formatter:off
@SuppressWarnings({
  "unchecked",
  "cast",
  "deprecation"
})
public final class ForgotVm_HiltModules {
  private ForgotVm_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.sylalor.directoryprolite.ui.ui.auth.forgotpassword.ForgotVm")
    @HiltViewModelMap
    public abstract ViewModel binds(ForgotVm vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylalor.directoryprolite.ui.ui.auth.forgotpassword.ForgotVm";
    }
  }
}
// @formatter:on
