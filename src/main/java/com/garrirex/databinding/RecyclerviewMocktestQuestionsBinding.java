/*
 * Binds the recyclerview_mocktest_questions layout, a RelativeLayout root with one required text
 * view. inflate always goes through bind, and bind either returns a binding with that text view
 * set or throws a NullPointerException naming its id.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class RecyclerviewMocktestQuestionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the layout's only looked-up view, so its id is the only one the missing-id message can
   * name.
   */
  @NonNull
  public final AppCompatTextView recyclerViewItemTv;

  private RecyclerviewMocktestQuestionsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView recyclerViewItemTv) {
    this.rootView = rootView;
    this.recyclerViewItemTv = recyclerViewItemTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewMocktestQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewMocktestQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation. The inflater gets false, and parent only shapes
    // layout params. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_mocktest_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewMocktestQuestionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is a single lookup, so a break always leaves id equal to recycler_view_item_tv.
    missingId: {
      id = R.id.recycler_view_item_tv;
      AppCompatTextView recyclerViewItemTv = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewItemTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new RecyclerviewMocktestQuestionsBinding((RelativeLayout) rootView, recyclerViewItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
