/*
 * Creates a new UserService on every invocation.
 */
package com.garrirex.landingsubscribe

import com.garrirex._user.UserService

internal object UserServiceProvider : () -> UserService {
    override fun invoke(): UserService =
        UserService()
}
