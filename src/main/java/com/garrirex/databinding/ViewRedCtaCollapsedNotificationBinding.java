/*
 * Binds the view_red_cta_collapsed_notification resource, a RelativeLayout with title, subtitle
 * and timer text views and no image. bind resolves timer, tvSubTitle and tvTitle in order and
 * throws a NullPointerException naming the first id it misses. Otherwise it returns a binding
 * around the cast root. inflate builds the views and delegates to bind.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class ViewRedCtaCollapsedNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ViewRedCtaCollapsedNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView timer, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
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
  public static ViewRedCtaCollapsedNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRedCtaCollapsedNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_red_cta_collapsed_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whatever attachToParent is, the returned binding wraps the inflated RelativeLayout, never
    // parent.
    return bind(root);
  }

  @NonNull
  public static ViewRedCtaCollapsedNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Lookup starts at timer because this layout has no imgNoti; the three ids checked are the
      // same resources the expanded binding reads.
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

      return new ViewRedCtaCollapsedNotificationBinding((RelativeLayout) rootView, timer,
          tvSubTitle, tvTitle);
    }
    // Reached only through break, so id always holds the lookup that failed, for example
    // R.id.tvTitle when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
