/*
 * Binds custom_button_progress_bar: a RelativeLayout root with a progress bar, a text view and two
 * nested RelativeLayouts. inflate builds the tree and passes its root to bind. bind looks up the
 * four children by id in order and stops with NullPointerException at the first absent one.
 * Otherwise it casts the root and returns a binding whose public fields reference those views.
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

public final class CustomButtonProgressBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar customButtonProgressBar;

  /**
   * Found by id among the root's descendants, so it is a different view from the RelativeLayout
   * returned by getRoot.
   */
  @NonNull
  public final RelativeLayout customButtonProgressRl;

  @NonNull
  public final AppCompatTextView customButtonProgressTextView;

  /**
   * A second nested RelativeLayout; both inner layouts and the root share the RelativeLayout type,
   * so only the id tells them apart.
   */
  @NonNull
  public final RelativeLayout customButtonSuccessRelativeLayout;

  private CustomButtonProgressBarBinding(@NonNull RelativeLayout rootView,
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
  public static CustomButtonProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomButtonProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so a given parent still supplies layout parameters; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.custom_button_progress_bar, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomButtonProgressBarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups follow declaration order; e.g. if the text view is missing, the progress bar and
      // inner layout have already been found, the success layout is never checked, and the text
      // view's id is reported.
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

      // Reached only when all four children were found; the root cast fails with
      // ClassCastException for a non-RelativeLayout root.
      return new CustomButtonProgressBarBinding((RelativeLayout) rootView, customButtonProgressBar,
          customButtonProgressRl, customButtonProgressTextView, customButtonSuccessRelativeLayout);
    }
    // Turns the failing id into its package:type/entry resource name so the exception shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
