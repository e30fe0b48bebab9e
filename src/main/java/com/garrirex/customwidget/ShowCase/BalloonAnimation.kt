package com.garrirex.customwidget.ShowCase

/**
 * How a balloon appears and goes: NONE shows it at once, ELASTIC grows it from its arrow, FADE fades
 * it in and out.
 */
enum class BalloonAnimation {
    NONE,
    ELASTIC,
    FADE
}
