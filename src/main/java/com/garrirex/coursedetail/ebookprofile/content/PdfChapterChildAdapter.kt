/*
 * Feeds one section's PDF entries into an inner RecyclerView. Each row is inflated from
 * ItemEbookPdfListBinding and filled by PdfChapterChildViewholder.bindTo, which gets the whole
 * list, the shared click interface and the parent row's position, so a click can name both the
 * section and the PDF.
 */
package com.garrirex.coursedetail.ebookprofile.content

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrirex._database.pdfDownload.NewPdfDownload
import com.garrirex.databinding.ItemEbookPdfListBinding

/**
 * mPosition is the parent section's position, fixed when the parent row built this adapter, and it
 * is passed unchanged to every child row.
 */
class PdfChapterChildAdapter(
    private val mContext: Context,
    private var mLectures: List<NewPdfDownload>,
    private var pdfCLickListnerInterface: PdfListAdapter.PdfCLickListnerInterface,
    private var mPosition: Int
) : RecyclerView.Adapter<PdfChapterChildViewholder?>() {

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): PdfChapterChildViewholder {
        val binding = ItemEbookPdfListBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return PdfChapterChildViewholder(binding)
    }

    override fun onBindViewHolder(
        pdfChapterChildViewholder: PdfChapterChildViewholder,
        position: Int
    ) {
        // bindTo indexes the list itself. The last flag is true only for the final row, e.g.
        // position 4 of 5 entries.
        pdfChapterChildViewholder.bindTo(
            mContext,
            mLectures,
            pdfCLickListnerInterface,
            mPosition,
            position == itemCount - 1
        )
    }

    override fun getItemCount(): Int {
        return mLectures.size
    }
}
