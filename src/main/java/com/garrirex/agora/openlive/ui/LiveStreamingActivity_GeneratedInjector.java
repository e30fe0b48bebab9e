/*
 * Declares the method a Dagger component implements to inject a LiveStreamingActivity.
 */
package com.garrirex.agora.openlive.ui;

public interface LiveStreamingActivity_GeneratedInjector {
  void injectLiveStreamingActivity(LiveStreamingActivity liveStreamingActivity);
}
