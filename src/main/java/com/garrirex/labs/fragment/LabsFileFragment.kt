/*
 * Shows a list of PDF rows that arrives as a JSON string in the fragment arguments, and keeps each
 * row's download status current. In onViewCreated the list is decoded and handed to the adapter.
 * Two observers then change fields on pdfList entries and tell the adapter which position changed:
 * one reacts to PDFs already stored in the download database, the other to progress posted by the
 * activity-scoped view model. A storage permission request starts when that shared view model
 * flags it, and a refusal shows a dialog.
 */
package com.garrirex.labs.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.garrirex._database.pdfDownload.NewPdfDownload
import com.garrirex._database.pdfDownload.PdfDownloadViewModel
import com.garrirex.coursedetail.livecourse.watchscreen.WatchScreenViewModel
import com.garrirex.databinding.FragmentLabsFileBinding
import com.garrirex.labs.adapter.LabsFileAdapter
import com.garrirex.util.PermissionHelper
import com.garrirex.util.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LabsFileFragment : Hilt_LabsFileFragment(), PermissionHelper.PermissionCallback {

    private lateinit var binding: FragmentLabsFileBinding

    companion object {

        private const val LIST_DATA = "list_data"

        /**
         * The list is stored in the arguments bundle as a Gson JSON string, so the rows are
         * rebuilt from text when the fragment is recreated.
         */
        fun newInstance(pdfList: java.util.ArrayList<NewPdfDownload>): LabsFileFragment {
            val filesFragment = LabsFileFragment()
            val args = Bundle()
            args.putString(LIST_DATA, Gson().toJson(pdfList))
            filesFragment.arguments = args
            return filesFragment
        }
    }

    private val pdfDownloadViewModel: PdfDownloadViewModel by viewModels()
    private var pdfList = java.util.ArrayList<NewPdfDownload>()
    /**
     * Starts empty and is filled by updateAdapter in onViewCreated; lazy so it is built only on
     * first use.
     */
    private val labsFileAdapter: LabsFileAdapter by lazy {
        LabsFileAdapter(ArrayList(), viewModel)
    }
    /**
     * Lazy because requireActivity only succeeds once the fragment is attached.
     */
    private val permissionHelper: PermissionHelper by lazy {
        PermissionHelper.getInstance(requireActivity() as AppCompatActivity, this)
    }

    /**
     * Scoped to the hosting activity, so permission flags and download progress are shared with
     * the screen that owns this fragment.
     */
    private val viewModel: WatchScreenViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentLabsFileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // PdfListType gives Gson the generic list type it needs to build NewPdfDownload
            // elements; without the argument, pdfList stays empty.
            it.getString(LIST_DATA)?.let { data ->
                pdfList =
                    Gson().fromJson<java.util.ArrayList<NewPdfDownload>>(data, PdfListType().type)
            }
        }

        binding.rvFiles.adapter = labsFileAdapter
        // No animator, so the frequent notifyItemChanged calls from progress updates redraw rows
        // without change animations.
        binding.rvFiles.itemAnimator = null
        labsFileAdapter.updateAdapter(pdfList)
        viewModel.isStoragePermission.observe(
            viewLifecycleOwner
        ) { isStoragePermission: Boolean ->
            if (isStoragePermission) {
                permissionHelper.getPdfPermission()
            }
        }

        pdfDownloadViewModel.allDownloadedPdfs.observe(viewLifecycleOwner) { value ->
            value?.let { downloadedPdfs ->
                if (downloadedPdfs.isNotEmpty()) {
                    // Every stored PDF is compared with every row by uniqueID, so 3 stored PDFs
                    // and 10 rows take 30 checks; each match is marked DOWNLOADED.
                    for (i in downloadedPdfs.indices) {
                        for (x in pdfList.indices) {
                            if (pdfList[x].uniqueID == downloadedPdfs[i].uniqueID) {
                                pdfList[x].pdfDownloadStatus = "DOWNLOADED"
                                labsFileAdapter.updateItem(pdfList[x], x)
                            }
                        }
                    }
                }
            }

        }

        // Progress of a download that the player's view model runs, for the row at its position.
        viewModel.downloadedPdfProgressLiveData.observe(viewLifecycleOwner) { value ->
            if (pdfList.size > 0 && value != null) {
                // Catches a position that falls outside pdfList.
                try {
                    // The position is trusted only when the row there still has the same uniqueID.
                    if (pdfList[value.position].uniqueID == value.uniqueId) {
                        // Downloaded takes priority over deleted; anything else counts as still
                        // downloading.
                        pdfList[value.position].pdfDownloadStatus =
                            if (value.isDowloaded) "DOWNLOADED" else if (value.isDeleted) "NOT_DOWNLOADED" else "DOWNLOADING"
                        // Only 1 to 99 is stored, so 0, 100 or null keep the previous pdfProgress.
                        if (value.percent in 1..99) {
                            pdfList[value.position].pdfProgress = value.percent!!
                        }
                        labsFileAdapter.notifyItemChanged(value.position)
                    }
                    // Fires only at 100 percent with isDowloaded set, handing the finished row to
                    // downloadPdfData.
                    if (pdfList[value.position].uniqueID == value.uniqueId && value.percent == 100 && value.isDowloaded)
                        viewModel.downloadPdfData.value = pdfList[value.position]

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun permissionGranted() {}
    override fun permissionRefused(value: String) {
        Utils.showDialog(requireContext(), value)
    }
}
