/*
 * Binds subscribe_button_progress_bar, a RelativeLayout root holding a progress bar, a progress
 * container, a text label and a success container. inflate creates the layout and passes the root
 * to bind. bind must find all four children by id before it builds the holder, whose fields are
 * final.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class SubscribeButtonProgressBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar customButtonProgressBar;

  /**
   * This field and customButtonSuccessRelativeLayout have the same type, and bind tells them apart
   * only by id. Swapping their ids in the layout would swap the two fields without any error.
   */
  @NonNull
  public final RelativeLayout customButtonProgressRl;

  @NonNull
  public final AppCompatTextView customButtonProgressTextView;

  @NonNull
  public final RelativeLayout customButtonSuccessRelativeLayout;

  private SubscribeButtonProgressBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar customButtonProgressBar,
      @NonNull RelativeLayout customButtonProgressRl,
      @NonNull AppCompatTextView customButtonProgressTextView,
      @NonNull RelativeLayout customButtonSuccessRelativeLayout) {
    this.rootView = rootView;
    this.customButtonProgressBar = customButtonProgressBar;
    this.customButtonProgressRl = customButtonProgressRl;
    this.customButtonProgressTextView = customButtonProgressTextView;
    this.customButtonSuccessRelativeLayout = customButtonSuccessRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribeButtonProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribeButtonProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root; addView needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.subscribe_button_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribeButtonProgressBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups stop at the first null. A missing custom_button_progress_text_view, for example,
    // leaves id at that value, skips the success layout search, and is the id reported.
    missingId: {
      id = R.id.custom_button_progress_bar;
      ProgressBar customButtonProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (customButtonProgressBar == null) {
        break missingId;
      }

      id = R.id.custom_button_progress_rl;
      RelativeLayout customButtonProgressRl = ViewBindings.findChildViewById(rootView, id);
      if (customButtonProgressRl == null) {
        break missingId;
      }

      id = R.id.custom_button_progress_text_view;
      AppCompatTextView customButtonProgressTextView = ViewBindings.findChildViewById(rootView, id);
      if (customButtonProgressTextView == null) {
        break missingId;
      }

      id = R.id.custom_button_success_relative_layout;
      RelativeLayout customButtonSuccessRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (customButtonSuccessRelativeLayout == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type fails here with
      // ClassCastException.
      return new SubscribeButtonProgressBarBinding((RelativeLayout) rootView,
          customButtonProgressBar, customButtonProgressRl, customButtonProgressTextView,
          customButtonSuccessRelativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
