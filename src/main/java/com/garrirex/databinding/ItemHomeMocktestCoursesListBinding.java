/*
 * Gives typed access to the views of the item_home_mocktest_courses_list layout, either by
 * inflating that layout or by wrapping a root that is already inflated. Both inflate overloads end
 * in bind. bind looks up each required child by id and stops at the first one it cannot find; when
 * all are found it passes them to the private constructor. The root CardView is stored twice, once
 * as the private root and once as cvMockTest, so getRoot and that field return the same view.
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

public final class ItemHomeMocktestCoursesListBinding implements ViewBinding {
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

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * a null check or is the root itself.
   */
  private ItemHomeMocktestCoursesListBinding(@NonNull CardView rootView, @NonNull CardView cvMockTest,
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
  public static ItemHomeMocktestCoursesListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to any
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMocktestCoursesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets parent supply layout params, and inflate then returns the item
    // root rather than the parent; attaching is done by hand on the next lines. attachToParent
    // true needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_home_mocktest_courses_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMocktestCoursesListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The root is the card itself, so no lookup or id change is needed; a root that is not a
      // CardView fails here with a ClassCastException rather than the missing-id error.
      CardView cvMockTest = (CardView) rootView;

      // id is set before each lookup so that after a break it names the view that was not found.
      // Checks run in field order, so if tvDate and tvSubject are both missing the error names
      // tvDate.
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

      return new ItemHomeMocktestCoursesListBinding((CardView) rootView, cvMockTest, divider,
          imgIcon, tvCourseName, tvDate, tvQuestions, tvStartQuiz, tvSubject);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
