/*
 * Lists image folders and opens the preview screen for the folder the user picks. The choice is
 * written to a view model shared with the activity before navigating. The list fills from that
 * view model's folder data, but only when permissions are granted. Inset listeners keep the list
 * and root clear of the system bars.
 */
package com.garrirex.camera.fragments

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation.findNavController
import com.garrirex.R
import com.garrirex.camera.adapter.SelectFolderAdapter
import com.garrirex.coursedetail.livecourse.watchscreen.WatchScreenViewModel
import com.garrirex.databinding.FragmentGalleryBinding
import com.garrirex.util.ItemOffsetDecoration
import com.garrirex.util.fitSystemWindows
import com.garrirex.util.onWindowInsets
import com.garrirex.util.bottomMargin
import com.garrirex.util.topMargin

class GalleryFragment : BaseCameraFragment<FragmentGalleryBinding?>() {
    private val viewModel: WatchScreenViewModel by activityViewModels()
    private val folderAdapter by lazy {
        // Stores the picked item in the activity-scoped view model before navigating, so it
        // outlives this fragment.
        SelectFolderAdapter {
            viewModel.galleryData.value = it
            findNavController(requireActivity(), R.id.fragmentNavHost)
                .navigate(R.id.action_camera_to_preview)
        }
    }

    /**
     * Inflated lazily without a parent, so onCreate can set up the list before the view is
     * attached.
     */
    override val binding: FragmentGalleryBinding by lazy {
        FragmentGalleryBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(binding){
            pagerPhotos.adapter = folderAdapter
            pagerPhotos.addItemDecoration(
                ItemOffsetDecoration(
                    pagerPhotos.context,
                    R.dimen.dimen_8dp
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adjustInsets()
        if (allPermissionsGranted()) {
            // Null or empty updates are ignored, so the last non-empty list stays shown.
            viewModel.galleryFolderData.observe(viewLifecycleOwner) { it ->
                if (!it.isNullOrEmpty()) {
                    folderAdapter.submitList(it)
                }
            }
        }

        binding.navigateUp.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        // If the nav host has nothing left to pop, this is the first screen, so the activity is
        // closed.
        if (!findNavController(requireActivity(), R.id.fragmentNavHost).popBackStack()) {
            requireActivity().finish()
        }
    }

    private fun adjustInsets() {
        activity?.window?.fitSystemWindows()
        with(binding) {
            // The list's bottom margin tracks the bottom system bar inset, and the root's top
            // margin tracks the top inset.
            pagerPhotos.onWindowInsets { view, windowInsets ->
                val inset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.bottomMargin = inset.bottom
            }

            root.onWindowInsets { view, windowInsets ->
                val inset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.topMargin = inset.top
            }
        }

    }
}
