/*
 * Shows downloaded PDFs in a RecyclerView, newest first, with a delete button on each row and a
 * multi-selection mode started by a long press. The adapter keeps its own list and the rows read
 * it by bindingAdapterPosition. Selection state lives in two places: each item's isSelected flag
 * and the adapter-wide isMultiSelectionMode. Each change to selection made from a row is reported
 * through onPdfSelection with the items currently selected. Tapping a row outside selection mode
 * opens the PDF offline in NewPdfActivity and logs an analytics event.
 */
package com.garrirex.landingsubscribe.ui.downloads.fragments.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.garrirex.R
import com.garrirex._database.pdfDownload.NewPdfDownload
import com.garrirex.analytics.Analytics
import com.garrirex.databinding.ItemDownloadedPdfBinding
import com.garrirex.pdf.NewPdfActivity
import com.garrirex.util.Utils
import com.garrirex.util.hide
import com.garrirex.util.invisible
import com.garrirex.util.show

class NewDownloadPdfAdapter(private val listener: OnPdfItemClicked) :
    RecyclerView.Adapter<NewDownloadPdfAdapter.NewDownloadPdfViewHolder>() {
    /**
     * Set in onCreateViewHolder from the parent. Click handlers only exist on created holders, so
     * it is initialized before they can use it.
     */
    private lateinit var context: Context
    /**
     * The adapter's own copy of the data. updateList replaces its contents, and the delete handler
     * and removeSelectedItems remove entries in place.
     */
    private val downloadedPdf = ArrayList<NewPdfDownload>()
    /**
     * Long press turns this on. It turns off when the last selected item is deselected, and in
     * updateList, cancelSelection and removeSelectedItems. Each row uses it to show either the
     * delete icon or the checkbox.
     */
    private var isMultiSelectionMode = false

    interface OnPdfItemClicked {
        fun onDeleteClicked(downloadedPdf: NewPdfDownload)
        fun onPdfSelection(selectedPdf:List<NewPdfDownload>)
    }

    inner class NewDownloadPdfViewHolder(var views: ItemDownloadedPdfBinding) :
        RecyclerView.ViewHolder(views.root) {
        /**
         * The item is taken from the list by bindingAdapterPosition, not from the position passed
         * to onBindViewHolder.
         */
        fun bindView(downloadedPdf: ArrayList<NewPdfDownload>) {
            val pdf = downloadedPdf[bindingAdapterPosition]

            Glide.with(views.imgChapter.context)
                .load(pdf.featured_image)
                .placeholder(R.drawable.ic_book_placeholder)
                .transform(
                    CenterCrop(),
                    RoundedCorners(15),
                )
                .into(views.imgChapter)

            // Bind data
            views.tvTag.text =
                HtmlCompat.fromHtml(pdf.subject_teacher_name_to_show.toString(), HtmlCompat.FROM_HTML_MODE_COMPACT)
            views.tvPdfName.text = HtmlCompat.fromHtml(pdf.name.toString(), HtmlCompat.FROM_HTML_MODE_COMPACT)
            views.tvChapterName.text = HtmlCompat.fromHtml(pdf.section_name, HtmlCompat.FROM_HTML_MODE_COMPACT)
            views.tvCourseName.text = HtmlCompat.fromHtml(pdf.course_name, HtmlCompat.FROM_HTML_MODE_COMPACT)
            views.tvTime.text = HtmlCompat.fromHtml(pdf.date.toString(), HtmlCompat.FROM_HTML_MODE_COMPACT)

            // The position is read again at click time, because the pdf captured at bind time may
            // no longer sit at the row's original position.
            views.deleteIV.setOnClickListener {
                val pos = bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION && pos < downloadedPdf.size) {
                    Utils.vibrate(context,40)
                    Utils.showConfirmationDialog(context,"Delete Confirmation", "Do you want to delete this pdf?", "Yes", {

                        // The bounds are checked again because the list may have shrunk while the
                        // dialog was open.
                        if (pos >= 0 && pos < downloadedPdf.size) {
                            downloadedPdf.removeAt(pos)
                            notifyItemRemoved(pos)
                            // The listener gets the deleted item, then the selection that remains,
                            // so a selection count shown elsewhere stays in step.
                            listener.onDeleteClicked(pdf)
                            listener.onPdfSelection(downloadedPdf.filter {it.isSelected})
                        }
                    }, "No", {
                        // No action on negative button
                    })

                }
            }

            // A long press only enters selection mode, starting with just this row selected. If
            // the mode is already on, the press is consumed with no change. Returning true keeps
            // the click listener from also firing.
            views.clParent.setOnLongClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnLongClickListener true
                if (!isMultiSelectionMode) {
                    isMultiSelectionMode = true
                    downloadedPdf.forEach { it.isSelected = false } // Deselect previously selected
                    downloadedPdf[bindingAdapterPosition].isSelected = true // Select current item
                    // A full refresh is needed because every row switches from the delete icon to
                    // the checkbox.
                    notifyDataSetChanged() // Notify the change in the data set
                    // Notify the listener about multi-selection
                    listener.onPdfSelection(downloadedPdf.filter { it.isSelected })
                }
                true
            }

            // invisible rather than hide keeps the delete icon's space in the layout while the
            // checkbox is showing.
            if (!isMultiSelectionMode){
                views.deleteIV.show()
                views.imgIcon.hide()
            }else{
                views.imgIcon.show()
                views.deleteIV.invisible()


            }
            views.clParent.setOnClickListener {
                Utils.vibrate(context,40)

                // A tap toggles the item. For example, with two items selected, tapping one leaves
                // one selected and the mode stays on. Tapping the other leaves none, so the mode
                // ends and all rows are redrawn to restore their delete icons.
                if (isMultiSelectionMode) {
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    if (downloadedPdf[bindingAdapterPosition].isSelected) {
                        downloadedPdf[bindingAdapterPosition].isSelected = false
                        if (downloadedPdf.filter { it.isSelected }.isEmpty()) {
                            isMultiSelectionMode = false
                            notifyDataSetChanged()
                        }
                    } else {
                        downloadedPdf[bindingAdapterPosition].isSelected = true
                    }
                    notifyItemChanged(bindingAdapterPosition)
                    listener.onPdfSelection(downloadedPdf.filter { it.isSelected })
                }else {
                    val intent = Intent(context, NewPdfActivity::class.java)
                    intent.putExtra("uniqueId", pdf.uniqueID)
                    intent.putExtra("pdfTitle", pdf.name)
                    intent.putExtra("ScreenName", "downloads")
                    intent.putExtra("isOffline", true)
                    // isLiveCourse is nullable, so the extra is added only when it is exactly
                    // true.
                    if (pdf.isLiveCourse == true){
                        intent.putExtra("isLiveCourse", true)
                    }
                    context.startActivity(intent)
                    // The event is logged only when the name is non-null. itemCount passes the
                    // total number of rows.
                    pdf.name?.let {
                        val analytics = Analytics()
                        analytics.downloadClick(
                            pdf.uniqueID.toString(),
                            it,
                            itemCount,
                            "DOWNLOADED_PDF_OPENED"
                        )
                    }
                }
            }

            // The checkbox and the background colour both reflect isSelected, so that recycled
            // rows do not keep the state of their previous item.
            if (downloadedPdf[bindingAdapterPosition].isSelected) {
                views.imgIcon.isChecked = true
                views.clParent.setBackgroundColor(
                    ContextCompat.getColor(views.clParent.context, R.color.transparent_blue)
                )
            } else {
                views.imgIcon.isChecked = false
                views.clParent.setBackgroundColor(
                    ContextCompat.getColor(
                        views.clParent.context, R.color.white
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewDownloadPdfViewHolder {
        context = parent.context
        val binding = ItemDownloadedPdfBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return NewDownloadPdfViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NewDownloadPdfViewHolder, position: Int) {
        // The position argument is unused, because bindView resolves its item itself.
        holder.bindView(downloadedPdf)
    }

    override fun getItemCount(): Int = downloadedPdf.size

    /**
     * Selection is cleared on the old items before they are dropped. The new list is sorted by
     * downloadedPdfTime, highest first, so times 100, 300, 200 become 300, 200, 100.
     */
    fun updateList(newList: List<NewPdfDownload>) {
        isMultiSelectionMode = false
        downloadedPdf.forEach { it.isSelected = false }

        val sortedNewList = newList.sortedByDescending { it.downloadedPdfTime }

        downloadedPdf.clear()
        downloadedPdf.addAll(sortedNewList)
        notifyDataSetChanged()
    }

    /**
     * Leaves selection mode and unchecks every item without removing anything.
     */
    fun cancelSelection() {
        downloadedPdf.forEach { it.isSelected = false }
        isMultiSelectionMode = false
        notifyDataSetChanged()
    }

    /**
     * Drops every selected item from the adapter's list and leaves selection mode. The listener is
     * not called here.
     */
    fun removeSelectedItems() {
        isMultiSelectionMode = false
        downloadedPdf.removeAll { it.isSelected }
        notifyDataSetChanged()
    }
}
