/*
 * Shows the course's PDF sections as expandable rows, each holding a nested list of PDFs. An inner
 * object implementing PdfCLickListnerInterface is handed to every section row and PDF row. Expand
 * and collapse taps are handled here by updating the section's isSelected and rebinding. Name,
 * preview and download taps are passed with the same arguments to the caller's
 * PdfNameClickListner.
 */
package com.garrirex.coursedetail.ebookprofile.content

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrirex.databinding.ItemCourseDetailsCiriculumBinding
import com.garrirex.model.mycourse.lecturesModel.MyLecturesCourseListModel

class PdfListAdapter (private val mContext: Context,

      var mMyLecturesCourseListModels: List<MyLecturesCourseListModel>,
    var mPdfNameClickListner: PdfNameClickListner
) : RecyclerView.Adapter<PdfListViewholder?>() {

    private var pdfCLickListnerInterface = object : PdfCLickListnerInterface {
        override fun arrowClick(isSelected: Boolean, position: Int) {
            // The loop acts only when i equals position, so it updates at most one section. A
            // position outside 0 until itemCount, such as -1, changes nothing.
            for (i in 0 until getItemCount()) {
                if (i == position) {
                    // EXPANDED == SELECTED
                    // COLLAPSED == UNSELECTED
                    mMyLecturesCourseListModels[position].isSelected =
                        isSelected
                    // notifyDataSetChanged rebinds every section, which also rebuilds each
                    // section's child adapter. This is how the new isSelected shows up as the plus
                    // or minus icon and in the child list's visibility.
                    notifyDataSetChanged()
                }
            }
        }

        override fun pdfNameClick(
            url: String?,
            chapterName: String?,
            position: Int,
            uniqueId: Int,
            downloadedPdf: Boolean,
            parentPosition: Int
        ) {

            // nameClick receives the PDF's position within its section, plus parentPosition, the
            // section's position in this list.
            mPdfNameClickListner.nameClick(url,
                chapterName,
                position,
                uniqueId,
                downloadedPdf,
                parentPosition)
        }

        override fun pdfPreviewClick(url: String?) {
            mPdfNameClickListner.pdfPreviewClick(url)
        }

        override fun downloadCLick(
            url: String?,
            chapterName: String?,
            position: Int,
            parentPosition: Int,
            uniqueId: Int,
            downloadedPdf: Boolean
        ) {
            mPdfNameClickListner.downloadCLick(url,
                chapterName,
                position,
                parentPosition,
                uniqueId,
                downloadedPdf)
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): PdfListViewholder {
        val binding = ItemCourseDetailsCiriculumBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return PdfListViewholder(binding)
    }

    override fun onBindViewHolder(
        pdfListViewholder: PdfListViewholder,
        position: Int
    ) {
        pdfListViewholder.bindTo(mContext,
            mMyLecturesCourseListModels,
            pdfCLickListnerInterface)
    }

    override fun getItemCount(): Int {
        return mMyLecturesCourseListModels.size
    }

    /**
     * This is the contract between PdfListViewholder, PdfChapterChildViewholder and this adapter,
     * and in the code here it is implemented by the inner object above.
     */
    interface PdfCLickListnerInterface {
        fun pdfNameClick(
            url: String?,
            chapterName: String?,
            position: Int,
            uniqueId: Int,
            downloadedPdf: Boolean,
            parentPosition: Int
        )

        fun pdfPreviewClick(url: String?)
        fun downloadCLick(
            url: String?,
            chapterName: String?,
            position: Int,
            parentPosition: Int,
            uniqueId: Int,
            downloadedPdf: Boolean
        )

        fun arrowClick(isSelected: Boolean, position: Int)
    }

    /**
     * This listener is supplied by the caller and gets every tap except expand and collapse, which
     * stays inside this adapter.
     */
    interface PdfNameClickListner {
        fun nameClick(
            url: String?,
            pdfName: String?,
            position: Int,
            uniqueId: Int,
            downloadedPdf: Boolean,
            parentPosition: Int
        )

        fun pdfPreviewClick(url: String?)
        fun downloadCLick(
            url: String?,
            chapterName: String?,
            position: Int,
            parentPosition: Int,
            uniqueId: Int,
            downloadedPdf: Boolean
        )
    }

}
