/*
 * The player pushes duration, buffered position and position through the TimeBar setters, and
 * onDraw maps all three onto the track through xOf, splitting the track at chapter starts. Touch
 * events turn the finger's x back into a time, move the scrubber, and pass that time to the scrub
 * listeners and the preview. While a drag is under way, the scrubbing flag makes setPosition
 * ignore the player. Both setPosition and touch go through updateChapter, which tells the segment
 * listeners only when the chapter under the position changes; drag is false for player updates.
 */
package com.garrirex.customwidget.exoYoutubePlayer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.media3.ui.TimeBar
import java.util.concurrent.CopyOnWriteArraySet

/**
 * A time bar in the style of the YouTube player: the track is cut into chapters with small gaps,
 * drawn with the buffered and played parts and a round scrubber. Dragging moves the scrubber,
 * reports to the scrub listeners, shows the preview (when one is set) and tells the segment
 * listeners when the chapter under the scrubber changes.
 */
class YouTubeTimeBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs), LibTimeBar {

    private val density = resources.displayMetrics.density
    /**
     * Sizes are given in dp and turned into pixels with the density. At density 2 the bar is 8 px
     * tall and the scrubber 24 px across.
     */
    private val barHeight = 4 * density
    private val scrubberRadius = 6 * density
    private val gap = 2 * density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x33FFFFFF }
    private val bufferedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x66FFFFFF }
    private val playedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }

    /**
     * Copy-on-write sets let a listener add or remove listeners while forEach walks the set. A
     * listener added twice is called once.
     */
    private val scrubListeners = CopyOnWriteArraySet<TimeBar.OnScrubListener>()
    private val segmentListeners = CopyOnWriteArraySet<LibTimeBar.SegmentListener>()
    private var chapters: List<YouTubeChapter> = emptyList()
    private var currentChapter: YouTubeChapter? = null
    private var preview: YouTubeTimeBarPreview? = null

    private var duration = 0L
    private var position = 0L
    private var bufferedPosition = 0L
    private var scrubbing = false
    private var scrubberShown = true

    fun setChapters(list: List<YouTubeChapter>) {
        // Sorting by start lets updateChapter's lastOrNull find the latest chapter that starts at
        // or before the position.
        chapters = list.sortedBy { it.startTimeMs }
        invalidate()
    }

    fun timeBarPreview(preview: YouTubeTimeBarPreview) {
        this.preview = preview
    }

    fun hideScrubber() {
        scrubberShown = false
        invalidate()
    }

    fun showScrubber() {
        scrubberShown = true
        invalidate()
    }

    override fun addSegmentListener(listener: LibTimeBar.SegmentListener) {
        segmentListeners.add(listener)
    }

    override fun addListener(listener: TimeBar.OnScrubListener) {
        scrubListeners.add(listener)
    }

    override fun removeListener(listener: TimeBar.OnScrubListener) {
        scrubListeners.remove(listener)
    }

    override fun setKeyTimeIncrement(time: Long) {}

    override fun setKeyCountIncrement(count: Int) {}

    override fun setPosition(position: Long) {
        // During a drag, player updates would pull the scrubber from under the finger. They are
        // ignored until ACTION_UP or ACTION_CANCEL clears the flag.
        if (scrubbing) return
        this.position = position
        updateChapter(false)
        invalidate()
    }

    override fun setBufferedPosition(bufferedPosition: Long) {
        this.bufferedPosition = bufferedPosition
        invalidate()
    }

    override fun setDuration(duration: Long) {
        this.duration = duration
        invalidate()
    }

    /**
     * Aims for about one update per pixel of travel: duration / width ms, kept in 16..1000. For
     * example, 600000 ms on 1200 px gives 500; 10000 ms gives 8, which is raised to 16.
     */
    override fun getPreferredUpdateDelay(): Long =
        if (width == 0 || duration <= 0) 1000L else (duration / width).coerceIn(16L, 1000L)

    override fun setAdGroupTimesMs(adGroupTimesMs: LongArray?, playedAdGroups: BooleanArray?, adGroupCount: Int) {}

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height fits the whole scrubber circle plus vertical padding, unless the parent's
        // spec is exact or smaller.
        val height = resolveSize((scrubberRadius * 2 + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height)
    }

    private val barLeft get() = paddingLeft + scrubberRadius
    private val barWidth get() = (width - paddingRight - scrubberRadius - barLeft).coerceAtLeast(0f)
    /**
     * With barLeft 12, barWidth 600 and duration 120000, time 30000 maps to 162. Times outside
     * 0..duration are clamped, and with no duration every time sits at barLeft.
     */
    private fun xOf(time: Long) = barLeft + if (duration > 0) barWidth * time.coerceIn(0, duration) / duration else 0f

    override fun onDraw(canvas: Canvas) {
        val cy = height / 2f
        val top = cy - barHeight / 2
        val bottom = cy + barHeight / 2
        // Only starts strictly inside the video cut the track. Starts 0, 30000 and 70000 over
        // 100000 give bounds 0, 30000, 70000, 100000, which makes three pieces.
        val starts = chapters.map { it.startTimeMs }.filter { it in 1 until duration }
        val bounds = listOf(0L) + starts + listOf(duration)
        for (i in 0 until bounds.size - 1) {
            // Inner boundaries lose half a gap on each side, so neighbouring pieces are one gap
            // apart while the two outer ends stay flush.
            val from = xOf(bounds[i]) + if (i > 0) gap / 2 else 0f
            val to = xOf(bounds[i + 1]) - if (i < bounds.size - 2) gap / 2 else 0f
            canvas.drawRect(from, top, to, bottom, trackPaint)
            // Each fill is cut at its piece's end so it stops at the gaps. The order is track,
            // then buffered, then played on top.
            canvas.drawRect(from, top, minOf(to, xOf(bufferedPosition)), bottom, bufferedPaint)
            canvas.drawRect(from, top, minOf(to, xOf(position)), bottom, playedPaint)
        }
        if (scrubberShown && isEnabled) canvas.drawCircle(xOf(position), cy, scrubberRadius, playedPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || duration <= 0) return false
        // This is the inverse of xOf, with barWidth floored at 1 to avoid division by zero. x 162
        // with barLeft 12, barWidth 600 and duration 120000 gives 30000.
        val time = ((event.x - barLeft) / barWidth.coerceAtLeast(1f) * duration).toLong().coerceIn(0, duration)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Keeps a scrolling parent from taking over the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                scrubbing = true
                position = time
                scrubListeners.forEach { it.onScrubStart(this, time) }
            }
            MotionEvent.ACTION_MOVE -> if (scrubbing) {
                position = time
                scrubListeners.forEach { it.onScrubMove(this, time) }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (scrubbing) {
                scrubbing = false
                position = time
                preview?.hide()
                scrubListeners.forEach { it.onScrubStop(this, time, event.action == MotionEvent.ACTION_CANCEL) }
            }
            else -> return true
        }
        // show expects an x in the parent, so the bar's own x is added to the offset along the
        // bar. After ACTION_UP, scrubbing is false and the preview stays hidden.
        if (scrubbing) preview?.show(time, this.x + xOf(time))
        updateChapter(scrubbing)
        invalidate()
        return true
    }

    private fun updateChapter(drag: Boolean) {
        // If no chapter starts at or before the position, nothing is reported and currentChapter
        // keeps its last value.
        val chapter = chapters.lastOrNull { it.startTimeMs <= position } ?: return
        if (chapter != currentChapter) {
            currentChapter = chapter
            segmentListeners.forEach { it.onChapterChanged(this, chapter, drag) }
        }
    }
}
