/*
 * Base activity that injects a LabsVideoPlayerActivity once its context is available. The
 * constructor adds a listener whose only job is to call inject. inject then casts this to a
 * component holder, takes its component and hands the activity to injectLabsVideoPlayerActivity.
 */
package com.garrirex.labs;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.garrirex.base.BaseInternetActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LabsVideoPlayerActivity<B extends ViewBinding> extends BaseInternetActivity<B> {
  /**
   * Records whether injection has already run for this object.
   */
  private boolean injected = false;

  Hilt_LabsVideoPlayerActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Defers injection until a context is available rather than doing it during construction.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set before the component call, so repeated calls are no-ops, and an injection
    // that throws is not tried again.
    if (!injected) {
      injected = true;
      ((LabsVideoPlayerActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectLabsVideoPlayerActivity(UnsafeCasts.<LabsVideoPlayerActivity>unsafeCast(this));
    }
  }
}
