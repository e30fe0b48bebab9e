/*
 * Binds the item_doubt_comment layout to ten typed view references on a ConstraintLayout root.
 * inflate creates the view tree, attaches it only on request, and hands it to bind. bind resolves
 * nine children by id in a fixed order and takes clParent directly from the root, so a binding
 * exists only when all nine are found. The first missing id ends the lookup and is reported by
 * resource name in a NullPointerException.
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

public final class ItemDoubtCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayoutChat;

  /**
   * Holds the root view itself, the same object getRoot returns, not a separately found child.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView imageContent;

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

  /**
   * Kept as a plain View, so no widget-specific methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so construction goes through bind, which guarantees every argument is non-null.
   */
  private ItemDoubtCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayoutChat, @NonNull ConstraintLayout clParent,
      @NonNull AppCompatImageView imageContent, @NonNull AppCompatTextView nameTV,
      @NonNull AppCompatImageView profileIV, @NonNull AppCompatTextView questionTV,
      @NonNull AppCompatTextView timeTv, @NonNull AppCompatImageView tvChat,
      @NonNull AppCompatTextView tvChatText, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clLayoutChat = clLayoutChat;
    this.clParent = clParent;
    this.imageContent = imageContent;
    this.nameTV = nameTV;
    this.profileIV = profileIV;
    this.questionTV = questionTV;
    this.timeTv = timeTv;
    this.tvChat = tvChat;
    this.tvChatText = tvChatText;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoubtCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoubtCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view only when asked, which needs a non-null parent
    // in that case.
    View root = inflater.inflate(R.layout.item_doubt_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoubtCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break out of this block leaves it pointing at the missing
    // view. If clLayoutChat is absent, for instance, that id is reported and no later check runs.
    missingId: {
      id = R.id.clLayoutChat;
      ConstraintLayout clLayoutChat = ViewBindings.findChildViewById(rootView, id);
      if (clLayoutChat == null) {
        break missingId;
      }

      // This cast runs after the clLayoutChat check, so a missing clLayoutChat is reported before
      // a wrong root type can throw ClassCastException.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // The layout ids image_content and view_line use underscores, while their fields are named
      // imageContent and viewLine.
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root is cast again for the private
      // rootView field.
      return new ItemDoubtCommentBinding((ConstraintLayout) rootView, clLayoutChat, clParent,
          imageContent, nameTV, profileIV, questionTV, timeTv, tvChat, tvChatText, viewLine);
    }
    // The failing id is converted to its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
