/*
 * Turns the mocktest_questions_fragment layout into one object that holds a typed, final reference
 * to each required view, so a fragment can reach them without repeated lookups. Callers either use
 * an inflate overload, which ends in bind, or pass an already inflated root straight to bind. bind
 * resolves each child id in a fixed order, hands the included shimmer view to its own binding, and
 * calls the private constructor only when every lookup succeeded; otherwise it throws, naming the
 * first id it could not find. The root must be a SwipeRefreshLayout, and the object keeps no state
 * beyond its fields.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;
import com.garrirex.customwidget.CustomKathexView;

/**
 * Instances come only from bind, because the constructor is private; every field is final and set
 * once, so a binding stays tied to the one view tree it was built from.
 */
public final class MocktestQuestionsFragmentBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; quizQuestionSwipeRefresh holds the same object.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout choiceCl;

  /**
   * Choices a to e each have a ConstraintLayout container, a CustomKathexView for the content, an
   * imgSelectionIcon and a tv text view, matched by the letter in their names.
   */
  @NonNull
  public final ConstraintLayout choiceaLinearLayout;

  @NonNull
  public final CustomKathexView choiceaMathView;

  @NonNull
  public final ConstraintLayout choicebLinearLayout;

  @NonNull
  public final CustomKathexView choicebMathView;

  @NonNull
  public final ConstraintLayout choicecLinearLayout;

  @NonNull
  public final CustomKathexView choicecMathView;

  @NonNull
  public final ConstraintLayout choicedLinearLayout;

  @NonNull
  public final CustomKathexView choicedMathView;

  @NonNull
  public final ConstraintLayout choiceeLinearLayout;

  @NonNull
  public final CustomKathexView choiceeMathView;

  @NonNull
  public final AppCompatImageView imgSelectionIconA;

  @NonNull
  public final AppCompatImageView imgSelectionIconB;

  @NonNull
  public final AppCompatImageView imgSelectionIconC;

  @NonNull
  public final AppCompatImageView imgSelectionIconD;

  @NonNull
  public final AppCompatImageView imgSelectionIconE;

  @NonNull
  public final AppCompatImageView questionBookmarkIv;

  /**
   * The question body is shown in the same CustomKathexView type used for the five choices.
   */
  @NonNull
  public final CustomKathexView questionMathView;

  /**
   * A ScrollView despite its RootView name, found among the descendants of the SwipeRefreshLayout
   * root.
   */
  @NonNull
  public final ScrollView quizQuestionRootView;

  /**
   * Not looked up by id: bind fills it by casting the root, so it is the very object getRoot
   * returns.
   */
  @NonNull
  public final SwipeRefreshLayout quizQuestionSwipeRefresh;

  @NonNull
  public final ConstraintLayout quizRootView;

  /**
   * A nested binding over the included shimmer layout; its inner views are reached through this
   * field, not directly from this class.
   */
  @NonNull
  public final QuizQuestionsShimmerBinding shimmerView;

  /**
   * A real EditText here, so it accepts typed input.
   */
  @NonNull
  public final EditText subjectiveEditText;

  @NonNull
  public final LinearLayout subjectiveLl;

  @NonNull
  public final AppCompatTextView tvA;

  @NonNull
  public final AppCompatTextView tvB;

  @NonNull
  public final AppCompatTextView tvBookmarkText;

  @NonNull
  public final AppCompatTextView tvC;

  @NonNull
  public final AppCompatTextView tvD;

  @NonNull
  public final AppCompatTextView tvE;

  /**
   * Receives views that are already resolved and non-null; it does no lookups or checks of its own
   * and relies on bind having found each one.
   */
  private MocktestQuestionsFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout choiceCl, @NonNull ConstraintLayout choiceaLinearLayout,
      @NonNull CustomKathexView choiceaMathView, @NonNull ConstraintLayout choicebLinearLayout,
      @NonNull CustomKathexView choicebMathView, @NonNull ConstraintLayout choicecLinearLayout,
      @NonNull CustomKathexView choicecMathView, @NonNull ConstraintLayout choicedLinearLayout,
      @NonNull CustomKathexView choicedMathView, @NonNull ConstraintLayout choiceeLinearLayout,
      @NonNull CustomKathexView choiceeMathView, @NonNull AppCompatImageView imgSelectionIconA,
      @NonNull AppCompatImageView imgSelectionIconB, @NonNull AppCompatImageView imgSelectionIconC,
      @NonNull AppCompatImageView imgSelectionIconD, @NonNull AppCompatImageView imgSelectionIconE,
      @NonNull AppCompatImageView questionBookmarkIv, @NonNull CustomKathexView questionMathView,
      @NonNull ScrollView quizQuestionRootView,
      @NonNull SwipeRefreshLayout quizQuestionSwipeRefresh,
      @NonNull ConstraintLayout quizRootView, @NonNull QuizQuestionsShimmerBinding shimmerView,
      @NonNull EditText subjectiveEditText, @NonNull LinearLayout subjectiveLl,
      @NonNull AppCompatTextView tvA, @NonNull AppCompatTextView tvB,
      @NonNull AppCompatTextView tvBookmarkText, @NonNull AppCompatTextView tvC,
      @NonNull AppCompatTextView tvD, @NonNull AppCompatTextView tvE) {
    this.rootView = rootView;
    this.choiceCl = choiceCl;
    this.choiceaLinearLayout = choiceaLinearLayout;
    this.choiceaMathView = choiceaMathView;
    this.choicebLinearLayout = choicebLinearLayout;
    this.choicebMathView = choicebMathView;
    this.choicecLinearLayout = choicecLinearLayout;
    this.choicecMathView = choicecMathView;
    this.choicedLinearLayout = choicedLinearLayout;
    this.choicedMathView = choicedMathView;
    this.choiceeLinearLayout = choiceeLinearLayout;
    this.choiceeMathView = choiceeMathView;
    this.imgSelectionIconA = imgSelectionIconA;
    this.imgSelectionIconB = imgSelectionIconB;
    this.imgSelectionIconC = imgSelectionIconC;
    this.imgSelectionIconD = imgSelectionIconD;
    this.imgSelectionIconE = imgSelectionIconE;
    this.questionBookmarkIv = questionBookmarkIv;
    this.questionMathView = questionMathView;
    this.quizQuestionRootView = quizQuestionRootView;
    this.quizQuestionSwipeRefresh = quizQuestionSwipeRefresh;
    this.quizRootView = quizRootView;
    this.shimmerView = shimmerView;
    this.subjectiveEditText = subjectiveEditText;
    this.subjectiveLl = subjectiveLl;
    this.tvA = tvA;
    this.tvB = tvB;
    this.tvBookmarkText = tvBookmarkText;
    this.tvC = tvC;
    this.tvD = tvD;
    this.tvE = tvE;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MocktestQuestionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MocktestQuestionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, so the parent only supplies layout params and inflate
    // returns the layout's own top view instead of the parent; attaching, when asked for, is done
    // by hand below.
    View root = inflater.inflate(R.layout.mocktest_questions_fragment, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MocktestQuestionsFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets every failed lookup skip the return and fall through to the throw at
    // the end, with id still holding the id that failed.
    missingId: {
      id = R.id.choice_cl;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing carries the id; the result is cast to the variable's type, so a view of another
      // class fails with ClassCastException here instead of being reported as missing.
      ConstraintLayout choiceCl = ViewBindings.findChildViewById(rootView, id);
      if (choiceCl == null) {
        break missingId;
      }

      id = R.id.choicea_linear_layout;
      ConstraintLayout choiceaLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (choiceaLinearLayout == null) {
        break missingId;
      }

      id = R.id.choicea_math_view;
      CustomKathexView choiceaMathView = ViewBindings.findChildViewById(rootView, id);
      if (choiceaMathView == null) {
        break missingId;
      }

      id = R.id.choiceb_linear_layout;
      ConstraintLayout choicebLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (choicebLinearLayout == null) {
        break missingId;
      }

      id = R.id.choiceb_math_view;
      CustomKathexView choicebMathView = ViewBindings.findChildViewById(rootView, id);
      if (choicebMathView == null) {
        break missingId;
      }

      id = R.id.choicec_linear_layout;
      ConstraintLayout choicecLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (choicecLinearLayout == null) {
        break missingId;
      }

      id = R.id.choicec_math_view;
      CustomKathexView choicecMathView = ViewBindings.findChildViewById(rootView, id);
      if (choicecMathView == null) {
        break missingId;
      }

      id = R.id.choiced_linear_layout;
      ConstraintLayout choicedLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (choicedLinearLayout == null) {
        break missingId;
      }

      id = R.id.choiced_math_view;
      CustomKathexView choicedMathView = ViewBindings.findChildViewById(rootView, id);
      if (choicedMathView == null) {
        break missingId;
      }

      id = R.id.choicee_linear_layout;
      ConstraintLayout choiceeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (choiceeLinearLayout == null) {
        break missingId;
      }

      id = R.id.choicee_math_view;
      CustomKathexView choiceeMathView = ViewBindings.findChildViewById(rootView, id);
      if (choiceeMathView == null) {
        break missingId;
      }

      // The order of these lookups decides which id is reported when several are absent: if
      // imgSelectionIconA and tvE are both missing, only imgSelectionIconA's name appears in the
      // exception.
      id = R.id.imgSelectionIconA;
      AppCompatImageView imgSelectionIconA = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectionIconA == null) {
        break missingId;
      }

      id = R.id.imgSelectionIconB;
      AppCompatImageView imgSelectionIconB = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectionIconB == null) {
        break missingId;
      }

      id = R.id.imgSelectionIconC;
      AppCompatImageView imgSelectionIconC = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectionIconC == null) {
        break missingId;
      }

      id = R.id.imgSelectionIconD;
      AppCompatImageView imgSelectionIconD = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectionIconD == null) {
        break missingId;
      }

      id = R.id.imgSelectionIconE;
      AppCompatImageView imgSelectionIconE = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectionIconE == null) {
        break missingId;
      }

      id = R.id.question_bookmark_iv;
      AppCompatImageView questionBookmarkIv = ViewBindings.findChildViewById(rootView, id);
      if (questionBookmarkIv == null) {
        break missingId;
      }

      id = R.id.question_math_view;
      CustomKathexView questionMathView = ViewBindings.findChildViewById(rootView, id);
      if (questionMathView == null) {
        break missingId;
      }

      id = R.id.quiz_question_root_view;
      ScrollView quizQuestionRootView = ViewBindings.findChildViewById(rootView, id);
      if (quizQuestionRootView == null) {
        break missingId;
      }

      // The root is used because child lookups never match it; a root of any other class throws
      // ClassCastException here, before the remaining lookups run.
      SwipeRefreshLayout quizQuestionSwipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.quiz_root_view;
      ConstraintLayout quizRootView = ViewBindings.findChildViewById(rootView, id);
      if (quizRootView == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      // Fetched as a plain View because it is the top of an included layout and is handed whole to
      // that layout's binding.
      View shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }
      // The shimmer layout's inner views are resolved by QuizQuestionsShimmerBinding.bind against
      // this view, not by the lookups in this method.
      QuizQuestionsShimmerBinding binding_shimmerView = QuizQuestionsShimmerBinding.bind(shimmerView);

      id = R.id.subjective_edit_text;
      EditText subjectiveEditText = ViewBindings.findChildViewById(rootView, id);
      if (subjectiveEditText == null) {
        break missingId;
      }

      id = R.id.subjective_ll;
      LinearLayout subjectiveLl = ViewBindings.findChildViewById(rootView, id);
      if (subjectiveLl == null) {
        break missingId;
      }

      id = R.id.tvA;
      AppCompatTextView tvA = ViewBindings.findChildViewById(rootView, id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tvB;
      AppCompatTextView tvB = ViewBindings.findChildViewById(rootView, id);
      if (tvB == null) {
        break missingId;
      }

      id = R.id.tvBookmarkText;
      AppCompatTextView tvBookmarkText = ViewBindings.findChildViewById(rootView, id);
      if (tvBookmarkText == null) {
        break missingId;
      }

      id = R.id.tvC;
      AppCompatTextView tvC = ViewBindings.findChildViewById(rootView, id);
      if (tvC == null) {
        break missingId;
      }

      id = R.id.tvD;
      AppCompatTextView tvD = ViewBindings.findChildViewById(rootView, id);
      if (tvD == null) {
        break missingId;
      }

      id = R.id.tvE;
      AppCompatTextView tvE = ViewBindings.findChildViewById(rootView, id);
      if (tvE == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments must follow the constructor's
      // parameter order exactly, because many neighbours share a type, such as the five math views
      // or the tv text views, and a swap would still compile.
      return new MocktestQuestionsFragmentBinding((SwipeRefreshLayout) rootView, choiceCl,
          choiceaLinearLayout, choiceaMathView, choicebLinearLayout, choicebMathView,
          choicecLinearLayout, choicecMathView, choicedLinearLayout, choicedMathView,
          choiceeLinearLayout, choiceeMathView, imgSelectionIconA, imgSelectionIconB,
          imgSelectionIconC, imgSelectionIconD, imgSelectionIconE, questionBookmarkIv,
          questionMathView, quizQuestionRootView, quizQuestionSwipeRefresh, quizRootView,
          binding_shimmerView, subjectiveEditText, subjectiveLl, tvA, tvB, tvBookmarkText, tvC, tvD,
          tvE);
    }
    // getResourceName gives the full package:type/entry form, for example com.garrirex:id/tvC when
    // tvC was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a single missing view ends the whole bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
