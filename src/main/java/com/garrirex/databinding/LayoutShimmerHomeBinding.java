/*
 * Binds the home loading placeholder. It inflates a layout whose root is a ShimmerLayout, finds
 * seventeen required child views by id, and keeps them in final fields so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind, and bind can also be used on a
 * hierarchy that was inflated elsewhere. Instances come only from bind, so a binding object always
 * holds every view. A missing id aborts with a NullPointerException naming the resource, and a
 * root of another type fails at the cast.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class LayoutShimmerHomeBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final View bannerView;

  @NonNull
  public final View contentEight;

  @NonNull
  public final View contentFive;

  @NonNull
  public final View contentFour;

  @NonNull
  public final View contentOne;

  @NonNull
  public final View contentSeven;

  @NonNull
  public final View contentSix;

  @NonNull
  public final View contentThree;

  @NonNull
  public final View contentTwo;

  @NonNull
  public final View sectionName;

  @NonNull
  public final View sectionNameFour;

  @NonNull
  public final View sectionNameThree;

  @NonNull
  public final View sectionNameTwo;

  @NonNull
  public final View sectionSeeall;

  @NonNull
  public final View sectionSeeallFour;

  @NonNull
  public final View sectionSeeallThree;

  @NonNull
  public final View sectionSeeallTwo;

  /**
   * This is not a child lookup. bind casts the root itself to fill it, so this field and getRoot()
   * return the same instance.
   */
  @NonNull
  public final ShimmerLayout shimmerView;

  /**
   * The constructor is private so that instances come only from bind, after each view has been
   * checked for null.
   */
  private LayoutShimmerHomeBinding(@NonNull ShimmerLayout rootView, @NonNull View bannerView,
      @NonNull View contentEight, @NonNull View contentFive, @NonNull View contentFour,
      @NonNull View contentOne, @NonNull View contentSeven, @NonNull View contentSix,
      @NonNull View contentThree, @NonNull View contentTwo, @NonNull View sectionName,
      @NonNull View sectionNameFour, @NonNull View sectionNameThree, @NonNull View sectionNameTwo,
      @NonNull View sectionSeeall, @NonNull View sectionSeeallFour, @NonNull View sectionSeeallThree,
      @NonNull View sectionSeeallTwo, @NonNull ShimmerLayout shimmerView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.contentEight = contentEight;
    this.contentFive = contentFive;
    this.contentFour = contentFour;
    this.contentOne = contentOne;
    this.contentSeven = contentSeven;
    this.contentSix = contentSix;
    this.contentThree = contentThree;
    this.contentTwo = contentTwo;
    this.sectionName = sectionName;
    this.sectionNameFour = sectionNameFour;
    this.sectionNameThree = sectionNameThree;
    this.sectionNameTwo = sectionNameTwo;
    this.sectionSeeall = sectionSeeall;
    this.sectionSeeallFour = sectionSeeallFour;
    this.sectionSeeallThree = sectionSeeallThree;
    this.sectionSeeallTwo = sectionSeeallTwo;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes get no container to become
    // parameters for, and the view is left detached. The caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout attributes become parameters for that container, but
    // always passes false and adds the view manually below. The result is the same attached
    // hierarchy, while bind still receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.layout_shimmer_home, parent, false);
    // If attachToParent is true and parent is null, addView fails with a NullPointerException, so
    // callers that attach must supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if both content_five
      // and section_name are absent, only content_five is reported, because it is checked earlier.
      id = R.id.banner_view;
      View bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.content_eight;
      View contentEight = ViewBindings.findChildViewById(rootView, id);
      if (contentEight == null) {
        break missingId;
      }

      id = R.id.content_five;
      View contentFive = ViewBindings.findChildViewById(rootView, id);
      if (contentFive == null) {
        break missingId;
      }

      id = R.id.content_four;
      View contentFour = ViewBindings.findChildViewById(rootView, id);
      if (contentFour == null) {
        break missingId;
      }

      id = R.id.content_one;
      View contentOne = ViewBindings.findChildViewById(rootView, id);
      if (contentOne == null) {
        break missingId;
      }

      id = R.id.content_seven;
      View contentSeven = ViewBindings.findChildViewById(rootView, id);
      if (contentSeven == null) {
        break missingId;
      }

      id = R.id.content_six;
      View contentSix = ViewBindings.findChildViewById(rootView, id);
      if (contentSix == null) {
        break missingId;
      }

      id = R.id.content_three;
      View contentThree = ViewBindings.findChildViewById(rootView, id);
      if (contentThree == null) {
        break missingId;
      }

      id = R.id.content_two;
      View contentTwo = ViewBindings.findChildViewById(rootView, id);
      if (contentTwo == null) {
        break missingId;
      }

      id = R.id.section_name;
      View sectionName = ViewBindings.findChildViewById(rootView, id);
      if (sectionName == null) {
        break missingId;
      }

      id = R.id.section_name_four;
      View sectionNameFour = ViewBindings.findChildViewById(rootView, id);
      if (sectionNameFour == null) {
        break missingId;
      }

      id = R.id.section_name_three;
      View sectionNameThree = ViewBindings.findChildViewById(rootView, id);
      if (sectionNameThree == null) {
        break missingId;
      }

      id = R.id.section_name_two;
      View sectionNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (sectionNameTwo == null) {
        break missingId;
      }

      id = R.id.section_seeall;
      View sectionSeeall = ViewBindings.findChildViewById(rootView, id);
      if (sectionSeeall == null) {
        break missingId;
      }

      id = R.id.section_seeall_four;
      View sectionSeeallFour = ViewBindings.findChildViewById(rootView, id);
      if (sectionSeeallFour == null) {
        break missingId;
      }

      id = R.id.section_seeall_three;
      View sectionSeeallThree = ViewBindings.findChildViewById(rootView, id);
      if (sectionSeeallThree == null) {
        break missingId;
      }

      id = R.id.section_seeall_two;
      View sectionSeeallTwo = ViewBindings.findChildViewById(rootView, id);
      if (sectionSeeallTwo == null) {
        break missingId;
      }

      // The cast comes after all child lookups. A root that is not a ShimmerLayout therefore
      // surfaces as a ClassCastException only when every child was found.
      ShimmerLayout shimmerView = (ShimmerLayout) rootView;

      return new LayoutShimmerHomeBinding((ShimmerLayout) rootView, bannerView, contentEight,
          contentFive, contentFour, contentOne, contentSeven, contentSix, contentThree, contentTwo,
          sectionName, sectionNameFour, sectionNameThree, sectionNameTwo, sectionSeeall,
          sectionSeeallFour, sectionSeeallThree, sectionSeeallTwo, shimmerView);
    }
    // Reached only by a break out of missingId. getResourceName turns the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
