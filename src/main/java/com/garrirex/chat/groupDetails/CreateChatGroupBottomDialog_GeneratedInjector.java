/*
 * Entry point added to the fragment-level Hilt component, so a component obtained for
 * CreateChatGroupBottomDialog can inject that dialog through one method.
 */
package com.garrirex.chat.groupDetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateChatGroupBottomDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateChatGroupBottomDialog_GeneratedInjector {
  void injectCreateChatGroupBottomDialog(
      CreateChatGroupBottomDialog createChatGroupBottomDialog);
}
