package com.garrirex.customwidget.ShowCase

/**
 * This refers to how to arrange the arrow and balloon.
 *
 *
 * [.ALIGN_BALLOON] change the arrow of the balloon, depending on the anchor.
 *
 *
 * [.ALIGN_ANCHOR] This to align the position of the balloon and anchor.
 */
enum class ArrowPositionRules {
    ALIGN_BALLOON,
    /**
     * Aligns the arrow with the anchor instead of the balloon.
     */
    ALIGN_ANCHOR
}
