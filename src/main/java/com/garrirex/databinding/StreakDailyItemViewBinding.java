/*
 * Holds typed views of the streak_daily_item_view layout: two image views, an inner
 * ConstraintLayout, a day-count text view, and the root ConstraintLayout exposed again as main.
 * inflate loads the layout and calls bind, which searches the four children in declaration order.
 * It throws NullPointerException with the resource name of the first missing id. A binding is
 * built only when all four are found, so none of its fields is null.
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

public final class StreakDailyItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView claimedView;

  @NonNull
  public final AppCompatImageView coinIv;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatTextView dayCountTv;

  @NonNull
  public final ConstraintLayout main;

  private StreakDailyItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView claimedView, @NonNull AppCompatImageView coinIv,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView dayCountTv,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.claimedView = claimedView;
    this.coinIv = coinIv;
    this.constraintLayout = constraintLayout;
    this.dayCountTv = dayCountTv;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreakDailyItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to turn the root's layout_ attributes into
    // layout params until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreakDailyItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.streak_daily_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreakDailyItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.claimed_view;
      AppCompatImageView claimedView = ViewBindings.findChildViewById(rootView, id);
      if (claimedView == null) {
        break missingId;
      }

      id = R.id.coin_iv;
      AppCompatImageView coinIv = ViewBindings.findChildViewById(rootView, id);
      if (coinIv == null) {
        break missingId;
      }

      // Both constraintLayout and main are ConstraintLayouts: this one is a child found by id,
      // while main below is the root.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.day_count_tv;
      AppCompatTextView dayCountTv = ViewBindings.findChildViewById(rootView, id);
      if (dayCountTv == null) {
        break missingId;
      }

      // main needs no lookup because it is the same object as rootView; a root of another type
      // throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new StreakDailyItemViewBinding((ConstraintLayout) rootView, claimedView, coinIv,
          constraintLayout, dayCountTv, main);
    }
    // This is reached only through a break, so id holds the missing view. For example, if coin_iv
    // is absent, id is R.id.coin_iv and day_count_tv is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
