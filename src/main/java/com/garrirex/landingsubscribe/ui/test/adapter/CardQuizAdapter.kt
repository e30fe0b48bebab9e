/*
 * Shows quiz banner cards: an attended quiz gets a results panel, and any other quiz gets an
 * attempt panel with day count and live countdown. Each bind sets the holder's endTime from the
 * row's remaining seconds. The holder's attach listener starts a CountDownTimer toward endTime and
 * its detach listener cancels it; a bind on an already attached card starts it at once. Taps go to
 * the listener, which setListener must supply before any tap, passing the row's adapter position.
 */
package com.garrirex.landingsubscribe.ui.test.adapter

import android.os.CountDownTimer
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.databinding.LayoutQuizHomeCardBinding
import com.garrirex.model.bundleList.BundleResponse
import com.garrirex.util.Utils
import com.garrirex.util.hide
import com.garrirex.util.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CardQuizAdapter(private var quizData: List<BundleResponse.QuizBannerData>) : RecyclerView.Adapter<CardQuizAdapter.CardQuizViewHolder>() {
    /**
     * Shared by every holder, so the one-second debounce is adapter-wide: a tap on one card soon
     * after a tap on another is also ignored.
     */
    private var mLastClickTime: Long = 0
    /**
     * lateinit, so a tap before setListener throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: OnQuizItemClickListener

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CardQuizViewHolder {
        val binding = LayoutQuizHomeCardBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return CardQuizViewHolder(binding)
    }

    override fun onBindViewHolder(courseViewholder: CardQuizViewHolder, position: Int) {
        courseViewholder.bindTo(quizData[position])
        // The countdown ends at a fixed time. Its timer runs only while the card is attached, and a
        // rebind cancels and replaces it, so each holder runs at most one timer.
        courseViewholder.endTime = SystemClock.elapsedRealtime() + quizData[position].remaining_time_seconds * 1000L
        // An unattached card gets its timer from the attach listener instead; e.g. 90 seconds left
        // sets endTime 90 000 ms after now.
        if (courseViewholder.itemView.isAttachedToWindow)
            startTimer(courseViewholder.binding, courseViewholder)
    }
    fun updateAdapter(quizData: List<BundleResponse.QuizBannerData>){
        // Only the reference is swapped; no diffing is done.
        this.quizData = quizData
        // Rebinds every row; each holder's timer restarts with its new row's time.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = quizData.size

    /**
     * Inner so it can reach the adapter's listener, debounce time and startTimer.
     */
    inner class CardQuizViewHolder(val binding: LayoutQuizHomeCardBinding) : RecyclerView.ViewHolder(binding.root) {
        var countDownTimer: CountDownTimer? = null
        /**
         * Time on the elapsedRealtime clock, in ms, rewritten on every bind.
         */
        var endTime = 0L

        init {
            // Registered once per holder and kept for the life of the view, across rebinds.
            binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    startTimer(binding, this@CardQuizViewHolder)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    countDownTimer?.cancel()
                    countDownTimer = null
                }
            })
        }

        fun bindTo(quizData: BundleResponse.QuizBannerData) {

            with(binding) {
                // Both branches set both panels' visibility, since a reused holder may carry the
                // other state.
                if (quizData.is_quiz_attended){
                    cardViewQuiz.hide()
                    cardViewResult.show()

                    quizResultNameTv.text = quizData.name
                    // The score fields are HTML markup, rendered in legacy mode.
                    correctResultTv.text = HtmlCompat.fromHtml(quizData.correct_questions, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    skippedResultTv.text = HtmlCompat.fromHtml(quizData.unattempt, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    incorrectResultTv.text = HtmlCompat.fromHtml(quizData.wrong_questions, HtmlCompat.FROM_HTML_MODE_LEGACY)

                    viewResult.setOnClickListener {
                        // The position is read at tap time, so it follows moves made after the
                        // bind.
                        listener.onResultClick(bindingAdapterPosition)
                    }
                }else{
                    cardViewResult.hide()
                    cardViewQuiz.show()

                    quizNameTv.text = quizData.name
                    quizHeadingTv.text = quizData.subheading
                    attemptQuiz.setOnClickListener {
                        // ignore repeated taps within one second
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000L) {
                            return@setOnClickListener
                        }
                        mLastClickTime = SystemClock.elapsedRealtime()
                        listener.onAttemptQuizClick(bindingAdapterPosition)
                    }
                    // Zero or negative days hide the whole day row.
                    if (quizData.remaining_days>0){
                        daysLl.show()
                        dayTv.visibility = View.VISIBLE
                        dayTv.text = quizData.remaining_days.toString()
                        dayHeadingTv.show()
                    } else {
                        daysLl.hide()
                        dayTv.hide()
                        dayHeadingTv.hide()
                    }

                }

            }

        }
    }


    private fun startTimer(
        binding: LayoutQuizHomeCardBinding,
        quizViewHolder: CardQuizViewHolder,
    ) {


        // Dispatchers.Main posts the body to run later on the main thread, so attachment is
        // checked inside it.
        CoroutineScope(Dispatchers.Main).launch {
            // Cancelling first keeps the holder's one-timer rule when startTimer runs twice.
            quizViewHolder.countDownTimer?.cancel()
            // A card detached before this runs gets no timer; attaching it again starts one.
            if (!binding.root.isAttachedToWindow) return@launch
            // An empty minutes field makes the first tick fill hours and minutes.
            binding.minutesTv.text = ""
            // The duration is what is left until endTime; if it is already zero or less,
            // CountDownTimer calls onFinish at once with no tick.
            quizViewHolder.countDownTimer = object : CountDownTimer(quizViewHolder.endTime - SystemClock.elapsedRealtime(), 1000) {
                override fun onTick(millis: Long) {
                    var seconds: String
                    var minutes: String
                    var hours: String

                    // The helper's triple is read as seconds, minutes and hours, in that order.
                    Utils.millisecondsToTime(millis).run {
                        seconds = first
                        minutes = second
                        hours = third
                    }

                    binding.secondsTv.text = seconds
                    // Hours and minutes are redrawn only when seconds reads 59 or on the first
                    // tick; e.g. after seconds goes 01, 00, the 59 tick refreshes minutes. seconds
                    // must parse as an Int.
                    if (seconds.toInt() == 59 || binding.minutesTv.text.toString().isEmpty()){
                        binding.hourTv.text = hours
                        binding.minutesTv.text = minutes
                    }
                }

                // Nothing changes at zero; the last tick's text stays.
                override fun onFinish() {
                }

            }.start()
        }

    }

    fun setListener(listener: OnQuizItemClickListener) {
        this.listener = listener
    }

    /**
     * Each callback gets the bindingAdapterPosition read when the tap happened.
     */
    interface OnQuizItemClickListener {
        fun onResultClick(bindingAdapterPosition: Int)
        fun onAttemptQuizClick(bindingAdapterPosition: Int)
    }
}
