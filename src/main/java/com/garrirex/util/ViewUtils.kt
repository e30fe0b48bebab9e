package com.garrirex.util

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.SystemClock
import android.text.Spanned
import android.view.View
import android.view.ViewOutlineProvider
import androidx.core.text.HtmlCompat
import com.garrirex.R
import com.google.android.material.bottomsheet.BottomSheetDialog

fun show(view: View) {
    view.visibility = View.VISIBLE
}

fun hide(view: View) {
    view.visibility = View.GONE
}

fun View.fadeIn(duration: Long = 300) {
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(duration).start()
}

/**
 * The view is gone once the fade has finished.
 */
fun View.fadeOut(duration: Long = 300) {
    animate().alpha(0f).setDuration(duration).withEndAction { visibility = View.GONE }.start()
}

/**
 * Slides the view up from below its own height while making it visible.
 */
fun View.showWithBottomToTopAnimation(duration: Long) {
    visibility = View.VISIBLE
    translationY = height.toFloat()
    animate().translationY(0f).setDuration(duration).start()
}

fun View.hideWithTopToBottomAnimation(duration: Long) {
    animate().translationY(height.toFloat()).setDuration(duration).withEndAction { visibility = View.GONE }.start()
}

fun String.fromHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/**
 * "#RRGGBB" with an opacity of 0 to 1 becomes "#AARRGGBB"; e.g. ("#534AE3", 0.1f) gives
 * "#1A534AE3".
 */
fun withOpacity(color: String, opacity: Float): String {
    val alpha = (opacity.coerceIn(0f, 1f) * 255).toInt()
    return String.format("#%02X%06X", alpha, Color.parseColor(color) and 0xFFFFFF)
}

fun isAppInstalled(context: Context, packageName: String): Boolean = try {
    context.packageManager.getPackageInfo(packageName, 0)
    true
} catch (e: PackageManager.NameNotFoundException) {
    false
}

/**
 * The system navigation mode: 0 for three buttons, 1 for two buttons, 2 for gestures.
 */
fun isEdgeToEdgeEnabled(context: Context): Int {
    val id = context.resources.getIdentifier("config_navBarInteractionMode", "integer", "android")
    return if (id > 0) context.resources.getInteger(id) else 0
}

/**
 * Gives the sheet rounded top corners once it is shown.
 */
fun BottomSheetDialog.createRounderBottomSheet() {
    setOnShowListener {
        findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.setBackgroundResource(R.drawable.rounded_top_corners)
    }
}

fun Context.createRounderBottomSheet(dialog: BottomSheetDialog) = dialog.createRounderBottomSheet()

/**
 * A click listener that ignores a second tap arriving within 600 ms of the last one handled.
 */
fun View.setOnQuickTapListener(onTap: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= 600) {
            last = now
            onTap(it)
        }
    }
}

/**
 * Fills the view with a rounded box and a border; width and radius are in dp.
 */
fun View.setBackgroundWithBorder(backgroundColor: String, borderColor: String, borderWidth: Int, cornerRadius: Float) {
    val density = resources.displayMetrics.density
    background = GradientDrawable().apply {
        setColor(Color.parseColor(backgroundColor))
        setStroke((borderWidth * density).toInt(), Color.parseColor(borderColor))
        this.cornerRadius = cornerRadius * density
    }
}

/**
 * A linear gradient from color1 to color2 along angle (a multiple of 45; 270 runs top to bottom).
 * alpha, 0 to 255, is the opacity of color2.
 */
fun View.setDynamicGradientBackground(color1: String, color2: String, angle: Int = 270, alpha: Int = 255) {
    val orientation = when ((angle % 360 + 360) % 360) {
        0 -> GradientDrawable.Orientation.LEFT_RIGHT
        45 -> GradientDrawable.Orientation.BL_TR
        90 -> GradientDrawable.Orientation.BOTTOM_TOP
        135 -> GradientDrawable.Orientation.BR_TL
        180 -> GradientDrawable.Orientation.RIGHT_LEFT
        225 -> GradientDrawable.Orientation.TR_BL
        315 -> GradientDrawable.Orientation.TL_BR
        else -> GradientDrawable.Orientation.TOP_BOTTOM
    }
    val end = Color.parseColor(color2)
    background = GradientDrawable(orientation, intArrayOf(Color.parseColor(color1), (end and 0xFFFFFF) or (alpha.coerceIn(0, 255) shl 24)))
}

/**
 * Casts a shadow of the given color around the view; the color shows from API 28.
 */
fun View.wrapInCustomShadow(shadowColor: Int) {
    outlineProvider = ViewOutlineProvider.BACKGROUND
    elevation = 12 * resources.displayMetrics.density
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        outlineAmbientShadowColor = shadowColor
        outlineSpotShadowColor = shadowColor
    }
}
