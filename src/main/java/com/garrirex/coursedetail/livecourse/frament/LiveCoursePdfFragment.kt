/*
 * Shows a paged list of course PDFs and keeps each row's download state current, driven by
 * LiveData on an activity-scoped LiveCourseViewModel. A chapter change, a dropdown selection or
 * scrolling to the bottom each set `page` and call getRecordedDataContent with "pdfs". Results
 * come back through the `pdfs` observer and collect in mPdfList. updateAdapter then marks items
 * already saved locally, using PdfDownloadViewModel, before handing the list to the adapter.
 * Download progress events update single rows by position, and `page == 1` always means the list
 * is replaced rather than extended.
 */
package com.garrirex.coursedetail.livecourse.frament

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.garrirex._database.pdfDownload.NewPdfDownload
import com.garrirex._database.pdfDownload.PdfDownloadViewModel
import com.garrirex.analytics.Analytics
import com.garrirex.coursedetail.livecourse.LiveCourseViewModel
import com.garrirex.coursedetail.livecourse.livecourseadapter.LiveCourseRecordedPdfAdapter
import com.garrirex.coursedetail.livecourse.model.DropDownList
import com.garrirex.databinding.LiveCourseItemFragmentBinding
import com.garrirex.util.Utils
import com.garrirex.util.hide
import com.garrirex.util.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LiveCoursePdfFragment : Hilt_LiveCoursePdfFragment() {

    private lateinit var binding: LiveCourseItemFragmentBinding
    /**
     * Scoped to the activity, so this fragment shares state such as chapter, selection and results
     * with the activity and any other fragment that uses the same ViewModel.
     */
    private val viewModel: LiveCourseViewModel by activityViewModels()
    /**
     * Lazy, so the adapter is first built when onViewCreated assigns it, and it is given the
     * shared viewModel.
     */
    private val pdfAdapter: LiveCourseRecordedPdfAdapter by lazy {
        LiveCourseRecordedPdfAdapter(arrayListOf(), viewModel)
    }
    private val pdfDownloadViewModel: PdfDownloadViewModel by activityViewModels()
    /**
     * Indexed by the values posted to selectedItem; it stays empty until the dropdown LiveData
     * delivers a non-empty list.
     */
    private var dropDownList = emptyList<DropDownList>()
    private var mPdfList = mutableListOf<NewPdfDownload>()

    // check for course subscribe or not
    private var isCoursePurchased = false
    /**
     * Value 1 marks a fresh load: the next `pdfs` result clears mPdfList and the adapter gets a
     * full replace instead of an append.
     */
    private var page: Int = 1
    /**
     * Starts true, so scroll paging stays blocked until isPagination first reports false.
     */
    private var isLoading: Boolean = true
    /**
     * Sent as the type filter on every request; it stays empty until a dropdown entry supplies a
     * slug.
     */
    private var pdfType: String = ""
    private var chapterSlug: String = ""

    /**
     * companion object to create Instance od Fragment
     * Return : LiveCoursePdfFragment object
     */
    companion object {

        fun newInstance() = LiveCoursePdfFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LiveCourseItemFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rlSpinner.show()

        binding.rvCourseList.adapter = pdfAdapter

        setUpRecyclerViewPagination()
        binding.rlSpinner.hide()

        //setting data
        viewModel.chapterSlug.observe(viewLifecycleOwner) {
            it?.let {
                chapterSlug = it
                // Resetting to page 1 makes the `pdfs` observer drop the previous chapter's rows.
                page = 1
                viewModel.getRecordedDataContent(
                    viewModel.courseSlug.value!!,
                    page,
                    "pdfs",
                    viewModel.courseSubject.value!!,
                    chapterSlug,
                    pdfType
                )
            }
        }

        //set drop down data
        viewModel.selectedItem.observe(viewLifecycleOwner) {
            // A value of -1 means no selection and triggers no request.
            if (it == -1) return@observe
            // A selection can arrive before dropDownList is filled or after it shrinks; for
            // example, index 2 with a list of size 2 is ignored rather than throwing.
            if (dropDownList.size > it) {
                page = 1
                pdfType = dropDownList[it].slug
                Analytics().dropdownClick(
                    dropDownList[it].pdf_name,
                    "RecordedVideos",
                    viewModel.courseId.value!!,
                    viewModel.courseName.value!!
                )
                viewModel.getRecordedDataContent(
                    viewModel.courseSlug.value!!,
                    page,
                    "pdfs",
                    viewModel.courseSubject.value!!,
                    chapterSlug,
                    pdfType
                )
            }
        }

        //set drop down data
        viewModel.dropDownList.observe(viewLifecycleOwner) {
            if (!it.data.isNullOrEmpty()) {
                dropDownList = it.data!!
                // Posting 0 below fires the selectedItem observer, which loads page 1 with this
                // slug and logs the dropdown click.
                pdfType = dropDownList[0].slug
                //Default selection
                viewModel.selectedItem.value = 0
            }
        }

        //Listen to Data Not Available
        viewModel.noData.observe(viewLifecycleOwner) {
            // noData is a pair of section and message; only a non-empty message for "pdfs" swaps
            // the list for the empty state, and any other value shows the list again.
            if (it.first == "pdfs" && it.second.isNotEmpty()) {
                pdfAdapter.clearList()
                binding.rvCourseList.hide()
                binding.llNoClass.show()
                binding.tvMessage.text = it.second
            } else {
                binding.rvCourseList.show()
                binding.llNoClass.hide()
            }
        }

        //Listen to pagination loading state
        viewModel.isPagination.observe(viewLifecycleOwner) { itpagination ->
            isLoading = itpagination
            if (isLoading) {
                binding.rvIndicator.show()
            } else {
                binding.rvIndicator.hide()
            }
        }

        //Check for Course Subscribed or not
        viewModel.isCoursePurchased.observe(viewLifecycleOwner) { itPurchased ->
            isCoursePurchased = itPurchased
        }

        //Observe LiveData for storage permission
        viewModel.isStoragePermission.observe(viewLifecycleOwner) { itStoragePermission ->
            if (itStoragePermission) {
                Utils.requestStoragePermission(requireActivity())
            }
        }

        //Observer liveDate to get Pdf List
        viewModel.pdfs.observe(viewLifecycleOwner) { itPdf ->
            if (page == 1) {
                // An empty result on page 1 clears mPdfList but does not call updateAdapter, so
                // the adapter is not refreshed by it.
                mPdfList.clear()
            }
            if (!itPdf.isNullOrEmpty()) {
                mPdfList.addAll(itPdf)
                updateAdapter()
            }
        }

        //Pdf Downloading progress update
        viewModel.downloadedPdfProgressLiveData.observe(viewLifecycleOwner) { pdfProgress ->
            if (mPdfList.size <= 0) return@observe
            try {
                // The position indexes mPdfList, and the uniqueID check confirms that row is still
                // the file being downloaded; a stale position past the end or a null id is caught
                // below.
                if (mPdfList[pdfProgress.position].uniqueID == pdfProgress.uniqueId!!) {
                    // Below 100 the progress fields are copied; at 100 or above the progress flag
                    // is cleared and only the downloaded flag is kept.
                    if (pdfProgress.percent!! < 100) {
                        mPdfList[pdfProgress.position].isPdfProgress = pdfProgress.isDownloading
                        mPdfList[pdfProgress.position].isPdfDownlaoded = pdfProgress.isDowloaded
                        mPdfList[pdfProgress.position].pdfProgress = pdfProgress.percent!!
                        pdfAdapter.notifyItemChanged(pdfProgress.position)
                    } else {
                        mPdfList[pdfProgress.position].isPdfProgress = false
                        mPdfList[pdfProgress.position].isPdfDownlaoded = pdfProgress.isDowloaded
                        pdfAdapter.notifyItemChanged(pdfProgress.position)
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The analytics event is sent only when both the PDF and the course name are non-null.
        viewModel.downloadPdfData.observe(viewLifecycleOwner) { itPdf ->
            itPdf?.let { pdf -> viewModel.courseName.value?.let { Analytics().downloadPdf(pdf, it) } }
        }
    }

    /**
     * update Adapter
     */
    private fun updateAdapter() {
        // Removing the earlier observers first stops one extra observer from piling up per page
        // load; re-observing delivers the current local list again.
        pdfDownloadViewModel.allDownloadedPdfs.removeObservers(viewLifecycleOwner)
        pdfDownloadViewModel.allDownloadedPdfs.observe(viewLifecycleOwner) { itLocalPdf ->
            if (!itLocalPdf.isNullOrEmpty()) {
                // This compares every local PDF with every listed item and only ever sets the flag
                // to true, so items never lose a downloaded mark here.
                for (i in itLocalPdf.indices) {
                    for (j in mPdfList.indices) {
                        if (mPdfList[j].uniqueID == itLocalPdf[i].uniqueID) {
                            mPdfList[j].isPdfDownlaoded = true
                        }
                    }
                }
            }
            // Page 1 replaces the adapter data together with subject, course name and filter text;
            // later pages pass the whole accumulated list along with the purchase flag.
            if (page == 1) {
                pdfAdapter.updateAdapter(
                    mPdfList,
                    viewModel.subject.value!!,
                    viewModel.courseName.value!!,
                    binding.tvFilterText.text.toString()
                )
            } else {
                pdfAdapter.updateList(mPdfList, isCoursePurchased)
            }
        }
    }

    /**
     * Setup Recycle view pagination for pdf list
     */
    private fun setUpRecyclerViewPagination() {
        binding.rvCourseList.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The next page is requested only when the list cannot scroll further down
                    // (direction 1), scrolling has stopped, no load is running, and recordedPage
                    // is not -1; for example, reaching the bottom after page 3 has loaded requests
                    // page 4.
                    if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE && !isLoading && viewModel.recordedPage != -1) {
                        page += 1
                        viewModel.getRecordedDataContent(
                            viewModel.courseSlug.value!!,
                            page,
                            "pdfs",
                            viewModel.courseSubject.value!!,
                            chapterSlug,
                            pdfType
                        )
                    }
                }
            }
        )
    }
}
