/*
 * Lets a component inject fields into a ReelsActivity.
 */
package com.garrirex.storyPlayer;

public interface ReelsActivity_GeneratedInjector {
  void injectReelsActivity(ReelsActivity reelsActivity);
}
