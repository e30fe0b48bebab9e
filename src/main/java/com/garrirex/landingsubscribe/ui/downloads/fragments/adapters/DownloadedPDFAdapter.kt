/*
 * Shows downloaded PDFs in a RecyclerView, newest first, and lets the user open one offline or
 * delete it after confirming. updateList replaces the adapter's list, and each holder reads its
 * row from that same list when bound. onCreateViewHolder stores the parent's Context, which the
 * delete dialog and the open-PDF intent use later. On delete, the owner is told through
 * OnDeleteClicked before the row leaves the list.
 */
package com.garrirex.landingsubscribe.ui.downloads.fragments.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.garrirex._database.pdfDownload.NewPdfDownload
import com.garrirex.databinding.ItemDownloadedPdfBinding
import com.garrirex.pdf.NewPdfActivity

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import timber.log.Timber

class DownloadedPDFAdapter(private val onDeleteClicked: OnDeleteClicked) :
    RecyclerView.Adapter<DownloadedPDFAdapter.DownloadedPDFViewHolder>() {
    
    /**
     * Set from the parent in onCreateViewHolder, which always runs before any bind or click can
     * use it.
     */
    private lateinit var context: Context
    
    /**
     * The adapter owns this list; updateList refills it and holders remove rows from it on delete.
     */
    private var downloadedPdf: ArrayList<NewPdfDownload> = ArrayList()
    
    
    inner class DownloadedPDFViewHolder(var views: ItemDownloadedPdfBinding) :
        RecyclerView.ViewHolder(views.root) {
        
        // Date formatter for displaying download times
        private val dateFormatter = SimpleDateFormat("dd-MMM", Locale.ENGLISH)
        
        fun bindView(downloadedPdf: ArrayList<NewPdfDownload>, onDeleteClicked: OnDeleteClicked) {
            // The row's item is read once at bind time, and both click listeners below capture it.
            val currentItem = downloadedPdf[bindingAdapterPosition]
            
            // Set basic PDF info
            views.apply {
                heading1.text = currentItem.sectionName
                // Only the exact type "livecourse" shows lectureName here; any other type shows
                // chapterName.
                if(currentItem.type=="livecourse")
                    heading2.text = currentItem.lectureName
                else
                    heading2.text = currentItem.chapterName
                // A null or empty subject falls back to lectureName, so the third line is not left
                // blank.
                if(!currentItem.subject.isNullOrEmpty())
                    heading3.text = currentItem.subject
                else heading3.text = currentItem.lectureName
                
                
                // A time of zero means no download time was saved; clearing the text stops a
                // recycled row from showing an old date.
                if (currentItem.downloadedPdfTime == 0L) {
                    tvTime.text = ""
                    Timber.d("PDF Downloaded date: Not available")
                } else {
                    // The pattern gives day and short English month, for example "05-Mar", with no
                    // year.
                    val formattedDate =
                        dateFormatter.format(Date(currentItem.downloadedPdfTime))
                    tvTime.text = formattedDate
                    Timber.d("PDF Downloaded date: $formattedDate")
                }
                
                // Nothing is deleted until the user picks "Yes"; then the owner is told first, and
                // the row is taken out of the shared list and animated away.
                deleteIV.setOnClickListener {
                    MaterialAlertDialogBuilder(context)
                        .setTitle("Do you want to delete this pdf?")
                        .setPositiveButton("Yes") { _, _ ->
                            onDeleteClicked.onDeleteClicked(currentItem)
                            downloadedPdf.removeAt(bindingAdapterPosition)
                            notifyItemRemoved(bindingAdapterPosition)
                        }
                        .setNegativeButton("No") { dialog, _ ->
                            dialog.dismiss()
                        }
                        .show()
                }
                
                parentCv.setOnClickListener {
                    // A null isLiveCourse is treated like false, so the row opens through the
                    // regular-course branch, which does not send the "isLiveCourse" extra.
                    if (currentItem.isLiveCourse == true) {
                        // For live course PDFs
                        val intent = Intent(context, NewPdfActivity::class.java)
                        intent.putExtra("pdfTitle", currentItem.chapterName)
                        intent.putExtra("uniqueId", currentItem.uniqueID)
                        intent.putExtra("isOffline", true)
                        intent.putExtra("isLiveCourse", true)
                        intent.putExtra("ScreenName", "downloads")
                        context.startActivity(intent)
                    } else {
                        // For regular course PDFs
                        val intent = Intent(context, NewPdfActivity::class.java)
                        intent.putExtra("uniqueId", currentItem.uniqueID)
                        intent.putExtra("pdfTitle", currentItem.chapterName)
                        intent.putExtra("isOffline", true)
                        intent.putExtra("ScreenName", "downloads")
                        context.startActivity(intent)
                    }
                }
            }
            
        }
        
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DownloadedPDFViewHolder {
        context = parent.context
        val binding = ItemDownloadedPdfBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DownloadedPDFViewHolder(binding)
    }
    
    override fun onBindViewHolder(holder: DownloadedPDFViewHolder, position: Int) {
        holder.bindView(downloadedPdf, onDeleteClicked)
    }
    
    fun updateList(newList: ArrayList<NewPdfDownload>) {
        // Newest first by download time, so rows with no saved time (zero) go last; for example,
        // times 100, 0, 300 become 300, 100, 0.
        val sortedList = newList.sortedByDescending { it.downloadedPdfTime }
        
        downloadedPdf.clear()
        downloadedPdf.addAll(sortedList)
        // Every row is rebound, because the whole list is replaced rather than diffed.
        notifyDataSetChanged()
    }
    
    override fun getItemCount(): Int {
        return downloadedPdf.size
    }
    
    /**
     * Called with the chosen item before it is removed from the adapter, so the owner can delete
     * the stored file or record.
     */
    interface OnDeleteClicked {
        fun onDeleteClicked(downloadedPdf: NewPdfDownload)
    }
}
