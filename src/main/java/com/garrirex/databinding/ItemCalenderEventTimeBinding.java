/*
 * Binds a calendar event row whose root is a ConstraintLayout holding eleven named children, from
 * a nested detail layout and a join frame to several text views and a plain view. inflate produces
 * the tree and passes it to bind. bind walks the ids in a fixed order and breaks out of the
 * labelled block at the first one not found, so the shared id variable names it in the thrown
 * NullPointerException. The root is exposed twice, through getRoot() and clParent, and all fields
 * are final once the private constructor runs.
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

import com.garrirex.R;

public final class ItemCalenderEventTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id under the root, distinct from the root itself.
   */
  @NonNull
  public final ConstraintLayout clClassDetail;

  /**
   * Set by bind to the root, so it is the same object as getRoot() rather than a separate child.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView imgCollapse;

  /**
   * Typed as AppCompatTextView, so the view under this id in the layout must be one, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView imgIcon;

  @NonNull
  public final FrameLayout layoutJoin;

  @NonNull
  public final AppCompatTextView tvChapterName;

  @NonNull
  public final AppCompatTextView tvClassName;

  @NonNull
  public final AppCompatTextView tvLive;

  @NonNull
  public final AppCompatTextView tvSubjectName;

  @NonNull
  public final AppCompatTextView tvTeacherName;

  @NonNull
  public final AppCompatTextView tvTimeSide;

  /**
   * Typed only as View, so bind accepts any view class carrying this id.
   */
  @NonNull
  public final View view;

  private ItemCalenderEventTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clClassDetail, @NonNull ConstraintLayout clParent,
      @NonNull AppCompatImageView imgCollapse, @NonNull AppCompatTextView imgIcon,
      @NonNull FrameLayout layoutJoin, @NonNull AppCompatTextView tvChapterName,
      @NonNull AppCompatTextView tvClassName, @NonNull AppCompatTextView tvLive,
      @NonNull AppCompatTextView tvSubjectName, @NonNull AppCompatTextView tvTeacherName,
      @NonNull AppCompatTextView tvTimeSide, @NonNull View view) {
    this.rootView = rootView;
    this.clClassDetail = clClassDetail;
    this.clParent = clParent;
    this.imgCollapse = imgCollapse;
    this.imgIcon = imgIcon;
    this.layoutJoin = layoutJoin;
    this.tvChapterName = tvChapterName;
    this.tvClassName = tvClassName;
    this.tvLive = tvLive;
    this.tvSubjectName = tvSubjectName;
    this.tvTeacherName = tvTeacherName;
    this.tvTimeSide = tvTimeSide;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalenderEventTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalenderEventTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_calender_event_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalenderEventTimeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Checked first, so a layout missing several children reports clClassDetail if it is among
      // them.
      id = R.id.clClassDetail;
      ConstraintLayout clClassDetail = ViewBindings.findChildViewById(rootView, id);
      if (clClassDetail == null) {
        break missingId;
      }

      // The root is cast here without a lookup, so id is left unchanged; a root that is not a
      // ConstraintLayout throws ClassCastException at this point, even if later children are also
      // missing.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.imgCollapse;
      AppCompatImageView imgCollapse = ViewBindings.findChildViewById(rootView, id);
      if (imgCollapse == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatTextView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.layoutJoin;
      FrameLayout layoutJoin = ViewBindings.findChildViewById(rootView, id);
      if (layoutJoin == null) {
        break missingId;
      }

      id = R.id.tvChapterName;
      AppCompatTextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tvClassName;
      AppCompatTextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tvLive;
      AppCompatTextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tvSubjectName;
      AppCompatTextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      AppCompatTextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tvTimeSide;
      AppCompatTextView tvTimeSide = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSide == null) {
        break missingId;
      }

      // Last lookup; passing it means every required child exists and the constructor can run.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list, since several parameters share
      // the AppCompatTextView type and a swap would still compile.
      return new ItemCalenderEventTimeBinding((ConstraintLayout) rootView, clClassDetail, clParent,
          imgCollapse, imgIcon, layoutJoin, tvChapterName, tvClassName, tvLive, tvSubjectName,
          tvTeacherName, tvTimeSide, view);
    }
    // The id still holds the lookup that failed, e.g. "com.garrirex:id/tvLive" if only that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
