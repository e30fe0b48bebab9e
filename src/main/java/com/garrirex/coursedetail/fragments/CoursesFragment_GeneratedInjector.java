/*
 * Entry point on the fragment component through which Hilt_CoursesFragment injects a
 * CoursesFragment's members.
 */
package com.garrirex.coursedetail.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CoursesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CoursesFragment_GeneratedInjector {
  void injectCoursesFragment(CoursesFragment coursesFragment);
}
