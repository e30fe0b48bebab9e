/*
 * Shows a PDF whose URI string comes in the fragment arguments, and uploads the PDF file held by
 * an activity-scoped view model. The preview and the upload read different sources: pdfUri drives
 * the viewer, while the upload sends viewModel.pdfFile with the user id. Upload progress and
 * result come back as LiveData observed on the view lifecycle and are reported through toasts. A
 * rearrange-pages button appears only when more than one image went into the PDF.
 */
package com.garrirex.camera.fragments

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.moengage.core.internal.utils.CoreUtils
import com.garrirex.R
import com.garrirex._user.UserService
import com.garrirex.coursedetail.livecourse.watchscreen.WatchScreenViewModel
import com.garrirex.databinding.FragmentPdfPreviewBinding
import com.garrirex.util.hide
import com.garrirex.util.show
import timber.log.Timber

class PdfPreviewFragment : BaseCameraFragment<FragmentPdfPreviewBinding>() {

    override val binding: FragmentPdfPreviewBinding by lazy {
        FragmentPdfPreviewBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to the activity, so pdfFile and the upload state outlive this fragment's view.
     */
    private val viewModel: WatchScreenViewModel by activityViewModels()

    private val userService by lazy {
        UserService()
    }

    private var pdfUri: Uri? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()

        // Retrieve PDF URI from arguments
        val uriString = arguments?.getString("pdf_uri")
        // Stays null when the argument is absent; then no PDF is loaded and only an error is
        // logged.
        pdfUri = uriString?.toUri()

        val count = arguments?.getInt("image_count")
        // This throws only when arguments is null; a missing key in existing arguments gives 0
        // from getInt and hides the button.
        checkNotNull(count)
        // For example, a count of 3 shows the rearrange button, and a count of 1 hides it.
        if (count > 1) {
            binding.rearrangePages.show()
        } else {
            binding.rearrangePages.hide()
        }
        pdfUri?.let {
            displayPdfFromUri(it)
        } ?: Timber.e("No valid PDF URI provided!")

        binding.rearrangePages.setOnClickListener {
            try {
                findNavController().navigate(R.id.action_pdfPreviewFragment_to_rearrangePhotosFragment)

            } catch (e: Exception) {
                Timber.e(e, "Navigation failed")
            }
        }

        binding.uploadTestSheet.setOnClickListener {
            // When the view model has no file yet, nothing is uploaded and the user is asked to
            // retry.
            viewModel.pdfFile.value?.let {
                viewModel.uploadPdfToAWS(it, userService.userId)
            } ?: kotlin.run {
                CoreUtils.showToast(requireContext(), "Unable to upload, retry!")
            }
        }
    }

    private fun observeViewModel() {
        if (!isAdded) return

        viewModel.uploadProgress.observe(viewLifecycleOwner) { progress ->
            Timber.e("devuser>>>>>>>>>>>>>> uploading pdf progress $progress")
            // Only an exact value of 100 gives the completion toast; intermediate values are just
            // logged.
            if (progress == 100) {
                CoreUtils.showToast(requireContext(), "Upload complete!")
            }
        }

        viewModel.uploadResult.observe(viewLifecycleOwner) { uploadedUrl ->
            if (!uploadedUrl.isNullOrEmpty()) {
                Timber.e("Uploaded file URL: $uploadedUrl")
                CoreUtils.showToast(requireContext(), "Test sheet uploaded!")

            } else {
                Timber.e("Upload error: $uploadedUrl")
                CoreUtils.showToast(requireContext(), "Failed to upload, retry!")
            }
        }
    }
    override fun onBackPressed() {
        if (!isAdded || !isAdded()) return // Ensure fragment is active
        val navController = Navigation.findNavController(requireView())
        // Popping up to and including imageCropFragment before navigating to it makes a new crop
        // screen replace the old one instead of stacking a second copy.
        navController.navigate(
            R.id.action_pdfPreviewFragment_to_imageCropFragment,
            null,
            NavOptions.Builder()
                .setPopUpTo(R.id.imageCropFragment, true) // Pop PdfPreviewFragment
                .build()
        )    }


    private fun displayPdfFromUri(uri: Uri) {
        try {
            // When the fragment is detached, no load is attempted and the user sees a retry toast.
            if (!isDetached) {
                binding.pdfView.fromUri(uri)
                    .spacing(10)
                    .swipeHorizontal(false)
                    .pageFitPolicy(FitPolicy.WIDTH)
                    .enableAntialiasing(true)
                    .onError { t ->
                        Timber.e(t, "Error loading PDF: ${t.message}")
                    }
                    .onPageError { page, t ->
                        Timber.e(t, "Error rendering page $page: ${t.message}")
                    }
                    .load()
            } else {
                CoreUtils.showToast(requireContext(), "Retry!")
            }
        } catch (e: Exception) {
            // Only exceptions thrown while setting up the load are caught here; loading and
            // rendering errors go to the onError and onPageError callbacks.
            Timber.e(e, "Failed to display PDF from URI: ${uri}")
        }

    }
}
