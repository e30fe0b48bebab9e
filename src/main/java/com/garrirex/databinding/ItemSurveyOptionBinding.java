/*
 * Binds the item_survey_option layout, a ConstraintLayout root holding one CheckedTextView with id
 * optionText. The inflate overloads build the tree and pass it to bind, which finds that view once
 * and stores it with the root.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class ItemSurveyOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView optionText;

  private ItemSurveyOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView optionText) {
    this.rootView = rootView;
    this.optionText = optionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurveyOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurveyOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is attached below, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_survey_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurveyOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.optionText;
      // findChildViewById searches only below the root, so optionText must be a descendant; a view
      // of another type there throws ClassCastException on assignment.
      CheckedTextView optionText = ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        // Exits the block with id still holding optionText so the throw below can name it.
        break missingId;
      }

      return new ItemSurveyOptionBinding((ConstraintLayout) rootView, optionText);
    }
    // getResourceName maps the numeric id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
