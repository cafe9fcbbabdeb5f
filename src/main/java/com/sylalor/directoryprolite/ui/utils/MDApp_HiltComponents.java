/*
 * Defines the tree of Dagger components behind Hilt injection for MDApp. SingletonC is the root
 * and installs builders for ActivityRetainedC and ServiceC; ActivityRetainedC installs builders
 * for ActivityC and ViewModelC; ActivityC installs builders for FragmentC and ViewC; FragmentC
 * installs one for ViewWithFragmentC. Each builder module binds a child's Builder to the matching
 * Hilt builder interface, so Hilt's component managers can create children through that interface.
 * Activities, fragments and the app are injected by the component that implements their injector
 * interface.
 */
package com.sylalor.directoryprolite.ui.utils;

import com.sylalor.directoryprolite.ui.MainActivity_GeneratedInjector;
import com.sylalor.directoryprolite.ui.module.AppModule;
import com.sylalor.directoryprolite.ui.ui.auth.forgotpassword.ForgotPasswordActivity_GeneratedInjector;
import com.sylalor.directoryprolite.ui.ui.auth.forgotpassword.ForgotVm_HiltModules;
import com.sylalor.directoryprolite.ui.ui.auth.verifyemail.VerifyEmailActivity_GeneratedInjector;
import com.sylalor.directoryprolite.ui.ui.auth.verifyemail.VerifyVm_HiltModules;
import com.sylalor.directoryprolite.ui.ui.auth.verifypass.VerifyPassVm_HiltModules;
import com.sylalor.directoryprolite.ui.ui.auth.verifypass.VerifyPasswordActivity_GeneratedInjector;
import com.sylalor.directoryprolite.ui.ui.coupon.BusinessCouponVM_HiltModules;
import com.sylalor.directoryprolite.ui.ui.coupon.BusinessListingCoupon_GeneratedInjector;
import com.sylalor.directoryprolite.ui.ui.coupon.QRCodegenerator_GeneratedInjector;
import com.sylalor.directoryprolite.ui.ui.home.HomeFragment_GeneratedInjector;
import com.sylalor.directoryprolite.ui.ui.home.HomeViewModel_HiltModules;
import com.sylalor.directoryprolite.ui.ui.home.TodayDuaViewModel_HiltModules;
import com.sylalor.directoryprolite.ui.ui.home.WallCloak_GeneratedInjector;
import com.sylalor.directoryprolite.ui.ui.home.viewall.ViewAllActivity_GeneratedInjector;
import com.sylalor.directoryprolite.ui.ui.home.viewall.ViewAllVm_HiltModules;
import com.sylalor.directoryprolite.ui.ui.login.LoginActivity_GeneratedInjector;
import com.sylalor.directoryprolite.ui.ui.login.LoginVm_HiltModules;
import com.sylalor.directoryprolite.ui.ui.nearme.NearMeActivity_GeneratedInjector;
import com.sylalor.directoryprolite.ui.ui.settings.SettingsActivity_GeneratedInjector;
import com.sylalor.directoryprolite.ui.ui.settings.SettingsVm_HiltModules;
import com.sylalor.directoryprolite.ui.ui.signup.SignUpActivity_GeneratedInjector;
import com.sylalor.directoryprolite.ui.ui.signup.SignUpVm_HiltModules;
import com.sylalor.directoryprolite.ui.ui.splash.ChooseLocationActivity_GeneratedInjector;
import com.sylalor.directoryprolite.ui.ui.splash.ChooseLocationVm_HiltModules;
import com.sylalor.directoryprolite.ui.ui.splash.SelectLocationVm_HiltModules;
import com.sylalor.directoryprolite.ui.ui.splash.SelectManuallyActivity_GeneratedInjector;
import com.sylalor.directoryprolite.ui.ui.viewprayers.ClaimBusinessActivity_GeneratedInjector;
import com.sylalor.directoryprolite.ui.ui.viewprayers.SuggestAnEditPage_GeneratedInjector;
import com.sylalor.directoryprolite.ui.ui.viewprayers.VerifyBusiness_GeneratedInjector;
import com.sylalor.directoryprolite.ui.ui.viewprayers.ViewPrayerFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class MDApp_HiltComponents {
  /**
   * The class only groups the nested modules and components, and the private constructor keeps it
   * from being instantiated.
   */
  private MDApp_HiltComponents() {
  }

  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ActivityRetainedC a direct child of the root; SingletonC also
   * hands this builder out through its retained-component builder entry point.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each activity component is created beneath a retained
   * component.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityC, so ViewC is created for views attached directly to an activity.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in FragmentC, so ViewWithFragmentC is created beneath a fragment rather than an
   * activity.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes every fragment component a child of its activity's
   * component.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in SingletonC, so service components hang directly off the root.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Subcomponent(
      modules = {
          BusinessCouponVM_HiltModules.BindsModule.class,
          ChooseLocationVm_HiltModules.BindsModule.class,
          ForgotVm_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LoginVm_HiltModules.BindsModule.class,
          SelectLocationVm_HiltModules.BindsModule.class,
          SettingsVm_HiltModules.BindsModule.class,
          SignUpVm_HiltModules.BindsModule.class,
          TodayDuaViewModel_HiltModules.BindsModule.class,
          VerifyPassVm_HiltModules.BindsModule.class,
          VerifyVm_HiltModules.BindsModule.class,
          ViewAllVm_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Extends ViewModelComponentBuilder so ViewModelCBuilderModule can bind it; it adds no
    // methods.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          BusinessCouponVM_HiltModules.KeyModule.class,
          ChooseLocationVm_HiltModules.KeyModule.class,
          ForgotVm_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LoginVm_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          SelectLocationVm_HiltModules.KeyModule.class,
          SettingsVm_HiltModules.KeyModule.class,
          SignUpVm_HiltModules.KeyModule.class,
          TodayDuaViewModel_HiltModules.KeyModule.class,
          VerifyPassVm_HiltModules.KeyModule.class,
          VerifyVm_HiltModules.KeyModule.class,
          ViewAllVm_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Extends ActivityRetainedComponentBuilder so ActivityRetainedCBuilderModule can bind it.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          ViewCBuilderModule.class,
          FragmentCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ForgotPasswordActivity_GeneratedInjector, VerifyEmailActivity_GeneratedInjector,
      VerifyPasswordActivity_GeneratedInjector, BusinessListingCoupon_GeneratedInjector,
      QRCodegenerator_GeneratedInjector, WallCloak_GeneratedInjector, ViewAllActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector, NearMeActivity_GeneratedInjector, SettingsActivity_GeneratedInjector,
      SignUpActivity_GeneratedInjector, ChooseLocationActivity_GeneratedInjector,
      SelectManuallyActivity_GeneratedInjector, ClaimBusinessActivity_GeneratedInjector,
      SuggestAnEditPage_GeneratedInjector, VerifyBusiness_GeneratedInjector, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Extends ActivityComponentBuilder so ActivityCBuilderModule can bind it.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of ActivityC that injects HomeFragment and ViewPrayerFragment; FragmentEntryPoint gives
   * fragments the view-model factory, and ViewWithFragmentCBuilderModule lets views inside a
   * fragment get a component from it.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements HomeFragment_GeneratedInjector,
      ViewPrayerFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Extends FragmentComponentBuilder so FragmentCBuilderModule can bind it.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC for views attached straight to an activity; with no modules or injectors of
   * its own it only passes on the bindings it inherits.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Extends ViewComponentBuilder so ViewCBuilderModule can bind it.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Extends ViewWithFragmentComponentBuilder so ViewWithFragmentCBuilderModule can bind it.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of SingletonC for services; it declares no modules or injectors, so it only passes on
   * the root's bindings.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Extends ServiceComponentBuilder so ServiceCBuilderModule can bind it.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MDApp_GeneratedInjector, SingletonComponent,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      GeneratedComponent {
  }
}
