package com.sylalor.directoryprolite.ui.ui.auth.forgotpassword;

import com.sylalor.directoryprolite.ui.repository.AppRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ForgotVm_Factory implements Factory<ForgotVm> {
  private final Provider<AppRepo> appRepoProvider;

  public ForgotVm_Factory(Provider<AppRepo> appRepoProvider) {
    this.appRepoProvider = appRepoProvider;
  }

  @Override
  public ForgotVm get() {
    return newInstance(appRepoProvider.get());
  }

  public static ForgotVm_Factory create(Provider<AppRepo> appRepoProvider) {
    return new ForgotVm_Factory(appRepoProvider);
  }

  public static ForgotVm newInstance(AppRepo appRepo) {
    return new ForgotVm(appRepo);
  }
}
