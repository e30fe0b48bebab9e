/*
 * Binds R.layout.fragment_bio under a NestedScrollView root: two image views, a RecyclerView, two
 * text views and a divider. inflate creates the tree and bind looks up the six ids in order. The
 * binding is built only when all of them resolve; the first absent id is named in a
 * NullPointerException.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class FragmentBioBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as a plain View, so any widget with the divider id satisfies the lookup, and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * Typed as AppCompatImageView, so the exoVideo id binds an image view, and no player object is
   * reached through this field.
   */
  @NonNull
  public final AppCompatImageView exoVideo;

  @NonNull
  public final AppCompatImageView imgPlay;

  @NonNull
  public final RecyclerView rvEducators;

  @NonNull
  public final AppCompatTextView tvAboutUs;

  @NonNull
  public final AppCompatTextView tvMoreEducators;

  private FragmentBioBinding(@NonNull NestedScrollView rootView, @NonNull View divider,
      @NonNull AppCompatImageView exoVideo, @NonNull AppCompatImageView imgPlay,
      @NonNull RecyclerView rvEducators, @NonNull AppCompatTextView tvAboutUs,
      @NonNull AppCompatTextView tvMoreEducators) {
    this.rootView = rootView;
    this.divider = divider;
    this.exoVideo = exoVideo;
    this.imgPlay = imgPlay;
    this.rvEducators = rvEducators;
    this.tvAboutUs = tvAboutUs;
    this.tvMoreEducators = tvMoreEducators;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always returns the NestedScrollView root. Attaching afterwards
    // through addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be this layout's NestedScrollView root, with divider, exoVideo, imgPlay,
   * rvEducators, tvAboutUs and tvMoreEducators beneath it.
   */
  @NonNull
  public static FragmentBioBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.exoVideo;
      AppCompatImageView exoVideo = ViewBindings.findChildViewById(rootView, id);
      if (exoVideo == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      AppCompatImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.rvEducators;
      RecyclerView rvEducators = ViewBindings.findChildViewById(rootView, id);
      if (rvEducators == null) {
        break missingId;
      }

      id = R.id.tvAboutUs;
      AppCompatTextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tvMoreEducators;
      AppCompatTextView tvMoreEducators = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreEducators == null) {
        break missingId;
      }

      // A root of any other type fails this cast with ClassCastException, which happens only after
      // all six lookups succeed.
      return new FragmentBioBinding((NestedScrollView) rootView, divider, exoVideo, imgPlay,
          rvEducators, tvAboutUs, tvMoreEducators);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
