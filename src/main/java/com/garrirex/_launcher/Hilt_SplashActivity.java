/*
 * Base class that injects SplashActivity's fields through Hilt. The constructor registers a
 * listener so inject runs once the activity gets a Context. Injection goes through the component
 * cast to SplashActivity_GeneratedInjector, and the injected flag turns repeat calls into no-ops.
 */
package com.garrirex._launcher;

public abstract class Hilt_SplashActivity<B extends androidx.viewbinding.ViewBinding> extends com.garrirex.base.BaseInternetActivity<B> {
    private boolean injected = false;

    Hilt_SplashActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @java.lang.Override
            public void onContextAvailable(android.content.Context context) {
                inject();
            }
        });
    }

    @java.lang.Override
    protected void inject() {
        // Set before injecting so a second call, from the listener or a subclass, does nothing.
        if (!injected) {
            injected = true;
            ((com.garrirex._launcher.SplashActivity_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.<Hilt_SplashActivity>unsafeCast(this)).generatedComponent()).injectSplashActivity(dagger.hilt.internal.UnsafeCasts.<SplashActivity>unsafeCast(this));
        }
    }
}
