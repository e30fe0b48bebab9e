/*
 * Base activity for MockTestReportActivity that injects its members once. The constructor adds a
 * context-available listener that calls inject. The first inject call sets the injected flag, gets
 * the component from this activity as a GeneratedComponentManagerHolder and hands the activity to
 * injectMockTestReportActivity.
 */
package com.garrirex._testseries.mocktest.viewreport;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.garrirex.base.BaseInternetActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MockTestReportActivity<B extends ViewBinding> extends BaseInternetActivity<B> {
  private boolean injected = false;

  Hilt_MockTestReportActivity() {
    super();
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
    // Set before the call, so a second inject, even one reached during injection, does nothing.
    if (!injected) {
      injected = true;
      ((MockTestReportActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectMockTestReportActivity(UnsafeCasts.<MockTestReportActivity>unsafeCast(this));
    }
  }
}
