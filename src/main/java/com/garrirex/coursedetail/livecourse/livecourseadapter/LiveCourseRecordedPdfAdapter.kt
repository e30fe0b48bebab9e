/*
 * Renders a RecyclerView list of course PDFs and turns taps into open, download or delete actions
 * for each PDF. The host feeds data through updateAdapter, which sets the list plus the subject,
 * course and section strings, and through updateList, which sets the list plus the purchase flag.
 * Each row is drawn from its NewPdfDownload item and from that shared adapter state. Taps either
 * launch NewPdfActivity and mark the PDF as watched, or hand the row position and item to
 * LiveCourseViewModel to download or delete the file.
 */
package com.garrirex.coursedetail.livecourse.livecourseadapter

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.garrirex.R
import com.garrirex._database.pdfDownload.NewPdfDownload
import com.garrirex.coursedetail.livecourse.LiveCourseViewModel
import com.garrirex.databinding.ItemLiveCoursePdfBinding
import com.garrirex.pdf.NewPdfActivity
import com.garrirex.util.Utils
import com.garrirex.util.hide
import com.garrirex.util.show

class LiveCourseRecordedPdfAdapter(
    private var pdfList: MutableList<NewPdfDownload>,
    private val viewModel: LiveCourseViewModel,
) : RecyclerView.Adapter<LiveCourseRecordedPdfAdapter.ViewHolder>() {

    /**
     * When true, every lock on an item is ignored, both for the lock icon and for taps; only
     * updateList changes it, so it stays false until that is called.
     */
    private var isCoursePurChased = false
    /**
     * Leaves the purchase flag as it is; subject goes into download requests, while coursename and
     * sectionName go into the PDF screen's intent extras.
     */
    fun updateAdapter(
        mPdfList: MutableList<NewPdfDownload>,
        subject: String,
        coursename: String,
        sectionName: String,
    ) {
        this.section_name = sectionName
        this.subject = subject
        this.coursename = coursename
        this.pdfList = mPdfList
        notifyDataSetChanged()
    }

    fun updateList(mPdfList: MutableList<NewPdfDownload>, isCoursePurChased: Boolean) {
        this.isCoursePurChased = isCoursePurChased
        pdfList = mPdfList
        notifyDataSetChanged()
    }

    private var subject: String = ""
    private var coursename = ""
    private var section_name = ""
    /**
     * Empties the current list object in place, so any other holder of that same list reference
     * also sees it empty.
     */
    fun clearList() {
        pdfList.clear()
        notifyDataSetChanged()
    }


    inner class ViewHolder(var itemViews: ItemLiveCoursePdfBinding) : RecyclerView.ViewHolder(
        itemViews.root
    ) {
        /**
         * Every branch sets each view it touches, because recycled holders keep whatever
         * visibility and text a previous item left behind.
         */
        fun bindTo(data: NewPdfDownload) {

            // Progress is checked before downloaded, so an item with isPdfProgress true and
            // pdfProgress 40 shows "40%" and hides the icon even if isPdfDownlaoded is also true.
            if (data.isPdfProgress) {
                hide(itemViews.downloadIv)
                show(itemViews.downloadPercentTv)
                itemViews.tvDownload.text = "Progress"
                itemViews.downloadPercentTv.text = "${data.pdfProgress}%"
            } else if (data.isPdfDownlaoded) {
                show(itemViews.downloadIv)
                hide(itemViews.downloadPercentTv)
                itemViews.tvDownload.text = "Downloaded"
                Glide.with(itemViews.downloadIv.context)
                    .load(R.drawable.ic_downloaded)
                    .into(itemViews.downloadIv)
            } else {
                show(itemViews.downloadIv)
                hide(itemViews.downloadPercentTv)
                itemViews.tvDownload.text = "Download"
                Glide.with(itemViews.downloadIv.context)
                    .load(R.drawable.ic_icon_download)
                    .into(itemViews.downloadIv)
            }

            // The lock icon shows only in one case: not purchased and data.is_locked true.
            if (isCoursePurChased) {
                hide(itemViews.lockIV)
            } else {
                if (data.is_locked) {
                    show(itemViews.lockIV)
                } else {
                    hide(itemViews.lockIV)
                }
            }

            if (!data.start_time_to_show.isNullOrEmpty()) {
                show(itemViews.tvTime)
                itemViews.tvTime.text = data.start_time_to_show
            } else {
                hide(itemViews.tvTime)
            }

            itemViews.tvPdfName.text = data.name
            itemViews.tvChapterName.text = data.chapterName

            // Both the icon area and the label call downloadPDF. The flags are read from data at
            // click time, so changes made to the same object before a rebind are seen.
            itemViews.downloadRl.setOnClickListener {
                downloadPDF(data.isPdfDownlaoded, data.is_locked, data, section_name)
            }

            itemViews.tvDownload.setOnClickListener {
                downloadPDF(data.isPdfDownlaoded, data.is_locked, data, section_name)
            }

            // The tag text colour and background tint are parsed with Color.parseColor, so they
            // are expected in its format, such as "#FF0000".
            if (data.tag?.data.isNullOrEmpty()) {
                hide(itemViews.tvTag)
            } else {
                show(itemViews.tvTag)
                itemViews.tvTag.setTextColor(Color.parseColor(data.tag?.color))
                itemViews.tvTag.background.setTint(Color.parseColor(data.tag?.background))
                itemViews.tvTag.text = data.tag?.data
            }

            // A PDF opens when the course is purchased or the item is unlocked; in every other
            // case only a toast is shown. Both open branches build the same intent.
            itemViews.parentCl.setOnClickListener {
                if (isCoursePurChased) {
                    val intent =
                        Intent(itemViews.parentCl.context, NewPdfActivity::class.java)
                    intent.putExtra("pdfTitle", data.name)
                    intent.putExtra("CourseId", data.subcourse_id)
                    intent.putExtra("class_id", data.class_id)
                    intent.putExtra("type", "livecourse")
                    intent.putExtra("course_name", coursename)
                    intent.putExtra("SectionName", section_name)
                    // A downloaded PDF opens from local storage by uniqueId with the offline flags
                    // set; otherwise the remote pdf_url is passed.
                    if (data.isPdfDownlaoded) {
                        intent.putExtra("uniqueId", data.uniqueID)
                        intent.putExtra("isOffline", true)
                        intent.putExtra("isLiveCourse", true)
                    } else {
                        intent.putExtra("pdfUrl", data.pdf_url)
                    }
                    intent.putExtra("ScreenName", "RecordedVideoScreen")
                    itemViews.parentCl.context.startActivity(intent)
                    // The watched state is recorded for this class right after the activity is
                    // started.
                    viewModel.setPdfWatchedDataDetail(data.subcourse_id, data.class_id, true)
                } else {
                    if (data.is_locked) {
                        Utils.showToast("Get Subscription to view pdf")
                    } else {
                        val intent =
                            Intent(itemViews.parentCl.context, NewPdfActivity::class.java)
                        intent.putExtra("pdfTitle", data.name)
                        intent.putExtra("CourseId", data.subcourse_id)
                        intent.putExtra("class_id", data.class_id)
                        intent.putExtra("type", "livecourse")
                        intent.putExtra("course_name", coursename)
                        intent.putExtra("SectionName", section_name)
                        if (data.isPdfDownlaoded) {
                            intent.putExtra("uniqueId", data.uniqueID)
                            intent.putExtra("isOffline", true)
                            intent.putExtra("isLiveCourse", true)
                        } else {
                            intent.putExtra("pdfUrl", data.pdf_url)
                        }
                        intent.putExtra("ScreenName", "RecordedVideoScreen")
                        itemViews.parentCl.context.startActivity(intent)
                        viewModel.setPdfWatchedDataDetail(data.subcourse_id, data.class_id, true)
                    }
                }
            }
        }

        /**
         * A downloaded PDF is deleted and anything else is downloaded. That choice is skipped only
         * when the course is not purchased and the item is locked. bindingAdapterPosition is read
         * at click time, so it gives the row's current position rather than the position at bind
         * time.
         */
        fun downloadPDF(
            isPdfDownlaoded: Boolean,
            is_locked: Boolean,
            data: NewPdfDownload,
            sectionName: String,
        ) {
            if (isCoursePurChased) {
                if (isPdfDownlaoded) {
                    viewModel.deletePdf(
                        itemViews.downloadRl.context, bindingAdapterPosition,
                        data
                    )
                } else {
                    // courseSlug is read from the view model at the moment of the tap; subject is
                    // the empty string until updateAdapter has run.
                    viewModel.downloadPdfClick(
                        bindingAdapterPosition,
                        viewModel.courseSlug.value,
                        subject, data
                    )
                }
            } else {
                if (is_locked) {
                    Utils.showToast("Get Subscription to download pdf")
                } else {
                    if (isPdfDownlaoded) {
                        viewModel.deletePdf(
                            itemViews.downloadRl.context,
                            bindingAdapterPosition,
                            data
                        )
                    } else {
                        viewModel.downloadPdfClick(
                            bindingAdapterPosition,
                            viewModel.courseSlug.value,
                            subject, data
                        )
                    }
                }
            }
        }


    }

    /**
     * attachToRoot is false because RecyclerView adds the row view to its parent itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemLiveCoursePdfBinding.inflate(
                LayoutInflater.from(
                    viewGroup.context
                ), viewGroup, false
            )
        )
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bindTo(
            pdfList[position]
        )
    }

    override fun getItemCount() = pdfList.size
}
