/*
 * Returns Firebase.analytics on each call, deferring access to the analytics instance until a
 * caller needs it.
 */
package com.garrirex.coursedetail.mycoursevideoprofile

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

internal object FirebaseAnalyticsProvider : () -> FirebaseAnalytics {
    override fun invoke(): FirebaseAnalytics = Firebase.analytics
}
