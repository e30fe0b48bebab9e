/*
 * Serializable record of one game's duration and point, both optional.
 */
package com.garrirex.game.card

import java.io.Serializable

data class GameData(var duration: Int? = null, var point: Int? = null) : Serializable
