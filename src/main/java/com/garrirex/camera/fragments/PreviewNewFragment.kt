/*
 * Shows the photos of one gallery folder in a list and lets the user pick images, passing the
 * picks back through the activity-scoped WatchScreenViewModel. The view model's galleryData
 * supplies the caption, which becomes the title, and the id used to load that folder's photos into
 * MediaAdapter. The adapter reports selection counts through onImageSelectionChanged, which
 * updates the title text and the done button. Finishing, from the done button or the adapter's
 * callback, writes the selected items to multipleUris, pops the back stack and clears the toolbar
 * title through updateToolBarMutableLiveData.
 */
package com.garrirex.camera.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.garrirex.R
import com.garrirex.base.BaseInternetActivity
import com.garrirex.camera.adapter.GalleryItemModel
import com.garrirex.camera.adapter.MediaAdapter
import com.garrirex.coursedetail.livecourse.watchscreen.WatchScreenViewModel
import com.garrirex.databinding.FragmentGalleryBinding
import com.garrirex.util.ItemOffsetDecoration
import com.garrirex.util.hide
import com.garrirex.util.show

class PreviewNewFragment : BaseCameraFragment<FragmentGalleryBinding>(), MediaAdapter.ImageSelectionListener {
    /**
     * Scoped to the activity, so multipleUris and the title values set here outlive this fragment
     * once it is popped.
     */
    private val viewModel: WatchScreenViewModel by activityViewModels()
    override val binding by lazy { FragmentGalleryBinding.inflate(layoutInflater) }
    private val mediaAdapter by lazy {
        // The adapter is built lazily on first use, so only the value multipleSelection holds at
        // that moment is passed in.
        MediaAdapter(this, viewModel.multipleSelection.value) {
            shareImage(it)
        }
    }

    /**
     * Kept so the title can fall back to the folder caption when the selection count drops to
     * zero.
     */
    private var folderName = ""

    @SuppressLint("SetTextI18n")
    private fun updateImageCount(selectedImageCount: Int) {
        // For example, a count of 3 gives "3 Image's selected", 1 gives "1 Image selected", and 0
        // restores the caption and hides the done button.
        if (selectedImageCount > 0) {
            binding.toolbar.show()
            if (selectedImageCount > 1) {
                binding.imageSelection.text = "$selectedImageCount Image's selected"
            } else {
                binding.imageSelection.text = "$selectedImageCount Image selected"
            }
            binding.doneBtn.show()
        } else {
            binding.imageSelection.text = folderName
            binding.doneBtn.hide()
        }
        // Hands over the adapter's whole current list, and shareImage keeps only the selected
        // entries; the button stops being clickable after the first tap.
        binding.doneBtn.setOnClickListener {
            shareImage(mediaAdapter.currentList.toMutableList())
            binding.doneBtn.isClickable = false
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hosts that are not a BaseInternetActivity keep their title.
        activity?.let {
            (it as? BaseInternetActivity<*>)?.setToolBarTitle("Tap to select image")
        }
        binding.toolbar.hide()
        // A null caption or id leaves the title or the list unchanged.
        viewModel.galleryData.observe(viewLifecycleOwner) { galleryData ->
            galleryData?.let {
                galleryData.caption?.let {
                    folderName = it
                    setFolderName(it)
                }
                galleryData.id?.let {
                    mediaAdapter.submitList(
                        viewModel.getFolderPhotosById(requireContext(), it)
                    )
                }
            }
        }
        binding.pagerPhotos.apply {
            adapter = mediaAdapter
            addItemDecoration(ItemOffsetDecoration(context, R.dimen._2sdp))
        }
        binding.navigateUp.setOnClickListener {
            onBackPressed()
        }
    }

    private fun shareImage(galleryItemList: List<GalleryItemModel>) {
        // Only items flagged isSelected are published, so an empty list is published when nothing
        // is picked.
        viewModel.multipleUris.value = galleryItemList.filter { it.isSelected }
        activity?.apply {
            supportFragmentManager.popBackStack()
        }
        viewModel.updateToolBarMutableLiveData.value = ""
    }

    override fun onBackPressed() {
        // Pops from the parent manager and sets the title back to "Select Folder", while
        // shareImage pops the activity's manager and clears the title.
        parentFragmentManager.popBackStack()
        viewModel.updateToolBarMutableLiveData.value = "Select Folder"
    }

    override fun onImageSelectionChanged(selectedImageCount: Int) {
        updateImageCount(selectedImageCount)
    }

    @SuppressLint("SetTextI18n")
    private fun setFolderName(name: String) {
        binding.imageSelection.text = name
    }

}
