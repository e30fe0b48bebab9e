/*
 * Shows the sheets the user has uploaded, in a list, and opens the camera screen when the
 * activity's button is clicked. onCreateView inflates the layout, and onViewCreated attaches the
 * adapter and starts observing the view model. The first onResume asks the view model for the
 * sheets. The result arrives through the testSheetData observer, which rewrites testSheetList in
 * place. The adapter holds that same list instance, so it shows the new rows once notified.
 */
package com.garrirex.coursedetail.livecourse.watchscreen

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.garrirex.camera.CameraActivity
import com.garrirex.databinding.UploadSheetLayoutBinding
import com.garrirex.model.livecoursesdetail.TestSheetData
import com.garrirex.util.PermissionHelper
import com.garrirex.util.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UploadSheetFragment : Hilt_UploadSheetFragment(), PermissionHelper.PermissionCallback, ButtonClickListener  {

    private lateinit var binding: UploadSheetLayoutBinding
    private val viewModel: WatchScreenViewModel by viewModels()
    /**
     * The adapter keeps this exact instance, so change it in place and never reassign it.
     */
    private var testSheetList: MutableList<TestSheetData> = mutableListOf()
    /**
     * Built on first access in onViewCreated, with the shared list and this fragment's view model.
     */
    private val pdfAdapter: UploadedSheetAdapter by lazy {
        UploadedSheetAdapter(testSheetList, viewModel)
    }
    /**
     * Set to false after the first fetch and never reset, so later resumes of this instance don't
     * fetch again.
     */
    private var hitApi = true



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false for attachToParent leaves adding the view to the fragment manager.
        binding = UploadSheetLayoutBinding.inflate(inflater, container, false)
        return binding.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.sheetRecyclerView.adapter = pdfAdapter
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.testSheetData.observe(viewLifecycleOwner) {
            // A null list and an empty list both take the empty-state branch. A non-empty list
            // replaces the old rows entirely.
            if (it != null && it.isNotEmpty()) {
                binding.sheetRecyclerView.show()
                testSheetList.clear()
                testSheetList.addAll(it)
                // A full refresh is used because every row may have changed.
                pdfAdapter.notifyDataSetChanged()
            }else{
                binding.emptyView.clParent.show()
            }
        }
        viewModel.showLoader.observe(viewLifecycleOwner) {
            // true shows the loader and false hides it.
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (hitApi) {
            // Runs after onViewCreated has registered the observers, so the result reaches them.
            viewModel.getAllUploadedSheet()
            hitApi = false
        }
    }

    override fun onActivityButtonClick() {
        val intent = Intent(requireContext(), CameraActivity::class.java)
        // The extra's key and value are the same string.
        intent.putExtra("convert_pdf", "convert_pdf")
        startActivity(intent)
    }

    override fun permissionGranted() {

    }
    override fun permissionRefused(value: String) {
    }
}
