/*
 * Displays lab class cards with a poster, names, an optional PDF marker and a locked or unlocked
 * look. For a locked item with at least one second left, each holder runs its own countdown. Each
 * tick writes the remaining time back into the item, and once less than a second is left the
 * countdown unlocks the item and rebinds its row. Tapping a card stamps it with the adapter's
 * course slug, publishes it through the view model's LiveData and logs an analytics event. Items
 * show only after setData has copied a list in.
 */
package com.garrirex.labs.adapter

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.Target
import com.garrirex.R
import com.garrirex.analytics.Analytics
import com.garrirex.databinding.ItemViewLabsPracticalBinding
import com.garrirex.labs.LabsViewModel
import com.garrirex.labs.data.LabClassModel
import com.garrirex.util.Utils
import com.garrirex.util.gone
import com.garrirex.util.hide
import com.garrirex.util.show

class LabPracticalAdapter(val viewModel: LabsViewModel, val screenName : String) :
    RecyclerView.Adapter<LabPracticalAdapter.PracticalViewHolder>() {

    /**
     * The adapter owns this list. setData clears and refills it, so later changes to the caller's
     * list are not seen here.
     */
    private val labClassesList = ArrayList<LabClassModel>()

    /**
     * Only the two-argument setData sets this value, and the one-argument form leaves it as it
     * was. It stays null until then, and the click handler copies it into each tapped item.
     */
    private var courseSlug: String? = null

    fun setData(list: ArrayList<LabClassModel>) {
        labClassesList.clear()
        labClassesList.addAll(list)
        notifyDataSetChanged()
    }

    fun setData(list: ArrayList<LabClassModel>, courseSlug: String) {
        labClassesList.clear()
        this.courseSlug = courseSlug
        labClassesList.addAll(list)
        notifyDataSetChanged()
    }

    inner class PracticalViewHolder(val binding : ItemViewLabsPracticalBinding): RecyclerView.ViewHolder(binding.root) {

        /**
         * There is one timer per holder. It is cancelled at the start of every bind, so a reused
         * holder stops counting down for its previous item, and when the holder is recycled.
         */
        var countDownTimer: CountDownTimer? = null

        fun bindItems(data: LabClassModel) {
            // Cancelling first stops a reused holder from ticking for the item it showed before.
            countDownTimer?.cancel()

            // The poster is loaded at its original size and centre-cropped. With
            // DiskCacheStrategy.ALL, both the source and the transformed image are kept in the
            // disk cache.
            Glide.with(binding.imgContent.context)
                .load(data.posterImage)
                .transform(CenterCrop())
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.bannerplaceholder)
                .into(binding.imgContent)

            binding.imgContent.setBackgroundColor(Color.TRANSPARENT)

            // The name and chapter name are rendered as HTML. An empty value leaves the text from
            // an earlier bind in place.
            if (!data.name.isNullOrEmpty()) binding.tvChapterName.text =
                HtmlCompat.fromHtml(data.name.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)

            if (!data.chapterName.isNullOrEmpty()) binding.tvChapter.text =
                HtmlCompat.fromHtml(data.chapterName.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)

            // The PDF icon and its label are shown together. The label text is replaced only when
            // hasPdfText is non-empty.
            if (data.hasPdf){
                binding.imgViewPdf.show()
                binding.tvPdfTxt.show()

                if (!data.hasPdfText.isNullOrEmpty()) binding.tvPdfTxt.text =
                    HtmlCompat.fromHtml(data.hasPdfText!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }else{
                binding.imgViewPdf.hide()
                binding.tvPdfTxt.hide()
            }

            // The gradient's end point comes from the label's current height and text size. With
            // null positions, the three colour stops are spread evenly.
            val shader = LinearGradient(
                0f,
                0f,
                binding.videoUnlockTv.height.toFloat(),
                binding.videoUnlockTv.textSize,
                intArrayOf(
                    Color.parseColor("#FFFF9F"),
                    Color.parseColor("#CC9E36"),
                    Color.parseColor("#FFFF9F")
                ),
                null,
                Shader.TileMode.CLAMP
            )
            binding.videoUnlockTv.paint.shader = shader

            // Every locked item shows the lock and overlay, but the timer is shown only with at
            // least 1000 ms left. For example, a locked item with 999 ms left gets the stroke
            // background and no countdown.
            when {
                data.isLocked -> {

                    binding.imgOverlay.show()
                    binding.playLottie.gone()
                    binding.imgContentLock.show()

                    if (data.lockedVideoDurationInMillis != null && data.lockedVideoDurationInMillis!! >= 1000) {
                        binding.timerView.show()
                        binding.videoUnlockTv.show()

                        if (!data.videoUnlockText.isNullOrEmpty()) binding.videoUnlockTv.text =
                            HtmlCompat.fromHtml(data.videoUnlockText!!, HtmlCompat.FROM_HTML_MODE_LEGACY)

                        // The stroke background is removed only while the countdown box is
                        // showing. Every other branch restores it.
                        binding.parent.background = null
                        binding.boxView.show()

                        startTimer(data, binding)

                    } else {
                        binding.timerView.hide()
                        binding.videoUnlockTv.hide()
                        binding.boxView.hide()
                        binding.parent.background = ResourcesCompat.getDrawable(
                            binding.parent.context.resources, R.drawable.lab_item_view_stroke_background, null)
                    }
                }
                else -> {

                    binding.imgOverlay.gone()
                    binding.boxView.gone()
                    binding.parent.background = ResourcesCompat.getDrawable(
                        binding.parent.context.resources, R.drawable.lab_item_view_stroke_background, null)
                    binding.timerView.gone()
                    binding.videoUnlockTv.gone()
                    binding.playLottie.show()
                    binding.imgContentLock.gone()
                }
            }

            // The slug is written when the card is tapped, so the item carries the adapter's slug
            // at tap time, not at bind time.
            binding.parent.setOnClickListener {
                data.courseSlug = courseSlug
                viewModel.labClassMutableLiveData.value = data
                Analytics().labVideoOpened(data, screenName)
            }
        }

        /**
         * Counts down from the item's stored remaining time in one-second steps. bindItems calls
         * this only after checking that the value is non-null and at least 1000.
         */
        private fun startTimer(data: LabClassModel, binding: ItemViewLabsPracticalBinding) {

            countDownTimer = object : CountDownTimer(data.lockedVideoDurationInMillis!!, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Minutes are set with true only when seconds read 59, and hours only when
                    // minutes and seconds both read 59. For example, the first tick below one
                    // hour, at 0:59:59, passes true for both.
                    val (seconds, minutes, hours) = Utils.millisecondsToTime(millisUntilFinished)
                    binding.secondsTv.setText(seconds, true)

                    when {
                        seconds.toInt() == 59 -> binding.minutesTv.setText(minutes, true)
                        else -> binding.minutesTv.setText(minutes, false)
                    }

                    when {
                        minutes.toInt() == 59 && seconds.toInt() == 59 -> binding.hoursTv.setText(
                            hours,
                            true
                        )
                        else -> binding.hoursTv.setText(hours, false)
                    }

                    // Writing the remaining time back into the model means a later bind restarts
                    // the countdown from here, not from the original duration. For example, 60000
                    // ms becomes about 30000 after 30 ticks.
                    data.lockedVideoDurationInMillis = millisUntilFinished
                    // The rebind reaches bindItems again, which cancels this timer and, with
                    // isLocked now false, takes the unlocked branch.
                    if (data.lockedVideoDurationInMillis!! < 1000) {
                        data.isLocked = false
                        notifyItemChanged(bindingAdapterPosition, data)
                    }
                }

                override fun onFinish() {
                }

            }.start()

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PracticalViewHolder {
        val itemViews = ItemViewLabsPracticalBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return PracticalViewHolder(itemViews)
    }

    override fun getItemCount(): Int {
        return labClassesList.size
    }

    override fun onBindViewHolder(holder: PracticalViewHolder, position: Int) {
        val labClassesData = labClassesList[position]
        holder.bindItems(labClassesData)
    }

    /**
     * Stops a scrolled-off card's countdown. The item keeps the last remaining time written by
     * onTick.
     */
    override fun onViewRecycled(holder: PracticalViewHolder) {
        holder.countDownTimer?.cancel()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
