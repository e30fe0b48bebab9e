/*
 * Gives typed, non-null access to the views of the fragment_raise_hand layout, so callers do not
 * look them up themselves. The inflate methods build the view tree and pass it to bind, and bind
 * can also wrap a tree the caller already has. bind looks up each required child by id in a fixed
 * order. It either builds the object or throws, naming the first id it could not find. After
 * construction nothing changes: every field is final and holds the view found at bind time.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

@SuppressWarnings("ALL")
public final class FragmentRaiseHandBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the given view to ConstraintLayout, so a root of another type
   * fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText askQuestionET;

  @NonNull
  public final AppCompatImageView cameraIV;

  @NonNull
  public final AppCompatImageView imgDoubt;

  @NonNull
  public final LinearLayout layoutLL;

  /**
   * Same object as rootView, because bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rlDoubt;

  @NonNull
  public final RecyclerView rvDoubts;

  @NonNull
  public final AppCompatImageView sendDoubt;

  @NonNull
  public final AppCompatTextView tvDoubtDisabled;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentRaiseHandBinding(@NonNull ConstraintLayout rootView, @NonNull EditText askQuestionET,
      @NonNull AppCompatImageView cameraIV, @NonNull AppCompatImageView imgDoubt,
      @NonNull LinearLayout layoutLL, @NonNull ConstraintLayout parent,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout rlDoubt,
      @NonNull RecyclerView rvDoubts, @NonNull AppCompatImageView sendDoubt,
      @NonNull AppCompatTextView tvDoubtDisabled) {
    this.rootView = rootView;
    this.askQuestionET = askQuestionET;
    this.cameraIV = cameraIV;
    this.imgDoubt = imgDoubt;
    this.layoutLL = layoutLL;
    this.parent = parent;
    this.progressBar = progressBar;
    this.rlDoubt = rlDoubt;
    this.rvDoubts = rvDoubts;
    this.sendDoubt = sendDoubt;
    this.tvDoubtDisabled = tvDoubtDisabled;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRaiseHandBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRaiseHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters that suit it, while false keeps it
    // from attaching. Attaching is done below by hand, so bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_raise_hand, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws a NullPointerException here, so
      // callers that attach must pass a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRaiseHandBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id is assigned before each lookup, so after any break it still names the view that was not
    // found. For example, if every view up to rlDoubt is present but rvDoubts is missing, the
    // break leaves id at R.id.rvDoubts.
    missingId: {
      id = R.id.askQuestionET;
      // The lookup is generic, so a view with this id but an incompatible type fails with a
      // ClassCastException at the assignment rather than returning null.
      EditText askQuestionET = ViewBindings.findChildViewById(rootView, id);
      if (askQuestionET == null) {
        break missingId;
      }

      id = R.id.cameraIV;
      AppCompatImageView cameraIV = ViewBindings.findChildViewById(rootView, id);
      if (cameraIV == null) {
        break missingId;
      }

      id = R.id.imgDoubt;
      AppCompatImageView imgDoubt = ViewBindings.findChildViewById(rootView, id);
      if (imgDoubt == null) {
        break missingId;
      }

      id = R.id.layoutLL;
      LinearLayout layoutLL = ViewBindings.findChildViewById(rootView, id);
      if (layoutLL == null) {
        break missingId;
      }

      // No lookup is needed because this is the root itself. The step sits between checks and
      // never changes id.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlDoubt;
      ConstraintLayout rlDoubt = ViewBindings.findChildViewById(rootView, id);
      if (rlDoubt == null) {
        break missingId;
      }

      id = R.id.rvDoubts;
      RecyclerView rvDoubts = ViewBindings.findChildViewById(rootView, id);
      if (rvDoubts == null) {
        break missingId;
      }

      id = R.id.sendDoubt;
      AppCompatImageView sendDoubt = ViewBindings.findChildViewById(rootView, id);
      if (sendDoubt == null) {
        break missingId;
      }

      id = R.id.tvDoubtDisabled;
      AppCompatTextView tvDoubtDisabled = ViewBindings.findChildViewById(rootView, id);
      if (tvDoubtDisabled == null) {
        break missingId;
      }

      return new FragmentRaiseHandBinding((ConstraintLayout) rootView, askQuestionET, cameraIV,
          imgDoubt, layoutLL, parent, progressBar, rlDoubt, rvDoubts, sendDoubt, tvDoubtDisabled);
    }
    // getResourceName turns the integer id into a readable package:type/entry name for the
    // message. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
