/*
 * Shows the PDFs of a live recording in a list and keeps each row's download state current. The
 * list arrives as JSON in the fragment arguments and is parsed into pdfList, which the adapter
 * displays and the observers update in place by index. Records of already downloaded files mark
 * matching rows as DOWNLOADED. Progress events from the activity-scoped WatchScreenViewModel
 * update one row at a time. A true storage-permission flag from that same view model starts the
 * permission request through PermissionHelper.
 */
package com.garrirex.coursedetail.livecourse.watchscreen.liverecordingoption

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garrirex._database.pdfDownload.NewPdfDownload
import com.garrirex._database.pdfDownload.PdfDownloadViewModel
import com.garrirex.coursedetail.livecourse.watchscreen.WatchScreenViewModel
import com.garrirex.coursedetail.livecourse.watchscreen.pdf.LiveCoursePdfAdapter
import com.garrirex.databinding.FragmentLivecourseDocsBinding
import com.garrirex.util.PermissionHelper
import com.garrirex.util.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LiveRecordingPdfFragment : Hilt_LiveRecordingPdfFragment(), PermissionHelper.PermissionCallback {

    private val viewModel: WatchScreenViewModel by activityViewModels()
    private val pdfDownloadViewModel: PdfDownloadViewModel by viewModels()
    /**
     * Created with an empty list and an empty chapter name; the real rows and chapter name are
     * supplied only later, by updateAdapter in onViewCreated.
     */
    private val pdfAdapter: LiveCoursePdfAdapter by lazy {
        LiveCoursePdfAdapter(ArrayList(), viewModel, "")
    }
    private val permissionHelper: PermissionHelper by lazy {
        PermissionHelper.getInstance(requireActivity() as AppCompatActivity, this)
    }
    private var pdfList: ArrayList<NewPdfDownload> = ArrayList()
    private lateinit var binding: FragmentLivecourseDocsBinding

    companion object {
        private const val LIST_DATA = "list_data"

        fun newInstance(pdfList: ArrayList<NewPdfDownload>): LiveRecordingPdfFragment {
            val fragment = LiveRecordingPdfFragment()
            val args = Bundle()
            // The list is stored as a JSON string so it survives in the arguments Bundle;
            // onCreateView parses it back with a matching TypeToken.
            args.putString(LIST_DATA, Gson().toJson(pdfList))
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        arguments?.let {
            // This runs on every view creation and replaces pdfList with fresh objects from the
            // arguments, so statuses set earlier are dropped and rebuilt by the observers below.
            pdfList = Gson().fromJson(it.getString(LIST_DATA), object : TypeToken<ArrayList<NewPdfDownload>>() {}.type)
        }
        binding = FragmentLivecourseDocsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pdfRv.adapter = pdfAdapter
        // Progress events call notifyItemChanged often, so no change animation runs for each
        // update.
        binding.pdfRv.itemAnimator = null
        // A null chapter name is passed as an empty string.
        pdfAdapter.updateAdapter(pdfList, viewModel.chapterName.value ?: "")

        viewModel.isStoragePermission.observe(viewLifecycleOwner) {
            if (it) {
                permissionHelper.getPdfPermission()
            }
        }

        // Each stored record is compared with each list row by uniqueID, so every matching row is
        // marked, including duplicates. For example, two records and five rows make ten
        // comparisons.
        pdfDownloadViewModel.allDownloadedPdfs.observe(viewLifecycleOwner) {
            if (it != null && it.isNotEmpty()) {
                for (i in it.indices) {
                    for (j in pdfList.indices) {
                        if (pdfList[j].uniqueID == it[i].uniqueID) {
                            pdfList[j].pdfDownloadStatus = "DOWNLOADED"
                            pdfAdapter.notifyItemChanged(j)
                        }
                    }
                }
            }
        }

        viewModel.downloadedPdfProgressLiveData.observe(viewLifecycleOwner) {
            if (pdfList.size > 0 && it != null) {
                // it.position is used as a list index; a value outside pdfList throws, and the
                // exception is only printed.
                try {
                    // Only update the row whose item matches the response by uniqueID
                    if (pdfList[it.position].uniqueID == it.uniqueId) {
                        pdfList[it.position].pdfDownloadStatus = if (it.isDowloaded) "DOWNLOADED" else "DOWNLOADING"
                        // Only values from 1 to 99 are stored as progress, so 45 is kept, while 0,
                        // 100 or null leave the previous value in place.
                        if (it.percent in 1..99) pdfList[it.position].pdfProgress = it.percent!!
                        pdfAdapter.notifyItemChanged(it.position)
                    }
                    // Runs only when the row matches, so a finished download reaches
                    // the activity-scoped view model shared with other screens.
                    if (it.percent == 100 && it.isDowloaded && pdfList[it.position].uniqueID == it.uniqueId) {
                        viewModel.downloadPdfData.value = pdfList[it.position]
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun permissionGranted() {}

    override fun permissionRefused(value: String) {
        // The refusal message from PermissionHelper is shown as a dialog.
        Utils.showDialog(requireContext(), value)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The result is forwarded so PermissionHelper can act on the request it started from
        // getPdfPermission.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
