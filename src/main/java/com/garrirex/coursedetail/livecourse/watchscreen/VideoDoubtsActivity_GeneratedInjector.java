/*
 * Lets a Hilt component inject dependencies into a VideoDoubtsActivity instance.
 */
package com.garrirex.coursedetail.livecourse.watchscreen;

public interface VideoDoubtsActivity_GeneratedInjector {
  void injectVideoDoubtsActivity(VideoDoubtsActivity videoDoubtsActivity);
}
