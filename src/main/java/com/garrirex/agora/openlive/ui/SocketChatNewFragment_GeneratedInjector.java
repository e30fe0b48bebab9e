/*
 * Entry point in the fragment-level Hilt component that lets the component inject a
 * SocketChatNewFragment instance.
 */
package com.garrirex.agora.openlive.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SocketChatNewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SocketChatNewFragment_GeneratedInjector {
  void injectSocketChatNewFragment(SocketChatNewFragment socketChatNewFragment);
}
