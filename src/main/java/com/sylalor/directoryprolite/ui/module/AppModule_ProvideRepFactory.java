package com.sylalor.directoryprolite.ui.module;

import com.sylalor.directoryprolite.ui.repository.AppRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;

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
public final class AppModule_ProvideRepFactory implements Factory<AppRepo> {
  private final AppModule module;

  public AppModule_ProvideRepFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppRepo get() {
    return provideRep(module);
  }

  public static AppModule_ProvideRepFactory create(AppModule module) {
    return new AppModule_ProvideRepFactory(module);
  }

  public static AppRepo provideRep(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRep());
  }
}
