/*
 * Gives typed access to the five required child views of the fragment_review layout, whose root is
 * a NestedScrollView. inflate builds the tree and passes it to bind, and bind can also wrap an
 * existing tree. bind checks each child in declaration order and throws, naming the first absent
 * id, before any instance is made. A constructed binding therefore never holds a null view.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

@SuppressWarnings("ALL")
public final class FragmentReviewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to NestedScrollView, which fails if the layout
   * root has another type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatEditText edtReview;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final ConstraintLayout noReviewLayout;

  @NonNull
  public final RecyclerView rvReviews;

  @NonNull
  public final AppCompatTextView tvPost;

  private FragmentReviewBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatEditText edtReview, @NonNull AppCompatImageView imgLogo,
      @NonNull ConstraintLayout noReviewLayout, @NonNull RecyclerView rvReviews,
      @NonNull AppCompatTextView tvPost) {
    this.rootView = rootView;
    this.edtReview = edtReview;
    this.imgLogo = imgLogo;
    this.noReviewLayout = noReviewLayout;
    this.rvReviews = rvReviews;
    this.tvPost = tvPost;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to decide where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout parameters here. Attachment is handled separately, so the
    // view handed to bind is always the layout's NestedScrollView.
    View root = inflater.inflate(R.layout.fragment_review, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run edtReview, imgLogo, noReviewLayout, rvReviews, tvPost. If both imgLogo and
    // tvPost are missing, only imgLogo appears in the exception.
    missingId: {
      id = R.id.edtReview;
      AppCompatEditText edtReview = ViewBindings.findChildViewById(rootView, id);
      if (edtReview == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.noReviewLayout;
      ConstraintLayout noReviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (noReviewLayout == null) {
        break missingId;
      }

      id = R.id.rvReviews;
      RecyclerView rvReviews = ViewBindings.findChildViewById(rootView, id);
      if (rvReviews == null) {
        break missingId;
      }

      id = R.id.tvPost;
      AppCompatTextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported even when
      // the root type is also wrong.
      return new FragmentReviewBinding((NestedScrollView) rootView, edtReview, imgLogo,
          noReviewLayout, rvReviews, tvPost);
    }
    // Reached only through a break, when id still holds the constant of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
