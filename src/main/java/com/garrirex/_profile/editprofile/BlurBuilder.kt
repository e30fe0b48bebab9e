/*
 * Builds a blurred bitmap of a solid color. It paints a 100x100 ARGB_8888 bitmap, runs the
 * RenderScript intrinsic blur from that bitmap into a second one, and releases each RenderScript
 * object it created before returning.
 */
package com.garrirex._profile.editprofile

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

object BlurBuilder {
    private const val BITMAP_SCALE = 4f
    private const val BLUR_RADIUS = 23f

    // Returns a blurred 100x100 bitmap filled with the given color
    fun blur(context: Context, color: Int): Bitmap {

        val input = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        val bitmap = Bitmap.createBitmap(input)

        val canvas = Canvas(input)
        canvas.drawColor(color)

        val rs = RenderScript.create(context)
        val intrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        val tmpIn = Allocation.createFromBitmap(rs, input)
        val tmpOut = Allocation.createFromBitmap(rs, bitmap)
        // ScriptIntrinsicBlur accepts radii above 0 and up to 25, so 23 is within range.
        intrinsicBlur.setRadius(BLUR_RADIUS)
        intrinsicBlur.setInput(tmpIn)
        intrinsicBlur.forEach(tmpOut)
        // The result is copied back before the destroy calls, because the allocations and the
        // context are released right after, and each call creates a new context.
        tmpOut.copyTo(bitmap)
        tmpIn.destroy()
        tmpOut.destroy()
        intrinsicBlur.destroy()
        rs.destroy()
        return bitmap
    }
}
