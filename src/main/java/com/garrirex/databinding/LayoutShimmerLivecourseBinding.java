/*
 * Binds the shimmer placeholder layout for a live course entry. inflate builds the view tree from
 * the layout resource, then bind looks up six child views by id and keeps them in public final
 * fields next to the root. Each child is typed as plain View, so any widget class the layout uses
 * for these ids is accepted without a cast. A binding is returned only once every lookup succeeds;
 * otherwise bind throws before any object is made.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class LayoutShimmerLivecourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View classname;

  @NonNull
  public final View classsubname;

  @NonNull
  public final View tvCTab;

  @NonNull
  public final View tvChapterName;

  @NonNull
  public final View tvSubject;

  @NonNull
  public final View tvTeacherName;

  private LayoutShimmerLivecourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull View classname, @NonNull View classsubname, @NonNull View tvCTab,
      @NonNull View tvChapterName, @NonNull View tvSubject, @NonNull View tvTeacherName) {
    this.rootView = rootView;
    this.classname = classname;
    this.classsubname = classsubname;
    this.tvCTab = tvCTab;
    this.tvChapterName = tvChapterName;
    this.tvSubject = tvSubject;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerLivecourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerLivecourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so when attachToParent is true the parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.layout_shimmer_livecourse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerLivecourseBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that comes back null records its id and breaks out of this block, so only the first
    // missing view, in declaration order, is reported. The lookups search the root's descendants,
    // not the root itself.
    missingId: {
      View classname = ViewBindings.findChildViewById(rootView, R.id.classname);
      if (classname == null) {
        id = R.id.classname;
        break missingId;
      }

      View classsubname = ViewBindings.findChildViewById(rootView, R.id.classsubname);
      if (classsubname == null) {
        id = R.id.classsubname;
        break missingId;
      }

      View tvCTab = ViewBindings.findChildViewById(rootView, R.id.tvCTab);
      if (tvCTab == null) {
        id = R.id.tvCTab;
        break missingId;
      }

      View tvChapterName = ViewBindings.findChildViewById(rootView, R.id.tvChapterName);
      if (tvChapterName == null) {
        id = R.id.tvChapterName;
        break missingId;
      }

      View tvSubject = ViewBindings.findChildViewById(rootView, R.id.tvSubject);
      if (tvSubject == null) {
        id = R.id.tvSubject;
        break missingId;
      }

      View tvTeacherName = ViewBindings.findChildViewById(rootView, R.id.tvTeacherName);
      if (tvTeacherName == null) {
        id = R.id.tvTeacherName;
        break missingId;
      }

      return new LayoutShimmerLivecourseBinding((ConstraintLayout) rootView, classname,
          classsubname, tvCTab, tvChapterName, tvSubject, tvTeacherName);
    }
    // Reached only after a break. The resource name turns the numeric id into readable text for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
