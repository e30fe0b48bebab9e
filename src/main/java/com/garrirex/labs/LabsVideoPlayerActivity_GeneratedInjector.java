/*
 * Declares the one call that injects dependencies into a LabsVideoPlayerActivity.
 */
package com.garrirex.labs;

public interface LabsVideoPlayerActivity_GeneratedInjector {
  void injectLabsVideoPlayerActivity(LabsVideoPlayerActivity labsVideoPlayerActivity);
}
