/*
 * Performs one-time dependency injection for the streak coin details screen. A listener added in
 * the constructor calls inject when a context becomes available. inject retrieves a
 * StreakCoinDetailsActivity_GeneratedInjector from the activity's component and injects this
 * instance, and the injected flag prevents a second run.
 */
package com.garrirex.userstats;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.garrirex.base.BaseInternetActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StreakCoinDetailsActivity<B extends ViewBinding> extends BaseInternetActivity<B> {
  private boolean injected = false;

  Hilt_StreakCoinDetailsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is raised before injecting, so a later or re-entrant call returns without touching
    // the component.
    if (!injected) {
      injected = true;
      // The casts assume the concrete subclass implements GeneratedComponentManagerHolder and its
      // component implements StreakCoinDetailsActivity_GeneratedInjector; otherwise a
      // ClassCastException is thrown.
      StreakCoinDetailsActivity_GeneratedInjector tempInjector = ((StreakCoinDetailsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent());
      StreakCoinDetailsActivity_GeneratedInjector injector = (StreakCoinDetailsActivity_GeneratedInjector) tempInjector;
      injector.injectStreakCoinDetailsActivity(UnsafeCasts.<StreakCoinDetailsActivity>unsafeCast(this));
    }
  }
}
