/*
 * Binds the registration layout to fourteen typed views under a RelativeLayout root: two
 * EditTexts, an image view, two RecyclerViews, two nested RelativeLayouts and seven text views.
 * inflate builds the tree without attaching it, adds it to the parent only on request, and hands
 * the root to bind. bind looks up every view by id in a fixed order and builds the binding only
 * when none is null. Otherwise it throws, naming the first id that was not found. Each lookup also
 * needs the view with that id to be of the field's class, or the assignment throws
 * ClassCastException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class ActivityOldRegistrationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final AppCompatImageView ivVidya;

  @NonNull
  public final RelativeLayout rlRegister;

  @NonNull
  public final RecyclerView rvBoard;

  @NonNull
  public final RecyclerView rvClass;

  /**
   * Despite the rv prefix, this field and its lookup are typed as RelativeLayout, not
   * RecyclerView.
   */
  @NonNull
  public final RelativeLayout rvClassLayout;

  @NonNull
  public final AppCompatTextView tvCreateProfile;

  @NonNull
  public final AppCompatTextView tvCreating;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvFullName;

  @NonNull
  public final AppCompatTextView tvSelectBoard;

  @NonNull
  public final AppCompatTextView tvSelectClass;

  @NonNull
  public final AppCompatTextView verifiedDetailsTv;

  /**
   * Private and called only from bind. The arguments must stay in the order bind passes them. Many
   * share the type AppCompatTextView, so swapping two of them would still compile and would bind
   * the wrong view.
   */
  private ActivityOldRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etEmail, @NonNull EditText etName, @NonNull AppCompatImageView ivVidya,
      @NonNull RelativeLayout rlRegister, @NonNull RecyclerView rvBoard,
      @NonNull RecyclerView rvClass, @NonNull RelativeLayout rvClassLayout,
      @NonNull AppCompatTextView tvCreateProfile, @NonNull AppCompatTextView tvCreating,
      @NonNull AppCompatTextView tvEmail, @NonNull AppCompatTextView tvFullName,
      @NonNull AppCompatTextView tvSelectBoard, @NonNull AppCompatTextView tvSelectClass,
      @NonNull AppCompatTextView verifiedDetailsTv) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etName = etName;
    this.ivVidya = ivVidya;
    this.rlRegister = rlRegister;
    this.rvBoard = rvBoard;
    this.rvClass = rvClass;
    this.rvClassLayout = rvClassLayout;
    this.tvCreateProfile = tvCreateProfile;
    this.tvCreating = tvCreating;
    this.tvEmail = tvEmail;
    this.tvFullName = tvFullName;
    this.tvSelectBoard = tvSelectBoard;
    this.tvSelectClass = tvSelectClass;
    this.verifiedDetailsTv = verifiedDetailsTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching.
   */
  @NonNull
  public static ActivityOldRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOldRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent with attach false gives the root layout params from that parent. The
    // explicit addView then attaches only when attachToParent is true, and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_old_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOldRegistrationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break skips the remaining lookups and the return, and lands on the error path with id
    // still holding the resource that failed.
    missingId: {
      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_vidya;
      AppCompatImageView ivVidya = ViewBindings.findChildViewById(rootView, id);
      if (ivVidya == null) {
        break missingId;
      }

      id = R.id.rlRegister;
      RelativeLayout rlRegister = ViewBindings.findChildViewById(rootView, id);
      if (rlRegister == null) {
        break missingId;
      }

      id = R.id.rvBoard;
      RecyclerView rvBoard = ViewBindings.findChildViewById(rootView, id);
      if (rvBoard == null) {
        break missingId;
      }

      id = R.id.rvClass;
      RecyclerView rvClass = ViewBindings.findChildViewById(rootView, id);
      if (rvClass == null) {
        break missingId;
      }

      id = R.id.rvClassLayout;
      RelativeLayout rvClassLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvClassLayout == null) {
        break missingId;
      }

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

      // Example: if tv_email and tv_full_name are both missing, this check breaks first. The error
      // then names tv_email, and tv_full_name is never looked up.
      id = R.id.tv_email;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_full_name;
      AppCompatTextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvSelectBoard;
      AppCompatTextView tvSelectBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectBoard == null) {
        break missingId;
      }

      id = R.id.tvSelectClass;
      AppCompatTextView tvSelectClass = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectClass == null) {
        break missingId;
      }

      id = R.id.verified_details_tv;
      AppCompatTextView verifiedDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (verifiedDetailsTv == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout, or it throws ClassCastException.
      return new ActivityOldRegistrationBinding((RelativeLayout) rootView, etEmail, etName, ivVidya,
          rlRegister, rvBoard, rvClass, rvClassLayout, tvCreateProfile, tvCreating, tvEmail,
          tvFullName, tvSelectBoard, tvSelectClass, verifiedDetailsTv);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
