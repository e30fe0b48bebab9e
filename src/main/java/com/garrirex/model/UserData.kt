/*
 * Pairs an Avatar with a Name record; data class equality compares both.
 */
package com.garrirex.model

data class UserData(
    val avatar: Avatar,
    val name: Name
)
