/*
 * Binds notification_image, a layout made of a single ImageView that is both the root and imgNoti.
 * The inflate overloads expand the layout and give its root to bind, which throws
 * NullPointerException on null and casts the view.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrirex.R;

public final class NotificationImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imgNoti;

  private NotificationImageBinding(@NonNull ImageView rootView, @NonNull ImageView imgNoti) {
    this.rootView = rootView;
    this.imgNoti = imgNoti;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.notification_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No lookup by id: the root itself is the view, so a differently typed root throws
    // ClassCastException here.
    ImageView imgNoti = (ImageView) rootView;

    return new NotificationImageBinding((ImageView) rootView, imgNoti);
  }
}
