/*
 * Binds the other-subjects layout, whose ConstraintLayout root holds one required RecyclerView.
 * inflate creates R.layout.fragment_other_subjects and passes its root to bind. bind casts the
 * root and looks up the list by id; if the list is missing, bind throws a NullPointerException
 * naming it.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

/** A view binding class for the layout file fragment_other_subjects.xml. */
public final class FragmentOtherSubjectsBinding implements ViewBinding {
  /**
   * Same object as parent.
   */
  @NonNull private final ConstraintLayout rootView;

  /** A constraint layout. */
  @NonNull public final ConstraintLayout parent;

  /** A recycler view. */
  @NonNull public final RecyclerView rvOtherSubjects;

  private FragmentOtherSubjectsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parent, @NonNull RecyclerView rvOtherSubjects) {
    this.rootView = rootView;
    this.parent = parent;
    this.rvOtherSubjects = rvOtherSubjects;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherSubjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; otherwise it only supplies layout params
   * during inflation.
   */
  @NonNull
  public static FragmentOtherSubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_other_subjects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherSubjectsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first here, so a root of the wrong type fails with ClassCastException
      // before the list is looked up.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      // This is the only lookup, so whenever the block is left early, id holds
      // R.id.rv_other_subjects.
      id = R.id.rv_other_subjects;
      RecyclerView rvOtherSubjects = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherSubjects == null) {
        break missingId;
      }

      return new FragmentOtherSubjectsBinding((ConstraintLayout) rootView, parent,
          rvOtherSubjects);
    }
    // E.g. "com.garrirex:id/rv_other_subjects".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
