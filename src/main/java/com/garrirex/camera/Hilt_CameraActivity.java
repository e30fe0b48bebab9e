/*
 * Adds Hilt injection to a BaseInternetActivity subclass. A listener registered in the constructor
 * calls inject when a context becomes available, and inject fills the fields once through the
 * component. That component is reached by casting this object to GeneratedComponentManagerHolder,
 * which throws if the object does not implement it.
 */
package com.garrirex.camera;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.garrirex.base.BaseInternetActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Generated base class for CameraActivity to fulfill Hilt dependency graph. */
public abstract class Hilt_CameraActivity<B extends ViewBinding> extends BaseInternetActivity<B> {
  private boolean injected = false;

  Hilt_CameraActivity() {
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
      // Raised before the injector runs, so injection happens once.
      injected = true;
      ((CameraActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectCameraActivity(UnsafeCasts.<CameraActivity>unsafeCast(this));
    }
  }
}
