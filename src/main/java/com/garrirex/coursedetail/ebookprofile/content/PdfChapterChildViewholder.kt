/*
 * Fills one PDF row from a NewPdfDownload and wires its two tap targets to the shared
 * PdfCLickListnerInterface. The leading icon depends on is_course_purchased and is_preview, and
 * the trailing download area depends on the download flags. Both click handlers read the model
 * captured at bind time and the row's current bindingAdapterPosition. They also pass the
 * parentPosition of the section row, so the listener receives both indexes.
 */
package com.garrirex.coursedetail.ebookprofile.content

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.garrirex.R
import com.garrirex._database.pdfDownload.NewPdfDownload
import com.garrirex.databinding.ItemEbookPdfListBinding
import com.garrirex.util.Utils
import com.garrirex.util.gone
import com.garrirex.util.hide
import com.garrirex.util.setPressAnimationAndClick
import com.garrirex.util.show

class PdfChapterChildViewholder(var binding: ItemEbookPdfListBinding) : RecyclerView.ViewHolder(binding.root){

    fun bindTo(mContext: Context, mLectureModels: List<NewPdfDownload>, pdfCLickListnerInterface : PdfListAdapter.PdfCLickListnerInterface, parentPosition : Int, isLastItem : Boolean){

        // During binding, bindingAdapterPosition matches the position being bound, so the entry
        // comes from the same list the adapter counts.
        val model = mLectureModels[bindingAdapterPosition]
        // Purchased or preview entries get the chapter icon, and only an unpurchased, non-preview
        // entry shows the grey lock. For example, purchased=false with preview=true still gets the
        // chapter icon.
        if (model.is_course_purchased) {
            Glide.with(mContext)
                .load(R.drawable.ic_ebook_chapter)
                .into(binding.itemCourseDetailsChapterContentImageView)

        } else {
            if (model.is_preview) {
                Glide.with(mContext)
                    .load(R.drawable.ic_ebook_chapter)
                    .into(binding.itemCourseDetailsChapterContentImageView)
            } else {
                Glide.with(mContext)
                    .load(R.drawable.ic_grey_lock)
                    .into(binding.itemCourseDetailsChapterContentImageView)
            }
        }
        binding.itemCourseDetailsChapterNameTextView.text = model.name

        // The size and its divider are shown or hidden together, and a null or empty pdf_size
        // hides both. The page count below is handled on its own.
        if (!model.pdf_size.isNullOrEmpty()){
            binding.divider1.show()
            binding.pdfSize.text = model.pdf_size
            binding.pdfSize.show()
        }else{
            binding.pdfSize.hide()
            binding.divider1.gone()
        }

        if (!model.pdf_page.isNullOrEmpty()){
            binding.pdfPage.text = model.pdf_page
            binding.pdfPage.show()
        }else{
            binding.pdfPage.hide()
        }

        binding.itemCourseDetailsChapterNameTextView.setTextColor(
            ContextCompat.getColor(
                mContext
                , R.color.black
            )
        )
        // For purchased entries an in-progress download is checked first, so it wins over the
        // downloaded flag. A pdfProgress of 42 shows as "42%", with the download icon made
        // invisible.
        if (model.is_course_purchased) {
            if (model.isDownlaoding) {
                binding.itemCourseDetailsChapterDownloadImageView.visibility =
                    View.INVISIBLE
                binding.itemCourseDetailsChapterDownloadPercentageTextView.visibility =
                    View.VISIBLE
                binding.itemCourseDetailsChapterDownloadPercentageTextView.visibility =
                    View.VISIBLE
                binding.itemCourseDetailsChapterDownloadPercentageTextView.text =
                    model.pdfProgress.toString() + "%"
            }
            else if (model.isPdfDownlaoded) {
                // For a finished download the row shows the done icon, no progress bar and an
                // empty, gone percentage label.
                binding.itemCourseDetailsChapterDownloadImageView.visibility = View.VISIBLE

                Glide.with(mContext).load(R.drawable.ic_ebook_download_done)
                    .into(binding.itemCourseDetailsChapterDownloadImageView)

                binding.itemCourseDetailsChapterProgressBarDownload.visibility =
                    View.INVISIBLE
                binding.itemCourseDetailsChapterDownloadPercentageTextView.text = ""
                binding.itemCourseDetailsChapterDownloadPercentageTextView.visibility = View.GONE
            } else {
                // not downloaded yet
                binding.itemCourseDetailsChapterDownloadImageView.visibility = View.VISIBLE
                binding.itemCourseDetailsChapterProgressBarDownload.visibility =
                    View.INVISIBLE
                binding.itemCourseDetailsChapterDownloadPercentageTextView.visibility =
                    View.INVISIBLE
                binding.itemCourseDetailsChapterDownloadPercentageTextView.visibility =
                    View.GONE

                Glide.with(mContext).load(R.drawable.ic_new_video_download)
                    .into(binding.itemCourseDetailsChapterDownloadImageView)
            }
        } else {
            // Unpurchased entries hide the whole download area, so only purchased rows offer the
            // download tap below.
            binding.itemCourseDetailsChapterDownloadRelativeLayout.visibility = View.GONE
        }

        // For a row tap, purchased entries open through pdfNameClick with a flag saying whether
        // the file is already downloaded. Otherwise, preview entries go to pdfPreviewClick and the
        // rest only show the enrol toast.
        binding.itemCourseDetailsChapterListConstraintLayout.setOnClickListener{
                if (model.is_course_purchased == true) {
                    if (model.isPdfDownlaoded) {
                        pdfCLickListnerInterface.pdfNameClick(model.pdf_url,
                            model.name,
                            bindingAdapterPosition,
                            model.uniqueID,
                            true,
                            parentPosition)
                    }
                    else {
                        pdfCLickListnerInterface.pdfNameClick(model.pdf_url,
                            model.name,
                            bindingAdapterPosition,
                            model.uniqueID,
                            false,
                            parentPosition)
                    }
                } else {
                    if (model.is_preview == true) {
                        pdfCLickListnerInterface.pdfPreviewClick(model.pdf_url)
                    } else {
                        Utils.showToast(mContext.getString(R.string.enroll_course_to_view_pdf))
                    }
                }
            }

        // The download-area tap forwards the downloaded flag too. Here the argument order puts
        // parentPosition before uniqueID, unlike pdfNameClick.
        binding.itemCourseDetailsChapterDownloadRelativeLayout.setPressAnimationAndClick {
            if (model.isPdfDownlaoded) {
                pdfCLickListnerInterface.downloadCLick(model.pdf_url,model.name,bindingAdapterPosition,parentPosition,model.uniqueID, true)
            }
            else{
                pdfCLickListnerInterface.downloadCLick(model.pdf_url,model.name,bindingAdapterPosition,parentPosition,model.uniqueID, false)
            }
        }
    }
}
