/*
 * Collects general-purpose extensions used across the app's screens: view visibility, size, margin
 * and padding helpers, keyboard and text-watcher shortcuts, value and spring animations, circular
 * reveal, sharing and gallery saving, and Media3 track-quality listing. Every overload of
 * animation funnels into the Array version that takes an interpolator. That version converts each
 * ValuesHolder with to(), reports each frame as a key-to-value map and finishes through
 * withEndAction. resizeAnimation and translationYAnim build on that path, and resizeAnimation
 * applies each frame through resize. generateQualityList relies on isSupportedFormat and
 * formatTrack. The heart animation chains four private helpers in a fixed order.
 */
package com.garrirex.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.Window
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.media3.common.C
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.MappingTrackSelector
import androidx.viewpager2.widget.ViewPager2

import com.google.gson.Gson
import com.garrirex.R
import com.garrirex.camera.adapter.Media
import com.garrirex.camera.utils.MainExecutor
import com.garrirex.customwidget.ShowCase.Balloon
import com.garrirex.customwidget.ShowCase.BalloonAnimation
import com.garrirex.customwidget.ShowCase.overlay.BalloonOverlayAnimation
import com.garrirex.exodownload.MediaItemTag

import java.io.BufferedOutputStream
import java.text.DecimalFormat
import java.util.concurrent.Executor

import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Starts the activity at once rather than returning an intent. When extras is given, its extras
 * bundle is copied onto the new intent first; otherwise the bare intent is started.
 */
fun <T> AppCompatActivity.createIntent(className: Class<T>, extras: Intent? = null){
    val intent = Intent(this, className)
    extras?.let { startActivity(intent.putExtras(it)) }?: startActivity(intent)
}

fun Context.showToast(message:String) = Toast.makeText(this,message, Toast.LENGTH_SHORT).show()

/**
 * Opens the store listing for this package through the market scheme. The flags keep it out of the
 * back stack and let it open as its own document task.
 */
fun Context.rateApp() {
    val uri: Uri = Uri.parse("market://details?id=com.garrirex")
    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
    goToMarket.addFlags(
        Intent.FLAG_ACTIVITY_NO_HISTORY or
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK
    )
    try {
        startActivity(goToMarket)
    } catch (e: ActivityNotFoundException) {
        // If no installed app handles the market scheme, the same listing is opened as a web page
        // instead.
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=com.garrirex")
            )
        )
    }
}

fun View.show(){
    this.visibility = View.VISIBLE
}

fun View.hide(){
    this.visibility = View.GONE
}

/**
 * Underlines the whole string, because the span runs from 0 to its length; an empty string gives
 * an empty span.
 */
fun String.underLine(): SpannableString{
    val underlined = SpannableString(this)
    underlined.setSpan(UnderlineSpan(), 0, underlined.length, 0)
    return underlined
}

/**
 * drawable is a resource id placed on the left side. Passing 0 for the other sides removes any
 * top, right or bottom drawable.
 */
fun TextView.addLeftDrawable(drawable: Int) {
    this.setCompoundDrawablesWithIntrinsicBounds(drawable,0, 0, 0)
}

/**
 * Only afterTextChanged forwards, with the text as a String; a null Editable would reach the
 * callback as the text "null" through Kotlin's toString. Each call adds another watcher, and none
 * is removed.
 */
fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged(editable.toString())
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

    })
}

/**
 * Forwards on every edit with the full current text rather than only the changed range.
 */
fun EditText.onTextChanged(onTextChanged: (String) -> Unit ){
    this.addTextChangedListener(object : TextWatcher{
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onTextChanged(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable?) {}

    })
}

/**
 * Replaces every space with a line break, so "Full HD" becomes two lines; other whitespace is left
 * alone.
 */
fun String.shiftNextLine() = this.replace(" ", "\n")

/**
 * Serializes with a fresh Gson instance on each call, so default Gson settings apply.
 */
fun Any.toJson() : String = Gson().toJson(this)

/**
 * Posting runs the request on the view's message queue after the current work. The keyboard is
 * asked for only if the view actually accepted focus, and SHOW_IMPLICIT marks the request as not
 * explicitly made by the user.
 */
fun View.showSoftKeyboard() {
    post {
        if (requestFocus()) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}

/**
 * Closes the input method for this view's window, so the view must be attached for windowToken to
 * refer to a live window.
 */
fun EditText.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(this.windowToken, 0)
}

/**
 * Runs a spring on a free-standing value holder rather than on a view property, so callers apply
 * each value themselves in onUpdate. The receiver Float is the start velocity. The value starts at
 * startValue, settles toward endValue and stays within minValue..maxValue.
 */
fun Float.springAnimation(
    minValue: Float,
    maxValue: Float,
    startValue: Float,
    endValue: Float,
    onUpdate: (Float) -> Unit,
    onEnd: () -> Unit
) {
    println("$minValue   $maxValue   $startValue   $endValue   ")
    val spring = androidx.dynamicanimation.animation.SpringForce(endValue)
    // A damping ratio below 1 allows a small overshoot before settling, and stiffness 300 sets how
    // hard it pulls toward endValue.
    spring.dampingRatio = 0.7f
    spring.stiffness = 300f

    // A minimum visible change of 1 treats steps under one unit as invisible, which suits values
    // used as pixels.
    androidx.dynamicanimation.animation.SpringAnimation(
        androidx.dynamicanimation.animation.FloatValueHolder()
    )
        .setStartVelocity(this)
        .setMinValue(minValue)
        .setMaxValue(maxValue)
        .setStartValue(startValue)
        .setSpring(spring)
        .setMinimumVisibleChange(1f)

        .addUpdateListener { dynamicAnimation, value, _ ->
            onUpdate(value)
            // Stops as soon as a frame lands exactly on endValue. Cancelling still notifies the
            // end listener, so onEnd runs both for this stop and for a natural finish.
            if (value == endValue) dynamicAnimation.cancel()

        }
        .addEndListener { _, _, _, _ -> onEnd() }
        .start()
}

/**
 * Copies the list into an array and uses the Array overload, which defaults to linear
 * interpolation.
 */
fun ArrayList<ValuesHolder>.animation(
    duration: Long,
    onUpdate: (HashMap<String, Any>, ValueAnimator) -> Unit,
    onEnd: () -> Unit
){
    return this.toTypedArray().animation(duration,onUpdate,onEnd)
}

fun Array<ValuesHolder>.animation(
    duration: Long,
    onUpdate: (HashMap<String, Any>, ValueAnimator) -> Unit,
    onEnd: () -> Unit
){
    // A LinearInterpolator makes the values change at a constant rate over duration.
    return this.animation(duration, LinearInterpolator(), onUpdate, onEnd)
}

fun ArrayList<ValuesHolder>.animation(
    duration: Long,
    timeInterpolator: TimeInterpolator,
    onUpdate: (HashMap<String, Any>, ValueAnimator) -> Unit,
    onEnd: () -> Unit
) {
    return this.toTypedArray().animation(duration, timeInterpolator, onUpdate, onEnd)
}

/**
 * Animates every holder together on one ValueAnimator, with each holder's key naming its channel
 * in the frame map and in getAnimatedValue.
 */
fun Array<ValuesHolder>.animation(
    duration: Long,
    timeInterpolator: TimeInterpolator,
    onUpdate: (HashMap<String, Any>, ValueAnimator) -> Unit,
    onEnd: () -> Unit
) {

    // Keys and their target values are captured once, in holder order, so each frame can compare
    // position by position.
    val keys = ArrayList<String>()
    val endValueWatchList = ArrayList<Any>()
    forEach {
        keys.add(it.key)
        endValueWatchList.add(it.to)
    }
    // Each holder becomes one PropertyValuesHolder through to(), and the animator interpolates all
    // of them on a shared timeline.
    val animator = ValueAnimator.ofPropertyValuesHolder(*to())
    animator.addUpdateListener { valueAnimator ->
        val hashMap = HashMap<String, Any>()
        // Each frame fills a fresh map for the callback and an ordered list for the end check.
        val currentValuesList = ArrayList<Any>()
        keys.forEach { key ->
            val currentAnimatedValue = valueAnimator.getAnimatedValue(key)
            hashMap.put(key, currentAnimatedValue)
            currentValuesList.add(currentAnimatedValue)
        }
        onUpdate(hashMap, valueAnimator)
        // Equality is by value on the boxed results, so an Int target of 200 matches a frame value
        // of 200. When every channel has reached its target, the animator is cancelled, which ends
        // it early.
        val isEnded =
            (0 until endValueWatchList.size).all { endValueWatchList[it] == currentValuesList[it] }
        if (isEnded)
            valueAnimator.cancel()
    }

    // Cancelling also ends an Animator, so onEnd runs once whether the animator finishes on its
    // own or is stopped by the end check.
    animator.withEndAction {
        onEnd()
    }
    // Interpolator and duration are set before start so that the first frame already uses them.
    animator.interpolator = timeInterpolator
    animator.duration = duration
    animator.start()
}

/**
 * Maps each holder, in order, through its own to() conversion.
 */
fun Array<ValuesHolder>.to(): Array<PropertyValuesHolder>{
     return this.indices.map {
         this[it].to()
     }.toTypedArray()
}

/**
 * Before running the action, this removes every lifecycle listener from the animator, this one
 * included, so restarting the same animator won't call the action again.
 */
fun Animator.withEndAction(runnable: Runnable) {
    addListener(object : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator) {
            animation.removeAllListeners()
            runnable.run()
        }
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationStart(animation: Animator) {}
    })
}

/**
 * Treats the Int as density-independent pixels and converts it through the Float version.
 */
fun Int.toPx(): Int{
    return this.toFloat().toPx()
}

/**
 * Uses the system display metrics rather than a context's, and truncates the result. For example,
 * 10 dp at density 2.75 is 27.5 px, returned as 27.
 */
fun Float.toPx(): Int{
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    ).toInt()
}


fun View.gone(){
    visibility = View.GONE
}

fun View.visible(){
    visibility = View.VISIBLE
}

/**
 * INVISIBLE keeps the view's space in layout, whereas gone and hide release it.
 */
fun View.invisible(){
    visibility = View.INVISIBLE
}

/**
 * Animates both dimensions together from the current size to width and height, applying each frame
 * through resize. onEnd runs when the animation finishes or when both targets are reached.
 */
fun View.resizeAnimation(width: Int, height: Int, duration: Long = 350, onEnd: () -> Unit){
    val list = java.util.ArrayList<ValuesHolder>()
    // Start from the measured size when the layout size is not a fixed value
    list.add(ValuesHolder("width", if (layoutParams.width <= 0 && width > 0) this.width else layoutParams.width, width))
    list.add(ValuesHolder("height", if (layoutParams.height <= 0 && height > 0) this.height else layoutParams.height, height))
    list.animation(duration, { keyData, valueAnimator ->
        this.resize(keyData["width"] as Int, keyData["height"] as Int)
    }, { onEnd() })
}

/**
 * Moves the view vertically from its current translationY to value; the offset is relative to its
 * layout position.
 */
fun View.translationYAnim(value: Float, duration: Long, onEnd: () -> Unit){
    val list = java.util.ArrayList<ValuesHolder>()
    list.add(ValuesHolder("translationY", this.translationY, value))
    list.animation(duration, { hashMap, valueAnimator ->
        this.translationY =  hashMap["translationY"] as Float
    }, onEnd )
}

fun View.reHeight(height: Int){
    // Any target that differs from the current height, including a negative one, is assigned.
    if (height != layoutParams.height) {
        layoutParams.height = height
        // Reassigning the same params object is what makes the view request a new layout; changing
        // the field alone does not.
        layoutParams = layoutParams
    }
}

/**
 * Like reHeight, only a differing width is written and reapplied.
 */
fun View.reWidth(width: Int){
    if (width != layoutParams.width) {
        layoutParams.width = width
        layoutParams = layoutParams
    }
}

/**
 * Writes both dimensions and reapplies the params once, so one layout request covers both. For
 * example, resize(-2, 300) on a view whose params are 100x300 compares 100 with 100 and 300 with
 * 300, so nothing is written.
 */
fun View.resize(width: Int, height: Int){
    val currentWidth = layoutParams.width
    val currentHeight = layoutParams.height
    // Negative values are compared against the current size
    if ((if (width >= 0) width else currentWidth) != layoutParams.width
        || (if (height >= 0) height else currentHeight) != layoutParams.height) {
        layoutParams.width = width
        layoutParams.height = height
        layoutParams = layoutParams
    }
}

/**
 * Inflates with this group supplying the layout params but without attaching, so the caller adds
 * the view.
 */
fun ViewGroup.inflate(layoutRes: Int): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, false)
}

/**
 * Wraps the string in a new Editable, as EditText.setText-style APIs expect.
 */
fun String.toEditable(): Editable =  Editable.Factory.getInstance().newEditable(this)


/**
 * Flips the button around its Y axis over 200 ms and swaps its icon partway through. A true flag
 * turns it from rotationAngle back to 0 and shows firstIcon; false turns it from 0 to
 * rotationAngle and shows secondIcon. action receives the negated flag once the rotation ends, so
 * callers can keep it as the next state.
 */
fun ImageButton.toggleButton( flag: Boolean, rotationAngle: Float, firstIcon: Int, secondIcon: Int, action: (Boolean) -> Unit){
    when (flag){
        true -> {
            // Jumps to the start angle only when the view rests at 0, so a flip already in
            // progress continues from where it is.
            if (rotationY == 0F){
                rotationY = rotationAngle
            }
            animate().rotationY(0F).setListener(object :
                AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    action(flag.not())
                }
            }).duration = 200
            // The icon changes after 100 ms, half the rotation, on the main thread. For a
            // rotationAngle of 180, the default interpolator has the button near 90 degrees then,
            // edge-on, which hides the swap.
            GlobalScope.launch(Dispatchers.Main) {
                delay(100)
                setImageResource(firstIcon)
            }
        }
        else -> {
            if (rotationY == rotationAngle){
                rotationY = 0F
            }
            animate().setListener(object :
                AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    action(flag.not())
                }
            }).rotationY(rotationAngle).duration = 200
            GlobalScope.launch(Dispatchers.Main) {
                delay(100)
                setImageResource(secondIcon)
            }
        }
    }
}

/**
 * Reveals this group as a circle growing over 500 ms from the button's centre. The centre comes
 * from the button's x and y, which are in its parent's coordinates. The end radius is the group's
 * width in portrait and its height otherwise, for example 1080 on a portrait group 1080 wide.
 */
fun ViewGroup.circularReveal(button: ImageButton)
{
    val cx: Int = button.x.toInt() + button.width / 2
    val cy: Int = button.y.toInt() + button.height / 2

    val finalRadius = when (button.context.resources.configuration.orientation) {

        Configuration.ORIENTATION_PORTRAIT -> {
            this.width
        }
        else -> {
            this.height
        }
    }

    val anim = ViewAnimationUtils.createCircularReveal(this, cx, cy, 0f, finalRadius.toFloat())
    anim.duration = 500
    anim.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            // The group becomes visible only when the reveal begins, so it can start out hidden.
            visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    })
    anim.start()

}

/**
 * Reverses circularReveal: the circle shrinks to 0 from the same radius around the button's
 * centre. action runs when the shrink starts, and a second listener sets the group to GONE once it
 * ends, so the group stays visible while it animates.
 */
fun ViewGroup.circularClose(button: ImageButton, action: () -> Unit = { }) {
    val cx: Int = button.x.toInt() + button.width / 2
    val cy: Int = button.y.toInt() + button.height / 2

    val initialRadius = when (button.context.resources.configuration.orientation) {

        Configuration.ORIENTATION_PORTRAIT -> {
            this.width
        }
        else -> {
            this.height
        }
    }

    val anim = ViewAnimationUtils.createCircularReveal(this, cx, cy, initialRadius.toFloat(), 0f)
    anim.duration = 500
    anim.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            action()
        }

        override fun onAnimationEnd(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    })

    anim.addListener(object : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator) {
            visibility = View.GONE

        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationStart(animation: Animator) {}
    })

    anim.start()
}


/**
 * Requests a fresh insets pass and hands each dispatch to action. Returning the insets unconsumed
 * lets child views still receive them.
 */
fun View.onWindowInsets(action: (view: View, windowInset: WindowInsetsCompat) -> Unit) {
    ViewCompat.requestApplyInsets(this)
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInset ->
        action(view, windowInset)
        windowInset
    }
}

// Lets the window content draw behind the system bars
fun Window.fitSystemWindows() {
    WindowCompat.setDecorFitsSystemWindows(this, false)
}

/**
 * Sends the media's uri as an image stream through a chooser, so the user picks the target app
 * each time, with title heading the chooser.
 */
fun Fragment.share(media: Media, title: String = "Share with...") {
    val intent = Intent(Intent.ACTION_SEND)
    intent.setType("image/*")
    intent.putExtra(Intent.EXTRA_STREAM, media.uri)
    startActivity(Intent.createChooser(intent, title))
}

fun ViewPager2.onPageSelected(action: (Int) -> Unit) {
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            action(position)
        }
    })
}

/**
 * On API 28 and later this is the context's own main-thread executor; older versions get a
 * MainExecutor instance.
 */
fun Context.mainExecutor(): Executor =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        mainExecutor
    } else {
        MainExecutor()
    }

val Context.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this)

/**
 * Each margin accessor casts to MarginLayoutParams and throws ClassCastException when the params
 * are plain LayoutParams. The setters reassign the params so that layout is requested again.
 */
var View.topMargin
    get() = (layoutParams as ViewGroup.MarginLayoutParams).topMargin
    set(value) {
        (layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = value
            layoutParams = this
        }
    }

/**
 * Changes only the top padding and keeps start, end and bottom. A view without layout params
 * throws NullPointerException before any change, and reassigning the params requests layout.
 */
var View.topPadding
    get() = paddingTop
    set(value) {
        val params = layoutParams ?: throw NullPointerException()
        setPaddingRelative(paddingStart, value, paddingEnd, paddingBottom)
        layoutParams = params
    }

var View.bottomMargin
    get() = (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
    set(value) {
        (layoutParams as ViewGroup.MarginLayoutParams).apply {
            bottomMargin = value
            layoutParams = this
        }
    }

/**
 * marginEnd follows layout direction, so in right-to-left layouts it is the left margin.
 */
var View.endMargin
    get() = (layoutParams as ViewGroup.MarginLayoutParams).marginEnd
    set(value) {
        (layoutParams as ViewGroup.MarginLayoutParams).apply {
            marginEnd = value
            layoutParams = this
        }
    }

var View.startMargin
    get() = (layoutParams as ViewGroup.MarginLayoutParams).marginStart
    set(value) {
        (layoutParams as ViewGroup.MarginLayoutParams).apply {
            marginStart = value
            layoutParams = this
        }
    }

/**
 * Same as topPadding but for the start edge, which follows layout direction.
 */
var View.startPadding
    get() = paddingStart
    set(value) {
        val params = layoutParams ?: throw NullPointerException()
        setPaddingRelative(value, paddingTop, paddingEnd, paddingBottom)
        layoutParams = params
    }


/**
 * Both helpers apply to the transition just requested, so they belong right after startActivity or
 * finish.
 */
fun Activity.animateSlideLeft(){
    overridePendingTransition(R.anim.animate_slide_left_enter, R.anim.animate_slide_left_exit)

}
fun Activity.animateSlideRight(){
    overridePendingTransition(R.anim.animate_slide_in_left, R.anim.animate_slide_out_right)
}

/**
 * Allocates a new two-element array on each read, holding the view's left and top in screen
 * pixels.
 */
val View.screenLocation : IntArray
    get() {
        val screenLocation : IntArray = IntArray(size = 2)
        getLocationOnScreen(screenLocation)
        return screenLocation
    }

/**
 * Combines the screen position with the current size. For example, a 200x100 view at (40, 300)
 * gives Rect(40, 300, 240, 400).
 */
val View.boundingBox : Rect
    get() {
        val (x, y) = screenLocation
        return Rect(x, y, x + width, y + height)
    }

/**
 * Half the width in the view's own coordinates, not its position on screen or in the parent.
 */
inline val View.center: Float
    get() = this.width / 2f


/**
 * Picks the largest unit whose value exceeds 1, dividing by 1024 at each step. The tests are
 * strict, so 1536 gives "1.50 KB" but exactly 1024 gives "1024.00 Bytes". DecimalFormat uses the
 * default locale, so the decimal separator may be a comma.
 */
fun Long.formatFileSize(): String {
    val size = this.toDouble()
    val kbSize = size / 1024.0
    val mbSize = kbSize / 1024.0
    val gbSize = mbSize / 1024.0
    val tbSize = gbSize / 1024.0
    val df = DecimalFormat("0.00")

    return when {
        tbSize > 1 -> df.format(tbSize) + " TB"
        gbSize > 1 -> df.format(gbSize) + " GB"
        mbSize > 1 -> df.format(mbSize) + " MB"
        kbSize > 1 -> df.format(kbSize) + " KB"
        else -> df.format(size) + " Bytes"
    }
}

fun View.slideUp() {
    visibility = View.VISIBLE
    // TranslateAnimation takes (fromX, toX, fromY, toY), so the view moves along Y, starting
    // offset by its height. fillAfter keeps the end position.
    val animate = TranslateAnimation(0f, 0f, height.toFloat(), 0f)
    animate.duration = 500
    animate.fillAfter = true
    startAnimation(animate)
}

/**
 * The view becomes invisible at once, and the zero-length animation finishes immediately.
 */
fun View.slideDown() {
    visibility = View.INVISIBLE
    val animate = TranslateAnimation(0f, height.toFloat(), 0f, 0f)
    animate.duration = 0
    startAnimation(animate)
}

fun View.hideAnimate() {
    // Visibility changes once the fade-out has finished.
    this.animate().alpha(0f).setDuration(400).withEndAction { this.hide() }
}

/**
 * Visibility is set right away while alpha rises over 400 ms, so the fade is seen only if alpha
 * was below 1 beforehand, as after hideAnimate.
 */
fun View.showAnimate() {
    this.animate().alpha(1f).setDuration(400)
    this.show()
}

// Extension function to generate quality list
fun DefaultTrackSelector.generateQualityList(context: Context): ArrayList<Triple<Int, String, TrackSelectionParameters.Builder>> {
    // Builds one entry per handled video track, holding its height, a label from formatTrack and a
    // parameters builder that clears video overrides and pins that single track. If no track info
    // is mapped yet, rendererCount is 0 and only the Auto entry is returned.
    val qualitySelection = mutableListOf<Triple<Int, String, TrackSelectionParameters.Builder>>()
    // Initialize mappedTrackInfo and check if it's null
    val mappedTrackInfo = currentMappedTrackInfo
    val rendererCount = mappedTrackInfo?.rendererCount ?: 0

    for (rendererIndex in 0 until rendererCount) {
        if (isSupportedFormat(mappedTrackInfo, rendererIndex)) {
            val rendererType = mappedTrackInfo?.getRendererType(rendererIndex)
            val rendererTrackGroups = mappedTrackInfo?.getTrackGroups(rendererIndex)
            // rendererTrackGroups can't be null here, because isSupportedFormat returns false for
            // null track groups.
            val groupCount = rendererTrackGroups!!.length
            // Audio and text renderers pass isSupportedFormat but are skipped here, so only video
            // tracks become qualities.
            if (rendererType == C.TRACK_TYPE_VIDEO) {
                for (groupIndex in 0 until groupCount) {
                    val groupLength = rendererTrackGroups[groupIndex].length
                    for (trackIndex in 0 until groupLength) {
                        // Tracks with any support level other than FORMAT_HANDLED are left out.
                        if (mappedTrackInfo!!.getTrackSupport(
                                rendererIndex,
                                groupIndex,
                                trackIndex
                            ) == C.FORMAT_HANDLED
                        ) {
                            val trackGroup = rendererTrackGroups[groupIndex]
                            val trackHeight = trackGroup.getFormat(trackIndex).height
                            // Heights outside the formatTrack table, such as 1080, are labelled
                            // Auto as well.
                            val trackCode = formatTrack(trackGroup.getFormat(trackIndex).height)
                            val flag = trackGroup.getFormat(trackIndex).selectionFlags

                            val trackSelectionDialogBuilder =
                                TrackSelectionParameters.Builder(
                                    context
                                )
                                    .clearOverridesOfType(C.TRACK_TYPE_VIDEO)
                                    .addOverride(
                                        TrackSelectionOverride(
                                            trackGroup, listOf(trackIndex)
                                        )
                                    )

                            qualitySelection.add(
                                Triple(
                                    trackHeight,
                                    trackCode,
                                    trackSelectionDialogBuilder
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    // Highest resolution comes first. The sort is stable, so equal heights keep their track order,
    // and duplicates are kept.
    val sortedList = qualitySelection.sortedWith { o1, o2 ->
        compareValues(o2.first, o1.first) // Sort descending by trackHeight
    }.toMutableList()
    // Auto goes first, with 5000 in the height slot and a plain builder with no override. For
    // tracks of 360, 720 and 480 the list reads Auto, Full HD, High, Medium.
    sortedList.add(
        0, Triple(5000, "Auto", TrackSelectionParameters.Builder(context))
    )
    return ArrayList(sortedList)
}

/**
 * Parses text shaped like MediaItemTag(duration=..., title=..., ...) into a MediaItemTag. find
 * matches anywhere, so surrounding text is ignored, and no match gives null. Each field is read
 * lazily up to the next ", name=" marker, and subject up to the first ")", so a subject containing
 * ")" is cut short. duration must be digits, and a value beyond the Long range throws
 * NumberFormatException.
 */
@UnstableApi
fun String.toMediaItemTag(): MediaItemTag? {
    val regex =
        Regex("MediaItemTag\\(duration=(\\d+), title=(.*?), poster_image=(.*?), cipher_id=(.*?), teacher_name=(.*?), course_name=(.*?), subject=(.*?)\\)")
    val matchResult = regex.find(this)
    return matchResult?.destructured?.let { (duration, title, poster_image, cipher_id, teacher_name, course_name, subject) ->
        MediaItemTag(
            duration = duration.toLong(),
            title = title,
            poster_image = poster_image,
            cipher_id = cipher_id,
            teacher_name = teacher_name,
            course_name = course_name,
            subject = subject
        )
    }
}

/**
 * True only when the renderer has at least one track group and is a video, audio or text renderer;
 * null track info gives false.
 */
fun isSupportedFormat(
    mappedTrackInfo: MappingTrackSelector.MappedTrackInfo?, rendererIndex: Int
): Boolean {
    val rendererTrackGroups = mappedTrackInfo?.getTrackGroups(rendererIndex)

    // Check if there are any track groups
    if (rendererTrackGroups == null || rendererTrackGroups.length == 0) {
        return false // Return false for empty track groups
    }

    // Check if it's a video, audio, or subtitle renderer
    return (mappedTrackInfo != null && mappedTrackInfo.getRendererType(rendererIndex) == C.TRACK_TYPE_VIDEO) || (mappedTrackInfo != null && mappedTrackInfo.getRendererType(
        rendererIndex
    ) == C.TRACK_TYPE_AUDIO) || (mappedTrackInfo != null && mappedTrackInfo.getRendererType(
        rendererIndex
    ) == C.TRACK_TYPE_TEXT)
}

/**
 * Maps exact pixel heights to labels; any other height, including 1080 or 0, gives "Auto".
 */
fun formatTrack(track: Int): String {

    return when (track) {
        240 -> "Low"
        360 -> "Medium"
        480 -> "High"
        720 -> "Full HD"
        else -> "Auto"
    }
}

/**
 * Shrinks the view to 90% on touch down and restores it on up or cancel, taking 100 ms each time,
 * and calls onClick with the view on up only. Returning true consumes these events, so the view's
 * own click handling doesn't see them, while other actions such as moves return false. An up event
 * counts even if the finger moved off the view.
 */
fun View.setPressAnimationAndClick(onClick: (view: Any) -> Unit) {
    setOnTouchListener { view, event ->
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                view.animate()
                    .scaleX(0.9f)
                    .scaleY(0.9f)
                    .setDuration(100)
                    .start()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                view.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(100)
                    .start()
                if (event.action == MotionEvent.ACTION_UP) {
                    onClick(view)
                }
            }
            else -> return@setOnTouchListener false
        }
        return@setOnTouchListener true
    }
}

/**
 * Builds a Balloon with fixed styling: arrow size 10, corner radius 8, a visible overlay with fade
 * animation, elastic show animation and auto dismissal after 5000 ms. preferenceName and
 * showCounts pass straight to the builder. The outside-touch listener does nothing, and touches
 * are passed on to the anchor.
 */
fun Context.createBalloon(
    arrowPositionRule: Float,
    layout: Int,
    widthRation: Float,
    textColorRes: Int,
    backgroundColorRes: Int,
    preferenceName: String,
    showCounts: Int
) = Balloon.Builder(this)
    .setLayout(layout)
    .setArrowSize(10)
    .setWidthRatio(widthRation)
    .setHeight(Int.MIN_VALUE)
    .setWidth(Int.MIN_VALUE)
    .setArrowPosition(arrowPositionRule)
    .setCornerRadius(8f)
    .setIsVisibleOverlay(true)
    .setOverlayColorResource(R.color.black_transparent)
    .setOverlayPaddingColorResource(R.color.white)
    .setBalloonOverlayAnimation(BalloonOverlayAnimation.FADE)
    .setAutoDismissDuration(5000L)
    .setPreferenceName(preferenceName)
    .setShowCounts(showCounts)
    .setOnBalloonOutsideTouchListener { view, motionEvent -> }
    .setFocusable(true)
    .setShouldPassTouchEventToAnchor(true)
    .setAlpha(1f)
    .setTextColorResource(textColorRes)
    .setBackgroundColorResource(backgroundColorRes)
    .setBalloonAnimation(BalloonAnimation.ELASTIC)
    .apply { setLifecycleOwner(lifecycleOwner) }
    .build()


/**
 * Order matters: ancestors stop clipping first so that the clone can leave the heart's bounds. The
 * clone is then added, and both 1000 ms animations start on it together.
 */
fun ImageView.animateHeartClick(){
    disableAllParentsClip()
    val clonedImage = cloneImage()
    animateFlying(clonedImage)
    animateFading(clonedImage)
}
/**
 * The clone shares the original's layout params object rather than a copy. It is added only when
 * the parent is a FrameLayout; otherwise it animates unattached and isn't seen.
 */
private fun ImageView.cloneImage(): ImageView {
    val clonedImage = ImageView(context)
    clonedImage.layoutParams = layoutParams
    clonedImage.setImageDrawable(drawable)
    (parent as? FrameLayout)?.addView(clonedImage)
    return clonedImage
}
private fun ImageView.animateFlying(image: ImageView) {
    // up is random in 1000..4999 and sets both the arc's size and its direction. Even values trace
    // the left side of a circle centred to the right, drifting up and right, and odd values mirror
    // it, drifting up and left. For up = 2000 the circle has radius 2000 and centre (2000, 0), and
    // the 25 degree arc ends near (187, -845).
    val up = Random.nextInt(1000, 5000)
    val leftOrRight = up * 2
    val middle = 0f
    val path = Path()
    if (up % 2 == 0) {
        path.arcTo(RectF(middle, middle - up, middle + leftOrRight, middle + up), 180f, 25f)
    } else {
        path.arcTo(
            RectF(middle - leftOrRight, middle - up, middle, middle + up),
            0f,
            -25f
        )
    }
    // View.X and View.Y take absolute coordinates, so the clone is placed on the arc's points,
    // which are shifted to start at this view's position in its parent.
    path.offset(x, y)
    ObjectAnimator.ofFloat(image, View.X, View.Y, path).apply {
        duration = 1000
        start()
    }
}

/**
 * Fades the clone out over 1000 ms and, when done, removes it from this view's parent if that
 * parent is a FrameLayout.
 */
private fun ImageView.animateFading(image: ImageView) {
    image.animate()
        .alpha(0f)
        .setDuration(1000)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                (parent as? FrameLayout)?.removeView(image)
            }
        })
}

/**
 * Turns off child and padding clipping on every ancestor ViewGroup up to the root, not just the
 * direct parent, and leaves the change in place afterwards.
 */
private fun View.disableAllParentsClip(){
    var view = this
    if (view.parent != null) {
        while (view.parent is ViewGroup) {
            val viewGroup = view.parent as ViewGroup
            view = viewGroup
            viewGroup.clipChildren = false
            viewGroup.clipToPadding = false
        }
    }
}

/**
 * Writes the image at the given path as a JPEG into the device's image media store. A file that
 * doesn't decode adds nothing; a failed write removes the entry it made.
 * @param filePath is String : Path of image
 */
fun Context.addImageToGallery(filePath: String) {
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
    }
    // Decoding first means a missing or unreadable file returns before any media store row is
    // inserted.
    val bitmap = BitmapFactory.decodeFile(filePath, BitmapFactory.Options()) ?: return
    val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
    try {
        // If no stream can be opened, nothing is written and the inserted entry remains. Quality
        // 100 asks for the least JPEG loss.
        contentResolver.openOutputStream(uri)?.let { outputStream ->
            BufferedOutputStream(outputStream).use { output ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output)
            }
        }
    } catch (e: Exception) {
        contentResolver.delete(uri, null, null)
        // The exception is rethrown after the cleanup, so callers still see the failure.
        throw e
    }
}
