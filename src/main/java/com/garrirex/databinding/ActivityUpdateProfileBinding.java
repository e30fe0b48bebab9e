/*
 * Binds the views of the activity_update_profile layout to typed, final fields, so callers can
 * reach each child without doing their own lookups. A caller either inflates the layout through
 * one of the inflate methods, which pass the new tree to bind, or hands an already inflated tree
 * straight to bind. bind finds every required child by id below the root and passes them all to
 * the private constructor in a single call. As a result, a binding either holds every view or is
 * never created. A missing child stops construction with an exception naming the first absent id.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garrirex.R;
import com.garrirex.customwidget.CustomButtonProgressBar;

/**
 * Every field is final and assigned once in the constructor, so a binding reflects the view tree
 * as it stood when bind ran. Views swapped into the tree afterwards are not picked up; seeing them
 * needs a new binding.
 */
public final class ActivityUpdateProfileBinding implements ViewBinding {
  /**
   * Holds the same object as container, because bind casts the root to FrameLayout for both
   * fields.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomButtonProgressBar btnContinue;

  @NonNull
  public final View circle;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Not found by id. It is the root view itself, so it is always the same FrameLayout that getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView cross;

  @NonNull
  public final TextInputEditText dobEt;

  @NonNull
  public final TextInputLayout dobTv;

  @NonNull
  public final AppCompatTextView dobWarningTv;

  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final TextInputLayout emailTv;

  @NonNull
  public final AppCompatImageView expandedImage;

  @NonNull
  public final TextInputEditText genderEt;

  @NonNull
  public final TextInputLayout genderTv;

  @NonNull
  public final AppCompatTextView genderWarningTv;

  @NonNull
  public final FrameLayout imgEdit;

  @NonNull
  public final ShapeableImageView ivProfileImage;

  @NonNull
  public final ConstraintLayout mailCl;

  @NonNull
  public final TextInputEditText nameEt;

  @NonNull
  public final TextInputLayout nameTv;

  @NonNull
  public final TextInputEditText phoneEt;

  @NonNull
  public final TextInputLayout phoneTv;

  @NonNull
  public final AppCompatTextView welcomeNote;

  /**
   * Reachable only through bind, which has already checked each argument for null. The argument
   * order must match the field list exactly: several parameters share a type, so a swap would
   * still compile but wire fields to the wrong views.
   */
  private ActivityUpdateProfileBinding(@NonNull FrameLayout rootView,
      @NonNull CustomButtonProgressBar btnContinue, @NonNull View circle,
      @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout container,
      @NonNull AppCompatImageView cross, @NonNull TextInputEditText dobEt,
      @NonNull TextInputLayout dobTv, @NonNull AppCompatTextView dobWarningTv,
      @NonNull TextInputEditText emailEt, @NonNull TextInputLayout emailTv,
      @NonNull AppCompatImageView expandedImage, @NonNull TextInputEditText genderEt,
      @NonNull TextInputLayout genderTv, @NonNull AppCompatTextView genderWarningTv,
      @NonNull FrameLayout imgEdit, @NonNull ShapeableImageView ivProfileImage,
      @NonNull ConstraintLayout mailCl, @NonNull TextInputEditText nameEt,
      @NonNull TextInputLayout nameTv, @NonNull TextInputEditText phoneEt,
      @NonNull TextInputLayout phoneTv, @NonNull AppCompatTextView welcomeNote) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.circle = circle;
    this.constraintLayout = constraintLayout;
    this.container = container;
    this.cross = cross;
    this.dobEt = dobEt;
    this.dobTv = dobTv;
    this.dobWarningTv = dobWarningTv;
    this.emailEt = emailEt;
    this.emailTv = emailTv;
    this.expandedImage = expandedImage;
    this.genderEt = genderEt;
    this.genderTv = genderTv;
    this.genderWarningTv = genderWarningTv;
    this.imgEdit = imgEdit;
    this.ivProfileImage = ivProfileImage;
    this.mailCl = mailCl;
    this.nameEt = nameEt;
    this.nameTv = nameTv;
    this.phoneEt = phoneEt;
    this.phoneTv = phoneTv;
    this.welcomeNote = welcomeNote;
  }

  /**
   * Satisfies ViewBinding by returning the root FrameLayout stored at construction, which is also
   * the container field.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout attributes on the root that depend on a
   * parent are not applied until the caller adds the root somewhere.
   */
  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from its XML
    // attributes. attachToRoot stays false so the inflater returns the new root rather than the
    // parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.activity_update_profile, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly; when it is false the parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order and break at the first null, so only the earliest missing id is
      // reported. For example, with both dob_et and email_et absent, the message names dob_et and
      // email_et is never searched.
      id = R.id.btn_continue;
      CustomButtonProgressBar btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.circle;
      View circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The root itself serves as container, so no lookup or null check is needed. A root that is
      // not a FrameLayout throws ClassCastException here, but only after the three lookups above
      // have succeeded.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.cross;
      AppCompatImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.dob_et;
      TextInputEditText dobEt = ViewBindings.findChildViewById(rootView, id);
      if (dobEt == null) {
        break missingId;
      }

      id = R.id.dob_tv;
      TextInputLayout dobTv = ViewBindings.findChildViewById(rootView, id);
      if (dobTv == null) {
        break missingId;
      }

      id = R.id.dob_warning_tv;
      AppCompatTextView dobWarningTv = ViewBindings.findChildViewById(rootView, id);
      if (dobWarningTv == null) {
        break missingId;
      }

      id = R.id.email_et;
      TextInputEditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.email_tv;
      TextInputLayout emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.expanded_image;
      AppCompatImageView expandedImage = ViewBindings.findChildViewById(rootView, id);
      if (expandedImage == null) {
        break missingId;
      }

      id = R.id.gender_et;
      TextInputEditText genderEt = ViewBindings.findChildViewById(rootView, id);
      if (genderEt == null) {
        break missingId;
      }

      id = R.id.gender_tv;
      TextInputLayout genderTv = ViewBindings.findChildViewById(rootView, id);
      if (genderTv == null) {
        break missingId;
      }

      id = R.id.gender_warning_tv;
      AppCompatTextView genderWarningTv = ViewBindings.findChildViewById(rootView, id);
      if (genderWarningTv == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      FrameLayout imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.iv_profile_image;
      ShapeableImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.mail_cl;
      ConstraintLayout mailCl = ViewBindings.findChildViewById(rootView, id);
      if (mailCl == null) {
        break missingId;
      }

      id = R.id.name_et;
      TextInputEditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextInputLayout nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.phone_et;
      TextInputEditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextInputLayout phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.welcome_note;
      AppCompatTextView welcomeNote = ViewBindings.findChildViewById(rootView, id);
      if (welcomeNote == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView field,
      // so rootView and container end up as the same reference.
      return new ActivityUpdateProfileBinding((FrameLayout) rootView, btnContinue, circle,
          constraintLayout, container, cross, dobEt, dobTv, dobWarningTv, emailEt, emailTv,
          expandedImage, genderEt, genderTv, genderWarningTv, imgEdit, ivProfileImage, mailCl,
          nameEt, nameTv, phoneEt, phoneTv, welcomeNote);
    }
    // Reached only through break, when id still holds the value of the lookup that returned null.
    // getResourceName turns that value into the package-qualified resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
