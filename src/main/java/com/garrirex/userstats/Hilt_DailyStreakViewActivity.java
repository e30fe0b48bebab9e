/*
 * Runs dependency injection for the daily streak screen as soon as the activity has a context. The
 * constructor attaches a context listener, which calls inject. inject then takes a
 * DailyStreakViewActivity_GeneratedInjector from this activity's component and passes it this
 * object, and the injected flag limits this to one run.
 */
package com.garrirex.userstats;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.garrirex.base.BaseInternetActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DailyStreakViewActivity<B extends ViewBinding> extends BaseInternetActivity<B> {
  private boolean injected = false;

  Hilt_DailyStreakViewActivity() {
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
    if (!injected) {
      // Setting the flag before the injector call means repeated or nested calls to inject do
      // nothing.
      injected = true;
      // This throws ClassCastException unless the subclass is a GeneratedComponentManagerHolder
      // whose component implements DailyStreakViewActivity_GeneratedInjector.
      DailyStreakViewActivity_GeneratedInjector tempInjector = ((DailyStreakViewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent());
      DailyStreakViewActivity_GeneratedInjector injector = (DailyStreakViewActivity_GeneratedInjector) tempInjector;
      injector.injectDailyStreakViewActivity(UnsafeCasts.<DailyStreakViewActivity>unsafeCast(this));
    }
  }
}
