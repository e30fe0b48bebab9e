package com.garrirex.customwidget.ShowCase.overlay

/**
 * How the dimming overlay behind a balloon appears: at once, or fading in.
 */
enum class BalloonOverlayAnimation {
    NONE,
    FADE
}
