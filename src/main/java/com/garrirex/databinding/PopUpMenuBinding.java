/*
 * Binds the pop_up_menu layout, whose root is a LinearLayout, to its two text views. inflate
 * creates the layout and passes it to bind, which looks up both views by id and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

/**
 * A view binding for the layout named  pop_up_menu
 */
@SuppressWarnings("UnnecessaryLocalVariable")
public final class PopUpMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvSpeed;

  private PopUpMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView tvQuality,
      @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.tvQuality = tvQuality;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the LinearLayout root, not parent, is returned; parent only
    // contributes layout params, and the addView below runs only when requested and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pop_up_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpMenuBinding bind(@NonNull View rootView) {
    int id;
    // tvQuality is checked first, so if both views are missing the error names tvQuality.
    missingId: {
      id = R.id.tvQuality;
      TextView tvQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvQuality == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException, which happens
      // only after both lookups succeed.
      return new PopUpMenuBinding((LinearLayout) rootView, tvQuality, tvSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
