/*
 * Inflates or wraps the item_comment layout and exposes its views as final, typed, non-null
 * fields. Both inflate overloads end in bind. bind finds eleven children by id in a fixed order,
 * takes clParent from the root itself, and passes everything to the private constructor. If any
 * child is absent, the whole binding fails with an exception that names that id. The root is kept
 * privately and returned by getRoot, and nothing changes after construction.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ConstraintLayout clLayoutChat;

  /**
   * Filled by bind from the root view itself rather than by an id lookup, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clcontent;

  @NonNull
  public final AppCompatImageView imgLike;

  @NonNull
  public final AppCompatTextView nameTV;

  @NonNull
  public final AppCompatImageView profileIV;

  @NonNull
  public final AppCompatTextView questionTV;

  @NonNull
  public final AppCompatTextView timeTv;

  @NonNull
  public final AppCompatImageView tvChat;

  @NonNull
  public final AppCompatTextView tvChatText;

  @NonNull
  public final AppCompatTextView tvLikes;

  /**
   * Private, so instances come only from bind, after every lookup has been checked for null.
   */
  private ItemCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull ConstraintLayout clLayoutChat,
      @NonNull ConstraintLayout clParent, @NonNull ConstraintLayout clcontent,
      @NonNull AppCompatImageView imgLike, @NonNull AppCompatTextView nameTV,
      @NonNull AppCompatImageView profileIV, @NonNull AppCompatTextView questionTV,
      @NonNull AppCompatTextView timeTv, @NonNull AppCompatImageView tvChat,
      @NonNull AppCompatTextView tvChatText, @NonNull AppCompatTextView tvLikes) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.clLayoutChat = clLayoutChat;
    this.clParent = clParent;
    this.clcontent = clcontent;
    this.imgLike = imgLike;
    this.nameTV = nameTV;
    this.profileIV = profileIV;
    this.questionTV = questionTV;
    this.timeTv = timeTv;
    this.tvChat = tvChat;
    this.tvChatText = tvChatText;
    this.tvLikes = tvLikes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent set to false so the parent only supplies layout parameters, then
   * adds the view itself when asked. Because addView is called on it, parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break out of this labeled block leaves it holding
    // the first missing view's id. For example, if clLayout and nameTV were both absent, only
    // clLayout would be reported because it is checked first.
    missingId: {
      id = R.id.clLayout;
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.clLayoutChat;
      ConstraintLayout clLayoutChat = ViewBindings.findChildViewById(rootView, id);
      if (clLayoutChat == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of any other type throws
      // ClassCastException here before clcontent and the later ids are checked.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.clcontent;
      ConstraintLayout clcontent = ViewBindings.findChildViewById(rootView, id);
      if (clcontent == null) {
        break missingId;
      }

      id = R.id.imgLike;
      AppCompatImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.nameTV;
      AppCompatTextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.profileIV;
      AppCompatImageView profileIV = ViewBindings.findChildViewById(rootView, id);
      if (profileIV == null) {
        break missingId;
      }

      id = R.id.questionTV;
      AppCompatTextView questionTV = ViewBindings.findChildViewById(rootView, id);
      if (questionTV == null) {
        break missingId;
      }

      id = R.id.timeTv;
      AppCompatTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tvChat;
      AppCompatImageView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvChatText;
      AppCompatTextView tvChatText = ViewBindings.findChildViewById(rootView, id);
      if (tvChatText == null) {
        break missingId;
      }

      id = R.id.tvLikes;
      AppCompatTextView tvLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvLikes == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view. The root is cast again here for the
      // private rootView field.
      return new ItemCommentBinding((ConstraintLayout) rootView, clLayout, clLayoutChat, clParent,
          clcontent, imgLike, nameTV, profileIV, questionTV, timeTv, tvChat, tvChatText, tvLikes);
    }
    // Converts the numeric id into its resource name for the message. The error surfaces as a
    // NullPointerException rather than a lookup-specific exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
