/*
 * Binds the doubt image item: a ConstraintLayout root, exposed both by getRoot and as maincl,
 * holding border, doubtImage and totalImage. Each inflate path ends in bind. bind looks those
 * three children up in that order and throws on the first one that is absent, so a built instance
 * has no null fields.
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

public final class ItemdoubtimageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView border;

  @NonNull
  public final AppCompatImageView doubtImage;

  @NonNull
  public final ConstraintLayout maincl;

  @NonNull
  public final AppCompatTextView totalImage;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private ItemdoubtimageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView border, @NonNull AppCompatImageView doubtImage,
      @NonNull ConstraintLayout maincl, @NonNull AppCompatTextView totalImage) {
    this.rootView = rootView;
    this.border = border;
    this.doubtImage = doubtImage;
    this.maincl = maincl;
    this.totalImage = totalImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemdoubtimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemdoubtimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the item root, not parent, is handed to bind. A true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.itemdoubtimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemdoubtimageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the missing view. For
    // example, if border exists but doubtImage does not, the message names R.id.doubtImage and
    // totalImage is never checked.
    missingId: {
      id = R.id.border;
      AppCompatTextView border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.doubtImage;
      AppCompatImageView doubtImage = ViewBindings.findChildViewById(rootView, id);
      if (doubtImage == null) {
        break missingId;
      }

      // maincl is rootView cast rather than looked up, so it cannot be missing. A
      // non-ConstraintLayout root throws ClassCastException at this point.
      ConstraintLayout maincl = (ConstraintLayout) rootView;

      id = R.id.totalImage;
      AppCompatTextView totalImage = ViewBindings.findChildViewById(rootView, id);
      if (totalImage == null) {
        break missingId;
      }

      return new ItemdoubtimageBinding((ConstraintLayout) rootView, border, doubtImage, maincl,
          totalImage);
    }
    // Converts the numeric id to its resource name for the message, and no object is constructed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
