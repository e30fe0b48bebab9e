/*
 * Base activity that gets ExoPlayerNewActivity injected by Hilt once its context is ready. The
 * listener added in the constructor triggers inject(), which runs the component's
 * injectExoPlayerNewActivity only on its first call.
 */
package com.garrirex.agora.openlive.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.garrirex.base.BaseInternetActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Generated base class for ExoPlayerNewActivity to fulfill Hilt dependency graph. */
public abstract class Hilt_ExoPlayerNewActivity<B extends ViewBinding> extends BaseInternetActivity<B> {
  private boolean injected = false;

  /**
   * Registering here puts the listener in place before onCreate, where ComponentActivity
   * dispatches context availability, so injection finishes before subclass code in onCreate runs.
   */
  Hilt_ExoPlayerNewActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
      new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
      });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ExoPlayerNewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectExoPlayerNewActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
