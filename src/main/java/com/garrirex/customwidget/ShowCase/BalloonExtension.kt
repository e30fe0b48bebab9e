package com.garrirex.customwidget.ShowCase

import android.view.View

/** Shows the balloon above this view. */
fun View.showAlignTop(balloon: Balloon, xOff: Int = 0, yOff: Int = 0) = balloon.showAlignTop(this, xOff, yOff)

/** Shows the balloon below this view. */
fun View.showAlignBottom(balloon: Balloon, xOff: Int = 0, yOff: Int = 0) = balloon.showAlignBottom(this, xOff, yOff)

/** Shows the balloon over the centre of this view. */
fun View.showAtCenter(balloon: Balloon, xOff: Int = 0, yOff: Int = 0) = balloon.showAtCenter(this, xOff, yOff)
