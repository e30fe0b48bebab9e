/*
 * Shows the watch screen's PDF list in a bottom sheet and keeps each row's download state in step
 * with progress events. In setupDialog it reads the list and chapter name from the activity-scoped
 * WatchScreenViewModel and passes them to LiveCoursePdfAdapter. It then observes
 * downloadedPdfProgressLiveData, writes the progress fields into the NewPdfDownload objects it got
 * from the view model, and refreshes only the row that changed. If the view model has no list yet,
 * the sheet dismisses itself.
 */
package com.garrirex.coursedetail.livecourse.watchscreen.pdf

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garrirex.R
import com.garrirex._database.pdfDownload.NewPdfDownload
import com.garrirex.coursedetail.livecourse.watchscreen.WatchScreenViewModel
import com.garrirex.databinding.FragmentLivecourseDocsBinding
import com.garrirex.model.videodetail.PdfDownloadDetail

class DocumentsBottomSheetDialog : BottomSheetDialogFragment() {

    private var mBottomSheetDialog: BottomSheetDialog? = null

    private var mPdfList: List<NewPdfDownload> = arrayListOf()
    /**
     * Scoped to the host activity, so the list, chapter name and progress events are the ones the
     * watch screen itself holds.
     */
    private val mWatchScreenViewModel by activityViewModels<WatchScreenViewModel>()

    private val binding by lazy {
        FragmentLivecourseDocsBinding.inflate(LayoutInflater.from(context))
    }

    private val pdfAdapter by lazy {
        // Built on first use, in setupDialog, so it starts with the empty list; the `!!` throws if
        // `chapterName` has no value yet.
        LiveCoursePdfAdapter(mPdfList, mWatchScreenViewModel, mWatchScreenViewModel.chapterName.value!!)
    }

    companion object {

        fun newInstance(): DocumentsBottomSheetDialog = DocumentsBottomSheetDialog()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Keeps a reference to the sheet once it is on screen; until then mBottomSheetDialog stays
        // null.
        dialog.setOnShowListener { dialogInterface ->
            mBottomSheetDialog = dialogInterface as BottomSheetDialog
        }
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation

        return dialog
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        dialog.setContentView(binding.root)
        binding.pdfRv.adapter = pdfAdapter

        // With no list there is nothing to show, so the sheet closes before the progress observer
        // is registered.
        if (mWatchScreenViewModel.pdfList.value == null) {
            dismiss()
            return
        }
        mPdfList = mWatchScreenViewModel.pdfList.value!!

        pdfAdapter.updateAdapter(mPdfList, mWatchScreenViewModel.chapterName.value!!)

        mWatchScreenViewModel.downloadedPdfProgressLiveData.observe(this) {
            if (mPdfList.size > 0) {
                try {
                    // An event is applied only if the row at its position still has the same
                    // unique ID, so an event whose position now points at a different PDF is
                    // ignored.
                    if (mPdfList[it.position].uniqueID == it.uniqueId!!) {
                        // For example, percent 40 sets the row's bar to 40 and copies both flags;
                        // percent 100 hides the bar and keeps the last stored percent.
                        if (it.percent!! < 100) {
                            mPdfList[it.position].isPdfProgress = it.isDownloading
                            mPdfList[it.position].isPdfDownlaoded = it.isDowloaded
                            mPdfList[it.position].pdfProgress = it.percent!!
                            pdfAdapter.notifyItemChanged(it.position)
                        } else {
                            mPdfList[it.position].isPdfProgress = false
                            mPdfList[it.position].isPdfDownlaoded = it.isDowloaded
                            pdfAdapter.notifyItemChanged(it.position)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
