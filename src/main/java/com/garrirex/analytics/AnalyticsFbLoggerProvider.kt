/*
 * Creates a new Facebook app-events logger for the application on every call.
 */
package com.garrirex.analytics

import com.facebook.appevents.AppEventsLogger
import com.garrirex.MyApplication

private object AnalyticsFbLoggerProvider : Function0<AppEventsLogger> by
   { AppEventsLogger.newLogger(MyApplication.instance!!) }
