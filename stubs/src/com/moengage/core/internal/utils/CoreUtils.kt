// Stand-in for MoEngage core's utilities (com.moengage, not served) that the app calls, both as
// CoreUtils.x(...) and as top-level functions.
package com.moengage.core.internal.utils

import android.content.Context
import android.content.res.Configuration
import android.widget.Toast

object CoreUtils {
    fun showToast(context: Context?, message: String?) {
        if (context != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun isLandscapeMode(context: Context): Boolean =
        context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}

fun showToast(context: Context?, message: String?) = CoreUtils.showToast(context, message)

fun isLandscapeMode(context: Context): Boolean = CoreUtils.isLandscapeMode(context)
