/*
 * Base activity that gets AgoraActivity injected by Hilt as soon as the activity has a context.
 * The constructor registers a context-available listener, that listener calls inject(), and
 * inject() passes this instance to the activity component through AgoraActivity_GeneratedInjector.
 */
package com.garrirex.agora.openlive.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.garrirex.base.BaseInternetActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Generated base class for AgoraActivity to fulfill Hilt dependency graph. */
public abstract class Hilt_AgoraActivity<B extends ViewBinding> extends BaseInternetActivity<B> {
  /**
   * Set the first time inject() runs, so later calls from the listener or any other caller skip a
   * second injection.
   */
  private boolean injected = false;

  Hilt_AgoraActivity() {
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
      ((AgoraActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectAgoraActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
