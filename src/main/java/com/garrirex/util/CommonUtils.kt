/*
 * Stateless helpers covering dp/pixel conversion from display density, a rounded-rectangle
 * drawable, highlighting of search matches in a spannable, and pulling a code out of a message
 * string. Each function stands alone; highlight needs a Context only to resolve its background
 * colour.
 */
package com.garrirex.util

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.core.content.ContextCompat

import com.garrirex.R

import java.text.Normalizer
import java.util.Locale

object CommonUtils {
    fun convertDpToPixel(dp: Float, context: Context): Float {
        val resources = context.resources
        val metrics = resources.displayMetrics
        // densityDpi divided by 160 gives the scale factor; e.g. 10 dp at 320 dpi becomes 20 px.
        return dp * (metrics.densityDpi / 160f)
    }

    fun convertPixelsToDp(px: Float, context: Context): Float {
        val resources = context.resources
        val metrics = resources.displayMetrics
        // The inverse of convertDpToPixel; e.g. 20 px at 320 dpi becomes 10 dp.
        return px / (metrics.densityDpi / 160f)
    }


    fun getRoundedBarDrawable(bgColor: Int, radius: Int): Drawable {
        val p = GradientDrawable()

        p.shape = GradientDrawable.RECTANGLE
        // Eight values, an x and a y radius for each of the four corners, all set to the same
        // radius.
        p.cornerRadii = floatArrayOf(
            radius.toFloat(),
            radius.toFloat(),
            radius.toFloat(),
            radius.toFloat(),
            radius.toFloat(),
            radius.toFloat(),
            radius.toFloat(),
            radius.toFloat()
        )
        p.setColor(bgColor)

        return p
    }

    val STYLE = arrayOf("5 ", "4 ", "3 ", "2 ", "1 ")
    fun highlight(search: String, originalText: String, context: Context): CharSequence {
        val normalizedText = Normalizer.normalize(originalText, Normalizer.Form.NFD)
            .replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "").lowercase(Locale.ENGLISH)
        // Matching is case-insensitive because both strings are lowercased first.
        val index = originalText.lowercase().indexOf(search.lowercase(), 0)
        var spannable: Spannable = SpannableString(originalText)
        // With no match, or an empty search, the plain text is returned without styling.
        if (index >= 0 && !search.equals("", ignoreCase = true)) {
            var index: Int = originalText.lowercase().indexOf(search.lowercase())
            while (index >= 0) {
                val startText = Math.min(index, originalText.length)
                val endText = Math.min(index + search.length, originalText.length)
                // Only matches that start with an uppercase letter or follow a space are styled;
                // e.g. searching "cat" in "Cat concat" styles index 0 but not the match at index
                // 7.
                if (Character.isUpperCase(originalText[startText]) || startText > 0 && originalText[startText - 1] == ' ') {
                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD),
                        startText,
                        endText,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannable.setSpan(
                        ForegroundColorSpan(Color.BLACK),
                        startText,
                        endText,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannable.setSpan(
                        BackgroundColorSpan(
                            ContextCompat.getColor(
                                context,
                                R.color.slate_grey
                            )
                        ),
                        startText,
                        endText,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // The next search starts at the end of this match, so overlapping matches are
                // skipped.
                index = originalText.lowercase().indexOf(search.lowercase(), endText)
            }
        } else {
            return originalText
        }
        return spannable
    }

    /**
     * Drops the last character, then returns the piece after the first "is " up to any later one;
     * e.g. "Your code is 1234." gives "1234". It throws on null input, or when "is " is absent,
     * because index 1 then does not exist.
     */
    fun parseCode(message: String?): String {
        val text = message!!.substring(0, message.length - 1)
        return text.split("is ").toTypedArray()[1]
    }
}
