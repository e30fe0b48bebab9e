/*
 * Base activity for MockTestsActivity that runs member injection once, when a context first
 * becomes available. The constructor registers a listener, and that listener calls inject. inject
 * casts this to a GeneratedComponentManagerHolder, takes its component as a
 * MockTestsActivity_GeneratedInjector and passes the activity to injectMockTestsActivity.
 */
package com.garrirex._testseries.mocktest;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.garrirex.base.BaseInternetActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MockTestsActivity<B extends ViewBinding> extends BaseInternetActivity<B> {
  private boolean injected = false;

  Hilt_MockTestsActivity() {
    super();
    // Registered in the constructor so injection is ready to run as soon as the activity's context
    // exists.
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
    // The flag makes repeated inject calls a no-op after the first one.
    if (!injected) {
      injected = true;
      ((MockTestsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectMockTestsActivity(UnsafeCasts.<MockTestsActivity>unsafeCast(this));
    }
  }
}
