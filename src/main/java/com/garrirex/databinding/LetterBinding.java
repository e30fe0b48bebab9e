/*
 * Wraps the single-letter layout, whose root RelativeLayout holds one TextView. inflate creates
 * the tree, and bind returns the root twice, as rootView and as containerBackground, together with
 * the text view found by id.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class LetterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerBackground;

  @NonNull
  public final TextView txtLetter;

  private LetterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerBackground, @NonNull TextView txtLetter) {
    this.rootView = rootView;
    this.containerBackground = containerBackground;
    this.txtLetter = txtLetter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LetterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as the background container, so this field and getRoot() return the
      // same object. A root of any other type fails here with a ClassCastException.
      RelativeLayout containerBackground = (RelativeLayout) rootView;

      // The id is set before the lookup so that, if the search of the root's descendants comes
      // back null, the message below names this id.
      id = R.id.txt_letter;
      TextView txtLetter = ViewBindings.findChildViewById(rootView, id);
      if (txtLetter == null) {
        break missingId;
      }

      return new LetterBinding((RelativeLayout) rootView, containerBackground, txtLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
