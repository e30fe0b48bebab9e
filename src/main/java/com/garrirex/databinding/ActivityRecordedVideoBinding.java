/*
 * Wraps the activity_recorded_video layout in typed view references. inflate builds the tree from
 * the layout resource and optionally attaches it, then bind finds ten views by id and passes them
 * to the private constructor. The root must be a ConstraintLayout and every id must exist; the
 * first missing id makes bind throw, so the public final fields are never null. getRoot gives
 * callers the top-level layout.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.garrirex.R;

public final class ActivityRecordedVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FragmentContainerView, so fragments can be placed in it by its id; this class only holds the
   * reference.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ConstraintLayout rlChapters;

  @NonNull
  public final ConstraintLayout rlPdf;

  @NonNull
  public final ConstraintLayout rlSpinner;

  @NonNull
  public final ConstraintLayout rlTabs;

  /**
   * Named rvIndicator here but looked up under R.id.rv_indicator; the field name is the camel-case
   * form of that id.
   */
  @NonNull
  public final LinearProgressIndicator rvIndicator;

  @NonNull
  public final HorizontalScrollView svHorizontal;

  @NonNull
  public final AppCompatTextView tvChapterFilterText;

  @NonNull
  public final AppCompatTextView tvFilterText;

  @NonNull
  public final AppCompatTextView tvpdffilter;

  private ActivityRecordedVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ConstraintLayout rlChapters,
      @NonNull ConstraintLayout rlPdf, @NonNull ConstraintLayout rlSpinner,
      @NonNull ConstraintLayout rlTabs, @NonNull LinearProgressIndicator rvIndicator,
      @NonNull HorizontalScrollView svHorizontal, @NonNull AppCompatTextView tvChapterFilterText,
      @NonNull AppCompatTextView tvFilterText, @NonNull AppCompatTextView tvpdffilter) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.rlChapters = rlChapters;
    this.rlPdf = rlPdf;
    this.rlSpinner = rlSpinner;
    this.rlTabs = rlTabs;
    this.rvIndicator = rvIndicator;
    this.svHorizontal = svHorizontal;
    this.tvChapterFilterText = tvChapterFilterText;
    this.tvFilterText = tvFilterText;
    this.tvpdffilter = tvpdffilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so the inflated root comes back rather than parent, while
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_recorded_video, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout; it is cast for the root field only after all
   * lookups succeed, so a wrong root type fails last.
   */
  @NonNull
  public static ActivityRecordedVideoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first null. For example, if fragmentContainer
    // through rlTabs are found but rv_indicator is not, id holds R.id.rv_indicator and the message
    // names it, while svHorizontal and the three text views are never looked up.
    missingId: {
      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.rlChapters;
      ConstraintLayout rlChapters = ViewBindings.findChildViewById(rootView, id);
      if (rlChapters == null) {
        break missingId;
      }

      id = R.id.rlPdf;
      ConstraintLayout rlPdf = ViewBindings.findChildViewById(rootView, id);
      if (rlPdf == null) {
        break missingId;
      }

      id = R.id.rlSpinner;
      ConstraintLayout rlSpinner = ViewBindings.findChildViewById(rootView, id);
      if (rlSpinner == null) {
        break missingId;
      }

      id = R.id.rlTabs;
      ConstraintLayout rlTabs = ViewBindings.findChildViewById(rootView, id);
      if (rlTabs == null) {
        break missingId;
      }

      id = R.id.rv_indicator;
      LinearProgressIndicator rvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvIndicator == null) {
        break missingId;
      }

      id = R.id.svHorizontal;
      HorizontalScrollView svHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (svHorizontal == null) {
        break missingId;
      }

      id = R.id.tvChapterFilterText;
      AppCompatTextView tvChapterFilterText = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterFilterText == null) {
        break missingId;
      }

      id = R.id.tvFilterText;
      AppCompatTextView tvFilterText = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterText == null) {
        break missingId;
      }

      id = R.id.tvpdffilter;
      AppCompatTextView tvpdffilter = ViewBindings.findChildViewById(rootView, id);
      if (tvpdffilter == null) {
        break missingId;
      }

      // Argument order must match the constructor; four are ConstraintLayout and three are
      // AppCompatTextView, so a swap would still compile.
      return new ActivityRecordedVideoBinding((ConstraintLayout) rootView, fragmentContainer,
          rlChapters, rlPdf, rlSpinner, rlTabs, rvIndicator, svHorizontal, tvChapterFilterText,
          tvFilterText, tvpdffilter);
    }
    // The resource name makes the exception message readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
