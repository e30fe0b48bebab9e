/*
 * Declares how a Dagger component performs member injection on a TrendingVideosActivity.
 */
package com.garrirex.trendingVideos;

public interface TrendingVideosActivity_GeneratedInjector {
  void injectTrendingVideosActivity(TrendingVideosActivity trendingVideosActivity);
}
