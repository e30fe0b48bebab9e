/*
 * Holds typed references to the views of the activity_refer_earn_journey layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up each required child by id in a fixed order and builds an instance only when all of them
 * are present. Otherwise it throws a NullPointerException naming the first absent id. The
 * constructor is private and only bind calls it, so each field is set once, from a complete set of
 * views.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garrirex.R;
import com.garrirex.customwidget.CustomProgress;
import com.garrirex.customwidget.moderndotsindicator.DotsIndicator;

public final class ActivityReferEarnJourneyBinding implements ViewBinding {
  /**
   * Same object as main; kept private and handed out through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomProgress btnNext;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView tvButton;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final ViewPager2 viewPagerId;

  private ActivityReferEarnJourneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomProgress btnNext, @NonNull DotsIndicator dotsIndicator,
      @NonNull ConstraintLayout main, @NonNull AppCompatTextView tvButton,
      @NonNull AppCompatTextView tvSkip, @NonNull ViewPager2 viewPagerId) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.dotsIndicator = dotsIndicator;
    this.main = main;
    this.tvButton = tvButton;
    this.tvSkip = tvSkip;
    this.viewPagerId = viewPagerId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferEarnJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferEarnJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the inflated root rather than the parent,
    // which is what bind needs. The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_refer_earn_journey, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException, so
      // a caller asking to attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferEarnJourneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves this block with id still holding the lookup that failed. For example, if
    // btn_next is found but dots_indicator is not, id is R.id.dots_indicator and the later ids are
    // never searched.
    missingId: {
      id = R.id.btn_next;
      CustomProgress btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root itself is bound as main by a
      // cast. A root of another type fails here with ClassCastException, after the first two
      // lookups have already succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_button;
      AppCompatTextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.viewPagerId;
      ViewPager2 viewPagerId = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerId == null) {
        break missingId;
      }

      return new ActivityReferEarnJourneyBinding((ConstraintLayout) rootView, btnNext, dotsIndicator,
          main, tvButton, tvSkip, viewPagerId);
    }
    // Reached only through a break; turns the failing id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
