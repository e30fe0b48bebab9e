/*
 * Lets a component inject fields into a StoryFragment.
 */
package com.garrirex.storyPlayer;

public interface StoryFragment_GeneratedInjector {
  void injectStoryFragment(StoryFragment storyFragment);
}
