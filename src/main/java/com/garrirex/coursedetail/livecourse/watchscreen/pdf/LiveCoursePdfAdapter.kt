/*
 * Acts as a RecyclerView adapter over the NewPdfDownload list. Each row is bound through
 * LiveCoursePdfViewholder.bindTo, which receives the whole list, the view model and the chapter
 * name. updateAdapter replaces the list and chapter name and redraws every row.
 */
package com.garrirex.coursedetail.livecourse.watchscreen.pdf

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrirex._database.pdfDownload.NewPdfDownload
import com.garrirex.coursedetail.livecourse.watchscreen.WatchScreenViewModel
import com.garrirex.databinding.ItemLiveCoursePdfBinding

class LiveCoursePdfAdapter(private var pdfList: List<NewPdfDownload>,
                           private val mViewModel: WatchScreenViewModel,
                           private var chapterName: String) : RecyclerView.Adapter<LiveCoursePdfViewholder>() {

    /**
     * Set in onCreateViewHolder; RecyclerView creates a holder before it binds one, so
     * onBindViewHolder always finds this initialised.
     */
    private lateinit var context: Context

    fun updateAdapter(mPdfList: List<NewPdfDownload>, chapterName: String) {
        this.pdfList = mPdfList
        this.chapterName = chapterName
        // Redraws every row because the whole list may have been replaced; progress updates from
        // the dialog refresh single rows instead.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): LiveCoursePdfViewholder {
        context = viewGroup.context
        return LiveCoursePdfViewholder(ItemLiveCoursePdfBinding.inflate(LayoutInflater.from(viewGroup.context),
                viewGroup, false))
    }

    override fun onBindViewHolder(viewHolder: LiveCoursePdfViewholder, position: Int) {
        viewHolder.bindTo(context, pdfList, mViewModel, chapterName)
    }

    /**
     * Reads the current list, so after updateAdapter the count follows the new list.
     */
    override fun getItemCount(): Int = pdfList.size
}
