/*
 * Injects a ReferEarnHomeActivity's dependencies through Hilt while extending BaseHomeActivity
 * with the same view-binding type. The constructor registers a context-available listener that
 * calls inject. inject takes the component from this activity and hands the activity to its
 * ReferEarnHomeActivity injector.
 */
package com.garrirex.referandearn;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.garrirex.base.BaseHomeActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReferEarnHomeActivity<B extends ViewBinding> extends BaseHomeActivity<B> {

  /**
   * Set before the component call, so injection happens at most once per activity instance.
   */
  private boolean injected = false;

  Hilt_ReferEarnHomeActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injects once the activity's context becomes available
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_ReferEarnHomeActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ReferEarnHomeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectReferEarnHomeActivity(UnsafeCasts.<ReferEarnHomeActivity>unsafeCast(this));
    }
  }
}
