/*
 * Holds typed references to every view the quiz result layout needs: a root ConstraintLayout, two
 * nested ConstraintLayouts, a pie chart from the MPAndroidChart library, a linear progress
 * indicator, three ProgressBars, a RecyclerView and ten text views. The two inflate methods create
 * the tree from R.layout.activity_quiz_result and pass its root to bind. bind runs eighteen
 * lookups in a fixed order, and the first absent view makes it throw a NullPointerException with
 * that view's resource name. Otherwise it hands all eighteen views and the root to the private
 * constructor. Every field is final, so the binding always points at the views of the tree it was
 * built from.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.garrirex.R;

public final class ActivityQuizResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a LinearProgressIndicator from the Material library, unlike progressCorrect,
   * progressInCorrect and progressUnattempted, which are platform ProgressBars; code that
   * configures them must use each class's own API.
   */
  @NonNull
  public final LinearProgressIndicator activityQuizResultParentProgressBar;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * The field name layout matches the id R.id.layout, which is a view id and separate from the
   * layout resource R.layout.activity_quiz_result inflated below.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final ProgressBar progressCorrect;

  @NonNull
  public final ProgressBar progressInCorrect;

  @NonNull
  public final ProgressBar progressUnattempted;

  @NonNull
  public final RecyclerView suggestionRv;

  @NonNull
  public final AppCompatTextView tvCorrect;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDownloadCertificate;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvInCorrect;

  @NonNull
  public final AppCompatTextView tvLeaderboard;

  @NonNull
  public final AppCompatTextView tvMarksObtained;

  @NonNull
  public final AppCompatTextView tvMarksObtainedHeading;

  @NonNull
  public final AppCompatTextView tvUnattempted;

  @NonNull
  public final AppCompatTextView viewSolution;

  /**
   * The nineteen parameters are positional, and ten of them are AppCompatTextView while three are
   * ProgressBar. Swapping two of the same type here or in the call from bind would compile and
   * silently bind the wrong views, so the order must match both the field list and that call.
   */
  private ActivityQuizResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator activityQuizResultParentProgressBar,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout layout,
      @NonNull PieChart pieChart, @NonNull ProgressBar progressCorrect,
      @NonNull ProgressBar progressInCorrect, @NonNull ProgressBar progressUnattempted,
      @NonNull RecyclerView suggestionRv, @NonNull AppCompatTextView tvCorrect,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDownloadCertificate,
      @NonNull AppCompatTextView tvHeading, @NonNull AppCompatTextView tvInCorrect,
      @NonNull AppCompatTextView tvLeaderboard, @NonNull AppCompatTextView tvMarksObtained,
      @NonNull AppCompatTextView tvMarksObtainedHeading, @NonNull AppCompatTextView tvUnattempted,
      @NonNull AppCompatTextView viewSolution) {
    this.rootView = rootView;
    this.activityQuizResultParentProgressBar = activityQuizResultParentProgressBar;
    this.clTop = clTop;
    this.layout = layout;
    this.pieChart = pieChart;
    this.progressCorrect = progressCorrect;
    this.progressInCorrect = progressInCorrect;
    this.progressUnattempted = progressUnattempted;
    this.suggestionRv = suggestionRv;
    this.tvCorrect = tvCorrect;
    this.tvDate = tvDate;
    this.tvDownloadCertificate = tvDownloadCertificate;
    this.tvHeading = tvHeading;
    this.tvInCorrect = tvInCorrect;
    this.tvLeaderboard = tvLeaderboard;
    this.tvMarksObtained = tvMarksObtained;
    this.tvMarksObtainedHeading = tvMarksObtainedHeading;
    this.tvUnattempted = tvUnattempted;
    this.viewSolution = viewSolution;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout's root, which bind
    // needs. When attachToParent is true it is added to parent separately, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_quiz_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null from any of the eighteen lookups breaks out of this block with id holding that
    // lookup's id, and the code after it reports that id. Lookups run from
    // activity_quiz_result_parent_progress_bar down to view_solution, so if both tvDate and
    // viewSolution were missing, only tvDate would be named.
    missingId: {
      id = R.id.activity_quiz_result_parent_progress_bar;
      // findChildViewById is generic, so its result is cast on assignment; a view with this id
      // whose class is not LinearProgressIndicator throws ClassCastException here rather than
      // taking the missing-view path.
      LinearProgressIndicator activityQuizResultParentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (activityQuizResultParentProgressBar == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.pieChart;
      // PieChart comes from the MPAndroidChart library, so the view with id pieChart in the layout
      // must be that class or a subclass for this assignment to succeed.
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.progressCorrect;
      ProgressBar progressCorrect = ViewBindings.findChildViewById(rootView, id);
      if (progressCorrect == null) {
        break missingId;
      }

      id = R.id.progressInCorrect;
      ProgressBar progressInCorrect = ViewBindings.findChildViewById(rootView, id);
      if (progressInCorrect == null) {
        break missingId;
      }

      id = R.id.progressUnattempted;
      ProgressBar progressUnattempted = ViewBindings.findChildViewById(rootView, id);
      if (progressUnattempted == null) {
        break missingId;
      }

      id = R.id.suggestion_rv;
      RecyclerView suggestionRv = ViewBindings.findChildViewById(rootView, id);
      if (suggestionRv == null) {
        break missingId;
      }

      id = R.id.tvCorrect;
      AppCompatTextView tvCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrect == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDownloadCertificate;
      AppCompatTextView tvDownloadCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadCertificate == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvInCorrect;
      AppCompatTextView tvInCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvInCorrect == null) {
        break missingId;
      }

      id = R.id.tvLeaderboard;
      AppCompatTextView tvLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderboard == null) {
        break missingId;
      }

      id = R.id.tvMarksObtained;
      AppCompatTextView tvMarksObtained = ViewBindings.findChildViewById(rootView, id);
      if (tvMarksObtained == null) {
        break missingId;
      }

      id = R.id.tvMarksObtainedHeading;
      AppCompatTextView tvMarksObtainedHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvMarksObtainedHeading == null) {
        break missingId;
      }

      id = R.id.tvUnattempted;
      AppCompatTextView tvUnattempted = ViewBindings.findChildViewById(rootView, id);
      if (tvUnattempted == null) {
        break missingId;
      }

      id = R.id.view_solution;
      AppCompatTextView viewSolution = ViewBindings.findChildViewById(rootView, id);
      if (viewSolution == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; casting rootView to ConstraintLayout
      // throws ClassCastException if the layout's top element is of another type.
      return new ActivityQuizResultBinding((ConstraintLayout) rootView,
          activityQuizResultParentProgressBar, clTop, layout, pieChart, progressCorrect,
          progressInCorrect, progressUnattempted, suggestionRv, tvCorrect, tvDate,
          tvDownloadCertificate, tvHeading, tvInCorrect, tvLeaderboard, tvMarksObtained,
          tvMarksObtainedHeading, tvUnattempted, viewSolution);
    }
    // getResourceName converts the numeric id to package:type/entry form, so a missing
    // suggestionRv produces a message ending in id/suggestion_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
