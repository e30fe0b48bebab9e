/*
 * Builds a new UserService on every call, so callers never share an instance.
 */
package com.garrirex.analytics

import com.garrirex._user.UserService

private object AnalyticsUserServiceProvider : Function0<UserService> by {
  UserService() }
