/*
 * Serializable record of the top score, an image URL list and a maximum time.
 */
package com.garrirex.game.card

import java.io.Serializable

data class GameDataHighest(var high_score: Int? = null, var urls: ArrayList<String>? = null, var max_time: Int? = null) : Serializable
