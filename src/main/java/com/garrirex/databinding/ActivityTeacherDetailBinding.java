/*
 * Gives typed, non-null access to the views of the activity_teacher_detail layout. A caller either
 * calls inflate, which inflates that layout, optionally adds it to a parent and passes the root on
 * to bind, or calls bind directly on a view tree it already holds. bind looks up 24 views by id
 * below the root, in a fixed order. It then either hands all of them, with the root, to the
 * private constructor or throws an exception naming the first id it could not find. The resulting
 * object holds only final references, so it keeps no state beyond the views it was built with.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.garrirex.R;

public final class ActivityTeacherDetailBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. bind casts the root to ConstraintLayout after
   * every lookup has passed, so a root of another class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and holds a non-null view, because bind reaches the constructor
   * only after each lookup returned a view, so callers need no null checks.
   */
  @NonNull
  public final AppBarLayout appbarlayout;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup. Typed fields
   * such as appbarlayout instead fail with a ClassCastException at their assignment in bind if the
   * view found has another class.
   */
  @NonNull
  public final View circle;

  @NonNull
  public final ConstraintLayout clUpper;

  @NonNull
  public final CollapsingToolbarLayout collapsingTool;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final AppCompatImageView imgTeacher;

  @NonNull
  public final AppCompatImageView imgTeacherBg;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvAboutUs;

  @NonNull
  public final AppCompatTextView tvReadMore;

  @NonNull
  public final AppCompatTextView tvStudentTaught;

  @NonNull
  public final AppCompatTextView tvStudentTaughtValue;

  @NonNull
  public final AppCompatTextView tvTeachMint;

  @NonNull
  public final AppCompatTextView tvTeachMintValue;

  @NonNull
  public final AppCompatTextView tvTeacherEx;

  @NonNull
  public final AppCompatTextView tvTeacherExp;

  @NonNull
  public final AppCompatTextView tvTeacherExpValue;

  @NonNull
  public final AppCompatTextView tvTeacherName;

  @NonNull
  public final AppCompatTextView tvTeacherSubject;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this constructor. Twelve parameters share the type AppCompatTextView, so
   * swapping two arguments in that call still compiles but wires the wrong views to the fields;
   * keep the argument order in step with this parameter list.
   */
  private ActivityTeacherDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull View circle,
      @NonNull ConstraintLayout clUpper, @NonNull CollapsingToolbarLayout collapsingTool,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull View divider,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgShare,
      @NonNull AppCompatImageView imgTeacher, @NonNull AppCompatImageView imgTeacherBg,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tvAboutUs,
      @NonNull AppCompatTextView tvReadMore, @NonNull AppCompatTextView tvStudentTaught,
      @NonNull AppCompatTextView tvStudentTaughtValue, @NonNull AppCompatTextView tvTeachMint,
      @NonNull AppCompatTextView tvTeachMintValue, @NonNull AppCompatTextView tvTeacherEx,
      @NonNull AppCompatTextView tvTeacherExp, @NonNull AppCompatTextView tvTeacherExpValue,
      @NonNull AppCompatTextView tvTeacherName, @NonNull AppCompatTextView tvTeacherSubject,
      @NonNull AppCompatTextView tvTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.circle = circle;
    this.clUpper = clUpper;
    this.collapsingTool = collapsingTool;
    this.coordinatorLayout = coordinatorLayout;
    this.divider = divider;
    this.imgBack = imgBack;
    this.imgShare = imgShare;
    this.imgTeacher = imgTeacher;
    this.imgTeacherBg = imgTeacherBg;
    this.tabLayout = tabLayout;
    this.tvAboutUs = tvAboutUs;
    this.tvReadMore = tvReadMore;
    this.tvStudentTaught = tvStudentTaught;
    this.tvStudentTaughtValue = tvStudentTaughtValue;
    this.tvTeachMint = tvTeachMint;
    this.tvTeachMintValue = tvTeachMintValue;
    this.tvTeacherEx = tvTeacherEx;
    this.tvTeacherExp = tvTeacherExp;
    this.tvTeacherExpValue = tvTeacherExpValue;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherSubject = tvTeacherSubject;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same ConstraintLayout that bind received, with a return type narrower than the
   * View required by ViewBinding, so callers get layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityTeacherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can build layout params from
    // it while attaching stays under this method's control. When attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_teacher_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so a layout that lacks an expected id fails here
    // rather than later in the caller.
    return bind(root);
  }

  /**
   * Works on any view tree already inflated. Because the lookups stop at the first absent id, only
   * the earliest missing view in this order is reported when several are missing.
   */
  @NonNull
  public static ActivityTeacherDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.appbarlayout;
      // findChildViewById searches the views below rootView, not rootView itself. Assigning its
      // result to a typed local inserts a cast that fails if the found view has another class.
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.circle;
      View circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.clUpper;
      ConstraintLayout clUpper = ViewBindings.findChildViewById(rootView, id);
      if (clUpper == null) {
        break missingId;
      }

      id = R.id.collapsingTool;
      CollapsingToolbarLayout collapsingTool = ViewBindings.findChildViewById(rootView, id);
      if (collapsingTool == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgShare;
      AppCompatImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.imgTeacher;
      AppCompatImageView imgTeacher = ViewBindings.findChildViewById(rootView, id);
      if (imgTeacher == null) {
        break missingId;
      }

      id = R.id.imgTeacherBg;
      AppCompatImageView imgTeacherBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTeacherBg == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvAboutUs;
      AppCompatTextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tvReadMore;
      AppCompatTextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      id = R.id.tvStudentTaught;
      AppCompatTextView tvStudentTaught = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentTaught == null) {
        break missingId;
      }

      id = R.id.tvStudentTaughtValue;
      AppCompatTextView tvStudentTaughtValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentTaughtValue == null) {
        break missingId;
      }

      id = R.id.tvTeachMint;
      AppCompatTextView tvTeachMint = ViewBindings.findChildViewById(rootView, id);
      if (tvTeachMint == null) {
        break missingId;
      }

      id = R.id.tvTeachMintValue;
      AppCompatTextView tvTeachMintValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTeachMintValue == null) {
        break missingId;
      }

      id = R.id.tvTeacherEx;
      AppCompatTextView tvTeacherEx = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherEx == null) {
        break missingId;
      }

      id = R.id.tvTeacherExp;
      AppCompatTextView tvTeacherExp = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherExp == null) {
        break missingId;
      }

      id = R.id.tvTeacherExpValue;
      AppCompatTextView tvTeacherExpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherExpValue == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      AppCompatTextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tvTeacherSubject;
      AppCompatTextView tvTeacherSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherSubject == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only here, after all 24 lookups. A root that is not a ConstraintLayout
      // but has every id therefore gives a ClassCastException, not the missing-view message.
      return new ActivityTeacherDetailBinding((ConstraintLayout) rootView, appbarlayout, circle,
          clUpper, collapsingTool, coordinatorLayout, divider, imgBack, imgShare, imgTeacher,
          imgTeacherBg, tabLayout, tvAboutUs, tvReadMore, tvStudentTaught, tvStudentTaughtValue,
          tvTeachMint, tvTeachMintValue, tvTeacherEx, tvTeacherExp, tvTeacherExpValue, tvTeacherName,
          tvTeacherSubject, tvTitle, viewPager);
    }
    // id still holds the value set just before the failing lookup. For example, if tvReadMore is
    // absent, the break leaves id as R.id.tvReadMore, and getResourceName turns it into a name of
    // the form package:id/tvReadMore.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so it passes through inflate and bind without any throws
    // clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
