/*
 * Gives ProfileActivity its injected members when its context becomes available: a listener added
 * in the constructor calls inject(), which reads the component from this activity as a
 * GeneratedComponentManagerHolder and injects the activity through
 * ProfileActivity_GeneratedInjector.
 */
package com.garrirex._profile.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.garrirex.base.BaseInternetActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Generated base class for ProfileActivity to fulfill Hilt dependency graph. */
public abstract class Hilt_ProfileActivity<B extends ViewBinding> extends BaseInternetActivity<B> {
  private boolean injected = false;

  Hilt_ProfileActivity() {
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
      // Flipped before injecting, so any later inject() call on this instance is a no-op.
      injected = true;
      ((ProfileActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectProfileActivity(UnsafeCasts.<ProfileActivity>unsafeCast(this));
    }
  }
}
