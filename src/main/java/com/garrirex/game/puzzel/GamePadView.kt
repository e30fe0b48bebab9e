package com.garrirex.game.puzzel

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The letter pad of the word puzzle screen. Nothing in the app drives the puzzle yet, so the pad
 * holds no letters and draws nothing.
 */
class GamePadView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs)
