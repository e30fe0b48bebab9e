/*
 * Base activity that gets IncomingCallActivity injected by Hilt when its context becomes
 * available. A listener registered in the constructor calls inject(), which fetches the activity
 * component and calls injectIncomingCallActivity.
 */
package com.garrirex.callView;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.garrirex.base.BaseInternetActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Generated base class for IncomingCallActivity to fulfill Hilt dependency graph. */
public abstract class Hilt_IncomingCallActivity<B extends ViewBinding> extends BaseInternetActivity<B> {
  /**
   * Flips to true before the injector call, so any repeat call to inject(), even one made during
   * injection, does nothing.
   */
  private boolean injected = false;

  Hilt_IncomingCallActivity() {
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
      ((IncomingCallActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectIncomingCallActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
