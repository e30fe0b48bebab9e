/*
 * Binds the R.layout.fragment_my_ebook layout, which has a ConstraintLayout root, to eight typed
 * child-view fields. inflate builds the view tree and passes its root to bind, and bind can also
 * be called on a tree that already exists. bind fetches every child by id and builds an instance
 * only when all eight are present; otherwise it throws and names the first missing id. The fields
 * are final and set once by the private constructor, and getRoot returns the root they were found
 * under.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class FragmentMyEbookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public fields are non-null once an instance exists, because bind checks each lookup before
   * it calls the constructor.
   */
  @NonNull
  public final LinearLayout fragmentCourseInfoNoClassLl;

  @NonNull
  public final AppCompatTextView noclassContentTv;

  @NonNull
  public final RecyclerView rvCourseList;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatButton btnGetMoreVideo;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView doneBtn;

  @NonNull
  public final AppCompatTextView imageSelection;

  /**
   * The parameter order must match the call in bind. cancel, doneBtn and imageSelection share the
   * type AppCompatTextView with noclassContentTv, so a swap would compile but wire views to the
   * wrong fields.
   */
  private FragmentMyEbookBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fragmentCourseInfoNoClassLl,
      @NonNull AppCompatTextView noclassContentTv, @NonNull RecyclerView rvCourseList, @NonNull LinearLayout bottomLayout, @NonNull AppCompatButton btnGetMoreVideo, @NonNull AppCompatTextView cancel, @NonNull AppCompatTextView doneBtn, @NonNull AppCompatTextView imageSelection) {
    this.rootView = rootView;
    this.fragmentCourseInfoNoClassLl = fragmentCourseInfoNoClassLl;
    this.noclassContentTv = noclassContentTv;
    this.rvCourseList = rvCourseList;
    this.bottomLayout = bottomLayout;
    this.btnGetMoreVideo = btnGetMoreVideo;
    this.cancel = cancel;
    this.doneBtn = doneBtn;
    this.imageSelection = imageSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyEbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static FragmentMyEbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of parent, and bind needs that
    // root. parent still supplies layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_my_ebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is searched for under rootView in field order. The root must be a ConstraintLayout, or
   * the cast at construction fails with ClassCastException.
   */
  @NonNull
  public static FragmentMyEbookBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Worked case: if bottomLayout and doneBtn are both missing, the lookups stop at bottomLayout,
    // the fourth id. Only bottomLayout is named in the exception, and doneBtn is never searched
    // for.
    missingId: {
      id = R.id.fragment_course_info_no_class_ll;
      LinearLayout fragmentCourseInfoNoClassLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCourseInfoNoClassLl == null) {
        break missingId;
      }

      id = R.id.noclass_content_tv;
      AppCompatTextView noclassContentTv = ViewBindings.findChildViewById(rootView, id);
      if (noclassContentTv == null) {
        break missingId;
      }

      id = R.id.rv_course_list;
      RecyclerView rvCourseList = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseList == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnGetMoreVideo;
      AppCompatButton btnGetMoreVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnGetMoreVideo == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      AppCompatTextView doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.imageSelection;
      AppCompatTextView imageSelection = ViewBindings.findChildViewById(rootView, id);
      if (imageSelection == null) {
        break missingId;
      }

      // Reached only after all eight children were found.
      return new FragmentMyEbookBinding((ConstraintLayout) rootView, fragmentCourseInfoNoClassLl,
          noclassContentTv, rvCourseList, bottomLayout, btnGetMoreVideo, cancel, doneBtn, imageSelection);
    }
    // getResourceName gives the id's package:type/entry name, so the exception text identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
