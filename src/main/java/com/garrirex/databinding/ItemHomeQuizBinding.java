/*
 * Gives typed access to the fourteen views of the item_home_quiz layout, a CardView root with
 * image, text and layout children. inflate creates the tree and optionally attaches it, then bind
 * fills every field; bind is also usable on a root inflated elsewhere. bind searches in field
 * order, keeps the id of the view it is about to look for, and on the first miss throws with that
 * id's name instead of building a partial binding. The root is exposed twice, through getRoot and
 * through cardViewQuiz.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class ItemHomeQuizBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView attemptQuiz;

  @NonNull
  public final CardView cardViewQuiz;

  @NonNull
  public final ConstraintLayout clcard;

  @NonNull
  public final AppCompatImageView imgQuestions;

  @NonNull
  public final AppCompatImageView imgQuizLogo;

  @NonNull
  public final AppCompatImageView imgTime;

  @NonNull
  public final LinearLayout llQuestions;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final AppCompatTextView tvChapterName;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvQuestions;

  @NonNull
  public final AppCompatTextView tvSubHeading;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private constructor reached only from bind, so each field is known to be non-null once an
   * instance exists.
   */
  private ItemHomeQuizBinding(@NonNull CardView rootView, @NonNull AppCompatTextView attemptQuiz,
      @NonNull CardView cardViewQuiz, @NonNull ConstraintLayout clcard,
      @NonNull AppCompatImageView imgQuestions, @NonNull AppCompatImageView imgQuizLogo,
      @NonNull AppCompatImageView imgTime, @NonNull LinearLayout llQuestions,
      @NonNull LinearLayout llTime, @NonNull AppCompatTextView tvChapterName,
      @NonNull AppCompatTextView tvHeading, @NonNull AppCompatTextView tvQuestions,
      @NonNull AppCompatTextView tvSubHeading, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.attemptQuiz = attemptQuiz;
    this.cardViewQuiz = cardViewQuiz;
    this.clcard = clcard;
    this.imgQuestions = imgQuestions;
    this.imgQuizLogo = imgQuizLogo;
    this.imgTime = imgTime;
    this.llQuestions = llQuestions;
    this.llTime = llTime;
    this.tvChapterName = tvChapterName;
    this.tvHeading = tvHeading;
    this.tvQuestions = tvQuestions;
    this.tvSubHeading = tvSubHeading;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, giving a standalone view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps this item's CardView as the returned view, and parent is still used
    // for layout params; the manual addView covers attaching, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeQuizBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each lookup first stores its id, so after a break id holds the view that was not found. If
      // attempt_quiz is missing, nothing after it is checked.
      id = R.id.attempt_quiz;
      AppCompatTextView attemptQuiz = ViewBindings.findChildViewById(rootView, id);
      if (attemptQuiz == null) {
        break missingId;
      }

      // The card is the root itself, so no search or id change is needed. Because it follows the
      // attempt_quiz check, a non-CardView root with that text missing reports the missing id
      // rather than a ClassCastException.
      CardView cardViewQuiz = (CardView) rootView;

      // From here the order decides which id is reported. For example, if imgTime and tvTime were
      // both missing, imgTime is checked first and is named in the error.
      id = R.id.clcard;
      ConstraintLayout clcard = ViewBindings.findChildViewById(rootView, id);
      if (clcard == null) {
        break missingId;
      }

      id = R.id.imgQuestions;
      AppCompatImageView imgQuestions = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestions == null) {
        break missingId;
      }

      id = R.id.imgQuizLogo;
      AppCompatImageView imgQuizLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgQuizLogo == null) {
        break missingId;
      }

      id = R.id.imgTime;
      AppCompatImageView imgTime = ViewBindings.findChildViewById(rootView, id);
      if (imgTime == null) {
        break missingId;
      }

      id = R.id.llQuestions;
      LinearLayout llQuestions = ViewBindings.findChildViewById(rootView, id);
      if (llQuestions == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tvChapterName;
      AppCompatTextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvQuestions;
      AppCompatTextView tvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestions == null) {
        break missingId;
      }

      id = R.id.tvSubHeading;
      AppCompatTextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView and cardViewQuiz are the same object, cast twice, so getRoot and the field always
      // match.
      return new ItemHomeQuizBinding((CardView) rootView, attemptQuiz, cardViewQuiz, clcard,
          imgQuestions, imgQuizLogo, imgTime, llQuestions, llTime, tvChapterName, tvHeading,
          tvQuestions, tvSubHeading, tvTime);
    }
    // Converts the saved id to its full resource name and throws NullPointerException with it,
    // telling the caller which child the inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
