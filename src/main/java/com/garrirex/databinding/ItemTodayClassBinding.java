/*
 * Gives typed access to a tree inflated from R.layout.item_today_class through thirteen public
 * fields: the ConstraintLayout root as clParent, plus twelve descendants found by id. The
 * descendants are a card, a button container, a divider view, images and text views. The inflate
 * overloads create the tree and pass its root to bind. bind checks the twelve children one by one
 * in field order and builds the binding only when every lookup succeeds. Otherwise it throws,
 * naming the first id that was not found.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class ItemTodayClassBinding implements ViewBinding {
  /**
   * Same ConstraintLayout as clParent, because bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout buttonRl;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView imgPlayIcon;

  @NonNull
  public final AppCompatTextView itemTag1;

  @NonNull
  public final AppCompatTextView itemTag2;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatTextView tvCourseName;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvTimer;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final AppCompatTextView tvWatchNow;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ItemTodayClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout buttonRl, @NonNull CardView cardView2,
      @NonNull ConstraintLayout clParent, @NonNull AppCompatImageView imgPlayIcon,
      @NonNull AppCompatTextView itemTag1, @NonNull AppCompatTextView itemTag2,
      @NonNull AppCompatImageView ivBanner, @NonNull AppCompatTextView tvCourseName,
      @NonNull AppCompatTextView tvStartTime, @NonNull AppCompatTextView tvTimer,
      @NonNull AppCompatTextView tvTotal, @NonNull AppCompatTextView tvWatchNow,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.buttonRl = buttonRl;
    this.cardView2 = cardView2;
    this.clParent = clParent;
    this.imgPlayIcon = imgPlayIcon;
    this.itemTag1 = itemTag1;
    this.itemTag2 = itemTag2;
    this.ivBanner = ivBanner;
    this.tvCourseName = tvCourseName;
    this.tvStartTime = tvStartTime;
    this.tvTimer = tvTimer;
    this.tvTotal = tvTotal;
    this.tvWatchNow = tvWatchNow;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root that bind
    // expects. With true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.item_today_class, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, and a null one with attachToParent true fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayClassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.button_rl;
      // Lookups search the descendants of rootView only and run in field order. A missing child
      // ends the block at that point, so later views are never looked up.
      RelativeLayout buttonRl = ViewBindings.findChildViewById(rootView, id);
      if (buttonRl == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      // The root itself, obtained by cast because findChildViewById never returns the starting
      // view. This is reached only after button_rl and cardView2 are found, and a root that is not
      // a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.imgPlayIcon;
      AppCompatImageView imgPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayIcon == null) {
        break missingId;
      }

      id = R.id.item_tag1;
      AppCompatTextView itemTag1 = ViewBindings.findChildViewById(rootView, id);
      if (itemTag1 == null) {
        break missingId;
      }

      id = R.id.item_tag2;
      AppCompatTextView itemTag2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTag2 == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      AppCompatTextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      AppCompatTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_watch_now;
      AppCompatTextView tvWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchNow == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as a plain View, so any view class with this id passes. The other lookups cast to
      // their declared types on assignment and throw ClassCastException if the class differs.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters, where two ConstraintLayout and
      // several AppCompatTextView parameters sit side by side. Swapping same-typed arguments still
      // compiles but binds fields to the wrong views.
      return new ItemTodayClassBinding((ConstraintLayout) rootView, buttonRl, cardView2, clParent,
          imgPlayIcon, itemTag1, itemTag2, ivBanner, tvCourseName, tvStartTime, tvTimer, tvTotal,
          tvWatchNow, viewLine);
    }
    // Runs only after a break. The message names the resource, for example "Missing required view
    // with ID: com.garrirex:id/tv_timer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
