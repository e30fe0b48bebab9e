/*
 * Gives typed access to the three required views of the gender selection bottom sheet layout: a
 * list, a top bar view and a heading. inflate always hands the layout's root to bind. bind checks
 * the three children in order, casts the root to LinearLayout, and returns the binding, or it
 * throws naming the first missing ID.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

/**
 * This class provides access to the views in the layout_select_gender_bottom_sheet.xml file.
 * Each field name matches the ID of an XML element, except that underline characters
 * (_) have been removed and the letter following them is capitalized.
 */
public final class LayoutSelectGenderBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView genderListView;

  /**
   * This field is typed as plain View, so any view class under this ID passes bind. Callers get
   * only View methods without casting it themselves.
   */
  @NonNull
  public final View ivtopbar;

  @NonNull
  public final AppCompatTextView tvHeading;

  private LayoutSelectGenderBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ListView genderListView, @NonNull View ivtopbar,
      @NonNull AppCompatTextView tvHeading) {
    this.rootView = rootView;
    this.genderListView = genderListView;
    this.ivtopbar = ivtopbar;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectGenderBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it without
   * a check.
   */
  @NonNull
  public static LayoutSelectGenderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToRoot is false, so the returned view is
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.layout_select_gender_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectGenderBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first one missing, reports its ID.
    int id;
    // A failed lookup breaks to the throw with id still set to the ID that was being searched for.
    // For example, if only tv_heading is missing, both earlier lookups succeed and tv_heading is
    // the one reported.
    missingId: {
      id = R.id.genderListView;
      ListView genderListView = ViewBindings.findChildViewById(rootView, id);
      if (genderListView == null) {
        break missingId;
      }

      id = R.id.ivtopbar;
      View ivtopbar = ViewBindings.findChildViewById(rootView, id);
      if (ivtopbar == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another class fails with
      // ClassCastException here.
      return new LayoutSelectGenderBottomSheetBinding((LinearLayout) rootView, genderListView,
          ivtopbar, tvHeading);
    }
    // getResourceName turns the numeric ID into the package:id/entry form used in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
