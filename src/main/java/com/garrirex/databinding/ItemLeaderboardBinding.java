/*
 * Binds item_leaderboard's root ConstraintLayout and six views beneath it to typed fields. inflate
 * builds the tree and hands it to bind, and bind can also wrap a root inflated elsewhere. Lookups
 * run in a fixed order and stop at the first absent id, throwing instead of returning a partly
 * filled binding.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.garrirex.R;

public final class ItemLeaderboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgRank;

  @NonNull
  public final AppCompatImageView imgUser;

  /**
   * Despite its tv prefix this is a LinearProgressIndicator, not a text view, so text setters do
   * not apply to it.
   */
  @NonNull
  public final LinearProgressIndicator tvProgress;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final AppCompatTextView tvUserName;

  private ItemLeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgRank, @NonNull AppCompatImageView imgUser,
      @NonNull LinearProgressIndicator tvProgress, @NonNull AppCompatTextView tvRank,
      @NonNull AppCompatTextView tvScore, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.imgRank = imgRank;
    this.imgUser = imgUser;
    this.tvProgress = tvProgress;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach forced to false gives the root layout params matching parent.
    // The explicit addView then attaches it only when asked, which requires parent to be non-null
    // in that case.
    View root = inflater.inflate(R.layout.item_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderboardBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id pointing at the first view not
    // found. For example, a missing tvRank is reported even if tvScore is also absent.
    missingId: {
      id = R.id.imgRank;
      AppCompatImageView imgRank = ViewBindings.findChildViewById(rootView, id);
      if (imgRank == null) {
        break missingId;
      }

      id = R.id.imgUser;
      AppCompatImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      LinearProgressIndicator tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvRank;
      AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvScore;
      AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeds, so a root of the wrong type fails
      // with ClassCastException rather than with the missing-ID message.
      return new ItemLeaderboardBinding((ConstraintLayout) rootView, imgRank, imgUser, tvProgress,
          tvRank, tvScore, tvUserName);
    }
    // Converts the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
