/*
 * Declares the one method through which an UpdateMobileNumberBottomSheet receives its injected
 * members.
 */
package com.garrirex._profile.editprofile;

public interface UpdateMobileNumberBottomSheet_GeneratedInjector {
  void injectUpdateMobileNumberBottomSheet(
      UpdateMobileNumberBottomSheet updateMobileNumberBottomSheet);
}
