package com.garrirex.customwidget.ShowCase

/**
 * This refers to how to arrange the balloon and anchor.
 * [.ALIGN_ANCHOR] change the arrow of the balloon depending on the anchor.
 *
 *
 * [.ALIGN_FIXED] Determines that the position of the balloon is absolutely.
 */
enum class ArrowOrientationRules {
    /**
     * The arrow changes depending on where the anchor is.
     */
    ALIGN_ANCHOR,
    /**
     * The balloon's position is absolute.
     */
    ALIGN_FIXED
}
