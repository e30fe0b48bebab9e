/*
 * Binds the faq_layout_item layout: inflate builds the tree, and bind resolves four required
 * children (answerTV, arrowIV, count and questionTV) under a ConstraintLayout root. An absent id
 * stops binding with a NullPointerException that names that resource.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

/**
 * Every public field is non-null, because the only way to get an instance is through bind's
 * checks.
 */
public final class FaqLayoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView answerTV;

  @NonNull
  public final AppCompatImageView arrowIV;

  @NonNull
  public final AppCompatTextView count;

  @NonNull
  public final AppCompatTextView questionTV;

  private FaqLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView answerTV, @NonNull AppCompatImageView arrowIV,
      @NonNull AppCompatTextView count, @NonNull AppCompatTextView questionTV) {
    this.rootView = rootView;
    this.answerTV = answerTV;
    this.arrowIV = arrowIV;
    this.count = count;
    this.questionTV = questionTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. Attachment, if asked for, happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.faq_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout holding all four ids. Lookups go answerTV, arrowIV, count,
   * questionTV, and the first one missing is the one named in the error.
   */
  @NonNull
  public static FaqLayoutItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.answerTV;
      AppCompatTextView answerTV = ViewBindings.findChildViewById(rootView, id);
      if (answerTV == null) {
        break missingId;
      }

      id = R.id.arrowIV;
      AppCompatImageView arrowIV = ViewBindings.findChildViewById(rootView, id);
      if (arrowIV == null) {
        break missingId;
      }

      id = R.id.count;
      AppCompatTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.questionTV;
      AppCompatTextView questionTV = ViewBindings.findChildViewById(rootView, id);
      if (questionTV == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout, even when
      // all four children were found.
      return new FaqLayoutItemBinding((ConstraintLayout) rootView, answerTV, arrowIV, count,
          questionTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
