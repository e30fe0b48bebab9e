/*
 * Injects QuizSolutionActivity a single time once a context exists. The constructor adds a context
 * listener that calls inject(), and inject() takes the component from this activity, seen as a
 * GeneratedComponentManagerHolder, and injects the activity with it.
 */
package com.garrirex._testseries.quiz_solution;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.garrirex.base.BaseInternetActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Generated base class for QuizSolutionActivity to fulfill Hilt dependency graph. */
public abstract class Hilt_QuizSolutionActivity<B extends ViewBinding> extends BaseInternetActivity<B> {
  private boolean injected = false;

  Hilt_QuizSolutionActivity() {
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
      // Because the flag is set first, a second inject() call on the same instance injects
      // nothing.
      injected = true;
      ((QuizSolutionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectQuizSolutionActivity(UnsafeCasts.<QuizSolutionActivity>unsafeCast(this));
    }
  }
}
