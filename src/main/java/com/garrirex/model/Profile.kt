/*
 * Groups an avatar string with the per-field records; every property is var, so each can be
 * reassigned in place.
 */
package com.garrirex.model

data class Profile(
    var avatar: String,
    var name: Name,
    var phone: Phone,
    var password: Password,
    var dob: Dob,
    var gender: UserGender,
    var about: About


)
