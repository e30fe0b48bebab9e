/*
 * Declares the single method through which an UpdateUserNameBottomSheetDialog receives its
 * injected members.
 */
package com.garrirex._profile.editprofile;

public interface UpdateUserNameBottomSheetDialog_GeneratedInjector {
  void injectUpdateUserNameBottomSheetDialog(
      UpdateUserNameBottomSheetDialog updateUserNameBottomSheetDialog);
}
