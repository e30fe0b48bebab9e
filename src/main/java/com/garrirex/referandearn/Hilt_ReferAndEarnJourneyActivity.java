/*
 * Injects a ReferAndEarnJourneyActivity's dependencies through Hilt while extending
 * BaseInternetActivity with the same view-binding type. The constructor adds a listener that fires
 * when the context becomes available and calls inject. inject gets the component from this
 * activity and passes the activity to its ReferAndEarnJourneyActivity injector.
 */
package com.garrirex.referandearn;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.garrirex.base.BaseInternetActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReferAndEarnJourneyActivity<B extends ViewBinding> extends BaseInternetActivity<B> {

  /**
   * Flipped to true before injecting, so repeated inject calls from the listener or a subclass do
   * nothing.
   */
  private boolean injected = false;

  Hilt_ReferAndEarnJourneyActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injects once the activity's context becomes available
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_ReferAndEarnJourneyActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ReferAndEarnJourneyActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectReferAndEarnJourneyActivity(UnsafeCasts.<ReferAndEarnJourneyActivity>unsafeCast(this));
    }
  }
}
