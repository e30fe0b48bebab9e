/*
 * Gathers the views of the testimonial item layout into one object with a final field per view, so
 * callers reach them without repeated id lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up each required child by id in a fixed order and stops at
 * the first one that is absent. Only after every lookup succeeds does it call the private
 * constructor, so each binding stays tied to the single tree it was built from.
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
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class TestimonialItemLayoutBinding implements ViewBinding {
  /**
   * The inflated top-level view; getRoot hands back this same instance on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout SCROLLERID;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView clCard;

  /**
   * This is not a child lookup: bind stores the cast root itself here, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout detailContainer;

  @NonNull
  public final PlayerView exoVideo;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final AppCompatTextView tvStudentComment;

  @NonNull
  public final AppCompatTextView tvStudentName;

  @NonNull
  public final AppCompatTextView tvStudentStd;

  /**
   * Private so that every instance comes from bind, which has already checked that none of these
   * views is null.
   */
  private TestimonialItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout SCROLLERID, @NonNull AppCompatImageView appCompatImageView3,
      @NonNull AppCompatTextView appCompatTextView, @NonNull CardView cardView,
      @NonNull CardView clCard, @NonNull ConstraintLayout detailContainer,
      @NonNull PlayerView exoVideo, @NonNull AppCompatImageView ivProfile,
      @NonNull AppCompatTextView tvStudentComment, @NonNull AppCompatTextView tvStudentName,
      @NonNull AppCompatTextView tvStudentStd) {
    this.rootView = rootView;
    this.SCROLLERID = SCROLLERID;
    this.appCompatImageView3 = appCompatImageView3;
    this.appCompatTextView = appCompatTextView;
    this.cardView = cardView;
    this.clCard = clCard;
    this.detailContainer = detailContainer;
    this.exoVideo = exoVideo;
    this.ivProfile = ivProfile;
    this.tvStudentComment = tvStudentComment;
    this.tvStudentName = tvStudentName;
    this.tvStudentStd = tvStudentStd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestimonialItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestimonialItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when a parent is given, lets the inflater use the parent only to
    // build layout params. Attaching, if asked, is done by addView in the next step, so bind
    // always receives this layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.testimonial_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestimonialItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out to the code after it, and id still holds the
    // resource of the view that was not found.
    missingId: {
      // id is assigned before each lookup so that on a break it names exactly the missing view.
      // With this order, if both SCROLLER_ID and tvStudentName are absent, only SCROLLER_ID is
      // reported.
      id = R.id.SCROLLER_ID;
      RelativeLayout SCROLLERID = ViewBindings.findChildViewById(rootView, id);
      if (SCROLLERID == null) {
        break missingId;
      }

      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.clCard;
      CardView clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException rather than the
      // missing-id error.
      ConstraintLayout detailContainer = (ConstraintLayout) rootView;

      id = R.id.exoVideo;
      PlayerView exoVideo = ViewBindings.findChildViewById(rootView, id);
      if (exoVideo == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tvStudentComment;
      AppCompatTextView tvStudentComment = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentComment == null) {
        break missingId;
      }

      id = R.id.tvStudentName;
      AppCompatTextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tvStudentStd;
      AppCompatTextView tvStudentStd = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentStd == null) {
        break missingId;
      }

      return new TestimonialItemLayoutBinding((ConstraintLayout) rootView, SCROLLERID,
          appCompatImageView3, appCompatTextView, cardView, clCard, detailContainer, exoVideo,
          ivProfile, tvStudentComment, tvStudentName, tvStudentStd);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
