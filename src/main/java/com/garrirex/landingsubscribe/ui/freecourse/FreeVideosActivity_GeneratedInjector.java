package com.garrirex.landingsubscribe.ui.freecourse;

public interface FreeVideosActivity_GeneratedInjector {
  /**
   * The Hilt component implements this to fill the injected fields of a FreeVideosActivity.
   */
  void injectFreeVideosActivity(FreeVideosActivity freeVideosActivity);
}
