package com.garrirex.customwidget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.webkit.WebView

/**
 * A WebView showing a question, choice or solution text, which may hold HTML and TeX
 * ($...$). The text is shown as an HTML page with a transparent background.
 */
@SuppressLint("SetJavaScriptEnabled")
class CustomKathexView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : WebView(context, attrs) {

    init {
        setBackgroundColor(Color.TRANSPARENT)
        settings.javaScriptEnabled = true
    }

    fun setDisplayText(text: String?) {
        val html = "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head>" +
            "<body style=\"margin:0\">${text ?: ""}</body></html>"
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }
}
