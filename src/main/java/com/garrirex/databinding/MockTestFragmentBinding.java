/*
 * Binds the mock_test_fragment layout, rooted in a NestedScrollView, to typed fields for two
 * RecyclerViews and two included layouts. Both inflate overloads end in bind. bind finds each
 * child by ID and wraps the two included views in their own bindings. It throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class MockTestFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView fragmentCoursesRv;

  /**
   * Included layouts are stored as bindings built by LayoutShimmerHomeBinding.bind and
   * LayoutQuizResultCardBinding.bind, so their inner views are reached through these objects.
   */
  @NonNull
  public final LayoutShimmerHomeBinding includeShimmer;

  @NonNull
  public final LayoutQuizResultCardBinding includedQuizResultCard;

  @NonNull
  public final RecyclerView rvCardQuiz;

  private MockTestFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView fragmentCoursesRv, @NonNull LayoutShimmerHomeBinding includeShimmer,
      @NonNull LayoutQuizResultCardBinding includedQuizResultCard,
      @NonNull RecyclerView rvCardQuiz) {
    this.rootView = rootView;
    this.fragmentCoursesRv = fragmentCoursesRv;
    this.includeShimmer = includeShimmer;
    this.includedQuizResultCard = includedQuizResultCard;
    this.rvCardQuiz = rvCardQuiz;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MockTestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MockTestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; the parent, if given, only supplies
    // layout params here and receives addView below, so attachToParent true needs it non-null.
    View root = inflater.inflate(R.layout.mock_test_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MockTestFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order; a break lands on the throw with id set to the view that was
    // missing.
    missingId: {
      id = R.id.fragment_courses_rv;
      RecyclerView fragmentCoursesRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCoursesRv == null) {
        break missingId;
      }

      id = R.id.include_shimmer;
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // Each included binding is built right after its view is found and before the remaining
      // lookups, so a failure inside it ends bind before rvCardQuiz is checked.
      LayoutShimmerHomeBinding binding_includeShimmer = LayoutShimmerHomeBinding.bind(includeShimmer);

      id = R.id.included_quiz_result_card;
      View includedQuizResultCard = ViewBindings.findChildViewById(rootView, id);
      if (includedQuizResultCard == null) {
        break missingId;
      }
      LayoutQuizResultCardBinding binding_includedQuizResultCard = LayoutQuizResultCardBinding.bind(includedQuizResultCard);

      id = R.id.rvCardQuiz;
      RecyclerView rvCardQuiz = ViewBindings.findChildViewById(rootView, id);
      if (rvCardQuiz == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a NestedScrollView.
      return new MockTestFragmentBinding((NestedScrollView) rootView, fragmentCoursesRv,
          binding_includeShimmer, binding_includedQuizResultCard, rvCardQuiz);
    }
    // Reports the missing view by its resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
