/*
 * Supplies the application instance on each call and throws if MyApplication.instance is still
 * null.
 */
package com.garrirex.analytics

import android.app.Application
import com.garrirex.MyApplication

private object AnalyticsContextProvider : Function0<Application> by { MyApplication.instance!! }
