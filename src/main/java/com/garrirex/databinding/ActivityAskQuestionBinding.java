/*
 * Binds the activity_ask_question layout's views to typed fields. inflate builds the layout
 * unattached, optionally adds it to a parent, and passes the root to bind. bind looks up ten
 * children by id in a fixed order and throws on the first one that is missing. nestedScrollView is
 * not a separate child: it is the root ConstraintLayout itself, stored alongside rootView without
 * any lookup.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class ActivityAskQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout activityAskQuestionImageView;

  @NonNull
  public final AppCompatImageView activityQuestionFormImageViewUploadIcon;

  /**
   * The cancel and submit controls are each a CardView paired with a separate text child, and bind
   * requires both members of each pair.
   */
  @NonNull
  public final androidx.cardview.widget.CardView btnCancel;

  @NonNull
  public final AppCompatButton btnCanceltxt;

  @NonNull
  public final androidx.cardview.widget.CardView btnSubmit;

  @NonNull
  public final AppCompatTextView btnSubmittxt;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final AppCompatEditText edtBody;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgReference;

  /**
   * Holds the root layout itself, so anything done through this field acts on the same view that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout nestedScrollView;

  private ActivityAskQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout activityAskQuestionImageView,
      @NonNull AppCompatImageView activityQuestionFormImageViewUploadIcon,
      @NonNull androidx.cardview.widget.CardView btnCancel, @NonNull AppCompatButton btnCanceltxt,
      @NonNull androidx.cardview.widget.CardView btnSubmit,
      @NonNull AppCompatTextView btnSubmittxt, @NonNull ConstraintLayout clBottom,
      @NonNull AppCompatEditText edtBody, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatImageView imgReference, @NonNull ConstraintLayout nestedScrollView) {
    this.rootView = rootView;
    this.activityAskQuestionImageView = activityAskQuestionImageView;
    this.activityQuestionFormImageViewUploadIcon = activityQuestionFormImageViewUploadIcon;
    this.btnCancel = btnCancel;
    this.btnCanceltxt = btnCanceltxt;
    this.btnSubmit = btnSubmit;
    this.btnSubmittxt = btnSubmittxt;
    this.clBottom = clBottom;
    this.edtBody = edtBody;
    this.imgClose = imgClose;
    this.imgReference = imgReference;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which is what bind needs. A
    // non-null parent is still used to build layout parameters, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_ask_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskQuestionBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Lookups run in this order, and the first null breaks out with id pointing at the missing
    // view. If several views are absent, only the earliest in this order is reported.
    missingId: {
      id = R.id.activity_ask_question_image_view;
      RelativeLayout activityAskQuestionImageView = ViewBindings.findChildViewById(rootView, id);
      if (activityAskQuestionImageView == null) {
        break missingId;
      }

      id = R.id.activity_QuestionForm_ImageView_UploadIcon;
      AppCompatImageView activityQuestionFormImageViewUploadIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityQuestionFormImageViewUploadIcon == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      androidx.cardview.widget.CardView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCanceltxt;
      AppCompatButton btnCanceltxt = ViewBindings.findChildViewById(rootView, id);
      if (btnCanceltxt == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      androidx.cardview.widget.CardView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnSubmittxt;
      AppCompatTextView btnSubmittxt = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmittxt == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.edtBody;
      AppCompatEditText edtBody = ViewBindings.findChildViewById(rootView, id);
      if (edtBody == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgReference;
      AppCompatImageView imgReference = ViewBindings.findChildViewById(rootView, id);
      if (imgReference == null) {
        break missingId;
      }

      // No lookup is done here because the root is reused. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout nestedScrollView = (ConstraintLayout) rootView;

      return new ActivityAskQuestionBinding((ConstraintLayout) rootView,
          activityAskQuestionImageView, activityQuestionFormImageViewUploadIcon, btnCancel,
          btnCanceltxt, btnSubmit, btnSubmittxt, clBottom, edtBody, imgClose, imgReference,
          nestedScrollView);
    }
    // Reached only through a break. The readable resource name of the missing view goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
