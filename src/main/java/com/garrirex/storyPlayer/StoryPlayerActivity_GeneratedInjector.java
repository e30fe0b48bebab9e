/*
 * Lets a component inject fields into a StoryPlayerActivity.
 */
package com.garrirex.storyPlayer;

public interface StoryPlayerActivity_GeneratedInjector {
  void injectStoryPlayerActivity(StoryPlayerActivity storyPlayerActivity);
}
