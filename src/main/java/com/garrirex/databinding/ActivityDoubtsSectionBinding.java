/*
 * Inflates or wraps the activity_doubts_section layout and exposes its ConstraintLayout root plus
 * nineteen public view fields, one of which, parent, is the root itself rather than a child. Both
 * inflate overloads end in bind, which looks up the eighteen child views in a fixed order and
 * stops at the first one that is absent. Only bind calls the private constructor, so every
 * instance a caller receives has all of its fields filled. The object only keeps references to
 * views; nothing is looked up again after bind returns.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class ActivityDoubtsSectionBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public parent field, because bind passes the
   * cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout askDoubtRL;

  @NonNull
  public final View border;

  @NonNull
  public final View borderTop;

  @NonNull
  public final AppCompatImageView cameraIV;

  @NonNull
  public final ConstraintLayout clLayoutChat;

  @NonNull
  public final RecyclerView doubtsRv;

  @NonNull
  public final AppCompatTextView headingTv;

  @NonNull
  public final AppCompatImageView imageContent;

  @NonNull
  public final AppCompatTextView nameTV;

  @NonNull
  public final NestedScrollView nestedSV;

  @NonNull
  public final AppCompatTextView noCommentTv;

  /**
   * Filled with the root view itself rather than a found child, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatImageView profileIV;

  @NonNull
  public final AppCompatTextView questionTV;

  @NonNull
  public final AppCompatImageView replyAnswer;

  @NonNull
  public final EditText replyET;

  @NonNull
  public final AppCompatTextView timeTv;

  @NonNull
  public final AppCompatImageView tvChat;

  @NonNull
  public final AppCompatTextView tvChatText;

  /**
   * Private so that bind, which has already null-checked every view, is the only way to build an
   * instance.
   */
  private ActivityDoubtsSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout askDoubtRL, @NonNull View border, @NonNull View borderTop,
      @NonNull AppCompatImageView cameraIV, @NonNull ConstraintLayout clLayoutChat,
      @NonNull RecyclerView doubtsRv, @NonNull AppCompatTextView headingTv,
      @NonNull AppCompatImageView imageContent, @NonNull AppCompatTextView nameTV,
      @NonNull NestedScrollView nestedSV, @NonNull AppCompatTextView noCommentTv,
      @NonNull ConstraintLayout parent, @NonNull AppCompatImageView profileIV,
      @NonNull AppCompatTextView questionTV, @NonNull AppCompatImageView replyAnswer,
      @NonNull EditText replyET, @NonNull AppCompatTextView timeTv,
      @NonNull AppCompatImageView tvChat, @NonNull AppCompatTextView tvChatText) {
    this.rootView = rootView;
    this.askDoubtRL = askDoubtRL;
    this.border = border;
    this.borderTop = borderTop;
    this.cameraIV = cameraIV;
    this.clLayoutChat = clLayoutChat;
    this.doubtsRv = doubtsRv;
    this.headingTv = headingTv;
    this.imageContent = imageContent;
    this.nameTV = nameTV;
    this.nestedSV = nestedSV;
    this.noCommentTv = noCommentTv;
    this.parent = parent;
    this.profileIV = profileIV;
    this.questionTV = questionTV;
    this.replyAnswer = replyAnswer;
    this.replyET = replyET;
    this.timeTv = timeTv;
    this.tvChat = tvChat;
    this.tvChatText = tvChatText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so no LayoutParams come from a parent and nothing is attached.
   */
  @NonNull
  public static ActivityDoubtsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoubtsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. With false, the inflater returns the layout's own root and not
    // the parent, which is the view bind must receive. A non-null parent only supplies
    // LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_doubts_section, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first missing id. Throws a ClassCastException if
   * rootView is not a ConstraintLayout.
   */
  @NonNull
  public static ActivityDoubtsSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Labeled block. A failed lookup breaks out to the error code after it, while success returns
    // from inside, so the code after the block only runs on failure.
    missingId: {
      id = R.id.askDoubtRL;
      // findChildViewById searches rootView's descendants and returns null when no view carries
      // the id, which sends control to the throw below. A view of another class under the id
      // throws ClassCastException on this typed assignment.
      RelativeLayout askDoubtRL = ViewBindings.findChildViewById(rootView, id);
      if (askDoubtRL == null) {
        break missingId;
      }

      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.border_top;
      View borderTop = ViewBindings.findChildViewById(rootView, id);
      if (borderTop == null) {
        break missingId;
      }

      id = R.id.cameraIV;
      AppCompatImageView cameraIV = ViewBindings.findChildViewById(rootView, id);
      if (cameraIV == null) {
        break missingId;
      }

      id = R.id.clLayoutChat;
      ConstraintLayout clLayoutChat = ViewBindings.findChildViewById(rootView, id);
      if (clLayoutChat == null) {
        break missingId;
      }

      id = R.id.doubts_rv;
      RecyclerView doubtsRv = ViewBindings.findChildViewById(rootView, id);
      if (doubtsRv == null) {
        break missingId;
      }

      id = R.id.heading_tv;
      AppCompatTextView headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.image_content;
      AppCompatImageView imageContent = ViewBindings.findChildViewById(rootView, id);
      if (imageContent == null) {
        break missingId;
      }

      id = R.id.nameTV;
      AppCompatTextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.nestedSV;
      NestedScrollView nestedSV = ViewBindings.findChildViewById(rootView, id);
      if (nestedSV == null) {
        break missingId;
      }

      id = R.id.no_comment_tv;
      AppCompatTextView noCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (noCommentTv == null) {
        break missingId;
      }

      // No lookup or null check is needed because this is the root itself. The cast throws if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout parent = (ConstraintLayout) rootView;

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

      id = R.id.replyAnswer;
      AppCompatImageView replyAnswer = ViewBindings.findChildViewById(rootView, id);
      if (replyAnswer == null) {
        break missingId;
      }

      id = R.id.replyET;
      EditText replyET = ViewBindings.findChildViewById(rootView, id);
      if (replyET == null) {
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

      // Reached only when all eighteen lookups succeeded. The same cast root is passed both as
      // rootView and as parent.
      return new ActivityDoubtsSectionBinding((ConstraintLayout) rootView, askDoubtRL, border,
          borderTop, cameraIV, clLayoutChat, doubtsRv, headingTv, imageContent, nameTV, nestedSV,
          noCommentTv, parent, profileIV, questionTV, replyAnswer, replyET, timeTv, tvChat,
          tvChatText);
    }
    // id still holds the lookup that failed. For example, if askDoubtRL, border and borderTop were
    // found but cameraIV was not, id is R.id.cameraIV and getResourceName gives its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
