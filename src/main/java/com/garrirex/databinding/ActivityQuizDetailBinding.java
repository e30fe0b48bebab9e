/*
 * Binds the quiz detail layout, whose root is a RelativeLayout with one required child, a linear
 * progress indicator. The inflate methods build the tree from R.layout.activity_quiz_detail and
 * pass the root to bind, which returns an instance only if that child is found. If it is not
 * found, bind throws a NullPointerException naming the id.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.garrirex.R;

public final class ActivityQuizDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearProgressIndicator parentProgressBar;

  private ActivityQuizDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearProgressIndicator parentProgressBar) {
    this.rootView = rootView;
    this.parentProgressBar = parentProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters; attachment happens below, so bind always receives
    // the inflated RelativeLayout root. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_quiz_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With one lookup the block either returns or falls through to the throw with id set to
    // parent_progress_bar.
    missingId: {
      id = R.id.parent_progress_bar;
      LinearProgressIndicator parentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (parentProgressBar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout, otherwise
      // ClassCastException is thrown.
      return new ActivityQuizDetailBinding((RelativeLayout) rootView, parentProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
