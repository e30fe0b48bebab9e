/*
 * Binds the show-image layout, which holds a ViewPager2, a RecyclerView and several image and text
 * views under a ConstraintLayout root. inflate creates R.layout.fragment_show_image and passes the
 * root to bind. bind looks up eight children by id in a fixed order and builds the binding only if
 * it finds every one. The root is stored both privately for getRoot and as parentView. At the
 * first missing child, bind throws a NullPointerException naming that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garrirex.R;

/** A view binding class for the layout file fragment_show_image.xml. */
public final class FragmentShowImageBinding implements ViewBinding {
  /**
   * Same object as parentView.
   */
  @NonNull private final ConstraintLayout rootView;

  /**
   * Typed only as View; bind requires it, so once constructed it is never null.
   */
  @NonNull public final View border;

  /** A constraint layout. */
  @NonNull public final ConstraintLayout clDetails;

  /** An image view. */
  @NonNull public final AppCompatImageView closeIV;

  /** View pointer for the textview. */
  @NonNull public final AppCompatTextView nameTV;

  /** A constraint layout. */
  @NonNull public final ConstraintLayout parentView;

  /** An image view. */
  @NonNull public final AppCompatImageView profileIV;

  /** A recycler view. */
  @NonNull public final RecyclerView rvImage;

  /** View pointer for the textview. */
  @NonNull public final AppCompatTextView timeTv;

  /** View pointer for the view pager. */
  @NonNull public final ViewPager2 viewPager;

  private FragmentShowImageBinding(@NonNull ConstraintLayout rootView, @NonNull View border,
      @NonNull ConstraintLayout clDetails, @NonNull AppCompatImageView closeIV,
      @NonNull AppCompatTextView nameTV, @NonNull ConstraintLayout parentView,
      @NonNull AppCompatImageView profileIV, @NonNull RecyclerView rvImage,
      @NonNull AppCompatTextView timeTv, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.border = border;
    this.clDetails = clDetails;
    this.closeIV = closeIV;
    this.nameTV = nameTV;
    this.parentView = parentView;
    this.profileIV = profileIV;
    this.rvImage = rvImage;
    this.timeTv = timeTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; otherwise it only supplies layout params.
   */
  @NonNull
  public static FragmentShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, which bind casts,
    // rather than parent.
    View root = inflater.inflate(R.layout.fragment_show_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if timeTv is absent, border through rv_image are found and the cast to parentView has
   * already run. id then holds R.id.timeTv, and viewPager is never looked up.
   */
  @NonNull
  public static FragmentShowImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.cl_details;
      ConstraintLayout clDetails = ViewBindings.findChildViewById(rootView, id);
      if (clDetails == null) {
        break missingId;
      }

      id = R.id.closeIV;
      AppCompatImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.nameTV;
      AppCompatTextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      // The cast sits between the nameTV and profileIV lookups. A root of the wrong type that has
      // border, cl_details, closeIV and nameTV fails here with ClassCastException.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = R.id.profileIV;
      AppCompatImageView profileIV = ViewBindings.findChildViewById(rootView, id);
      if (profileIV == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.timeTv;
      AppCompatTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root is passed as both rootView and
      // parentView.
      return new FragmentShowImageBinding((ConstraintLayout) rootView, border, clDetails, closeIV,
          nameTV, parentView, profileIV, rvImage, timeTv, viewPager);
    }
    // E.g. "com.garrirex:id/viewPager" when the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
