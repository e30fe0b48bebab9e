/*
 * Shows the device's gallery folders in a list and, when one is tapped, stores it in the
 * activity-scoped view model and lays a preview fragment over this screen in containerView. The
 * view model is shared with the host activity and any other fragment there, so the selected folder
 * and the toolbar text reach them too. A non-empty toolbar value hides the overlay, and going back
 * pops the activity's back stack and then clears that value.
 */
package com.garrirex.camera.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.garrirex.R
import com.garrirex._profile.editprofile.UpdateProfileActivity
import com.garrirex.camera.adapter.SelectFolderAdapter
import com.garrirex.coursedetail.livecourse.watchscreen.WatchScreenViewModel
import com.garrirex.databinding.FragmentGalleryBinding
import com.garrirex.util.ItemOffsetDecoration
import com.garrirex.util.hide
import com.garrirex.util.show

class GalleryNewFragment : BaseCameraFragment<FragmentGalleryBinding>() {

    private val viewModel by activityViewModels<WatchScreenViewModel>()
    /**
     * Built lazily, so the first access in onCreate inflates it, before onViewCreated runs.
     */
    override val binding: FragmentGalleryBinding by lazy {
        FragmentGalleryBinding.inflate(layoutInflater)
    }

    private val folderAdapter by lazy {
        SelectFolderAdapter {
            // Set before the preview is added, so the shared galleryData already holds the chosen
            // folder when it appears.
            viewModel.galleryData.value = it
            openSelectedFolder()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.pagerPhotos.apply {
            adapter = folderAdapter
            addItemDecoration(ItemOffsetDecoration(context, R.dimen.dimen_8dp))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolBarText()
        // The folder list is observed only when permissions are granted; otherwise the list stays
        // empty.
        if (allPermissionsGranted()) {
            viewModel.galleryFolderData.observe(viewLifecycleOwner) { list ->
                if (!list.isNullOrEmpty()) {
                    folderAdapter.submitList(list)
                }
            }
        }

        viewModel.updateToolBarMutableLiveData.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                binding.containerView.hide()
            }
        }
        binding.toolbar.hide()
    }

    private fun setToolBarText() {
        // Assumes the host is UpdateProfileActivity; any other host makes the cast throw.
        activity?.let {
            (it as UpdateProfileActivity).setToolBarTitle("Select Folder")
        }
    }

    override fun onBackPressed() {
        activity?.let {
            it.supportFragmentManager?.popBackStack()
        }
        // An empty string does not match the non-empty check above, so clearing it leaves the
        // overlay as it is.
        viewModel.updateToolBarMutableLiveData.value = ""
    }

    private fun openSelectedFolder() {
        val frag = PreviewNewFragment()
        // add keeps this list underneath, and the child back stack entry lets the preview be
        // popped on its own.
        childFragmentManager.beginTransaction()
            .add(binding.containerView.id, frag)
            .addToBackStack(null).commit()
        binding.containerView.show()
    }
}
