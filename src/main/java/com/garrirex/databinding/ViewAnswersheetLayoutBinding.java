/*
 * Provides typed access to the view_answersheet_layout resource, a CardView containing five text
 * views, one of them download_button. inflate builds the card and hands its root to bind. bind
 * resolves each text view by id in declaration order, casts the root for the parent field, and
 * throws a NullPointerException naming the first id it cannot find. A binding is built only when
 * all lookups succeed, so every field is non-null.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class ViewAnswersheetLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as a text view, so any click handling is attached to this label rather than to a Button.
   */
  @NonNull
  public final AppCompatTextView downloadButton;

  /**
   * The card root itself, the same object as rootView; unrelated to the ViewGroup parameter named
   * parent in inflate.
   */
  @NonNull
  public final CardView parent;

  @NonNull
  public final AppCompatTextView testName;

  @NonNull
  public final AppCompatTextView testTeacherName;

  @NonNull
  public final AppCompatTextView testTiming;

  @NonNull
  public final AppCompatTextView tvTextUploaded;

  private ViewAnswersheetLayoutBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView downloadButton, @NonNull CardView parent,
      @NonNull AppCompatTextView testName, @NonNull AppCompatTextView testTeacherName,
      @NonNull AppCompatTextView testTiming, @NonNull AppCompatTextView tvTextUploaded) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.parent = parent;
    this.testName = testName;
    this.testTeacherName = testTeacherName;
    this.testTiming = testTiming;
    this.tvTextUploaded = tvTextUploaded;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnswersheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnswersheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the card is added to parent after inflation, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.view_answersheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnswersheetLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.download_button;
      AppCompatTextView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      // The cast happens between the download_button and test_name lookups, so a root of the wrong
      // type throws ClassCastException even if download_button was found.
      CardView parent = (CardView) rootView;

      id = R.id.test_name;
      AppCompatTextView testName = ViewBindings.findChildViewById(rootView, id);
      if (testName == null) {
        break missingId;
      }

      id = R.id.test_teacher_name;
      AppCompatTextView testTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (testTeacherName == null) {
        break missingId;
      }

      id = R.id.test_timing;
      AppCompatTextView testTiming = ViewBindings.findChildViewById(rootView, id);
      if (testTiming == null) {
        break missingId;
      }

      id = R.id.tvTextUploaded;
      AppCompatTextView tvTextUploaded = ViewBindings.findChildViewById(rootView, id);
      if (tvTextUploaded == null) {
        break missingId;
      }

      // rootView and parent receive the same CardView.
      return new ViewAnswersheetLayoutBinding((CardView) rootView, downloadButton, parent, testName,
          testTeacherName, testTiming, tvTextUploaded);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
