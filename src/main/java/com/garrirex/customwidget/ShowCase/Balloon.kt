/*
 * Builds a tooltip from a Builder's settings and shows it in a PopupWindow placed relative to an
 * anchor view. Construction assembles the views, with content inside a rounded card plus an arrow,
 * and configures the window. Each show call posts to the anchor, checks the per-preference show
 * count, stacks arrow and card, opens the optional overlay window, measures and places the window,
 * then starts the auto-dismiss delay. Closing the balloon window, from dismiss() or otherwise,
 * runs its dismiss listener, which clears isShowing, cancels the delay, closes the overlay and
 * runs any relayed show.
 */
package com.garrirex.customwidget.ShowCase

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Path
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.PathShape
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.garrirex.customwidget.ShowCase.overlay.BalloonOverlayAnimation
import com.garrirex.customwidget.ShowCase.radius.RadiusLayout
import com.garrirex.databinding.BalloonLayoutOverlayBinding

/**
 * A tooltip shown in a popup window next to an anchor view: a rounded card holding either the
 * builder's layout or its text, with an arrow pointing at the anchor, optionally over an overlay
 * that dims the screen except the anchor. With a preference name, it is shown at most showCounts
 * times on this device. Relayed balloons are shown when this one is dismissed.
 */
class Balloon private constructor(private val context: Context, private val builder: Builder) :
    DefaultLifecycleObserver {

    /**
     * With a layout resource the content is inflated with no parent, so the layout root's own
     * layout params are dropped; otherwise a padded TextView shows the builder's text. Being
     * public, it lets callers find views inside an inflated layout.
     */
    val contentView: View = if (builder.layoutRes != 0) {
        LayoutInflater.from(context).inflate(builder.layoutRes, null)
    } else {
        TextView(context).apply {
            text = builder.text
            setTextColor(builder.textColor)
            // 8 dp of padding, converted by dp(Int), which truncates to whole pixels; at density
            // 2.75 this gives 22 px.
            val pad = dp(8)
            setPadding(pad, pad, pad, pad)
        }
    }

    /**
     * Reused on every show: its drawable is replaced to point up or down, and it is re-added above
     * or below the card.
     */
    private val arrow = ImageView(context)
    /**
     * Clips the content to rounded corners and carries the background colour; the arrow is filled
     * with the same colour, so the two read as one shape.
     */
    private val card = RadiusLayout(context).apply {
        radius = dp(builder.cornerRadius)
        background = ColorDrawable(builder.backgroundColor)
        val pad = dp(builder.padding)
        setPadding(pad, pad, pad, pad)
        addView(contentView)
    }
    /**
     * Holds the arrow and card in a column and is refilled on each show; its alpha fades the whole
     * balloon, arrow included.
     */
    private val body = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        alpha = builder.alpha
    }
    /**
     * Sized from Builder.width() and height(), each either a pixel size or WRAP_CONTENT.
     */
    private val bodyWindow = PopupWindow(body, builder.width(), builder.height(), builder.focusable)
    /**
     * Created afresh by showOverlay on each show with the overlay enabled.
     */
    private var overlayWindow: PopupWindow? = null
    /**
     * Set by the relay methods and run whenever this balloon's window closes; cleared on lifecycle
     * destroy.
     */
    private var next: (() -> Unit)? = null
    /**
     * Main-thread handler for the auto-dismiss delay: posted in show and cancelled in the dismiss
     * listener.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val autoDismiss = AutoDismissRunnable(this)

    /**
     * Set true inside the posted show block, not at the call, and back to false only by the
     * dismiss listener.
     */
    var isShowing = false
        private set

    init {
        // A transparent window background leaves the card's rounded corners and the space beside
        // the arrow see-through.
        bodyWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Touches outside the window reach the interceptor below as ACTION_OUTSIDE only while this
        // is on.
        bodyWindow.isOutsideTouchable = builder.dismissWhenTouchOutside
        // NONE keeps the window's default animation style; only FADE and ELASTIC set a platform
        // style.
        if (builder.balloonAnimation == BalloonAnimation.FADE) bodyWindow.animationStyle = android.R.style.Animation_Toast
        if (builder.balloonAnimation == BalloonAnimation.ELASTIC) bodyWindow.animationStyle = android.R.style.Animation_Dialog
        // Outside touches are consumed: reported to the outside-touch listener, and closing the
        // balloon when configured. Returning false for every other event leaves it to normal
        // dispatch inside the window.
        bodyWindow.setTouchInterceptor { view, event ->
            if (event.action == MotionEvent.ACTION_OUTSIDE) {
                builder.outsideTouchListener?.invoke(view, event)
                if (builder.dismissWhenTouchOutside) dismiss()
                true
            } else false
        }
        // Runs on every close of the balloon window, whatever caused it, so the delay, the overlay
        // and the relay are handled here rather than in dismiss().
        bodyWindow.setOnDismissListener {
            isShowing = false
            handler.removeCallbacks(autoDismiss)
            overlayWindow?.dismiss()
            next?.invoke()
        }
        builder.lifecycleOwner?.lifecycle?.addObserver(this)
    }

    /**
     * next is cleared first, so the dismiss listener that dismiss() triggers starts no relayed
     * balloon on a destroyed screen.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        next = null
        dismiss()
    }

    /**
     * showAsDropDown puts the window's top-left at the anchor's bottom-left plus the offsets;
     * (anchor.width - w) / 2 centres it horizontally, e.g. a 100 px anchor and a 300 px balloon
     * give -100. The y offset is the builder's top margin in pixels.
     */
    fun showAlignBottom(anchor: View, xOff: Int = 0, yOff: Int = 0) =
        show(anchor, true) { w, _ -> bodyWindow.showAsDropDown(anchor, (anchor.width - w) / 2 + xOff, dp(builder.marginTop) + yOff) }

    /**
     * Moving up by the anchor's height plus the balloon's height puts the balloon's bottom edge on
     * the anchor's top: a 48 px anchor and a 120 px balloon give -168 before yOff.
     */
    fun showAlignTop(anchor: View, xOff: Int = 0, yOff: Int = 0) =
        show(anchor, false) { w, h -> bodyWindow.showAsDropDown(anchor, (anchor.width - w) / 2 + xOff, -(anchor.height + h) + yOff) }

    /**
     * Half that upward move aligns the centres: 48 px and 120 px give -84, so both centres sit 24
     * px below the anchor's top. No arrow is drawn.
     */
    fun showAtCenter(anchor: View, xOff: Int = 0, yOff: Int = 0) =
        show(anchor, null) { w, h -> bodyWindow.showAsDropDown(anchor, (anchor.width - w) / 2 + xOff, -(anchor.height + h) / 2 + yOff) }

    /**
     * Returns the other balloon, not this one, so calls chain: a.relayShowAlignBottom(b,
     * v1).relayShowAtCenter(c, v2) shows b when a closes, then c when b closes. A second relay on
     * one balloon replaces the first.
     */
    fun relayShowAlignBottom(balloon: Balloon, anchor: View, xOff: Int = 0, yOff: Int = 0): Balloon {
        next = { balloon.showAlignBottom(anchor, xOff, yOff) }
        return balloon
    }

    fun relayShowAtCenter(balloon: Balloon, anchor: View, xOff: Int = 0, yOff: Int = 0): Balloon {
        next = { balloon.showAtCenter(anchor, xOff, yOff) }
        return balloon
    }

    /**
     * Does nothing until the posted show block has run and set isShowing.
     */
    fun dismiss() {
        if (isShowing) bodyWindow.dismiss()
    }

    /** arrowDown: true when the balloon is below the anchor, false above, null for no arrow. */
    private fun show(anchor: View, arrowBelowAnchor: Boolean?, place: (Int, Int) -> Unit) {
        // Both checks happen at the call: a balloon already up, or one whose stored count has
        // reached showCounts, is not shown.
        if (isShowing || !canShowAgain()) return
        // Posting runs the rest after the anchor's pending layout, and the window-token check
        // skips the show when the anchor has no window, since a popup needs that token.
        anchor.post {
            if (anchor.windowToken == null) return@post
            body.removeAllViews()
            val arrowSize = dp(builder.arrowSize)
            if (arrowBelowAnchor != null && arrowSize > 0) {
                arrow.setImageDrawable(arrowDrawable(arrowSize, arrowBelowAnchor))
                val params = LinearLayout.LayoutParams(arrowSize, arrowSize / 2)
                // Puts the arrow's centre at arrowPosition across the fixed width, or else the
                // card's measured width: 300 px × 0.5 - 24 / 2 gives 138. A negative result clamps
                // to 0, keeping the arrow at the left edge.
                params.leftMargin = ((builder.width().takeIf { it > 0 } ?: measuredWidth()) * builder.arrowPosition - arrowSize / 2).toInt().coerceAtLeast(0)
                // Below the anchor the arrow goes above the card, pointing up; above the anchor it
                // goes under the card, pointing down.
                if (arrowBelowAnchor) body.addView(arrow, params)
                body.addView(card)
                if (!arrowBelowAnchor) body.addView(arrow, params)
            } else body.addView(card)
            // The overlay window is opened before the balloon window, so the balloon is added
            // after it.
            showOverlay(anchor)
            isShowing = true
            // Measured with no size limit to find the natural size, used only where the builder
            // set no fixed size, so the placement lambdas get pixels rather than WRAP_CONTENT.
            body.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val w = if (builder.width() > 0) builder.width() else body.measuredWidth
            val h = if (builder.height() > 0) builder.height() else body.measuredHeight
            place(w, h)
            // Each show increments the stored count for the preference name; with showCounts 1,
            // the first show writes 1 and later calls fail the 1 < 1 check.
            builder.preferenceName?.let { name -> prefs().edit().putInt(name, prefs().getInt(name, 0) + 1).apply() }
            // Only a positive duration starts the delay; the default -1 never does.
            if (builder.autoDismissDuration > 0) handler.postDelayed(autoDismiss, builder.autoDismissDuration)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun showOverlay(anchor: View) {
        // With the overlay off, no window is opened and outside touches go only to the balloon
        // window's interceptor.
        if (!builder.isVisibleOverlay) return
        val overlay = BalloonLayoutOverlayBinding.inflate(LayoutInflater.from(context)).balloonOverlayView
        overlay.overlayColor = builder.overlayColor
        overlay.overlayPadding = dp(builder.overlayPadding)
        overlay.overlayPaddingColor = builder.overlayPaddingColor
        overlay.anchorView = anchor
        // Returning true for every event keeps all touches on the overlay from the screen beneath.
        // Inside the anchor hole, with passing on, a finger lift clicks the anchor; anywhere else
        // a lift counts as an outside touch.
        overlay.setOnTouchListener { view, event ->
            val hole = overlay.anchorRect()
            if (builder.passTouchToAnchor && hole != null && hole.contains(event.x, event.y)) {
                if (event.action == MotionEvent.ACTION_UP) anchor.performClick()
            } else if (event.action == MotionEvent.ACTION_UP) {
                builder.outsideTouchListener?.invoke(view, event)
                if (builder.dismissWhenTouchOutside) dismiss()
            }
            true
        }
        overlayWindow = PopupWindow(overlay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            if (builder.overlayAnimation == BalloonOverlayAnimation.FADE) animationStyle = android.R.style.Animation_Toast
            showAtLocation(anchor, Gravity.CENTER, 0, 0)
        }
    }

    private fun canShowAgain(): Boolean {
        val name = builder.preferenceName ?: return true
        return prefs().getInt(name, 0) < builder.showCounts
    }

    /**
     * All balloons share one private preferences file, keyed by each builder's preference name.
     */
    private fun prefs() = context.getSharedPreferences("com.garrirex.balloon", Context.MODE_PRIVATE)

    /**
     * The card's natural width, used for the arrow margin only when the builder set no fixed
     * width.
     */
    private fun measuredWidth(): Int {
        card.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        return card.measuredWidth
    }

    /**
     * A triangle size wide and size / 2 tall, apex at the top centre when pointing up and at the
     * bottom centre otherwise; size 24 gives 24 × 12, matching the arrow's layout params.
     */
    private fun arrowDrawable(size: Int, pointsUp: Boolean): ShapeDrawable {
        val half = size / 2f
        val path = Path().apply {
            if (pointsUp) {
                moveTo(0f, half); lineTo(half, 0f); lineTo(size.toFloat(), half)
            } else {
                moveTo(0f, 0f); lineTo(half, half); lineTo(size.toFloat(), 0f)
            }
            close()
        }
        return ShapeDrawable(PathShape(path, size.toFloat(), half)).apply {
            paint.color = builder.backgroundColor
            intrinsicWidth = size
            intrinsicHeight = size / 2
        }
    }

    /**
     * dp(Int) truncates to whole pixels; dp(Float) keeps the fraction for the corner radius.
     */
    private fun dp(value: Int) = (value * context.resources.displayMetrics.density).toInt()
    private fun dp(value: Float) = value * context.resources.displayMetrics.density

    /**
     * Chained setters each return the builder; dp values stay in dp here and are converted when
     * the balloon uses them.
     */
    class Builder(private val context: Context) {
        /**
         * 0 means no layout, so the text is shown instead.
         */
        internal var layoutRes = 0
        internal var text: CharSequence = ""
        internal var textColor = Color.WHITE
        internal var backgroundColor = Color.BLACK
        internal var arrowSize = 12
        internal var arrowPosition = 0.5f
        internal var widthRatio = 0f
        /**
         * Int.MIN_VALUE marks width and height as unset, leaving WRAP_CONTENT.
         */
        internal var widthDp = Int.MIN_VALUE
        internal var heightDp = Int.MIN_VALUE
        internal var marginTop = 0
        internal var padding = 0
        internal var cornerRadius = 5f
        internal var alpha = 1f
        internal var focusable = true
        internal var isVisibleOverlay = false
        internal var overlayColor = Color.TRANSPARENT
        internal var overlayPadding = 0f
        internal var overlayPaddingColor = Color.TRANSPARENT
        internal var overlayAnimation = BalloonOverlayAnimation.NONE
        internal var balloonAnimation = BalloonAnimation.NONE
        /**
         * Non-positive durations, the default included, mean no auto-dismiss.
         */
        internal var autoDismissDuration = -1L
        internal var dismissWhenTouchOutside = true
        internal var passTouchToAnchor = false
        internal var preferenceName: String? = null
        /**
         * Total number of times a balloon with a preference name may be shown.
         */
        internal var showCounts = 1
        internal var outsideTouchListener: ((View, MotionEvent) -> Unit)? = null

        /**
         * Keeps this property's setter out of Java's view, so Java calls reach setLifecycleOwner,
         * which returns the builder.
         */
        @set:JvmSynthetic
        var lifecycleOwner: LifecycleOwner? = null

        fun setLayout(layoutRes: Int) = apply { this.layoutRes = layoutRes }
        fun setText(text: CharSequence) = apply { this.text = text }
        fun setTextColorResource(res: Int) = apply { textColor = ContextCompat.getColor(context, res) }
        fun setBackgroundColorResource(res: Int) = apply { backgroundColor = ContextCompat.getColor(context, res) }
        fun setArrowSize(dp: Int) = apply { arrowSize = dp }
        fun setArrowPosition(ratio: Float) = apply { arrowPosition = ratio }
        fun setWidthRatio(ratio: Float) = apply { widthRatio = ratio }
        fun setWidth(dp: Int) = apply { widthDp = dp }
        fun setHeight(dp: Int) = apply { heightDp = dp }
        fun setMarginTop(dp: Int) = apply { marginTop = dp }
        fun setPadding(dp: Int) = apply { padding = dp }
        fun setCornerRadius(dp: Float) = apply { cornerRadius = dp }
        fun setAlpha(alpha: Float) = apply { this.alpha = alpha }
        fun setFocusable(focusable: Boolean) = apply { this.focusable = focusable }
        fun setIsVisibleOverlay(visible: Boolean) = apply { isVisibleOverlay = visible }
        fun setOverlayColorResource(res: Int) = apply { overlayColor = ContextCompat.getColor(context, res) }
        fun setOverlayPadding(dp: Float) = apply { overlayPadding = dp }
        fun setOverlayPaddingColorResource(res: Int) = apply { overlayPaddingColor = ContextCompat.getColor(context, res) }
        fun setBalloonOverlayAnimation(animation: BalloonOverlayAnimation) = apply { overlayAnimation = animation }
        fun setBalloonAnimation(animation: BalloonAnimation) = apply { balloonAnimation = animation }
        fun setAutoDismissDuration(millis: Long) = apply { autoDismissDuration = millis }
        fun setDismissWhenTouchOutside(dismiss: Boolean) = apply { dismissWhenTouchOutside = dismiss }
        fun setShouldPassTouchEventToAnchor(pass: Boolean) = apply { passTouchToAnchor = pass }
        fun setPreferenceName(name: String) = apply { preferenceName = name }
        fun setShowCounts(counts: Int) = apply { showCounts = counts }
        fun setOnBalloonOutsideTouchListener(listener: (View, MotionEvent) -> Unit) = apply { outsideTouchListener = listener }
        fun setLifecycleOwner(owner: LifecycleOwner?) = apply { lifecycleOwner = owner }

        /**
         * A positive widthRatio wins over a fixed width: a 1080 px screen × 0.8 gives 864 px;
         * otherwise 200 dp at density 2 gives 400 px; with neither set, WRAP_CONTENT.
         */
        internal fun width(): Int = when {
            widthRatio > 0f -> (context.resources.displayMetrics.widthPixels * widthRatio).toInt()
            widthDp != Int.MIN_VALUE -> (widthDp * context.resources.displayMetrics.density).toInt()
            else -> ViewGroup.LayoutParams.WRAP_CONTENT
        }

        internal fun height(): Int =
            if (heightDp != Int.MIN_VALUE) (heightDp * context.resources.displayMetrics.density).toInt()
            else ViewGroup.LayoutParams.WRAP_CONTENT

        /**
         * Building at once creates the views and window and registers with the lifecycle owner, if
         * one was set.
         */
        fun build() = Balloon(context, this)
    }
}
