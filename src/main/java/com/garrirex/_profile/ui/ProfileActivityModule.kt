/*
 * Dagger module that supplies the profile screen's user service, Firebase and Mixpanel analytics
 * clients and analytics wrapper. No provider is scoped, so Dagger calls it again for every
 * injection, and the two SDK clients come from their libraries' getInstance factories on the
 * application object.
 */
package com.garrirex._profile.ui

import com.google.firebase.analytics.FirebaseAnalytics
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.garrirex.MyApplication
import com.garrirex._user.UserService
import com.garrirex.analytics.Analytics
import dagger.Module
import dagger.Provides

@Module
object ProfileActivityModule {

    @Provides
    fun provideUserService(): UserService {
        return UserService()
    }

    @Provides
    fun provideFirebaseAnalytics(): FirebaseAnalytics {
        // The !! throws if the application instance is not set yet, so this can only be injected
        // after it exists.
        return FirebaseAnalytics.getInstance(MyApplication.instance!!)
    }

    @Provides
    fun provideMixpanelAPI(): MixpanelAPI {
        return MixpanelAPI.getInstance(MyApplication.instance, "YOUR_MIXPANEL_TOKEN")
    }

    @Provides
    fun provideAnalytics(): Analytics {
        return Analytics()
    }

}
