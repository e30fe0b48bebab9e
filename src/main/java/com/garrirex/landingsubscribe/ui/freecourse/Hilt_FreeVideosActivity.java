/*
 * Gives FreeVideosActivity a Hilt activity component and fills its injected fields when the
 * activity's context becomes available. The component manager is built lazily and at most once,
 * behind a lock, and both generatedComponent and inject use it. The framework gets Hilt's activity
 * ViewModel factory wrapping the default factory, so this activity's view models can receive
 * injections.
 */
package com.garrirex.landingsubscribe.ui.freecourse;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Generated base class for FreeVideosActivity to fulfill Hilt dependency graph. */
public abstract class Hilt_FreeVideosActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * With the lock, volatile makes double-checked creation sound: a non-null read always sees a
   * fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_FreeVideosActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered from the constructor, so the injection happens inside onCreate before subclass
    // code that runs after super.onCreate.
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
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag keeps injection to a single run however often inject() is called.
    if (!injected) {
      injected = true;
      ((FreeVideosActivity_GeneratedInjector) this.generatedComponent()).injectFreeVideosActivity(UnsafeCasts.<FreeVideosActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
