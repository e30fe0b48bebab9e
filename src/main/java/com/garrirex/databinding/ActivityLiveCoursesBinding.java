/*
 * Holds typed references to the views of the activity_live_courses layout, along with the
 * LiveCourseViewModel they show. It offers static factories that either inflate that layout or
 * wrap a view already inflated from it. Every factory ends in ViewDataBinding's inflateInternal or
 * bind with the same layout resource. The object returned is the concrete subclass that the data
 * binding library matches to that layout. Storing a new view model and scheduling the refresh it
 * needs is left to that subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.garrirex.R;
import com.garrirex.coursedetail.livecourse.LiveCourseViewModel;

public abstract class ActivityLiveCoursesBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressIndicator circularLoader;

  @NonNull
  public final AppCompatImageView commaIv;

  @NonNull
  public final ConstraintLayout quoteCl;

  @NonNull
  public final AppCompatTextView quoteTv;

  @NonNull
  public final LinearProgressIndicator rvIndicator;

  @NonNull
  public final TabLayout tabsType;

  @NonNull
  public final ViewPager2 viewPagger;

  @Bindable
  protected LiveCourseViewModel mViewModel;

  /**
   * The subclass finds these views in the inflated hierarchy before calling here. _localFieldCount
   * tells the base class how many observable fields the subclass will track.
   */
  protected ActivityLiveCoursesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressIndicator circularLoader, AppCompatImageView commaIv,
      ConstraintLayout quoteCl, AppCompatTextView quoteTv, LinearProgressIndicator rvIndicator,
      TabLayout tabsType, ViewPager2 viewPagger) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularLoader = circularLoader;
    this.commaIv = commaIv;
    this.quoteCl = quoteCl;
    this.quoteTv = quoteTv;
    this.rvIndicator = rvIndicator;
    this.tabsType = tabsType;
    this.viewPagger = viewPagger;
  }

  /**
   * Implementations store the model in mViewModel and request a rebind, so the views reflect it on
   * the next binding pass.
   */
  public abstract void setViewModel(@Nullable LiveCourseViewModel viewModel);

  @Nullable
  public LiveCourseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLiveCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveCoursesBinding>inflateInternal(inflater, R.layout.activity_live_courses, null, false, component);
  }

  @NonNull
  public static ActivityLiveCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveCoursesBinding>inflateInternal(inflater, R.layout.activity_live_courses, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveCoursesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveCoursesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_live_courses, so that the
    // matching binding class is produced.
    return (ActivityLiveCoursesBinding)bind(component, view, R.layout.activity_live_courses);
  }
}
