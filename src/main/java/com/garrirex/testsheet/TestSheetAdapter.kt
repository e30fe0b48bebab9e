/*
 * Lists subjective tests in a RecyclerView, each row showing an icon, HTML-rendered texts, up to
 * three configurable buttons and an optional countdown. TestSheetViewHolder.bindTo sets
 * visibility, colours and click handlers from one SubjectiveTest; clicks either open the question
 * PDF in NewPdfActivity or go to the caller through OnUploadClickListener. onBindViewHolder binds
 * first and then starts a CountDownTimer for items whose timer is zero or more; its onFinish marks
 * the item finished and swaps the row to its finished texts. Every holder created is kept so
 * cancelTimers can stop all countdowns at once.
 */
package com.garrirex.testsheet

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.garrirex.R
import com.garrirex.analytics.Analytics
import com.garrirex.databinding.TestSheetItemBinding
import com.garrirex.pdf.NewPdfActivity
import com.garrirex.util.hide
import com.garrirex.util.invisible
import com.garrirex.util.show
import com.garrirex.util.withOpacity
import com.garrirex.util.Utils

import timber.log.Timber

/**
 * The list is held by reference and changed in place by updateItem and updateData, so the caller's
 * MutableList changes with it.
 */
class TestSheetAdapter(
    private var testSheetList: MutableList<SubjectiveTest>,
    private val uploadClickListener: OnUploadClickListener
) : RecyclerView.Adapter<TestSheetAdapter.TestSheetViewHolder>() {

    /**
     * Sent as the screen name with the analytics event logged when a card is tapped.
     */
    val screenName = "SUBJECTIVE_TEST_PAGE"

    /**
     * Cleared by any holder whose countdown finishes; nothing in the adapter sets it back to true.
     */
    var uploadBtnEnabled: Boolean = true

    /**
     * Every holder made. Their countdowns run while the screen lives, also in holders off screen,
     * and cancelTimers stops them all when it closes.
     */
    private val holders = ArrayList<TestSheetViewHolder>()

    /**
     * Called for clicks on any of the three buttons whose type is not "download". The position is
     * bindingAdapterPosition at click time, which is RecyclerView.NO_POSITION (-1) if the holder
     * is no longer bound.
     */
    interface OnUploadClickListener {
        fun onUploadClick(testItem: SubjectiveTest, bindingAdapterPosition: Int)
    }

    inner class TestSheetViewHolder(var binding: TestSheetItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Stays non-null after cancel or finish; onBindViewHolder starts a timer only while this
         * is null, so a finished or cancelled countdown is not restarted on later binds of the
         * same item.
         */
        var countDownTimer: CountDownTimer? = null
        /**
         * Compared by identity, so a replaced object restarts the countdown even if its fields are
         * equal.
         */
        private var timerItem: SubjectiveTest? = null

        fun bindTo(testItem: SubjectiveTest) {
            // Example: updateItem puts a new SubjectiveTest at this position, so the old countdown
            // is cancelled and nulled here and onBindViewHolder starts one from the new timer.
            // Rebinding the same object keeps the running countdown.
            if (timerItem !== testItem) {
                countDownTimer?.cancel()
                countDownTimer = null
            }
            val image = binding.subjectIcon
            // Each view below is shown or hidden on every bind, so a rebind with new data does not
            // keep the previous item's visibility.
            if (testItem.icon_image.isNullOrEmpty()) {
                hide(image)
            } else {
                show(image)
                Glide.with(image).load(testItem.icon_image).into(image)
            }
            val testName = binding.testName
            if (testItem.heading.isNullOrEmpty()) {
                hide(testName)
            } else {
                // Heading, subject, time and subheading are parsed as HTML in legacy mode, so tags
                // in these fields are rendered, not shown as text.
                testName.text = HtmlCompat.fromHtml(testItem.heading!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
                 show(testName)
            }


            val testTeacherName = binding.testTeacherName
            if(testItem.subject.isNullOrEmpty()) hide(testTeacherName)
            else{
                testTeacherName.text  = HtmlCompat.fromHtml(testItem.subject!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
                show(testTeacherName)
            }

            val teacherName = binding.teacherName
            if (testItem.time.isNullOrEmpty())  hide(teacherName)
            else {
                teacherName.text = HtmlCompat.fromHtml( testItem.time!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
                show(teacherName)
            }

            val bottomTxt = binding.pdfStatusText
            if (testItem.subheading.isNullOrEmpty()) {
                hide(bottomTxt)
            } else{
                bottomTxt.text = HtmlCompat.fromHtml(testItem.subheading.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
                show(bottomTxt)
            }

            val container = binding.testStartTimer
            // A timer of 0 still shows the countdown row; null or negative hides it and also means
            // no timer is started.
            if (testItem.timer != null && testItem.timer!! >= 0L) {
                show(container)
            } else hide(container)

            // The three countdown boxes take the selected colour as text and, through withOpacity
            // with 0.1f, as background tint; with no selected_color they keep their earlier
            // colours.
            if (!testItem.selected_color.isNullOrEmpty()) {
                binding.also { testItemBinding ->
                    testItemBinding.hoursTv.background.setTint(
                        Color.parseColor(
                            withOpacity(
                                testItem.selected_color!!,
                                0.1f
                            )
                        )
                    )
                    testItemBinding.minutesTv.background.setTint(
                        Color.parseColor(
                            withOpacity(
                                testItem.selected_color!!,
                                0.1f
                            )
                        )
                    )
                    testItemBinding.secondsTv.background.setTint(
                        Color.parseColor(
                            withOpacity(
                                testItem.selected_color!!,
                                0.1f
                            )
                        )
                    )
                    testItemBinding.hoursTv.setTextColor(Color.parseColor(testItem.selected_color))
                    testItemBinding.minutesTv.setTextColor(Color.parseColor(testItem.selected_color))
                    testItemBinding.secondsTv.setTextColor(Color.parseColor(testItem.selected_color))
                }
            }

            val btnsContainer = binding.btnCl

            // The button row is hidden only when btn2 and btn3 are both null; btn1 alone does not
            // keep it visible.
            if(testItem.btn3 == null && testItem.btn2 == null)
                hide(btnsContainer)
            else
                show(btnsContainer)



            val downloadButton = binding.downloadButton
            // btn1, btn2 and btn3 drive downloadButton, uploadButton and buttonTwo; a null button
            // hides its view.
            testItem.btn1?.let { btn ->

                show(downloadButton)
                val bgColor = btn.bg_color
                val borderColor = btn.border_color

                // If any colour string fails to parse, Color.parseColor throws and the rest of
                // this block, including the click listener, is skipped and only logged.
                try {
                    binding.downloadButton.text = testItem.btn1!!.text
                    downloadButton.setTextColor(Color.parseColor(btn.text_color ?: "#000000"))

                    borderColor?.let {
                        // mutate gives this view its own copy of the background so the stroke does
                        // not reach other views sharing the drawable; the 2 px stroke is drawn
                        // only when the background is a GradientDrawable.
                        val border = downloadButton.background?.mutate() as? GradientDrawable
                        border?.setStroke(2, Color.parseColor(it))
                    }

                    downloadButton.setOnClickListener {
                        // Only "download" opens the PDF; "reupload" and any other type, null
                        // included, go to the upload listener. A missing heading becomes "Question
                        // Sheet" and a missing uniqueID "0".
                        when(btn.type){
                            "download"-> {
                                btn.pdf_link?.let {
                                    openTestQuestions(it,testItem.heading ?: "Question Sheet",btn.uniqueID ?: "0")
                                } ?: Timber.e("Invalid PDF link")
                            }
                            "reupload"->uploadClickListener.onUploadClick(testItem, bindingAdapterPosition)
                            else->uploadClickListener.onUploadClick(testItem, bindingAdapterPosition)
                        }
                    }

                } catch (e: Exception) {
                    Timber.e("DownloadButtonSetup Error setting up download button $e")
                }


            } ?: hide(downloadButton)


            val uploadButton = binding.uploadButton
            testItem.btn2?.let { btn ->

                show(uploadButton)
                val bgColor = btn.bg_color
                val borderColor = btn.border_color

                try {
                    binding.uploadButton.text = testItem.btn2!!.text
                    uploadButton.setTextColor(Color.parseColor(btn.text_color ?: "#000000"))

                    // Only this button replaces its background: a mutated bg_border_grey drawable
                    // tinted with bg_color, on which the border stroke below is then drawn.
                    bgColor?.let {
                        val drawable: Drawable? = ContextCompat.getDrawable(
                            uploadButton.context,
                            R.drawable.bg_border_grey
                        )
                        drawable?.apply {
                            mutate()
                            setTint(Color.parseColor(it))
                        }

                        uploadButton.background = drawable
                    }
                    borderColor?.let {
                        val border = uploadButton.background?.mutate() as? GradientDrawable
                        border?.setStroke(2, Color.parseColor(it))
                    }

                    uploadButton.setOnClickListener {
                        when(btn.type){
                            "download"-> {
                                btn.pdf_link?.let {
                                    openTestQuestions(it,testItem.heading ?: "Question Sheet",btn.uniqueID ?: "0")
                                } ?: Timber.e("Invalid PDF link")
                            }
                            "reupload"->uploadClickListener.onUploadClick(testItem, bindingAdapterPosition)
                            else->uploadClickListener.onUploadClick(testItem, bindingAdapterPosition)
                        }
                    }

                } catch (e: Exception) {
                    Timber.e("DownloadButtonSetup Error setting up download button $e")
                }


            } ?: hide(uploadButton)


            val buttonTwo = binding.buttonTwo
            // Same steps as btn1: text, text colour, border stroke and click routing, with no
            // background change.
            testItem.btn3?.let { btn ->
                show(buttonTwo)
                val bgColor = btn.bg_color
                val borderColor = btn.border_color

                try {
                    binding.buttonTwo.text = testItem.btn3!!.text
                    buttonTwo.setTextColor(Color.parseColor(btn.text_color ?: "#000000"))


                    borderColor?.let {
                        val border = buttonTwo.background?.mutate() as? GradientDrawable
                        border?.setStroke(2, Color.parseColor(it))
                    }

                    buttonTwo.setOnClickListener {
                        when(btn.type){
                            "download"-> {
                                btn.pdf_link?.let {
                                    openTestQuestions(it,testItem.heading ?: "Question Sheet",btn.uniqueID ?: "0")
                                } ?: Timber.e("Invalid PDF link")
                            }
                            "reupload"->uploadClickListener.onUploadClick(testItem, bindingAdapterPosition)
                            else->uploadClickListener.onUploadClick(testItem, bindingAdapterPosition)
                        }
                    }

                } catch (e: Exception) {
                    Timber.e("DownloadButton SetupError setting up download button $e")
                }


            } ?: hide(buttonTwo)

            // A finished countdown is shown in its finished state again on every bind.
            if (testItem.isTimerFinish == true && testItem.timer != null && testItem.timer!! >= 0L) {
                // For a finished item with no timer, one is started only so onFinish can run;
                // onFinish cancels it at once, and the non-null field keeps onBindViewHolder from
                // starting another.
                if (countDownTimer == null) startTimer(testItem)
                // Called directly to redraw the finished state; its texts need testStartTimer
                // visible, which the show above ensures for a timer of zero or more.
                countDownTimer?.onFinish()
            }


            val parent_view =binding.clParent
            // Tapping anywhere on the card vibrates, opens the item's pdf and logs an analytics
            // event.
            parent_view.setOnClickListener {
                Utils.vibrate(
                    binding.downloadButton.context,
                    40
                )
                // A missing uniqueID_pdf is passed as "0".
                openTestQuestions(testItem.pdf,testItem.heading,testItem.uniqueID_pdf ?: "0")
                val analytics = Analytics()
                analytics.testPdfOpened(screenName, "card", testItem)
            }
        }

        /**
         * Starts NewPdfActivity from the card's context with title, URL and an integer id as
         * extras, marked online and of type "Test Questions".
         */
        private fun openTestQuestions(pdf: String?, heading: String?,uniqueID: String) {
            val intentRc =
                Intent(binding.clParent.context, NewPdfActivity::class.java)

            intentRc.putExtra("pdfTitle", heading)
            intentRc.putExtra("isOffline", false)
            intentRc.putExtra("type", "Test Questions")
            // A uniqueID that is not a decimal integer string is sent as 0.
            // Buttons without an id pass "0".
            intentRc.putExtra("uniqueId", uniqueID.toIntOrNull() ?: 0)
            intentRc.putExtra("pdfUrl", pdf)
            // A fixed screen name, not this adapter's screenName.
            intentRc.putExtra("ScreenName", "RecordedVideoScreen")
            binding.clParent.context.startActivity(intentRc)

        }


        /**
         * timer is unwrapped with !!, so callers must check it first; bindTo and onBindViewHolder
         * call this only for a timer of zero or more.
         */
        fun startTimer(testItem: SubjectiveTest) {
            val interval = 1000L // 1 second
            // Recorded so the next bindTo can tell whether this holder still shows the same item.
            timerItem = testItem

            // Counts down from timer milliseconds in one-second ticks; start returns the timer
            // itself, so the field holds the running countdown.
            countDownTimer = object : CountDownTimer(testItem.timer!!, interval) {
                override fun onTick(millisUntilFinished: Long) {
                    // The result is destructured as seconds, minutes, hours, in that order.
                    val (s, m, h) = Utils.millisecondsToTime(millisUntilFinished)
                    binding.secondsTv.setText("$s s", true)
                    // The minutes flag is true only on ticks where seconds read 59, and the hours
                    // flag only when minutes and seconds both read 59; every other tick passes
                    // false.
                    if (s.toInt() == 59) {
                        binding.minutesTv.setText("$m m", true)
                    } else {
                        binding.minutesTv.setText("$m m", false)
                    }
                    if (m.toInt() == 59 && s.toInt() == 59) {
                        binding.hoursTv.setText("$h h", true)
                    } else {
                        binding.hoursTv.setText("$h h", false)
                    }
                }

                // Runs when the countdown ends and also when bindTo calls it for an item already
                // finished.
                override fun onFinish() {
                    // Stops the countdown when bindTo calls this directly; after a natural finish
                    // it has no further effect.
                    countDownTimer?.cancel()

                    // Written into the list item itself, so the next bind of this object takes the
                    // finished path in bindTo.
                    testItem.isTimerFinish = true
                    // The finished texts apply only while the timer row is visible; bindTo shows
                    // it again before calling here, so each bind redraws them.
                    if (binding.testStartTimer.isVisible){

                        // hide timer
                        binding.testStartTimer.invisible()

                        //status
                        val status = binding.pdfStatusText
                        if (testItem.status_text.isNullOrEmpty()) {
                            hide(status)
                        } else{
                            show(status)
                            // status_text replaces the subheading in pdfStatusText and is shown
                            // only when non-empty.
                            status.text = HtmlCompat.fromHtml(testItem.status_text ?: "Test Finished", HtmlCompat.FROM_HTML_MODE_LEGACY)
                        }

                        val uploadBtn = binding.uploadButton
                        if (testItem.cta2_uploaded.isNullOrEmpty()) {
                            hide(uploadBtn)
                        } else {
                            uploadBtn.text = HtmlCompat.fromHtml(
                                testItem.cta2_uploaded!!,
                                HtmlCompat.FROM_HTML_MODE_LEGACY
                            )
                            // After finishing, the upload and download buttons take cta2_uploaded
                            // and cta1 as text with a #FF5733 border; each is hidden if its text
                            // is empty.
                            val border = uploadBtn.background.mutate() as GradientDrawable
                            border.setStroke(2, Color.parseColor("#FF5733"))
                            show(uploadBtn)
                        }
                        //text button
                        val pdfBtn = binding.downloadButton
                        if (testItem.cta1.isNullOrEmpty()) {
                            hide(pdfBtn)
                        } else {
                            show(pdfBtn)
                            pdfBtn.text = HtmlCompat.fromHtml(testItem.cta1!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
                            val border = pdfBtn.background.mutate() as GradientDrawable
                            border.setStroke(2, Color.parseColor("#FF5733"))
                        }


                    }
                    // Runs whether or not the texts above were applied: the upload background
                    // turns #CACACA and the adapter-wide flag is cleared.
                    binding.uploadButton.background.mutate().setTint(Color.parseColor("#CACACA"))
                    uploadBtnEnabled = false

                    // hide timer
                    binding.testStartTimer.invisible()
                }
            }.start()
        }
    }


    /**
     * bindTo runs first, so a timer for a different item is already cancelled and nulled before
     * the check below starts a new one.
     */
    override fun onBindViewHolder(holder: TestSheetViewHolder, position: Int) {

        if (position >= 0 && position < testSheetList.size) {
            holder.bindTo(testSheetList[position])
        }
        // Start the timer if needed
        if (holder.countDownTimer == null && testSheetList[position].timer != null && testSheetList[position].timer!! >= 0L) {
            holder.startTimer(testSheetList[position])
        }
    }

    // Update item at a specific position
    fun updateItem(position: Int, updatedTestSheet: SubjectiveTest) {
        // Out-of-range positions are ignored; a valid update redraws only that row.
        if (position >= 0 && position < testSheetList.size) {
            testSheetList[position] = updatedTestSheet
            notifyItemChanged(position)
        }
    }
    /**
     * Replaces the contents of the same list object and redraws every row; a holder whose item
     * changed cancels its countdown when it rebinds.
     */
    fun updateData(newData: List<SubjectiveTest>) {
        testSheetList.clear()
        testSheetList.addAll(newData)
        notifyDataSetChanged()
    }
    /**
     * Stable ids are turned on whatever value is passed; ids are positions, so an item keeps its
     * id only while its position does.
     */
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Cancels the countdown of every holder ever created, bound or not; the fields stay non-null,
     * so rebinding the same items does not restart them.
     */
    fun cancelTimers() = holders.forEach { it.countDownTimer?.cancel() }

    /**
     * Each position is its own view type, so a holder is only reused for the position it was
     * created for.
     */
    override fun getItemViewType(position: Int): Int = position
    override fun getItemCount(): Int  = testSheetList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestSheetViewHolder {
        val binding: TestSheetItemBinding = TestSheetItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Holders are added here and never removed by this class, so the list grows by one for
        // each holder created.
        return TestSheetViewHolder(binding).also { holders.add(it) }
    }

}
