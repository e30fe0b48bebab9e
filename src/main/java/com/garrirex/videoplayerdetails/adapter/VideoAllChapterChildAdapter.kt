/*
 * Shows one chapter's lectures as rows, where each row is drawn as a PDF, video or audio item with
 * its download state. The state comes from flags and download records held on each LectureModel.
 * Binding reads the lecture for the holder's current adapter position. Taps on the row or on its
 * download area go to the parent adapter's listener, along with this chapter's parentPosition,
 * mSlug or chapterName. PDF download progress comes back through pdfMultipleProgress, which
 * changes the matching lecture objects and calls notifyDataSetChanged so the next bind redraws
 * them. mContext is only set in onCreateViewHolder, and RecyclerView always runs that before any
 * bind.
 */
package com.garrirex.videoplayerdetails.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.media3.exoplayer.offline.Download
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.garrirex.R
import com.garrirex.databinding.ItemVideoAllLecturesChapterListBinding
import com.garrirex.model.PdfDownloadingProgress
import com.garrirex.model.mycourse.lecturesModel.LectureModel
import com.garrirex.model.videodetail.PdfDownloadDetails
import com.garrirex.pdf.NewPdfActivity
import com.garrirex.updater.PdfMultipleProgress
import com.garrirex.util.hide
import com.garrirex.util.show
import kotlin.math.roundToInt
import timber.log.Timber

/**
 * parentPosition is handed back in videoNameClick so the listener knows which chapter a video came
 * from. mSlug goes into the PDF viewer intent, and chapterName is passed to pdfDownloadClick.
 */
class VideoAllChapterChildAdapter(
    private val mLectureModels: List<LectureModel>,
    private var mChapterNameCLickListnerInterface: VideoAllChapterParentAdapter.ChapterNameCLickListnerInterface,
    private var parentPosition: Int,
    private var mSlug: String,
    private var chapterName: String
) : RecyclerView.Adapter<VideoAllChapterChildAdapter.VideoAllChapterChildViewholder>() {

    /**
     * Taken from the RecyclerView's own context on every holder creation. Reading it before the
     * first holder exists throws UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context

    /**
     * Declared inner so it can read the adapter's lecture list, listener and progress callback
     * directly.
     */
    inner class VideoAllChapterChildViewholder(var binding: ItemVideoAllLecturesChapterListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Every view property set here is also reset in its other branches, because holders are
         * recycled and would otherwise keep another lecture's state.
         */
        @SuppressLint("SetTextI18n")
        fun bindTo() {


            // The PDF check comes first, so a lecture flagged with both a PDF and a video is drawn
            // and handled as a PDF.
            if (mLectureModels[bindingAdapterPosition].isHas_pdf) {
                binding.imgicon.hide()
                binding.rlDownload.show()
            }else if (mLectureModels[bindingAdapterPosition].isHas_video) {
                binding.imgicon.show()
                // A video with an empty tp_video_id cannot be downloaded, so its download area is
                // hidden.
                if (mLectureModels[bindingAdapterPosition].tp_video_id.isEmpty()) {
                    binding.rlDownload.hide()
                } else {
                    binding.rlDownload.show()
                }

                Glide.with(mContext).load(R.drawable.ic_green_video_play_icon).into(binding.imgicon)
            }

            Glide.with(mContext).load(mLectureModels[bindingAdapterPosition].poster_image)
                .transform(CenterCrop(), RoundedCorners(10))
                .into(binding.imgContent)

            binding.tvChapterName.text = mLectureModels[bindingAdapterPosition].name

            if (mLectureModels[bindingAdapterPosition].duration != null) {
                binding.tvDuration.visibility = View.VISIBLE
                binding.tvDuration.text = mLectureModels[bindingAdapterPosition].duration
            } else {
                binding.tvDuration.visibility = View.GONE
            }

            if (mLectureModels[bindingAdapterPosition].isIs_lecture_completed) {
                binding.imgChapterComplete.visibility = View.VISIBLE
            } else {
                binding.imgChapterComplete.visibility = View.GONE
            }

            // Only video lectures read the Media3 download record. PDF lectures, and lectures with
            // neither flag, fall through to the PDF-state branches below.
            if (!mLectureModels[bindingAdapterPosition].isHas_pdf && mLectureModels[bindingAdapterPosition].isHas_video) {

                if (mLectureModels[bindingAdapterPosition].exoDownloadStatus != null) {

                    Timber.e("DATATATATATAT>>>> "+mLectureModels[bindingAdapterPosition].exoDownloadStatus!!.state)
                    when(mLectureModels[bindingAdapterPosition].exoDownloadStatus!!.state) {

                        // percentDownloaded is a float and is rounded for display, so for example
                        // 42.6 shows as "43%". Binding also writes mIsDownlaoded back onto the
                        // model.
                        Download.STATE_DOWNLOADING -> {
                            binding.imgDownload.visibility = View.INVISIBLE
                            mLectureModels[bindingAdapterPosition].mIsDownlaoded = false
                            binding.tvProgressPercentage.visibility = View.VISIBLE
                            binding.tvProgressPercentage.text = "${mLectureModels[bindingAdapterPosition].exoDownloadStatus!!.percentDownloaded.roundToInt()}%"
                        }

                        // A finished download swaps in the downloaded icon and marks the model as
                        // downloaded.
                        Download.STATE_COMPLETED -> {
                            binding.imgDownload.visibility = View.VISIBLE
                            Glide.with(mContext).load(R.drawable.ic_video_downloaded).into(binding.imgDownload)
                            binding.tvProgressPercentage.visibility = View.GONE
                            mLectureModels[bindingAdapterPosition].mIsDownlaoded = true
                        }

                        else -> {
                            // Every other Media3 state, such as queued, stopped or failed, shows
                            // the plain download icon.
                            binding.imgDownload.visibility = View.VISIBLE
                            binding.tvProgressPercentage.visibility = View.GONE
                            binding.tvProgressPercentage.visibility = View.INVISIBLE
                            Glide.with(mContext).load(R.drawable.ic_video_download)
                                .into(binding.imgDownload)
                        }
                    }
                } else {
                    // Having no download record is treated the same as not downloaded.
                    binding.imgDownload.visibility = View.VISIBLE
                    binding.tvProgressPercentage.visibility = View.GONE
                    mLectureModels[bindingAdapterPosition].mIsDownlaoded = false
                    Glide.with(mContext).load(R.drawable.ic_video_download)
                        .into(binding.imgDownload)
                }
            } else if (mLectureModels[bindingAdapterPosition].isPdfDownlaoded) {
                // This is checked before the progress record. The completion callback also leaves
                // a progress object in place, and this order keeps that object from showing a
                // stale percentage.
                binding.imgDownload.visibility = View.VISIBLE
                Glide.with(mContext).load(R.drawable.ic_video_downloaded)
                    .into(binding.imgDownload)
                binding.tvProgressPercentage.text = ""
                binding.tvProgressPercentage.visibility = View.GONE
            } else if (mLectureModels[bindingAdapterPosition].pdfDownlaodProgress != null) {
                // The stored pdfProgress is shown as a whole-number percent, so 75 shows as "75%".
                binding.imgDownload.visibility = View.INVISIBLE
                mLectureModels[bindingAdapterPosition].isPdfDownlaoded = false
                binding.tvProgressPercentage.visibility = View.VISIBLE
                binding.tvProgressPercentage.text = "${mLectureModels[bindingAdapterPosition].pdfDownlaodProgress!!.pdfProgress}%"
            } else {
                // A PDF with neither a finished download nor one in progress offers the download
                // option.
                binding.imgDownload.visibility = View.VISIBLE
                binding.tvProgressPercentage.visibility = View.GONE
                Glide.with(mContext).load(R.drawable.ic_download_option).into(binding.imgDownload)
            }

            // This runs after the earlier show calls, so an audio lecture always ends up with no
            // download area.
            if (mLectureModels[bindingAdapterPosition].audio_url.isNotEmpty()) {
                binding.rlDownload.hide()
            }

            // The white background is restored on every bind so that a recycled row does not keep
            // the gray "playing" highlight.
            binding.clParent.setBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.white
                )
            )


            // The pause icon is loaded after the play icon loaded above. The later load into the
            // same ImageView replaces the earlier one.
            if (mLectureModels[bindingAdapterPosition].isHas_video) {
                if (mLectureModels[bindingAdapterPosition].isPlaying) {
                    Glide.with(mContext).load(R.drawable.ic_blue_pause_icon)
                        .into(binding.imgicon)
                    binding.clParent.setBackgroundColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.gray_light
                        )
                    )
                }
            }


            binding.clParent.setOnClickListener {
                // Returns early when the holder is no longer bound to an item, for example while
                // it is being removed, so the list is never indexed with -1.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener

                if (mLectureModels[bindingAdapterPosition].isHas_pdf) {

                    val mIntent = Intent(mContext, NewPdfActivity::class.java)
                    mIntent.putExtra("pdfTitle", mLectureModels[bindingAdapterPosition].pdf_name)
                    mIntent.putExtra("ScreenName", "CourseVideoPlayerActivity")
                    mIntent.putExtra("slug", mSlug)
                    // A downloaded PDF is opened offline by its id, so unique_id must hold numeric
                    // text, because toInt() throws on anything else. Otherwise the viewer is given
                    // the remote pdf_url.
                    if (mLectureModels[bindingAdapterPosition].isPdfDownlaoded) {
                        mIntent.putExtra("uniqueId", mLectureModels[bindingAdapterPosition].unique_id.toInt())
                        mIntent.putExtra("isOffline",true)
                    } else {
                        mIntent.putExtra("pdfUrl", mLectureModels[bindingAdapterPosition].pdf_url)
                        mIntent.putExtra("isOffline",false)
                    }

                    mContext.startActivity(mIntent)


                } else if (mLectureModels[bindingAdapterPosition].isHas_video) {

                    // The video counts as offline only when its Media3 download has reached
                    // STATE_COMPLETED.
                    var isOffline = false
                    if (mLectureModels[bindingAdapterPosition].exoDownloadStatus != null) {
                        isOffline = mLectureModels[bindingAdapterPosition].exoDownloadStatus!!.state == Download.STATE_COMPLETED
                    }

                    mChapterNameCLickListnerInterface.videoNameClick(
                        mLectureModels[bindingAdapterPosition],
                        bindingAdapterPosition,
                        parentPosition,
                        isOffline
                    )

                }

            }


            // PDF rows pass this adapter's pdfMultipleProgress so the listener can report progress
            // back here. Other rows use onDownloadClick.
            binding.rlDownload.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener

                if (mLectureModels[bindingAdapterPosition].isHas_pdf) {
                    mChapterNameCLickListnerInterface.pdfDownloadClick(
                        mLectureModels[bindingAdapterPosition],
                        chapterName,
                        pdfMultipleProgress
                    )
                } else {
                    mChapterNameCLickListnerInterface.onDownloadClick(
                        mLectureModels[bindingAdapterPosition]
                    )
                }
            }
        }
    }

    /**
     * Only the first true flag is acted on, checked in the order downloading, then downloaded,
     * then deleted.
     */
    var pdfMultipleProgress: PdfMultipleProgress =
        object : PdfMultipleProgress {
            override fun pdfDownloadProgress(pdfDownloadDetails: PdfDownloadDetails) {

            if (pdfDownloadDetails.isDownloading) {

                // Every lecture whose id equals uniqueId is updated. If a match is found but
                // uniqueId or percent is null, the resulting NullPointerException, like a
                // non-numeric id, is caught and printed for that entry alone, and the loop carries
                // on.
                for (i in 0 until mLectureModels.size) {
                    try {

                        if (mLectureModels[i].unique_id.toInt() == pdfDownloadDetails.uniqueId) {
                            val pdf = PdfDownloadingProgress()
                            pdf.pdfDownloadId = pdfDownloadDetails.uniqueId!!
                            // The reported percent becomes the number the bind step shows.
                            pdf.pdfProgress = pdfDownloadDetails.percent!!
                            mLectureModels[i].pdfDownlaodProgress = pdf
                            mLectureModels[i].isPdfDownlaoded = false
                            mLectureModels[i].isPdfProgress = true
                            // The whole list is refreshed for each match, not just the changed
                            // row.
                            notifyDataSetChanged()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            } else if (pdfDownloadDetails.isDowloaded) {

                for (i in 0 until mLectureModels.size) {
                    try {

                        if (mLectureModels[i].unique_id.toInt() == pdfDownloadDetails.uniqueId) {
                            val pdf = PdfDownloadingProgress()
                            pdf.pdfDownloadId = pdfDownloadDetails.uniqueId!!
                            // Setting isPdfDownlaoded to true makes the next bind show the
                            // downloaded icon, whatever the progress object holds.
                            pdf.pdfStatus = "Completed"
                            mLectureModels[i].isPdfProgress = false
                            mLectureModels[i].pdfDownlaodProgress = pdf
                            mLectureModels[i].isPdfDownlaoded = true
                            notifyDataSetChanged()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            } else if (pdfDownloadDetails.isDeleted) {

                for (i in 0 until mLectureModels.size) {
                    try {

                        if (mLectureModels[i].unique_id.toInt() == pdfDownloadDetails.uniqueId) {
                            // Clearing the progress object and both flags sends the row back to
                            // the download-option icon on its next bind.
                            mLectureModels[i].pdfDownlaodProgress = null
                            mLectureModels[i].isPdfDownlaoded = false
                            mLectureModels[i].isPdfProgress = false
                            notifyDataSetChanged()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }


            }
        }


    /**
     * The row is inflated with attachToParent set to false, because RecyclerView attaches its rows
     * itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int) =
        VideoAllChapterChildViewholder(
            ItemVideoAllLecturesChapterListBinding.inflate(
                LayoutInflater.from(
                    viewGroup.context
                ), viewGroup, false
            )
        ).also {
            mContext = viewGroup.context
        }

    /**
     * bindTo reads bindingAdapterPosition rather than position, and the two are equal while a bind
     * is running.
     */
    override fun onBindViewHolder(holder: VideoAllChapterChildViewholder, position: Int) {
        holder.bindTo()
    }

    /**
     * The count is fixed by the list passed to the constructor, and callbacks only change fields
     * on its items.
     */
    override fun getItemCount() = mLectureModels.size


}
