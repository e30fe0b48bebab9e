/*
 * Shows the user's downloaded PDFs in a list and lets them delete one or several of them. Each
 * emission of the activity-scoped view model's downloaded-PDF list is parsed from its JSON detail
 * into NewPdfDownload items and handed to the adapter, which calls back here on selection changes
 * and single deletes. A bottom bar reflects the current selection, and confirming it removes each
 * existing file with its database row, then syncs the shared itemCount and the empty-state view. A
 * back press first clears an open selection before letting the activity handle it.
 */
package com.garrirex.landingsubscribe.ui.downloads.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.garrirex._database.pdfDownload.NewPdfDownload
import com.garrirex._database.pdfDownload.PdfDownloadViewModel
import com.garrirex._user.UserService
import com.garrirex.databinding.FragmentMyEbookBinding
import com.garrirex.landingsubscribe.LandingPageBeforeSubscribeActivity
import com.garrirex.landingsubscribe.ui.downloads.fragments.adapters.NewDownloadPdfAdapter
import com.garrirex.util.Utils
import com.garrirex.util.hide
import com.garrirex.util.show
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class PdfDownloadFragment : Hilt_PdfDownloadFragment(), NewDownloadPdfAdapter.OnPdfItemClicked {

    private lateinit var binding: FragmentMyEbookBinding
    /**
     * Scoped to the host activity, so itemCount written here is seen by anything else sharing that
     * activity's view model.
     */
    private val pdfDownloadViewModel: PdfDownloadViewModel by activityViewModels()
    /**
     * Created lazily on first use in onViewCreated, with this fragment as its selection and delete
     * listener.
     */
    private val adapter: NewDownloadPdfAdapter by lazy { NewDownloadPdfAdapter(this) }
    private val userService: UserService by lazy { UserService() }

    companion object {
        fun newInstance(): PdfDownloadFragment {
            return PdfDownloadFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every later use of binding depends on this assignment having happened first.
        binding = FragmentMyEbookBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvCourseList.adapter = adapter
        observeData()

        binding.btnGetMoreVideo.setOnClickListener {
            Utils.vibrate(requireContext(), 50)
            // When offline, only a toast is shown and the landing activity is not opened.
            if (!Utils.isNetworkAvailable(requireContext())) {
                Utils.showToast("Please connect to internet")
            } else {
                val intent = Intent(
                    requireContext(),
                    LandingPageBeforeSubscribeActivity::class.java
                ).apply {
                    putExtra("position", 2)
                }
                startActivity(intent)
            }
        }

        // Handle Fragment Back Press
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    private fun observeData() {
        // Bound to viewLifecycleOwner so updates stop once the view is destroyed; each emission
        // rebuilds the whole list.
        pdfDownloadViewModel.getDownloadedPdfs().observe(viewLifecycleOwner, Observer { pdfList ->
            pdfDownloadViewModel.itemCount.value = pdfList.size
            val courseList: MutableList<NewPdfDownload> = ArrayList()

            if (pdfList.isNotEmpty()) {
                for (i in pdfList) {
                    // Each row stores its details as a JSON string in pdf_detail, decoded with a
                    // new Gson instance per row.
                    val pdfDetail: NewPdfDownload =
                        Gson().fromJson(i.pdf_detail, NewPdfDownload::class.java)
                    courseList.add(pdfDetail)
                }
                if (courseList.isEmpty()) {
                    binding.fragmentCourseInfoNoClassLl.show()
                } else {
                    adapter.updateList(courseList)
                    binding.rvCourseList.show()
                    binding.fragmentCourseInfoNoClassLl.hide()
                }
            } else {
                binding.fragmentCourseInfoNoClassLl.show()
            }
        })
    }

    override fun onPdfSelection(selectedPdf: List<NewPdfDownload>) {
        updatePdfSelectedCount(selectedPdf)
    }

    /**
     * Runs on every selection change: a non-empty list shows the bar with a count, and an empty
     * one hides it and clears the adapter's selection.
     */
    private fun updatePdfSelectedCount(selected: List<NewPdfDownload>) {
        if (selected.isNotEmpty()) {
            binding.bottomLayout.show()

            // Three items give "3 PDF's selected", and one gives "1 PDF selected".
            val text = if (selected.size > 1) {
                "${selected.size} PDF's selected"
            } else {
                "${selected.size} PDF selected"
            }

            binding.imageSelection.text = text
        } else {
            binding.bottomLayout.hide()
            adapter.cancelSelection()
        }

        // Rebound on every call, so the dialog deletes the most recent selection list passed in.
        binding.doneBtn.setOnClickListener {
            Utils.vibrate(requireContext(), 45)
            var pdfs = ""
            if (selected.size > 1) {
                pdfs = "${selected.size} PDF's ?"
            } else {
                pdfs = "${selected.size} PDF ?"
            }
            Utils.showConfirmationDialog(requireContext(),
                "Delete Confirmation",
                "Do you want to delete $pdfs",
                "Yes",
                positiveButtonAction = {
                    binding.bottomLayout.hide()
                    deleteSelectedListPdf(selected)
                },
                "No",
                negativeButtonAction = {
                    // Nothing to do
                })
        }
        binding.cancel.setOnClickListener {
            Utils.vibrate(binding.cancel.context, 45)
            adapter.cancelSelection()
            binding.bottomLayout.hide()
        }
    }

    private fun deleteSelectedListPdf(selected: List<NewPdfDownload>) {
        for (pdf in selected) {
            // Uses the same download-folder path form, uniqueID plus ".pdf", as onDeleteClicked.
            val file = File(Utils.getPdfdownload() + "/" + pdf.uniqueID + ".pdf")
            // The database row is removed only when the file is present, so a missing file leaves
            // its row in place.
            if (file.exists()) {
                pdfDownloadViewModel.deleteItem(pdf.uniqueID)
                file.delete()
            }
        }
        // The adapter drops all selected rows whether or not their files existed.
        adapter.removeSelectedItems()
        if (adapter.itemCount <= 0) {
            binding.rvCourseList.hide()
            binding.fragmentCourseInfoNoClassLl.show()
        }
        // Keeps the shared count in step with what the adapter now holds.
        pdfDownloadViewModel.itemCount.value = adapter.itemCount
    }

    /**
     * Single-item delete; the success toast appears only when the file was actually found.
     */
    override fun onDeleteClicked(downloadedPdf: NewPdfDownload) {
        val file = File(Utils.getPdfdownload() + "/" + downloadedPdf.uniqueID + ".pdf")
        if (file.exists()) {
            Utils.showToast("File Deleted Successfully")
            pdfDownloadViewModel.deleteItem(downloadedPdf.uniqueID)
            file.delete()
        }
        // The count comes from the adapter, not from the database.
        pdfDownloadViewModel.itemCount.value = adapter.itemCount
        if (adapter.itemCount <= 0) {
            binding.rvCourseList.hide()
            binding.fragmentCourseInfoNoClassLl.show()
        }
    }

    /**
     * Built when the fragment is constructed and registered against viewLifecycleOwner in
     * onViewCreated.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                when {
                    // An open selection bar takes the back press for itself, so one press clears
                    // the selection instead of leaving the screen.
                    binding.bottomLayout.visibility == View.VISIBLE -> {
                        adapter.cancelSelection()
                        binding.bottomLayout.hide()
                    }

                    else -> {
                        // Disabling first stops this callback from catching the re-dispatched
                        // press, so it reaches the next handler; it stays disabled afterwards.
                        isEnabled = false
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
        }
}
