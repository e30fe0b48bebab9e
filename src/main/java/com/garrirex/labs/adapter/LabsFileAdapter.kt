/*
 * Lists lab PDFs with a download button per row and opens a PDF viewer when a row is tapped. Rows
 * come from a list of NewPdfDownload items, replaced whole by updateAdapter or one at a time by
 * updateItem. Each bind sets the image and the HTML-rendered labels, then maps the download status
 * string onto the button. Tapping the button hands the row position to WatchScreenViewModel to
 * delete or download. Tapping the row builds an Intent whose extras depend on whether the file is
 * already downloaded.
 */
package com.garrirex.labs.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.target.Target
import com.garrirex.R
import com.garrirex._database.pdfDownload.NewPdfDownload
import com.garrirex.coursedetail.livecourse.watchscreen.WatchScreenViewModel
import com.garrirex.databinding.ItemFilesLabLayoutBinding
import com.garrirex.pdf.NewPdfActivity
import com.garrirex.util.Utils
import androidx.core.text.HtmlCompat

class LabsFileAdapter(
    private var pdfList: MutableList<NewPdfDownload>, private val viewModel: WatchScreenViewModel
) : RecyclerView.Adapter<LabsFileAdapter.LabsFileViewHolder>() {

    /**
     * Set from the parent in onCreateViewHolder, which always runs before any bind. It is then
     * used for Glide, for the delete call and for starting the PDF screen.
     */
    private lateinit var context: Context

    @SuppressLint("NotifyDataSetChanged")
    fun updateAdapter(mPdfList: MutableList<NewPdfDownload>) {
        pdfList = mPdfList
        notifyDataSetChanged()
    }

    /**
     * Replaces one row and redraws only that row, for example when download progress changes; i
     * must be a valid index into the current list.
     */
    fun updateItem(newPdfDownload: NewPdfDownload, i: Int) {
        pdfList[i] = newPdfDownload
        notifyItemChanged(i)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabsFileViewHolder {
        context = parent.context
        return LabsFileViewHolder(
            ItemFilesLabLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int = pdfList.size

    override fun onBindViewHolder(holder: LabsFileViewHolder, position: Int) {
        holder.bindItems(pdfList[position])
    }

    inner class LabsFileViewHolder(val binding: ItemFilesLabLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItems(data: NewPdfDownload) {
            // The image is center-cropped at full source size and cached on disk in both source
            // and transformed forms.
            Glide.with(context).load(data.featured_image).transform(CenterCrop())
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.bannerplaceholder)
                .into(binding.imgContent)

            // fromHtml with flags 0 is legacy mode. An empty field clears its text view.
            binding.tvSubjectTeacherName.text = if (!data.tag?.data.isNullOrEmpty())
                HtmlCompat.fromHtml(data.tag!!.data!!, 0) else ""
            binding.tvChapterName.text = if (!data.pdf_name.isNullOrEmpty())
                HtmlCompat.fromHtml(data.pdf_name, 0) else ""
            binding.tvChapter.text = if (!data.chapterName.isNullOrEmpty())
                HtmlCompat.fromHtml(data.chapterName!!, 0) else ""

            binding.imgContent.setBackgroundColor(Color.TRANSPARENT)

            // Maps the status string onto the button. DOWNLOADING shows pdfProgress as the button
            // text with the progress indicator visible. Any other status string leaves the button
            // as it was last drawn.
            when (data.pdfDownloadStatus) {
                "NOT_DOWNLOADED" -> {
                    binding.btnDownload.setDndText("Download")
                    binding.btnDownload.hideDownloadProgress()
                    binding.btnDownload.downloadStateImage()
                }

                "DOWNLOADING" -> {
                    binding.btnDownload.setDndText("Download")
                    binding.btnDownload.setText(data.pdfProgress)
                    binding.btnDownload.showDownloadProgress()
                }

                "DOWNLOADED" -> {
                    binding.btnDownload.setDndText("Downloaded")
                    binding.btnDownload.hideDownloadProgress()
                    binding.btnDownload.downloadedStateImage()
                }
            }

            // Acts on the current state: a downloaded file is deleted, and any other state starts
            // a download. Only the position, read at tap time, is passed to the view model, not
            // the item.
            binding.downloadRl.setOnClickListener {
                Utils.vibrate(binding.downloadRl.context, 40)
                if (data.pdfDownloadStatus == "DOWNLOADED") {
                    viewModel.deletePdf(context, bindingAdapterPosition)
                } else {
                    viewModel.downloadPdfClick(bindingAdapterPosition)
                }
            }

            // Opens NewPdfActivity with the whole item as pdf_data and its main fields as separate
            // extras.
            binding.parent.setOnClickListener {
                Utils.vibrate(binding.parent.context, 40)
                val intent = Intent(context, NewPdfActivity::class.java)
                intent.putExtra("pdfTitle", data.pdf_name)
                intent.putExtra("ChapterName", data.chapterName)
                intent.putExtra("pdf_image_url", data.featured_image)
                intent.putExtra("pdf_pages", data.pdf_page)
                intent.putExtra("pdf_data", data)
                // As in the bind step, a null tag or tag data is tolerated here; NewPdfActivity
                // reads a present "SectionName" with !!, so it is sent as "".
                intent.putExtra("SectionName", data.tag?.data ?: "")
                intent.putExtra("CourseId", data.course_id)
                intent.putExtra("class_id", data.class_id)
                intent.putExtra("course_name", data.course_name)
                intent.putExtra("teacher_name", data.teacher_name)
                intent.putExtra("ScreenName", "LabVideoPlayerActivity")
                intent.putExtra("uniqueId", data.uniqueID)
                // A downloaded file opens offline, flagged as a live course and with no URL;
                // otherwise isOffline is false and the remote pdf_url is sent for online viewing.
                if (data.pdfDownloadStatus == "DOWNLOADED") {
                    intent.putExtra("isOffline", true)
                    intent.putExtra("isLiveCourse", true)
                } else {
                    intent.putExtra("isOffline", false)
                    intent.putExtra("pdfUrl", data.pdf_url)
                }
                context.startActivity(intent)
            }
        }
    }
}
