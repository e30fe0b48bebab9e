/*
 * Gives typed access to the views of the calender_class_item layout so callers avoid repeated
 * lookups. Either inflate overload builds the view tree and passes its root to bind. bind finds
 * each required child by id, casts it to its field type and hands the results to the private
 * constructor. The object holds only these view references and shares no other state. Call bind
 * only on a root built from this layout, because the root is cast to ConstraintLayout.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class CalenderClassItemBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot; bind also stores this same object in the
   * parent field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clClassDetail;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final AppCompatImageView imgCircle;

  /**
   * Typed as a text view whatever its name suggests; the lookup result is cast to this type, so
   * the layout element with this id must be a text view or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView imgIcon;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final FrameLayout layoutJoin;

  /**
   * Not found by id: bind assigns the root view itself here, so parent and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatTextView tvClassName;

  @NonNull
  public final AppCompatTextView tvDayDate;

  @NonNull
  public final AppCompatTextView tvLive;

  @NonNull
  public final AppCompatTextView tvTeacherName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView viewMore;

  private CalenderClassItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clClassDetail, @NonNull View divider, @NonNull View divider1,
      @NonNull AppCompatImageView imgCircle, @NonNull AppCompatTextView imgIcon,
      @NonNull AppCompatImageView imgNext, @NonNull FrameLayout layoutJoin,
      @NonNull ConstraintLayout parent, @NonNull AppCompatTextView tvClassName,
      @NonNull AppCompatTextView tvDayDate, @NonNull AppCompatTextView tvLive,
      @NonNull AppCompatTextView tvTeacherName, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView viewMore) {
    this.rootView = rootView;
    this.clClassDetail = clClassDetail;
    this.divider = divider;
    this.divider1 = divider1;
    this.imgCircle = imgCircle;
    this.imgIcon = imgIcon;
    this.imgNext = imgNext;
    this.layoutJoin = layoutJoin;
    this.parent = parent;
    this.tvClassName = tvClassName;
    this.tvDayDate = tvDayDate;
    this.tvLive = tvLive;
    this.tvTeacherName = tvTeacherName;
    this.tvTime = tvTime;
    this.viewMore = viewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalenderClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root gets no layout parameters from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalenderClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so a given parent still supplies layout parameters, then
    // attaches separately; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.calender_class_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static CalenderClassItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step stores its id in id before the lookup and breaks on null, so the code after the
    // block knows which view was absent; if tvLive is missing, the message names tvLive and
    // tvTeacherName, tvTime and viewMore are never checked.
    missingId: {
      id = R.id.clClassDetail;
      ConstraintLayout clClassDetail = ViewBindings.findChildViewById(rootView, id);
      if (clClassDetail == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.imgCircle;
      AppCompatImageView imgCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatTextView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgNext;
      AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.layoutJoin;
      FrameLayout layoutJoin = ViewBindings.findChildViewById(rootView, id);
      if (layoutJoin == null) {
        break missingId;
      }

      // This cast runs before the later lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here even if tvClassName or later views are also missing.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tvClassName;
      AppCompatTextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tvDayDate;
      AppCompatTextView tvDayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDayDate == null) {
        break missingId;
      }

      id = R.id.tvLive;
      AppCompatTextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      AppCompatTextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewMore;
      AppCompatTextView viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      // Reached only when all thirteen child lookups returned a view, so every constructor
      // argument is non-null.
      return new CalenderClassItemBinding((ConstraintLayout) rootView, clClassDetail, divider,
          divider1, imgCircle, imgIcon, imgNext, layoutJoin, parent, tvClassName, tvDayDate, tvLive,
          tvTeacherName, tvTime, viewMore);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the exception
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
