/*
 * Binds the new_course_item tree: a CardView root, also exposed as parentCardView, and eleven
 * views found under it by id, among them a LottieAnimationView, a RecyclerView and two plain View
 * fields. The inflate overloads expand the layout and pass the root to bind, the only caller of
 * the private constructor. bind looks up the ids one at a time in field order and stops at the
 * first one missing, so all eleven lookups must succeed before an instance is returned.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garrirex.R;

public final class NewCourseItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout btnContinue;

  @NonNull
  public final AppCompatImageView card;

  /**
   * Typed only as View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View clickView;

  @NonNull
  public final LottieAnimationView imgPlay;

  @NonNull
  public final AppCompatImageView imgnext;

  /**
   * Same object as rootView; bind casts the root rather than searching for it.
   */
  @NonNull
  public final CardView parentCardView;

  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final View shadowTop;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvVideos;

  private NewCourseItemBinding(@NonNull CardView rootView, @NonNull ConstraintLayout btnContinue,
      @NonNull AppCompatImageView card, @NonNull View clickView,
      @NonNull LottieAnimationView imgPlay, @NonNull AppCompatImageView imgnext,
      @NonNull CardView parentCardView, @NonNull RecyclerView rvVideos, @NonNull View shadowTop,
      @NonNull TextView tvContinue, @NonNull TextView tvCourseName, @NonNull TextView tvSubject,
      @NonNull TextView tvVideos) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.card = card;
    this.clickView = clickView;
    this.imgPlay = imgPlay;
    this.imgnext = imgnext;
    this.parentCardView = parentCardView;
    this.rvVideos = rvVideos;
    this.shadowTop = shadowTop;
    this.tvContinue = tvContinue;
    this.tvCourseName = tvCourseName;
    this.tvSubject = tvSubject;
    this.tvVideos = tvVideos;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the returned view the CardView root even when a parent is given; with
    // attachToParent true, the addView below needs a non-null parent or throws.
    View root = inflater.inflate(R.layout.new_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCourseItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are probed in this order, which decides the report when several are missing: with
      // btn_continue and tvVideos both absent, the message names only btn_continue.
      id = R.id.btn_continue;
      // findChildViewById returns its generic type unchecked, so if the view with this id is not a
      // ConstraintLayout, this assignment throws ClassCastException rather than breaking out.
      ConstraintLayout btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.card;
      AppCompatImageView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.clickView;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      LottieAnimationView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.imgnext;
      AppCompatImageView imgnext = ViewBindings.findChildViewById(rootView, id);
      if (imgnext == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, but only after the first five
      // lookups have passed.
      CardView parentCardView = (CardView) rootView;

      id = R.id.rvVideos;
      RecyclerView rvVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvVideos == null) {
        break missingId;
      }

      id = R.id.shadowTop;
      View shadowTop = ViewBindings.findChildViewById(rootView, id);
      if (shadowTop == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvVideos;
      TextView tvVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvVideos == null) {
        break missingId;
      }

      // rootView and parentCardView receive the same CardView, cast twice.
      return new NewCourseItemBinding((CardView) rootView, btnContinue, card, clickView, imgPlay,
          imgnext, parentCardView, rvVideos, shadowTop, tvContinue, tvCourseName, tvSubject,
          tvVideos);
    }
    // getResourceName turns the failed id into its full name for the message, e.g. a missing
    // tvVideos is reported as com.garrirex:id/tvVideos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
