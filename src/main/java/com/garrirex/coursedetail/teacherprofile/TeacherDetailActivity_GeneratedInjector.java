/*
 * Entry point in the activity component. Its one method injects a TeacherDetailActivity, and the
 * activity's base casts the component to this interface to call it once.
 */
package com.garrirex.coursedetail.teacherprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TeacherDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TeacherDetailActivity_GeneratedInjector {
  void injectTeacherDetailActivity(TeacherDetailActivity teacherDetailActivity);
}
