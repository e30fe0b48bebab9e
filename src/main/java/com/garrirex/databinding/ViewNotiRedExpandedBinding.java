/*
 * Gives typed references to the view_noti_red_expanded resource, a RelativeLayout with an image
 * and three text views, built only from framework widgets. bind searches the tree for imgNoti,
 * timer, tvSubTitle and tvTitle in that order. The first one not found ends the labeled block, and
 * a NullPointerException is thrown with its resource name; otherwise the private constructor
 * receives all four. inflate creates the views and forwards the root to bind.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class ViewNotiRedExpandedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNoti;

  /**
   * Uses the same R.id.timer resource as ViewRedCtaCollapsedNotificationBinding, as do tvSubTitle
   * and tvTitle.
   */
  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ViewNotiRedExpandedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgNoti,
      @NonNull TextView timer, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgNoti = imgNoti;
    this.timer = timer;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotiRedExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from the inflater until something attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotiRedExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_noti_red_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotiRedExpandedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.imgNoti;
      ImageView imgNoti = ViewBindings.findChildViewById(rootView, id);
      if (imgNoti == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after all four lookups pass; any other root type
      // fails here with ClassCastException.
      return new ViewNotiRedExpandedBinding((RelativeLayout) rootView, imgNoti, timer, tvSubTitle,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
