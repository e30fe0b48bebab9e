/*
 * Declares how a Dagger component performs member injection on a VideoExoPlayerActivity.
 */
package com.garrirex.videoplayerdetails.exoplayer;

public interface VideoExoPlayerActivity_GeneratedInjector {
  void injectVideoExoPlayerActivity(VideoExoPlayerActivity videoExoPlayerActivity);
}
