/*
 * Binds the activity_streak_profile layout, whose root is a NestedScrollView, to seventeen typed
 * view fields, including a BarChart, two RecyclerViews and month navigation images. main here is
 * not the root but a ConstraintLayout found by id below it, so all seventeen fields come from id
 * lookups and none from a cast. inflate hands the inflated root to bind, which checks the ids in a
 * fixed order. It throws a NullPointerException with the name of the first id it cannot find, and
 * only a complete set reaches the private constructor.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.garrirex.R;
import com.garrirex.customwidget.AnimatedStrokedTextView;

public final class ActivityStreakProfileBinding implements ViewBinding {
  /**
   * The scroll container returned by getRoot. It is not one of the public fields, because main is
   * a child rather than the root.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final RecyclerView dailyViewRecyclerview;

  @NonNull
  public final AppCompatImageView fireImg;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Found by R.id.main inside the scroll view. findChildViewById never matches the root, so this
   * id has to sit on a descendant or bind fails.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout mainCl;

  @NonNull
  public final AppCompatTextView monthText;

  @NonNull
  public final AppCompatImageView nextMonth;

  @NonNull
  public final RecyclerView pageRecyclerView;

  @NonNull
  public final AppCompatImageView previousMonth;

  /**
   * The view under streak_day_counter must be an AnimatedStrokedTextView or a subclass; otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AnimatedStrokedTextView streakDayCounter;

  @NonNull
  public final AppCompatTextView streakTv;

  @NonNull
  public final AppCompatTextView tvCoinCount;

  /**
   * Declared as plain TextView, so any TextView subclass under xAxisTitle binds, while a
   * non-TextView throws ClassCastException in bind.
   */
  @NonNull
  public final TextView xAxisTitle;

  @NonNull
  public final TextView yAxisTitle;

  private ActivityStreakProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull BarChart barChart, @NonNull ConstraintLayout constraintLayout3,
      @NonNull RecyclerView dailyViewRecyclerview, @NonNull AppCompatImageView fireImg,
      @NonNull AppCompatImageView imgBack, @NonNull LinearLayout linearLayout,
      @NonNull ConstraintLayout main, @NonNull ConstraintLayout mainCl,
      @NonNull AppCompatTextView monthText, @NonNull AppCompatImageView nextMonth,
      @NonNull RecyclerView pageRecyclerView, @NonNull AppCompatImageView previousMonth,
      @NonNull AnimatedStrokedTextView streakDayCounter, @NonNull AppCompatTextView streakTv,
      @NonNull AppCompatTextView tvCoinCount, @NonNull TextView xAxisTitle,
      @NonNull TextView yAxisTitle) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.constraintLayout3 = constraintLayout3;
    this.dailyViewRecyclerview = dailyViewRecyclerview;
    this.fireImg = fireImg;
    this.imgBack = imgBack;
    this.linearLayout = linearLayout;
    this.main = main;
    this.mainCl = mainCl;
    this.monthText = monthText;
    this.nextMonth = nextMonth;
    this.pageRecyclerView = pageRecyclerView;
    this.previousMonth = previousMonth;
    this.streakDayCounter = streakDayCounter;
    this.streakTv = streakTv;
    this.tvCoinCount = tvCoinCount;
    this.xAxisTitle = xAxisTitle;
    this.yAxisTitle = yAxisTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStreakProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the scroll view root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStreakProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the NestedScrollView itself, which bind
    // later casts.
    View root = inflater.inflate(R.layout.activity_streak_profile, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStreakProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each step stores its id before searching. The first null result breaks out, leaving id on
    // that view. For example, if monthText is absent, id is R.id.monthText and the last eight ids
    // are never searched.
    missingId: {
      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.daily_view_recyclerview;
      RecyclerView dailyViewRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (dailyViewRecyclerview == null) {
        break missingId;
      }

      id = R.id.fire_img;
      AppCompatImageView fireImg = ViewBindings.findChildViewById(rootView, id);
      if (fireImg == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // main is looked up like any other child; a layout that puts the main id on the root would
      // fail here, since the root is not searched.
      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.main_cl;
      ConstraintLayout mainCl = ViewBindings.findChildViewById(rootView, id);
      if (mainCl == null) {
        break missingId;
      }

      id = R.id.monthText;
      AppCompatTextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.nextMonth;
      AppCompatImageView nextMonth = ViewBindings.findChildViewById(rootView, id);
      if (nextMonth == null) {
        break missingId;
      }

      id = R.id.pageRecyclerView;
      RecyclerView pageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pageRecyclerView == null) {
        break missingId;
      }

      id = R.id.previousMonth;
      AppCompatImageView previousMonth = ViewBindings.findChildViewById(rootView, id);
      if (previousMonth == null) {
        break missingId;
      }

      id = R.id.streak_day_counter;
      AnimatedStrokedTextView streakDayCounter = ViewBindings.findChildViewById(rootView, id);
      if (streakDayCounter == null) {
        break missingId;
      }

      id = R.id.streak_tv;
      AppCompatTextView streakTv = ViewBindings.findChildViewById(rootView, id);
      if (streakTv == null) {
        break missingId;
      }

      id = R.id.tv_coin_count;
      AppCompatTextView tvCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCount == null) {
        break missingId;
      }

      id = R.id.xAxisTitle;
      TextView xAxisTitle = ViewBindings.findChildViewById(rootView, id);
      if (xAxisTitle == null) {
        break missingId;
      }

      id = R.id.yAxisTitle;
      TextView yAxisTitle = ViewBindings.findChildViewById(rootView, id);
      if (yAxisTitle == null) {
        break missingId;
      }

      // The only cast of rootView in bind; a root that is not a NestedScrollView throws
      // ClassCastException here, after all seventeen lookups have succeeded.
      return new ActivityStreakProfileBinding((NestedScrollView) rootView, barChart,
          constraintLayout3, dailyViewRecyclerview, fireImg, imgBack, linearLayout, main, mainCl,
          monthText, nextMonth, pageRecyclerView, previousMonth, streakDayCounter, streakTv,
          tvCoinCount, xAxisTitle, yAxisTitle);
    }
    // Reached only by a break; converts the failing id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
