/*
 * Creates a new FloatingYoutubePopUp each time it is invoked.
 */
package com.garrirex.landingsubscribe

import com.garrirex.customwidget.FloatingYoutubePopUp

internal object FloatingPopupProvider : () -> FloatingYoutubePopUp {
    override fun invoke(): FloatingYoutubePopUp =
        FloatingYoutubePopUp()
}
