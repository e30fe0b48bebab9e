package com.garrirex._launcher

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /** Nothing stored yet means logged out: the launcher opens the phone login. */
    @Test
    fun loggedOutStartsLogin() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals("com.garrirex._login.LoginWithPhoneActivity", next?.component?.className)
    }
}
