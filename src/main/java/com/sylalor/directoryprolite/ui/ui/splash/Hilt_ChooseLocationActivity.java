/*
 * The constructor adds a listener that runs inject() once the activity has a context. inject()
 * reaches the activity component through componentManager(), whose manager is created at most once
 * under componentManagerLock, and injects this object as a ChooseLocationActivity. The injected
 * flag stops a second injection. Any ViewModelProvider lookup that uses the default factory goes
 * through Hilt's activity factory, with the BaseActivity factory passed in as its delegate.
 */
package com.sylalor.directoryprolite.ui.ui.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import com.sylalor.directoryprolite.ui.ui.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base Hilt gives ChooseLocationActivity: it injects the activity once a context is available and hands
 * out the Hilt view-model factory.
 */
public abstract class Hilt_ChooseLocationActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Stays null until the first componentManager() call; volatile pairs with the double-checked
   * lock below.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ChooseLocationActivity() {
    super();
    // Hooking in from the constructor means the listener exists before the context arrives, so
    // injection is never skipped.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check inside the lock keeps racing threads from creating two managers.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Flipped before injecting, so repeated context events leave the already injected fields
      // alone.
      injected = true;
      ((ChooseLocationActivity_GeneratedInjector) this.generatedComponent()).injectChooseLocationActivity(UnsafeCasts.<ChooseLocationActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
