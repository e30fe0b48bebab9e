/*
 * Injects RecordedVideoActivity's dependencies once, as soon as the activity's context becomes
 * available. The constructor registers a listener that calls inject(). inject() casts this to
 * GeneratedComponentManagerHolder, takes its component as RecordedVideoActivity_GeneratedInjector
 * and passes the activity to it.
 */
package com.garrirex.coursedetail.livecourse;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.garrirex.base.BaseInternetActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Generated base class for RecordedVideoActivity to fulfill Hilt dependency graph. */
public abstract class Hilt_RecordedVideoActivity<B extends ViewBinding> extends BaseInternetActivity<B> {
  private boolean injected = false;

  Hilt_RecordedVideoActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
      new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
      });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so any later or nested inject() call returns at
      // once.
      injected = true;
      ((RecordedVideoActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectRecordedVideoActivity(UnsafeCasts.<RecordedVideoActivity>unsafeCast(this));
    }
  }
}
