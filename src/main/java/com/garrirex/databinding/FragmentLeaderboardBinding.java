/*
 * Gives callers typed references to the leaderboard layout's views, so they need no repeated id
 * lookups. Both inflate overloads create R.layout.fragment_leaderboard and pass its root to bind.
 * bind looks up each required child by id in a fixed order and builds the binding only when every
 * lookup succeeds. The ConstraintLayout root is kept twice: as the private root returned by
 * getRoot and as the public field main. The first absent child stops binding with a
 * NullPointerException, so a partly filled binding is never returned.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

/** A view binding class for the layout file fragment_leaderboard.xml. */
public final class FragmentLeaderboardBinding implements ViewBinding {
  /**
   * Same object as main; getRoot returns it.
   */
  @NonNull private final ConstraintLayout rootView;

  /** An image view. */
  @NonNull public final ImageView img;

  /** An image view. */
  @NonNull public final AppCompatImageView imgClose;

  /**
   * Required like every looked-up child: bind throws if it is absent, so once constructed this is
   * never null.
   */
  @NonNull public final ConstraintLayout llLandTab;

  /** A constraint layout. */
  @NonNull public final ConstraintLayout main;

  /** A constraint layout. */
  @NonNull public final ConstraintLayout noData;

  /** A progress bar. */
  @NonNull public final ProgressBar progress;

  /** A relative layout. */
  @NonNull public final RelativeLayout rlCancel;

  /** View pointer for the recyclerview. */
  @NonNull public final RecyclerView rvChart;

  /** View pointer for the textview. */
  @NonNull public final AppCompatTextView tvEmptyData;

  /** View pointer for the textview. */
  @NonNull public final AppCompatTextView tvMainHeading;

  /** View pointer for the textview. */
  @NonNull public final AppCompatTextView tvUserCount;

  /** View pointer for the textview. */
  @NonNull public final AppCompatTextView txtClose;

  /**
   * Private, so instances come only from bind, after every view was found; arguments are stored as
   * given, without checks.
   */
  private FragmentLeaderboardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull AppCompatImageView imgClose, @NonNull ConstraintLayout llLandTab,
      @NonNull ConstraintLayout main, @NonNull ConstraintLayout noData,
      @NonNull ProgressBar progress, @NonNull RelativeLayout rlCancel,
      @NonNull RecyclerView rvChart, @NonNull AppCompatTextView tvEmptyData,
      @NonNull AppCompatTextView tvMainHeading, @NonNull AppCompatTextView tvUserCount,
      @NonNull AppCompatTextView txtClose) {
    this.rootView = rootView;
    this.img = img;
    this.imgClose = imgClose;
    this.llLandTab = llLandTab;
    this.main = main;
    this.noData = noData;
    this.progress = progress;
    this.rlCancel = rlCancel;
    this.rvChart = rvChart;
    this.tvEmptyData = tvEmptyData;
    this.tvMainHeading = tvMainHeading;
    this.tvUserCount = tvUserCount;
    this.txtClose = txtClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root has no container to derive layout params from, and it stays detached.
   */
  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs,
    // rather than parent; parent still supplies layout params, and any attachment happens below.
    View root = inflater.inflate(R.layout.fragment_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null lookup breaks out of the labelled block and skips the constructor. Example: with
   * rvChart absent, img through rlCancel are found, id is left at R.id.rvChart, and tvEmptyData
   * and later views are never looked up.
   */
  @NonNull
  public static FragmentLeaderboardBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so the failure path can name the missing view.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.llLandTab;
      ConstraintLayout llLandTab = ViewBindings.findChildViewById(rootView, id);
      if (llLandTab == null) {
        break missingId;
      }

      // The root is taken by cast, not lookup; a root of another type fails here with
      // ClassCastException, but only after img, imgClose and llLandTab were found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.noData;
      ConstraintLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rlCancel;
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.rvChart;
      RecyclerView rvChart = ViewBindings.findChildViewById(rootView, id);
      if (rvChart == null) {
        break missingId;
      }

      id = R.id.tvEmptyData;
      AppCompatTextView tvEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyData == null) {
        break missingId;
      }

      id = R.id.tvMainHeading;
      AppCompatTextView tvMainHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvMainHeading == null) {
        break missingId;
      }

      id = R.id.tvUserCount;
      AppCompatTextView tvUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCount == null) {
        break missingId;
      }

      id = R.id.txtClose;
      AppCompatTextView txtClose = ViewBindings.findChildViewById(rootView, id);
      if (txtClose == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; rootView and main receive the same
      // object.
      return new FragmentLeaderboardBinding((ConstraintLayout) rootView, img, imgClose, llLandTab,
          main, noData, progress, rlCancel, rvChart, tvEmptyData, tvMainHeading, tvUserCount,
          txtClose);
    }
    // The message carries the full resource name, e.g. "com.garrirex:id/rvChart" when rvChart is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
