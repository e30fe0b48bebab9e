/*
 * Inflates a LinearLayout holding an ImageView and a TextView and exposes both as public final
 * fields. bind finds the two children, image first, and throws naming whichever is absent first;
 * both inflate overloads go through it.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class DayNewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEventTag;

  @NonNull
  public final TextView txtDay;

  /**
   * Private, so bind is the sole way to obtain an instance.
   */
  private DayNewLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgEventTag,
      @NonNull TextView txtDay) {
    this.rootView = rootView;
    this.imgEventTag = imgEventTag;
    this.txtDay = txtDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so bind gets the layout root; attaching with a null parent throws at
   * addView.
   */
  @NonNull
  public static DayNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.day_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayNewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // If img_event_tag is absent, id stays R.id.img_event_tag and txt_day is not looked up; if
    // only txt_day is absent, id is R.id.txt_day.
    missingId: {
      id = R.id.img_event_tag;
      ImageView imgEventTag = ViewBindings.findChildViewById(rootView, id);
      if (imgEventTag == null) {
        break missingId;
      }

      id = R.id.txt_day;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DayNewLayoutBinding((LinearLayout) rootView, imgEventTag, txtDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
