/*
 * Wraps the item_master_class layout so callers reach its two lists and two text views as typed
 * fields instead of looking each one up. Both inflate overloads build the view tree and hand its
 * root to bind. bind can also take a view inflated elsewhere; it finds every required child and
 * throws, naming the first one that is absent. The root must be a ConstraintLayout, and clParent
 * is that same root object.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class ItemMasterClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final RecyclerView rvSubjects;

  @NonNull
  public final RecyclerView rvTeachers;

  @NonNull
  public final AppCompatTextView tvChapterName;

  @NonNull
  public final AppCompatTextView tvDate;

  private ItemMasterClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull RecyclerView rvSubjects,
      @NonNull RecyclerView rvTeachers, @NonNull AppCompatTextView tvChapterName,
      @NonNull AppCompatTextView tvDate) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.rvSubjects = rvSubjects;
    this.rvTeachers = rvTeachers;
    this.tvChapterName = tvChapterName;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMasterClassBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMasterClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the item's own root, which bind needs; any attaching
    // is done by hand on the next lines.
    View root = inflater.inflate(R.layout.item_master_class, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMasterClassBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any ID is checked.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.rvSubjects;
      RecyclerView rvSubjects = ViewBindings.findChildViewById(rootView, id);
      if (rvSubjects == null) {
        break missingId;
      }

      id = R.id.rvTeachers;
      RecyclerView rvTeachers = ViewBindings.findChildViewById(rootView, id);
      if (rvTeachers == null) {
        break missingId;
      }

      id = R.id.tvChapterName;
      AppCompatTextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new ItemMasterClassBinding((ConstraintLayout) rootView, clParent, rvSubjects,
          rvTeachers, tvChapterName, tvDate);
    }
    // For example, if only tvDate is absent, the message reads "Missing required view with ID: "
    // followed by a name of the form package:id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
