/*
 * ReelsActivity extends this base, which injects it through Hilt. The constructor hooks a
 * context-available listener, and the listener calls inject as soon as the activity has a context
 * during creation. inject reaches the generated component through a cast and fills the fields just
 * once.
 */
package com.garrirex.storyPlayer;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.garrirex.base.BaseInternetActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Generated base class for ReelsActivity to fulfill Hilt dependency graph. */
public abstract class Hilt_ReelsActivity<B extends ViewBinding> extends BaseInternetActivity<B> {
  private boolean injected = false;

  Hilt_ReelsActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * The hook is set during construction because the context becomes available inside onCreate,
   * before any subclass code there runs.
   */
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
      // The flag flips before injecting, so a repeated inject, from the listener or from
      // BaseInternetActivity, does nothing more.
      injected = true;
      ((ReelsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectReelsActivity(UnsafeCasts.<ReelsActivity>unsafeCast(this));
    }
  }
}
