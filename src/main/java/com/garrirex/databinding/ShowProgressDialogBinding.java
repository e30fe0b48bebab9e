/*
 * Wraps the show_progress_dialog view tree and exposes a LottieAnimationView and a text view as
 * final fields. inflate builds the tree and passes it to bind, which looks up progressBar and then
 * uopload_text. If either is absent, bind throws a NullPointerException naming the first missing
 * id.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garrirex.R;

public final class ShowProgressDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final AppCompatTextView uoploadText;

  private ShowProgressDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView progressBar, @NonNull AppCompatTextView uoploadText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.uoploadText = uoploadText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No container: the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which throws if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.show_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowProgressDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // progressBar is checked first, so if both views are absent only its id is reported.
    missingId: {
      id = R.id.progressBar;
      // A view under this id that is not a LottieAnimationView throws ClassCastException on
      // assignment, not the missing-view exception.
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.uopload_text;
      AppCompatTextView uoploadText = ViewBindings.findChildViewById(rootView, id);
      if (uoploadText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups pass, so a root of another
      // type fails here.
      return new ShowProgressDialogBinding((ConstraintLayout) rootView, progressBar, uoploadText);
    }
    // Reached only by a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
