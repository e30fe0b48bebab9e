package com.garrirex.agora.openlive.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; each LeaderBoardFragment gets its own fragment-scoped bindings.
 */
@OriginatingElement(
    topLevelClass = LeaderBoardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LeaderBoardFragment_GeneratedInjector {
  void injectLeaderBoardFragment(LeaderBoardFragment leaderBoardFragment);
}
