/*
 * Returns the Firebase Analytics instance from Firebase.analytics each time it is invoked.
 */
package com.garrirex.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

private object AnalyticsFirebaseProvider : Function0<FirebaseAnalytics> by {Firebase.analytics}
