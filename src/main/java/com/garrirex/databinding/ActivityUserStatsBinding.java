/*
 * inflate and bind work the same way as ActivityExoPlayerNewBinding. inflate never lets the
 * inflater attach the view, and bind checks each id in order, remembering the current one so the
 * first missing view is named in the exception. includeShimmer is found as a plain View and
 * wrapped by LayoutShimmerStatsBinding.bind, so its views are reached through the nested binding.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

/**
 * Binds activity_user_stats: the subject spinner, the stats list and includeShimmer as a nested
 * binding.
 */
public final class ActivityUserStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner activityFilterSpinnerSubject;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final LayoutShimmerStatsBinding includeShimmer;

  @NonNull
  public final RecyclerView rvStatsList;

  /**
   * The constructor is private, so bind is the only way to get an instance, and it passes each
   * view only after its lookup has succeeded.
   */
  private ActivityUserStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner activityFilterSpinnerSubject, @NonNull AppCompatImageView backIv,
      @NonNull LayoutShimmerStatsBinding includeShimmer, @NonNull RecyclerView rvStatsList) {
    this.rootView = rootView;
    this.activityFilterSpinnerSubject = activityFilterSpinnerSubject;
    this.backIv = backIv;
    this.includeShimmer = includeShimmer;
    this.rvStatsList = rvStatsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent is passed so the root's layout params come from
    // it.
    View root = inflater.inflate(R.layout.activity_user_stats, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserStatsBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, which the error after the block turns into a name.
    int id;
    missingId: {
      id = R.id.activityFilter_spinner_subject;
      Spinner activityFilterSpinnerSubject = ViewBindings.findChildViewById(rootView, id);
      if (activityFilterSpinnerSubject == null) {
        break missingId;
      }

      id = R.id.back_iv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.include_shimmer;
      // The include is found as a plain View, since its type comes from its own layout.
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // The nested bind throws if the shimmer layout lacks any of its required views.
      LayoutShimmerStatsBinding binding_includeShimmer = LayoutShimmerStatsBinding.bind(includeShimmer);

      id = R.id.rv_stats_list;
      RecyclerView rvStatsList = ViewBindings.findChildViewById(rootView, id);
      if (rvStatsList == null) {
        break missingId;
      }

      // Reached only when all four lookups found their views. The cast requires the layout's root
      // to be a ConstraintLayout.
      return new ActivityUserStatsBinding((ConstraintLayout) rootView, activityFilterSpinnerSubject,
          backIv, binding_includeShimmer, rvStatsList);
    }
    // getResourceName gives the package:type/entry form. If back_iv were missing, the message
    // would end in id/back_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
