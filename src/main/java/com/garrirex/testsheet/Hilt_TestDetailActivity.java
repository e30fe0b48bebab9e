/*
 * Injects dependencies into the test detail screen when the activity first gets a context. The
 * constructor registers a context listener, the listener calls inject, and inject fetches a
 * TestDetailActivity_GeneratedInjector from this activity's component and hands it this object.
 * The injected flag makes the work run once per instance.
 */
package com.garrirex.testsheet;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.garrirex.base.BaseInternetActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TestDetailActivity<B extends ViewBinding> extends BaseInternetActivity<B> {
  private boolean injected = false;

  Hilt_TestDetailActivity() {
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
    // The flag is set before injecting, so any later call returns at once, including one made from
    // within the injection.
    if (!injected) {
      injected = true;
      // Both casts succeed only if the concrete subclass implements
      // GeneratedComponentManagerHolder and its component implements the injector interface;
      // otherwise a ClassCastException is thrown.
      TestDetailActivity_GeneratedInjector tempInjector = ((TestDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent());
      TestDetailActivity_GeneratedInjector injector = (TestDetailActivity_GeneratedInjector) tempInjector;
      injector.injectTestDetailActivity(UnsafeCasts.<TestDetailActivity>unsafeCast(this));
    }
  }
}
