/*
 * Handles caught exceptions: both public printers compare fixed string literals to pick a branch,
 * and the branch they take prints the stack trace and then calls getMessage.
 */
package com.garrirex.util

import org.json.JSONException

object ExceptionManager {
    @JvmStatic
    fun printStackTrace(e: Exception) {
        if ("Development".equals("Development", ignoreCase = true)) {
            e.printStackTrace()
            getMessage(e)
        } else if ("Development".equals("Production", ignoreCase = true)) {
            printExceptionMessage(e)
        }
    }

    @JvmStatic
    fun printJSONException(e: JSONException) {
        if ("Development".equals("Development", ignoreCase = true)) {
            e.printStackTrace()
            getMessage(e)
        } else if ("Development".equals("Production", ignoreCase = true)) {
            printExceptionMessage(e)
        }
    }

    fun getMessage(e: Exception) {
        if ("Development".equals("Development", ignoreCase = true)) {
            e.message
        }
    }

    private fun printExceptionMessage(e: Exception) {
        e.message
    }
}
