package com.garrirex.customwidget.ShowCase

/**
 * Defines an arrow orientation of balloon.
 *
 *
 * [.BOTTOM]: Sets a balloon's arrow orientation to the bottom of the layout.
 *
 *
 * [.TOP]: Sets a balloon's arrow orientation to the top of the layout.
 * [.START]: Sets a balloon's arrow orientation to the start of the layout.
 * [.END]: Sets a balloon's arrow orientation to the end of the layout.
 */
enum class ArrowOrientation {

    BOTTOM,
    TOP,
    START,
    END;

    companion object {

        /** Swaps START and END when the layout is right-to-left. */
        internal fun ArrowOrientation.getRTLSupportOrientation(isRtlLayout: Boolean): ArrowOrientation {
            // Only START and END depend on direction. TOP and BOTTOM, and every value in
            // left-to-right layouts, come back unchanged.
            return if (isRtlLayout) {
                when (this) {
                    START -> END
                    END -> START
                    else -> this
                }
            } else {
                this
            }
        }
    }
}
