/*
 * Calls dismiss on the held Balloon each time this runnable runs.
 */
package com.garrirex.customwidget.ShowCase

class AutoDismissRunnable(val balloon: Balloon) : Runnable {
    override fun run() {
        balloon.dismiss()
    }
}
