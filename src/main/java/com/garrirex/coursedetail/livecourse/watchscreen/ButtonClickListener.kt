/*
 * Callback interface whose one method handles an activity button click.
 */
package com.garrirex.coursedetail.livecourse.watchscreen

interface ButtonClickListener {
    fun onActivityButtonClick()
}
