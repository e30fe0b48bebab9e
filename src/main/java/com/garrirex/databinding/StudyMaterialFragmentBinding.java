/*
 * Binds the study_material_fragment layout, whose ConstraintLayout root holds a circular loader, a
 * linear progress indicator, a course RecyclerView and a quote block with an image and text.
 * inflate passes the new root to bind. bind searches for six children by id and reuses the root
 * itself as parentViewLL, so getRoot and parentViewLL return the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.garrirex.R;

public final class StudyMaterialFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator circularLoader;

  @NonNull
  public final AppCompatImageView commaIv;

  @NonNull
  public final RecyclerView fragmentCoursesRv;

  /**
   * bind never looks this view up by id; it assigns the root view here, so this is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout parentViewLL;

  @NonNull
  public final ConstraintLayout quoteCl;

  @NonNull
  public final AppCompatTextView quoteTv;

  @NonNull
  public final LinearProgressIndicator rvIndicator;

  private StudyMaterialFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator circularLoader, @NonNull AppCompatImageView commaIv,
      @NonNull RecyclerView fragmentCoursesRv, @NonNull ConstraintLayout parentViewLL,
      @NonNull ConstraintLayout quoteCl, @NonNull AppCompatTextView quoteTv,
      @NonNull LinearProgressIndicator rvIndicator) {
    this.rootView = rootView;
    this.circularLoader = circularLoader;
    this.commaIv = commaIv;
    this.fragmentCoursesRv = fragmentCoursesRv;
    this.parentViewLL = parentViewLL;
    this.quoteCl = quoteCl;
    this.quoteTv = quoteTv;
    this.rvIndicator = rvIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyMaterialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyMaterialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the fragment layout's root; addView attaches it and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.study_material_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyMaterialFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Searches run in field order, and the first null leaves id at that lookup. For example, a
    // missing quote_cl means quote_tv and rv_indicator are skipped, and quote_cl is the name
    // reported below.
    missingId: {
      id = R.id.circular_loader;
      CircularProgressIndicator circularLoader = ViewBindings.findChildViewById(rootView, id);
      if (circularLoader == null) {
        break missingId;
      }

      id = R.id.comma_iv;
      AppCompatImageView commaIv = ViewBindings.findChildViewById(rootView, id);
      if (commaIv == null) {
        break missingId;
      }

      id = R.id.fragmentCoursesRv;
      RecyclerView fragmentCoursesRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCoursesRv == null) {
        break missingId;
      }

      // The root is taken by cast instead of an id search, because findChildViewById only looks
      // beneath the root and would never match an id on the root view itself. This step sets no
      // id, so it is never the one reported.
      ConstraintLayout parentViewLL = (ConstraintLayout) rootView;

      id = R.id.quote_cl;
      ConstraintLayout quoteCl = ViewBindings.findChildViewById(rootView, id);
      if (quoteCl == null) {
        break missingId;
      }

      id = R.id.quote_tv;
      AppCompatTextView quoteTv = ViewBindings.findChildViewById(rootView, id);
      if (quoteTv == null) {
        break missingId;
      }

      id = R.id.rv_indicator;
      LinearProgressIndicator rvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvIndicator == null) {
        break missingId;
      }

      // Both casts of rootView refer to the same view; a root of another type would already have
      // failed at the earlier cast.
      return new StudyMaterialFragmentBinding((ConstraintLayout) rootView, circularLoader, commaIv,
          fragmentCoursesRv, parentViewLL, quoteCl, quoteTv, rvIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
