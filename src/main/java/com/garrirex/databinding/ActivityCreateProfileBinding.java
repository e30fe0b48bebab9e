/*
 * Binds the activity_create_profile layout, whose root is a NestedScrollView, to twelve typed
 * public fields. inflate hands the layout to bind, which looks up each child by resource ID in
 * order and throws on the first absent one. The shimmerClass entry is an included layout: bind
 * finds its root view and passes it to LayoutShimmerBoardBinding.bind, so that field exposes a
 * nested binding rather than a plain view.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class ActivityCreateProfileBinding implements ViewBinding {
  /**
   * The layout root must be a NestedScrollView, because bind casts it to this type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as plain View, so a view of any class under this ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText etName;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final RelativeLayout rlRegister;

  @NonNull
  public final RecyclerView rvClass;

  @NonNull
  public final RecyclerView rvPopularBoards;

  /**
   * A child binding rather than a view; the included view itself is reached through
   * shimmerClass.getRoot().
   */
  @NonNull
  public final LayoutShimmerBoardBinding shimmerClass;

  @NonNull
  public final AppCompatTextView tvCreateProfile;

  @NonNull
  public final AppCompatTextView tvCreating;

  @NonNull
  public final AppCompatTextView tvPopularHeading;

  @NonNull
  public final AppCompatTextView verifiedDetailsTv;

  private ActivityCreateProfileBinding(@NonNull NestedScrollView rootView, @NonNull View divider,
      @NonNull EditText etName, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgBackground, @NonNull RelativeLayout rlRegister,
      @NonNull RecyclerView rvClass, @NonNull RecyclerView rvPopularBoards,
      @NonNull LayoutShimmerBoardBinding shimmerClass, @NonNull AppCompatTextView tvCreateProfile,
      @NonNull AppCompatTextView tvCreating, @NonNull AppCompatTextView tvPopularHeading,
      @NonNull AppCompatTextView verifiedDetailsTv) {
    this.rootView = rootView;
    this.divider = divider;
    this.etName = etName;
    this.imgBack = imgBack;
    this.imgBackground = imgBackground;
    this.rlRegister = rlRegister;
    this.rvClass = rvClass;
    this.rvPopularBoards = rvPopularBoards;
    this.shimmerClass = shimmerClass;
    this.tvCreateProfile = tvCreateProfile;
    this.tvCreating = tvCreating;
    this.tvPopularHeading = tvPopularHeading;
    this.verifiedDetailsTv = verifiedDetailsTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is the layout root, and added to parent by hand only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_create_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // IDs in this layout mix snake_case and camelCase, for example R.id.et_name for etName and
      // R.id.verified_details_tv for verifiedDetailsTv; the error message shows the ID form.
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.rlRegister;
      RelativeLayout rlRegister = ViewBindings.findChildViewById(rootView, id);
      if (rlRegister == null) {
        break missingId;
      }

      id = R.id.rvClass;
      RecyclerView rvClass = ViewBindings.findChildViewById(rootView, id);
      if (rvClass == null) {
        break missingId;
      }

      id = R.id.rvPopularBoards;
      RecyclerView rvPopularBoards = ViewBindings.findChildViewById(rootView, id);
      if (rvPopularBoards == null) {
        break missingId;
      }

      id = R.id.shimmerClass;
      // Fetched as a plain View, because only the nested binding below works with its inner
      // children.
      View shimmerClass = ViewBindings.findChildViewById(rootView, id);
      if (shimmerClass == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind propagates out of this method unchanged. It
      // happens after the earlier lookups succeed and before the later ones run, so it bypasses
      // this method's own missing-ID message.
      LayoutShimmerBoardBinding binding_shimmerClass = LayoutShimmerBoardBinding.bind(shimmerClass);

      id = R.id.tv_create_profile;
      AppCompatTextView tvCreateProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateProfile == null) {
        break missingId;
      }

      id = R.id.tv_creating;
      AppCompatTextView tvCreating = ViewBindings.findChildViewById(rootView, id);
      if (tvCreating == null) {
        break missingId;
      }

      id = R.id.tvPopularHeading;
      AppCompatTextView tvPopularHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularHeading == null) {
        break missingId;
      }

      id = R.id.verified_details_tv;
      AppCompatTextView verifiedDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (verifiedDetailsTv == null) {
        break missingId;
      }

      // The NestedScrollView cast runs only after every child was found, so a missing child is
      // reported by ID even if the root has another type.
      return new ActivityCreateProfileBinding((NestedScrollView) rootView, divider, etName, imgBack,
          imgBackground, rlRegister, rvClass, rvPopularBoards, binding_shimmerClass, tvCreateProfile,
          tvCreating, tvPopularHeading, verifiedDetailsTv);
    }
    // id holds whichever lookup failed last, so the message names the first missing view in the
    // order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
