/*
 * Gives typed access to the views of the item_doubts layout, so callers can use each view without
 * looking it up by id themselves. Either inflate overload builds the view tree and passes its root
 * to bind. bind finds every required child by id and hands them to the private constructor, which
 * keeps them in final fields. The root ConstraintLayout also serves as clParent. If any required
 * id is absent from the tree, bind throws a NullPointerException naming the first one missing, so
 * the layout and this class must keep the same set of ids.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

/**
 * Instances come only from bind, because the constructor is private, so every public field holds a
 * non-null view from the same inflated tree.
 */
public final class ItemDoubtsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ConstraintLayout clLayoutChat;

  /**
   * The same object as the root, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView downloadIv;

  @NonNull
  public final AppCompatTextView downloadPercentTv;

  @NonNull
  public final RelativeLayout downloadRl;

  @NonNull
  public final AppCompatImageView imageContent;

  @NonNull
  public final AppCompatTextView likeTV;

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
  public final AppCompatTextView tvDeleteDoubt;

  @NonNull
  public final AppCompatTextView tvEditDoubt;

  @NonNull
  public final AppCompatTextView tvTotalComments;

  @NonNull
  public final AppCompatTextView tvTotalLikes;

  @NonNull
  public final AppCompatTextView viewSolutionTV;

  /**
   * Stores the references without checking them, because bind has already rejected any null lookup
   * before calling here.
   */
  private ItemDoubtsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clLayout,
      @NonNull ConstraintLayout clLayoutChat, @NonNull ConstraintLayout clParent,
      @NonNull View divider, @NonNull AppCompatImageView downloadIv,
      @NonNull AppCompatTextView downloadPercentTv, @NonNull RelativeLayout downloadRl,
      @NonNull AppCompatImageView imageContent, @NonNull AppCompatTextView likeTV,
      @NonNull AppCompatTextView nameTV, @NonNull AppCompatImageView profileIV,
      @NonNull AppCompatTextView questionTV, @NonNull AppCompatTextView timeTv,
      @NonNull AppCompatImageView tvChat, @NonNull AppCompatTextView tvChatText,
      @NonNull AppCompatTextView tvDeleteDoubt, @NonNull AppCompatTextView tvEditDoubt,
      @NonNull AppCompatTextView tvTotalComments, @NonNull AppCompatTextView tvTotalLikes,
      @NonNull AppCompatTextView viewSolutionTV) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.clLayoutChat = clLayoutChat;
    this.clParent = clParent;
    this.divider = divider;
    this.downloadIv = downloadIv;
    this.downloadPercentTv = downloadPercentTv;
    this.downloadRl = downloadRl;
    this.imageContent = imageContent;
    this.likeTV = likeTV;
    this.nameTV = nameTV;
    this.profileIV = profileIV;
    this.questionTV = questionTV;
    this.timeTv = timeTv;
    this.tvChat = tvChat;
    this.tvChatText = tvChatText;
    this.tvDeleteDoubt = tvDeleteDoubt;
    this.tvEditDoubt = tvEditDoubt;
    this.tvTotalComments = tvTotalComments;
    this.tvTotalLikes = tvTotalLikes;
    this.viewSolutionTV = viewSolutionTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemDoubtsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise the addView call below throws
   * a NullPointerException.
   */
  @NonNull
  public static ItemDoubtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params of the parent's
    // type without attaching, and the returned view is the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.item_doubts, parent, false);
    if (attachToParent) {
      // Attaching is done here instead of by the inflater, so root stays the layout's top view
      // whichever way the flag is set.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing view whose tree matches item_doubts, for example a recycled row. It
   * throws ClassCastException if the root is not a ConstraintLayout.
   */
  @NonNull
  public static ItemDoubtsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and landing on the
    // throw below. Because id is assigned before every lookup, it always holds the id that just
    // failed. For example, if clLayout and clLayoutChat are found but divider is not, id equals
    // R.id.divider when the break happens.
    missingId: {
      id = R.id.clLayout;
      // findChildViewById searches the root's descendants but skips the root itself, which is why
      // clParent is taken from the root by a cast instead of a lookup.
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.clLayoutChat;
      ConstraintLayout clLayoutChat = ViewBindings.findChildViewById(rootView, id);
      if (clLayoutChat == null) {
        break missingId;
      }

      // The cast comes after the first two lookups, so a missing clLayout or clLayoutChat is
      // reported before a wrong root type can raise ClassCastException.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.download_iv;
      AppCompatImageView downloadIv = ViewBindings.findChildViewById(rootView, id);
      if (downloadIv == null) {
        break missingId;
      }

      id = R.id.download_percent_tv;
      AppCompatTextView downloadPercentTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadPercentTv == null) {
        break missingId;
      }

      id = R.id.download_rl;
      RelativeLayout downloadRl = ViewBindings.findChildViewById(rootView, id);
      if (downloadRl == null) {
        break missingId;
      }

      id = R.id.image_content;
      AppCompatImageView imageContent = ViewBindings.findChildViewById(rootView, id);
      if (imageContent == null) {
        break missingId;
      }

      id = R.id.likeTV;
      AppCompatTextView likeTV = ViewBindings.findChildViewById(rootView, id);
      if (likeTV == null) {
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

      id = R.id.tvDeleteDoubt;
      AppCompatTextView tvDeleteDoubt = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteDoubt == null) {
        break missingId;
      }

      id = R.id.tvEditDoubt;
      AppCompatTextView tvEditDoubt = ViewBindings.findChildViewById(rootView, id);
      if (tvEditDoubt == null) {
        break missingId;
      }

      id = R.id.tvTotalComments;
      AppCompatTextView tvTotalComments = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalComments == null) {
        break missingId;
      }

      id = R.id.tvTotalLikes;
      AppCompatTextView tvTotalLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLikes == null) {
        break missingId;
      }

      id = R.id.viewSolutionTV;
      AppCompatTextView viewSolutionTV = ViewBindings.findChildViewById(rootView, id);
      if (viewSolutionTV == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clParent, so getRoot() and clParent return
      // the same object.
      return new ItemDoubtsBinding((ConstraintLayout) rootView, clLayout, clLayoutChat, clParent,
          divider, downloadIv, downloadPercentTv, downloadRl, imageContent, likeTV, nameTV,
          profileIV, questionTV, timeTv, tvChat, tvChatText, tvDeleteDoubt, tvEditDoubt,
          tvTotalComments, tvTotalLikes, viewSolutionTV);
    }
    // The message carries the full resource name, for example "com.garrirex:id/clLayout".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so binding fails here rather than returning an object with
    // some fields missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
