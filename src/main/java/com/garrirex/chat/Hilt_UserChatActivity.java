/*
 * Injects UserChatActivity's dependencies through Hilt, on top of BaseActivity. The constructor
 * registers a context-available listener that calls inject(). inject() takes the component from
 * the lazily built ActivityComponentManager, casts it to the injector and fills the subclass's
 * fields. View models come from Hilt's activity factory, with the superclass factory as fallback.
 */
package com.garrirex.chat;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.garrirex.agora.openlive.ui.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Generated base class for UserChatActivity to fulfill Hilt dependency graph. */
public abstract class Hilt_UserChatActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_UserChatActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // ComponentActivity fires this listener at the start of its onCreate, so injected fields are
    // ready once super.onCreate returns in the subclass.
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
    // A second dispatch of the listener finds the flag set and does nothing. The flag is set
    // before injection, so an injector that throws is not retried.
    if (!injected) {
      injected = true;
      ((UserChatActivity_GeneratedInjector) this.generatedComponent()).injectUserChatActivity(UnsafeCasts.<UserChatActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
