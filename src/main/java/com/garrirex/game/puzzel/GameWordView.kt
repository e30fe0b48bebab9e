package com.garrirex.game.puzzel

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The word grid of the word puzzle screen. Nothing in the app drives the puzzle yet, so the grid
 * holds no words and draws nothing.
 */
class GameWordView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs)
