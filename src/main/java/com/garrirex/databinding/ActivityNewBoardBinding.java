/*
 * Binds the new-board screen's layout to typed references for a button, a recycler view and a
 * title text view. inflate builds the view tree and hands its root to bind, which finds each view
 * by id. bind builds a binding only when all three are found, so every public field is non-null.
 * If a view is missing, it throws instead.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;
import com.garrirex.customwidget.CustomButtonBlueProgressBar;

public final class ActivityNewBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomButtonBlueProgressBar btnContinue;

  @NonNull
  public final RecyclerView rvSubBoards;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the only way in, and it calls this only after every lookup has passed.
   */
  private ActivityNewBoardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomButtonBlueProgressBar btnContinue, @NonNull RecyclerView rvSubBoards,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.rvSubBoards = rvSubBoards;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root returned is detached and has no layout params taken from a
   * container.
   */
  @NonNull
  public static ActivityNewBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed with attach false so the root gets layout params suited to it.
    // Attaching is then done by hand, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewBoardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_continue;
      CustomButtonBlueProgressBar btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.rvSubBoards;
      RecyclerView rvSubBoards = ViewBindings.findChildViewById(rootView, id);
      if (rvSubBoards == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayoutCompat. Any other root type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityNewBoardBinding((LinearLayoutCompat) rootView, btnContinue, rvSubBoards,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
