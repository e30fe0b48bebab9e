/*
 * Base activity that injects a CardGameActivity once its context is available. The constructor
 * registers a listener, the listener calls inject, and inject casts this to a component holder,
 * fetches its component and passes the activity to injectCardGameActivity.
 */
package com.garrirex.game.card;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.garrirex.base.BaseInternetActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CardGameActivity<B extends ViewBinding> extends BaseInternetActivity<B> {
  /**
   * Guards against running the injection more than once for this object.
   */
  private boolean injected = false;

  Hilt_CardGameActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registering here defers injection until a context exists, because the component is not
    // reached while the constructor runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set before the component call, so later calls do nothing, and an injection that
    // throws is not tried again.
    if (!injected) {
      injected = true;
      ((CardGameActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectCardGameActivity(UnsafeCasts.<CardGameActivity>unsafeCast(this));
    }
  }
}
