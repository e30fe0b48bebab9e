package com.garrirex.customwidget.exoYoutubePlayer

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * The thumbnail shown above the time bar while scrubbing. The listener loads the picture for the
 * position; the preview follows the scrubber horizontally inside its parent.
 */
class YouTubeTimeBarPreview @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface Listener {
        fun loadThumbnail(imageView: ImageView, positionUs: Long)
        fun onPreviewPositionUpdate(viewRect: Rect)
    }

    private val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private var listener: Listener? = null

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        visibility = GONE
    }

    fun previewListener(listener: Listener): YouTubeTimeBarPreview {
        this.listener = listener
        return this
    }

    /** Shows the thumbnail of positionMs centred on scrubberX, a position in the parent. */
    fun show(positionMs: Long, scrubberX: Float) {
        visibility = VISIBLE
        val parentWidth = (parent as? android.view.View)?.width ?: width
        val left = (scrubberX - width / 2f).coerceIn(0f, (parentWidth - width).coerceAtLeast(0).toFloat())
        x = left
        listener?.loadThumbnail(imageView, positionMs * 1000)
        listener?.onPreviewPositionUpdate(Rect(left.toInt(), top, left.toInt() + width, bottom))
    }

    fun hide() {
        visibility = GONE
    }
}
