/*
 * Builds typed references to the views of the item_my_mock_test layout so callers can reach each
 * view without looking it up by id. Both inflate overloads create the view tree and pass its root
 * to bind. bind checks that every required child exists, then keeps the references in public final
 * fields. Nothing is lazy or mutable after construction, so a binding instance always holds a
 * complete set of views.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class ItemMyMockTestBinding implements ViewBinding {
  /**
   * Holds the same object as cvMockTest, because the layout's root is the card itself and bind
   * stores the one root view under both names.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvMockTest;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView tvCourseName;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvQuestions;

  @NonNull
  public final AppCompatTextView tvStartQuiz;

  @NonNull
  public final AppCompatTextView tvSubject;

  private ItemMyMockTestBinding(@NonNull CardView rootView, @NonNull CardView cvMockTest,
      @NonNull View divider, @NonNull AppCompatImageView imgIcon,
      @NonNull AppCompatTextView tvCourseName, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvQuestions, @NonNull AppCompatTextView tvStartQuiz,
      @NonNull AppCompatTextView tvSubject) {
    this.rootView = rootView;
    this.cvMockTest = cvMockTest;
    this.divider = divider;
    this.imgIcon = imgIcon;
    this.tvCourseName = tvCourseName;
    this.tvDate = tvDate;
    this.tvQuestions = tvQuestions;
    this.tvStartQuiz = tvStartQuiz;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMockTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout params are not resolved against any
    // container, and the returned view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMockTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached on purpose and attaches afterwards. The parent, when given, only supplies
    // layout params, and passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_my_mock_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMockTestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id pointing at the view
    // that was not found.
    missingId: {
      // The root is cast rather than searched for, since findChildViewById looks only below the
      // root. A root that is not a CardView throws ClassCastException here.
      CardView cvMockTest = (CardView) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      AppCompatTextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvQuestions;
      AppCompatTextView tvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestions == null) {
        break missingId;
      }

      id = R.id.tvStartQuiz;
      AppCompatTextView tvStartQuiz = ViewBindings.findChildViewById(rootView, id);
      if (tvStartQuiz == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      AppCompatTextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      return new ItemMyMockTestBinding((CardView) rootView, cvMockTest, divider, imgIcon,
          tvCourseName, tvDate, tvQuestions, tvStartQuiz, tvSubject);
    }
    // Because checks run in a fixed order, only the first absent view is reported. For example, if
    // tvDate and tvSubject are both missing, the message names tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
