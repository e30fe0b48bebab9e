/*
 * Injects the streak profile screen's dependencies once a context exists. The constructor
 * registers a listener that calls inject. inject obtains a StreakProfileActivity_GeneratedInjector
 * from this activity's component and passes it this instance, with the injected flag allowing one
 * run only.
 */
package com.garrirex.userstats;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.garrirex.base.BaseInternetActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StreakProfileActivity<B extends ViewBinding> extends BaseInternetActivity<B> {
  private boolean injected = false;

  Hilt_StreakProfileActivity() {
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
    // The flag is set first, so any further call to inject, even one made during injection, is a
    // no-op.
    if (!injected) {
      injected = true;
      // Both casts fail with ClassCastException unless the subclass holds a component that
      // implements StreakProfileActivity_GeneratedInjector.
      StreakProfileActivity_GeneratedInjector tempInjector = ((StreakProfileActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent());
      StreakProfileActivity_GeneratedInjector injector = (StreakProfileActivity_GeneratedInjector) tempInjector;
      injector.injectStreakProfileActivity(UnsafeCasts.<StreakProfileActivity>unsafeCast(this));
    }
  }
}
