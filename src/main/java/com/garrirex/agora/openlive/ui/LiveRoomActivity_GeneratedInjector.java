/*
 * Declares the method a Dagger component implements to inject a LiveRoomActivity.
 */
package com.garrirex.agora.openlive.ui;

public interface LiveRoomActivity_GeneratedInjector {
  void injectLiveRoomActivity(LiveRoomActivity liveRoomActivity);
}
