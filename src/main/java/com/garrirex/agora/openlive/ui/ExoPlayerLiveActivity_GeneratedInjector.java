/*
 * Declares the method a Dagger component implements to inject an ExoPlayerLiveActivity.
 */
package com.garrirex.agora.openlive.ui;

public interface ExoPlayerLiveActivity_GeneratedInjector {
  void injectExoPlayerLiveActivity(ExoPlayerLiveActivity exoPlayerLiveActivity);
}
