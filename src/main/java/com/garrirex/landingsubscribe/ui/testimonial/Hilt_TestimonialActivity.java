/*
 * Injects a TestimonialActivity's dependencies through Hilt once the activity gets its context.
 * The constructor registers a context-available listener, and that listener calls inject. inject
 * casts the activity to a component holder, takes its component as the TestimonialActivity
 * injector and hands it the activity.
 */
package com.garrirex.landingsubscribe.ui.testimonial;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.garrirex.base.BaseInternetActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TestimonialActivity<B extends ViewBinding> extends BaseInternetActivity<B> {

  /**
   * Set before injecting, so a later call to inject does nothing and the component fills in this
   * activity only once.
   */
  private boolean injected = false;

  Hilt_TestimonialActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injects once the activity's context becomes available
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_TestimonialActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TestimonialActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTestimonialActivity(UnsafeCasts.<TestimonialActivity>unsafeCast(this));
    }
  }
}
