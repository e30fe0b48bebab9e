/*
 * Holds one card's image string plus its face-up and matched flags.
 */
package com.garrirex.game.card

data class Card(val image: String, var isVisible: Boolean = false, var isMatched: Boolean = false)
