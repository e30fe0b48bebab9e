/*
 * Binds the survey layout: a continue text view, a RecyclerView and a heading under a
 * ConstraintLayout root. inflate creates R.layout.fragment_survey and passes the root to bind,
 * which finds the children by id in order. The root is kept both as the private root for getRoot
 * and as the public field nestedScrollView. A missing child ends bind with a NullPointerException
 * naming its id.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

/** A view binding class for the layout file fragment_survey.xml. */
public final class FragmentSurveyBinding implements ViewBinding {
  /**
   * Same object as nestedScrollView.
   */
  @NonNull private final ConstraintLayout rootView;

  /** View pointer for the textview. */
  @NonNull public final AppCompatTextView btnContinue;

  /** A constraint layout. */
  @NonNull public final ConstraintLayout nestedScrollView;

  /** A recycler view. */
  @NonNull public final RecyclerView recyclerView;

  /** View pointer for the textview. */
  @NonNull public final AppCompatTextView tvHeading;

  private FragmentSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnContinue, @NonNull ConstraintLayout nestedScrollView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvHeading) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; attachment goes through addView, so bind
   * always gets the layout root.
   */
  @NonNull
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run as btnContinue, recyclerView, tvHeading, with the root cast between the first two.
   * Example: with btnContinue missing, id holds R.id.btnContinue and the cast never runs.
   */
  @NonNull
  public static FragmentSurveyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnContinue;
      AppCompatTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // nestedScrollView is the root itself, typed ConstraintLayout; a root of another type fails
      // here with ClassCastException once btnContinue has been found.
      ConstraintLayout nestedScrollView = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root is passed as both rootView and
      // nestedScrollView.
      return new FragmentSurveyBinding((ConstraintLayout) rootView, btnContinue, nestedScrollView,
          recyclerView, tvHeading);
    }
    // E.g. "com.garrirex:id/tvHeading" when the heading is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
