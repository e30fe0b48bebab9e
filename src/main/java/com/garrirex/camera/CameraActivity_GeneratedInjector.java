/*
 * Declares the method a Dagger component implements to inject a CameraActivity.
 */
package com.garrirex.camera;

public interface CameraActivity_GeneratedInjector {
  void injectCameraActivity(CameraActivity cameraActivity);
}
