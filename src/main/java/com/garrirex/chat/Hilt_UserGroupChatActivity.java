/*
 * Base activity that gets UserGroupChatActivity injected by Hilt once the activity has a context.
 * The constructor adds a listener that calls inject(), and inject() hands this instance to the
 * activity component at most once.
 */
package com.garrirex.chat;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.garrirex.base.BaseInternetActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Generated base class for UserGroupChatActivity to fulfill Hilt dependency graph. */
public abstract class Hilt_UserGroupChatActivity<B extends ViewBinding> extends BaseInternetActivity<B> {
  private boolean injected = false;

  Hilt_UserGroupChatActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener fires during ComponentActivity.onCreate, so injected fields are set before the
    // rest of the subclass's onCreate.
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
      injected = true;
      ((UserGroupChatActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectUserGroupChatActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
