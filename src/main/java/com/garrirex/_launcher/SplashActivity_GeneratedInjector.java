/*
 * Component contract that Hilt_SplashActivity.inject calls to fill a SplashActivity's fields.
 */
package com.garrirex._launcher;

public interface SplashActivity_GeneratedInjector {
    void injectSplashActivity(com.garrirex._launcher.SplashActivity splashActivity);
}
