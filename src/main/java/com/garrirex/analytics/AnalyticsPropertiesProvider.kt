/*
 * Hands out a fresh, empty MoEngage Properties object each time it is called.
 */
package com.garrirex.analytics

import com.moengage.core.Properties

private object AnalyticsPropertiesProvider : Function0<Properties> by { Properties() }
