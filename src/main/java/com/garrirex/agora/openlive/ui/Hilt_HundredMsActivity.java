/*
 * Base activity that gets HundredMsActivity injected by Hilt when its context becomes available.
 * The constructor wires a listener to inject(), and an injected flag limits injection to one run
 * per instance.
 */
package com.garrirex.agora.openlive.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.garrirex.base.BaseInternetActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Generated base class for HundredMsActivity to fulfill Hilt dependency graph. */
public abstract class Hilt_HundredMsActivity<B extends ViewBinding> extends BaseInternetActivity<B> {
  private boolean injected = false;

  Hilt_HundredMsActivity() {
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
    // The casts below require the runtime object to implement GeneratedComponentManagerHolder and
    // its component to implement HundredMsActivity_GeneratedInjector; otherwise they throw
    // ClassCastException.
    if (!injected) {
      injected = true;
      ((HundredMsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectHundredMsActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
