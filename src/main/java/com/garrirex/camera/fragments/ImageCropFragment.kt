/*
 * Shows a list of image URIs from an activity-scoped view model as a full-size pager plus a
 * thumbnail strip, and lets the user crop the current image, remove one, or build a PDF from all
 * of them. The shared state is answerSheetImagesList. Its observer feeds both adapters, while crop
 * and remove write a changed copy back to it. currentImageIndex follows the pager and picks the
 * entry a crop replaces. The preview button goes through a permission request; on grant the URIs
 * go as strings to compressAndCreatePdf, and a non-null pdfFile then navigates to the preview
 * screen. loadingState drives an overlay built in code, which hides two seconds after loading
 * ends.
 */
package com.garrirex.camera.fragments

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageView
import com.canhub.cropper.options
import com.garrirex.R
import com.garrirex.coursedetail.livecourse.watchscreen.WatchScreenViewModel
import com.garrirex.databinding.FragmentImageCropBinding
import com.garrirex.util.DepthPageTransformer
import com.garrirex.util.PermissionHandler
import com.garrirex.util.Utils
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/** ImageCropFragment.kt - This fragment handles displaying, cropping, and managing images in a ViewPager,
 * with the ability to preview and create a PDF from the images. It integrates with ViewModel for data
 * management, includes UI elements like loading animations, and manages image cropping and permission handling. */
class ImageCropFragment : BaseCameraFragment<FragmentImageCropBinding>(),
    SmallImageAdapter.OnItemClickListener,
    PermissionHandler.PermissionCallback {

    override val binding: FragmentImageCropBinding by lazy { FragmentImageCropBinding.inflate(layoutInflater) }

    /**
     * Assigned at the end of onViewCreated; the preview button listener and the launcher callback
     * both dereference it, so they rely on onViewCreated having run first.
     */
    private lateinit var permissionHelper: PermissionHandler

    companion object {
        fun newInstance(): ImageCropFragment {
            return ImageCropFragment()
        }
    }

    internal val fullImageAdapter: FullImageAdapter by lazy {
        FullImageAdapter()
    }

    /**
     * Passing this as the listener routes thumbnail taps back to onItemClick.
     */
    internal val smallImageAdapter: SmallImageAdapter by lazy {
        SmallImageAdapter(this)
    }

    /**
     * Scoped to the activity, so the image list and PDF state are shared with other fragments of
     * the same activity and outlive this fragment's view.
     */
    private val viewModel: WatchScreenViewModel by activityViewModels()

    /**
     * Index of the page the pager shows, kept current by onPageSelected; the crop button and
     * updateCroppedImage both read it to choose which entry to replace.
     */
    var currentImageIndex: Int = 0

    /**
     * Thumbnail last tapped to jump the pager; a second tap on the same thumbnail deletes that
     * image instead of jumping again.
     */
    private var lastClickedPosition: Int? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapters()
        setupObservers()
        setupViewPager()
        setupButtons()
        // launcher is a property initializer, so it is registered while the fragment is
        // constructed, as registerForActivityResult requires, and is ready to hand to the helper
        // here.
        permissionHelper = PermissionHandler.getInstance(launcher, requireActivity(), this)
    }

    override fun onBackPressed() {
        // Guards requireView, which would throw once the fragment is detached; removeImageFromList
        // also calls this when the last image is removed.
        if (isAdded) {
            Navigation.findNavController(requireView()).popBackStack()
        }
    }

    private fun setupAdapters() {
        binding.viewPager.adapter = fullImageAdapter
        binding.rvImage.adapter = smallImageAdapter
    }

    private fun setupObservers() {
        viewModel.answerSheetImagesList.observe(viewLifecycleOwner) { imageList ->
            if (!imageList.isNullOrEmpty()) {
                // Null or empty lists are skipped, so the adapters keep their previous contents;
                // removing the last image leaves them stale, but the fragment pops back in that
                // case anyway.
                fullImageAdapter.setImageList(imageList)
                smallImageAdapter.setImageList(imageList)
            }
        }

        viewModel.pdfFile.observe(viewLifecycleOwner) {
            // A value redelivered before the fragment is resumed, such as when the view is
            // recreated after returning from the preview, is dropped so it does not navigate a
            // second time.
            if (!isVisible || !isResumed) return@observe
            if (it != null) {
                previewPdf(it)
            } else {
                Timber.e("Failed to create PDF.")
            }
        }

        viewModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
            hideLoadingJob?.cancel()
            if (isLoading) {
                showLoadingView()
            } else {
                hideLoadingJob = lifecycleScope.launch {
                    delay(2000)
                    hideLoadingView()
                }
            }
        }
    }

    /** Preview the PDF by navigating to the in-app PDF preview screen. */
    private fun previewPdf(pdfFile: File) {
        try {
            // The authority string must match a FileProvider declared for the app; if the file
            // lies outside its configured paths, getUriForFile throws, and the catch below logs
            // it.
            val uri = FileProvider.getUriForFile(
                requireContext(),
                "com.garrirex.fileprovider",
                pdfFile
            )
            val bundle = Bundle().apply {
                putString("pdf_uri", uri.toString())
                // Include the number of images
                viewModel.answerSheetImagesList.value?.let { imageList ->
                    putInt("image_count", imageList.size)
                }
            }

            // Navigate to the PdfPreviewFragment
            view?.also {
                Navigation.findNavController(it).navigate(
                    R.id.action_imageCropFragment_to_pdfPreviewFragment,
                    bundle
                )
            }
        } catch (e: Exception) {
            Timber.e(e, "Error opening PDF")
        }
    }

    private fun setupViewPager() {
        binding.viewPager.apply {
            setPageTransformer(DepthPageTransformer())
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Fires for both swipes and programmatic setCurrentItem calls, so the index and
                // thumbnail highlight stay in step either way.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentImageIndex = position
                    updateThumbnailSelection(position)
                }
            })
        }
    }

    private fun updateThumbnailSelection(position: Int) {
        smallImageAdapter.setSelectedPosition(position)
        binding.rvImage.scrollToPosition(position)
    }

    private fun setupButtons() {
        binding.closeIV.setOnClickListener { onBackPressed() }

        binding.cropBtn.setOnClickListener {
            // getOrNull turns an out-of-range index into a logged error instead of a crash; for
            // example index 3 on a three-image list.
            viewModel.answerSheetImagesList.value?.getOrNull(currentImageIndex)
                ?.let { imageUri ->
                    startImageCropping(imageUri)
                } ?: run {
                Timber.e("Invalid URI at index $currentImageIndex")
            }
        }

        // The PDF is not built here; the outcome arrives through permissionGranted or
        // permissionRefused once the helper has handled the request.
        binding.previewBtn.setOnClickListener { permissionHelper.requestPdfPermission() }
    }

    private fun startImageCropping(imageUri: Uri) {
        lifecycleScope.launch {
            val outputUri = withContext(Dispatchers.IO) { createUniqueFileUri() }
            cropImage.launch(
                options(uri = imageUri) {
                    setGuidelines(CropImageView.Guidelines.ON_TOUCH)
                    setOutputCompressFormat(Bitmap.CompressFormat.PNG)
                    // The cropped result is written as PNG to the new cache file, and guidelines
                    // appear only while the crop window is being dragged.
                    setOutputUri(outputUri)
                }
            )
        }
    }

    internal fun createUniqueFileUri(): Uri {
        return Uri.fromFile(
            File(
                requireContext().cacheDir,
                "cropped_image_${UUID.randomUUID()}.png"
            )
        )
    }

    private val cropImage = registerForActivityResult(CropImageContract()) { result ->
        when {
            // A successful result with a null content URI is logged and the list is left
            // unchanged.
            result.isSuccessful -> result.uriContent?.let { updateCroppedImage(it) }
                ?: Timber.e("Cropping failed: URI is null")

            else -> Timber.e("Cropping error: ${result.error}")
        }
    }

    private fun updateCroppedImage(croppedUri: Uri) {
        lifecycleScope.launch {
            // The list is replaced with a modified copy rather than edited in place, so LiveData
            // emits and the observer pushes the new list into both adapters.
            viewModel.answerSheetImagesList.value?.let { imageList ->
                if (currentImageIndex in imageList.indices) {
                    val updatedList = imageList.toMutableList().apply {
                        // For example [a, b, c] with index 1 becomes [a, cropped, c].
                        this[currentImageIndex] = croppedUri
                    }
                    viewModel.answerSheetImagesList.value = updatedList

                    withContext(Dispatchers.Main) {
                        fullImageAdapter.notifyItemChanged(currentImageIndex)
                        smallImageAdapter.notifyItemChanged(currentImageIndex)
                        // Jumping without animation keeps the pager on the edited page after the
                        // adapters refresh.
                        binding.viewPager.setCurrentItem(currentImageIndex, false)
                        binding.rvImage.scrollToPosition(currentImageIndex)
                    }
                } else {
                    Timber.e("Invalid index: $currentImageIndex")
                }
            }
        }
    }

    /**
     * Worked case: pager on 0, tap thumbnail 2 → pager jumps, lastClickedPosition = 2; tap 2 again
     * → image 2 is removed. Tapping the thumbnail of the page already shown removes it on the
     * first tap.
     */
    override fun onItemClick(position: Int) {
        if (lastClickedPosition == null || lastClickedPosition != position) {
            if (position != binding.viewPager.currentItem) {
                binding.viewPager.setCurrentItem(position, false) // Instant snap, no scrolling animation
                lastClickedPosition = position
            } else {
                removeImageFromList(position)
            }
        } else {
            removeImageFromList(position)
        }
    }

    private fun removeImageFromList(position: Int) {
        viewModel.answerSheetImagesList.value?.let { currentList ->
            if (position in currentList.indices) {
                val updatedList = currentList.toMutableList().apply {
                    removeAt(position)
                }

                // Navigation back is requested before the empty list is stored; the observer
                // ignores empty lists, so the adapters are not cleared.
                if (updatedList.isEmpty()) {
                    onBackPressed()
                }

                viewModel.answerSheetImagesList.value = updatedList
            }
        }
        // Reset even when nothing was removed, because after a removal the stored position no
        // longer names the same image.
        lastClickedPosition = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun permissionGranted() {
        val imageList = viewModel.answerSheetImagesList.value
        if (!imageList.isNullOrEmpty()) {
            // The view model receives the URIs as strings; an empty or null list shows a toast and
            // builds nothing.
            val fileList = imageList.map { it.toString() }
            viewModel.compressAndCreatePdf(fileList)
        } else {
            Utils.showToast("Add images to create pdf")
        }
    }

    override fun permissionRefused(value: String) {
        Utils.showDialog(requireActivity(), value)
    }


    /**
     * Forwards the permission-to-granted map to the helper, which answers through
     * permissionGranted or permissionRefused.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            permissionHelper.handlePermissionsResult(permissions)
        }

    /**
     * Built lazily on the first show and reused afterwards.
     */
    private var loadingCl: ConstraintLayout? = null

    private var hideLoadingJob: Job? = null

    private fun showLoadingView() {
        if (loadingCl == null) {
            setupLoadingView()
        }
        loadingCl?.visibility = View.VISIBLE
    }

    internal fun hideLoadingView() {
        loadingCl?.visibility = View.GONE
    }


    /**
     * Builds a full-screen dimmed layer holding a centered rounded box with a looping animation
     * above a label, then adds it to parentView.
     */
    private fun setupLoadingView() {
        loadingCl = ConstraintLayout(requireContext()).apply {
            id = View.generateViewId()
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            setBackgroundColor(0x99000000.toInt()) // Semi-transparent black
            visibility = View.GONE // Initially hidden
            // A non-clickable view does not consume touches, so input still reaches the views
            // beneath the overlay.
            isClickable = false // Disable interactions
        }

        val loadingContainer = LinearLayout(requireContext()).apply {
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }
            orientation = LinearLayout.VERTICAL
            setPadding(9.dpToPx(), 8.dpToPx(), 9.dpToPx(), 20.dpToPx())
            background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_corner_border_black)
            // The tint overrides the drawable's own color, so the box is drawn in the dark gray.
            backgroundTintList = ColorStateList.valueOf(Color.parseColor("#111111"))
            gravity = Gravity.CENTER
        }

        val lottieAnimationView = LottieAnimationView(requireContext()).apply {
            id = View.generateViewId()
            layoutParams = LinearLayout.LayoutParams(
                100.dpToPx(),
                100.dpToPx()
            ).apply {
                gravity = Gravity.CENTER
            }
            setAnimation(R.raw.doc_scan)
            // Loops without end; hideLoadingView only sets the overlay to GONE.
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }

        val loadingTextView = AppCompatTextView(requireContext()).apply {
            id = View.generateViewId()
            layoutParams = LinearLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
                topMargin = 10.dpToPx()
            }
            text = "Building PDF..."
            textSize = 14f
            typeface = ResourcesCompat.getFont(requireContext(), R.font.nunito_bold)
            setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            gravity = Gravity.CENTER
        }

        loadingContainer.addView(lottieAnimationView)
        loadingContainer.addView(loadingTextView)
        loadingCl?.addView(loadingContainer)

        binding.parentView.addView(loadingCl)
    }

    // Extension function to convert dp to pixels
    private fun Int.dpToPx(): Int {
        // Truncates toward zero; for example at density 2.75, 9 dp is 24.75 and becomes 24 px.
        return (this * resources.displayMetrics.density).toInt()
    }

}
