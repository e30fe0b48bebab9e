/*
 * Exposes the two StrokedTextView children of the animated_stroked_text_view layout, named
 * currentTextView and nextTextView, together with their FrameLayout root. inflate builds the
 * layout and calls bind. bind resolves both children by id and either returns the binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;
import com.garrirex.customwidget.StrokedTextView;

public final class AnimatedStrokedTextViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StrokedTextView currentTextView;

  @NonNull
  public final StrokedTextView nextTextView;

  private AnimatedStrokedTextViewBinding(@NonNull FrameLayout rootView,
      @NonNull StrokedTextView currentTextView, @NonNull StrokedTextView nextTextView) {
    this.rootView = rootView;
    this.currentTextView = currentTextView;
    this.nextTextView = nextTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimatedStrokedTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without attaching; when attachToParent is true, it is added to parent
   * afterwards, and parent must then be non-null.
   */
  @NonNull
  public static AnimatedStrokedTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.animated_stroked_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimatedStrokedTextViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error reported below.
    int id;
    // currentTextView is checked before nextTextView, so if both are missing, only
    // current_text_view's id appears in the error.
    missingId: {
      id = R.id.currentTextView;
      StrokedTextView currentTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentTextView == null) {
        break missingId;
      }

      id = R.id.nextTextView;
      StrokedTextView nextTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextTextView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both children are found, so a root of the wrong
      // type fails with ClassCastException, not with the missing-view error.
      return new AnimatedStrokedTextViewBinding((FrameLayout) rootView, currentTextView,
          nextTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
