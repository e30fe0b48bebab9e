/*
 * Shows a page of subjective tests: it asks the view model for the screen data, fills in the
 * headings and images, and fills two lists, one for current tests and one for previous tests. When
 * a row's upload is tapped, the row and its position are stored, the user picks a PDF, and the PDF
 * is copied into the cache directory and handed to the view model to upload. The view model then
 * drives the rest through LiveData: showDialogEvent opens a blocking progress dialog,
 * uploadProgress ends it, and uploadFinished writes the result back into the stored row. The
 * stored row and position must be set by onUploadClick before any upload result arrives.
 */
package com.garrirex.testsheet

import android.animation.Animator
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.Target
import com.garrirex.R
import com.garrirex.analytics.Analytics
import com.garrirex.databinding.ActivityTestDetailBinding
import com.garrirex.databinding.ShowProgressDialogBinding
import com.garrirex.noInternet.NetworkReconnectionListener
import com.garrirex.referandearn.WebViewActivity
import com.garrirex.userService
import com.garrirex.util.Utils
import com.garrirex.util.hide
import com.garrirex.util.show
import com.garrirex.videoplayerdetails.PortraitPlayerActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TestDetailActivity : Hilt_TestDetailActivity<ActivityTestDetailBinding>(), NetworkReconnectionListener, TestSheetAdapter.OnUploadClickListener {
    /**
     * Returns the same lazily inflated binding that every other method here uses, so whichever
     * call comes first does the inflation.
     */
    override fun getLayout(): ActivityTestDetailBinding {
        return binding
    }


    private val binding by lazy {
        ActivityTestDetailBinding.inflate(layoutInflater)
    }

    /**
     * Holds every piece of screen state that outlives a single callback; this activity only reads
     * it and writes back the id of the test being uploaded.
     */
    private val testDetailViewModel: TestDetailViewModel by viewModels()
    val screenName = "SUBJECTIVE_TEST_PAGE"
    /**
     * Passes this activity as the row click listener, so upload taps arrive in onUploadClick.
     */
    private val testListAdapter by lazy { TestSheetAdapter(arrayListOf(), this) }

    /**
     * Receives the view model directly, so its rows can reach the view model without going through
     * this activity.
     */
    private val previousTestListAdapter by lazy { PreviousTestListAdapter(arrayListOf(), testDetailViewModel) }

    /**
     * topImageUrl and videoUrl are written together in setScreenData and read together by the
     * lower image's click handler.
     */
    private var topImageUrl: String? = null
    /**
     * firstTopImageUrl and webUrl are written together in setScreenData and read together by the
     * top image's click handler.
     */
    private var firstTopImageUrl: String? = null
    private var videoUrl: String? = null
    private var webUrl: String? = null
    private var fileName = ""
    /**
     * The test row and its adapter position are captured in onUploadClick and read back once the
     * upload finishes, because the picker result and the upload result arrive later in separate
     * callbacks.
     */
    private var uploadingTestItem: SubjectiveTest? = null
    private var testPos = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observers are registered before the first fetch, so the first response is rendered when
        // it arrives.
        observeViewModel()
        testDetailViewModel.getTestData()

        binding.testSeriesHeadingSeeall.setOnClickListener {
            val intent = Intent(this@TestDetailActivity, AllTestListActivity::class.java)
            intent.putExtra("toolbar_name","All tests")
            startActivity(intent)
        }

        binding.previousTestSeriesHeadingSeeAll.setOnClickListener {
            val intent = Intent(this@TestDetailActivity, AllTestListActivity::class.java)
            intent.putExtra("toolbar_name","Previous tests")
            startActivity(intent)
        }

        binding.imgTutorial.setOnClickListener {
            // The video player opens only once a non-empty video URL has been loaded; before that
            // the tap only asks for a reload.
            if (!videoUrl.isNullOrEmpty()) {
                Utils.vibrate(this@TestDetailActivity, VIBRATION_TIME)
                Analytics().portraitVideoPlayed(
                    "VIDEO_IMAGE_CLICKED",
                    screenName,
                    videoUrl!!,
                    topImageUrl!!
                )
                val intent = Intent(this@TestDetailActivity, PortraitPlayerActivity::class.java)
                intent.putExtra("Url", videoUrl)
                startActivity(intent)
            } else showToast("Reload Page")
        }

        binding.imgTutorialTop.setOnClickListener {
            // Does nothing until setScreenData has stored a web URL, and the analytics call gets
            // an empty video URL because this image opens a web page instead of a video.
            webUrl?.let {
                Utils.vibrate(this@TestDetailActivity, VIBRATION_TIME)
                Analytics().portraitVideoPlayed(
                    "VIDEO_IMAGE_CLICKED",
                    screenName,
                    "",
                    firstTopImageUrl!!
                )
                val intent = Intent(this@TestDetailActivity, WebViewActivity::class.java)
                intent.putExtra("web_url", webUrl)
                startActivity(intent)
            }
        }

        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Runs each time current tests are rendered, so a new response can switch the list between
     * vertical and horizontal; a null flag from the caller means horizontal.
     */
    private fun setupCurrentTestAdapter(isListVertical: Boolean) {
        if (isListVertical) {
            binding.testListRv.apply {
                adapter = testListAdapter
                layoutManager = LinearLayoutManager(this@TestDetailActivity, LinearLayoutManager.VERTICAL, false)
            }
        } else {
            binding.testListRv.apply {
                adapter = testListAdapter
                layoutManager = LinearLayoutManager(this@TestDetailActivity, LinearLayoutManager.HORIZONTAL, false)
            }
        }

    }

    /**
     * Does the same for the previous-tests list, which has its own orientation flag.
     */
    private fun setupPreviousTestAdapter(isListVertical: Boolean) {
        if (isListVertical) {
            binding.previousTestListRv.apply {
                adapter = previousTestListAdapter
                layoutManager = LinearLayoutManager(this@TestDetailActivity, LinearLayoutManager.VERTICAL, false)
            }
        } else {
            binding.previousTestListRv.apply {
                adapter = previousTestListAdapter
                layoutManager = LinearLayoutManager(this@TestDetailActivity, LinearLayoutManager.HORIZONTAL, false)
            }
        }

    }


    private fun observeViewModel() {
        testDetailViewModel.testsData.observe(this) { response ->
            response?.let {
                setScreenData(it)
            }
        }

        // The container is shown for any non-null list, and setCurrentTestData hides it again when
        // the list is empty; an empty list is first shown and then hidden.
        testDetailViewModel.currentTests.observe(this) { response ->
            if (response?.tests != null) {
                binding.testListCl.show()
                setCurrentTestData(response)
            } else binding.testListCl.hide()
        }

        testDetailViewModel.previousTests.observe(this) { response ->
            if (response?.tests != null) {
                binding.previousTestListCl.show()
                setPreviousTestData(response)
            } else binding.previousTestListCl.hide()
        }

        // While loading, the whole content view is hidden, so partly bound data is never shown.
        testDetailViewModel.showLoader.observe(this) {
            if (it) {
                binding.parent.hide()
                showLoading()
            } else {
                binding.parent.show()
                hideLoading()
            }
        }

        testDetailViewModel.showDialogEvent.observe(this) { show ->
            if (show == true) {
                showFileUploadingDialog(true)
            }
        }

        testDetailViewModel.toastMessage.observe(this) {
            showToast(it)
        }

        // On success, the row captured in onUploadClick gets the server URL, the status "uploaded"
        // and a finished timer, and only that position is refreshed in the adapter.
        testDetailViewModel.uploadFinished.observe(this) {
            if (it) {
                testDetailViewModel.pdfServerUrl.value?.let { serverUrl ->
                    Analytics().answerSheetUploaded(screenName, uploadingTestItem, serverUrl)
                }
                uploadingTestItem?.uploaded_pdf = testDetailViewModel.pdfServerUrl.value
                uploadingTestItem?.status = "uploaded"
                uploadingTestItem?.isTimerFinish = true
                testListAdapter.updateItem(testPos, uploadingTestItem!!)
            } else showToast("Failed to upload, retry!")
        }
    }

    /**
     * Builds a dialog that cannot be cancelled. Its lifetime follows uploadProgress: the observer
     * is attached while the dialog opens and removed when it is dismissed, so dialogs from
     * repeated uploads do not pile up observers.
     */
    private fun showFileUploadingDialog(toShow: Boolean) {
        if (!toShow || isFinishing || isDestroyed) return
        val dialog = Dialog(this)

        val binding = ShowProgressDialogBinding.inflate(LayoutInflater.from(this))
        dialog.setContentView(binding.root)

        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // Back is consumed only on key release, where it shows a hint; the dialog is not
        // cancellable, so the press never closes it.
        dialog.setOnKeyListener { _, keyCode, event ->
            if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                if (event.action == KeyEvent.ACTION_UP) {
                    showToast("Please wait while the file is uploading")
                    return@setOnKeyListener true
                }
            }
            return@setOnKeyListener false
        }

        val progressBar = binding.progressBar

        // 100 = upload done (play the finish animation), 101 = dismiss right away
        // The value already held when the observer is added belongs to an earlier upload and is
        // skipped.
        var observing = false
        // For example, a first value of 100 that is already held is ignored, and a fresh 100 from
        // this upload starts the finish sequence.
        val progressObserver = Observer<Int?> {
            if (!observing) return@Observer
            if (it == 100) {
                // The one-second delay keeps the progress animation on screen before it is swapped
                // for the one-shot finish animation, which dismisses the dialog when it ends.
                lifecycleScope.launch {
                    delay(1000)

                    progressBar.cancelAnimation()
                    progressBar.setAnimation(R.raw.done)
                    progressBar.repeatCount = 0
                    progressBar.addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {

                        }

                        override fun onAnimationEnd(animator: Animator) {
                            dialog.dismiss()
                            // The listener removes itself so that it cannot fire again on this
                            // view.
                            progressBar.removeAnimatorListener(this)
                        }

                        override fun onAnimationCancel(animator: Animator) {
                        }

                        override fun onAnimationRepeat(animator: Animator) {
                        }
                    })
                    progressBar.playAnimation()
                }
            } else if (it == 101)
                dialog.dismiss()
        }
        testDetailViewModel.uploadProgress.observe(this, progressObserver)
        // LiveData gives the held value to a new observer while observe() is still running, so
        // setting the flag only after that call is what skips the old value.
        observing = true
        dialog.setOnDismissListener { testDetailViewModel.uploadProgress.removeObserver(progressObserver) }
        dialog.show()
    }

    /**
     * Each optional field either shows its view with HTML-rendered text or an image, or hides that
     * view; page_heading is the exception, since an empty value leaves the toolbar text as it was.
     */
    private fun setScreenData(subjectiveTestData: subjectiveTestData) {
        binding.apply {
            if (!subjectiveTestData.top_small_heading.isNullOrEmpty()) {
                testTeacherName.show()
                val htmlText = subjectiveTestData.top_small_heading
                testTeacherName.text = HtmlCompat.fromHtml(
                    htmlText,
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            } else testTeacherName.hide()

            if (!subjectiveTestData.heading.isNullOrEmpty()) {
                headingOne.show()
                val htmlText = subjectiveTestData.heading
                headingOne.text = HtmlCompat.fromHtml(
                    htmlText,
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            } else headingOne.hide()

            if (!subjectiveTestData.page_heading.isNullOrEmpty()) {
                val htmlText = subjectiveTestData.page_heading
                toolbarHeading.text = HtmlCompat.fromHtml(
                    htmlText
                        ?: "Test and Practices",
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            }

            if (!subjectiveTestData.subheading.isNullOrEmpty()) {
                headingTwo.show()
                val htmlText = subjectiveTestData.subheading
                headingTwo.text = HtmlCompat.fromHtml(
                    htmlText,
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            } else headingTwo.hide()

            // The web URL is stored only when a top image exists, so without an image the top
            // click handler has nothing to open.
            if (!subjectiveTestData.top_image.isNullOrEmpty()) {
                imgTutorialTop.show()
                firstTopImageUrl = subjectiveTestData.top_image
                webUrl = subjectiveTestData.web_url
                // SIZE_ORIGINAL loads the image at its full size, and DiskCacheStrategy.ALL keeps
                // both the source and the decoded result on disk.
                Glide
                    .with(binding.imgTutorial.context)
                    .load(subjectiveTestData.top_image)
                    .override(Target.SIZE_ORIGINAL)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.imgTutorialTop)
            } else binding.imgTutorialTop.hide()

            // The video URL is stored only when this image exists, so the click handler sees the
            // URL from the latest response that had an image.
            if (!subjectiveTestData.image.isNullOrEmpty()) {
                imgTutorial.show()
                topImageUrl = subjectiveTestData.image
                videoUrl = subjectiveTestData.video_url
                Glide
                    .with(binding.imgTutorial.context)
                    .load(subjectiveTestData.image)
                    .override(Target.SIZE_ORIGINAL)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.imgTutorial)
            } else binding.imgTutorial.hide()

            if (!subjectiveTestData.bottom_image.isNullOrEmpty()) {
                imgEnd.show()
                Glide
                    .with(binding.imgEnd.context)
                    .load(subjectiveTestData.bottom_image)
                    .override(Target.SIZE_ORIGINAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.imgEnd)
            } else binding.imgEnd.hide()
        }
    }

    private fun setPreviousTestData(previousTests: PreviousTests) {
        binding.apply {
            setupPreviousTestAdapter(previousTests.isListVertical ?: false)
            if (!previousTests.heading.isNullOrEmpty()) {
                val htmlText = previousTests.heading
                previousTestSeriesHeading.text = HtmlCompat.fromHtml(
                    htmlText,
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            }

            // Only an explicit true shows "see all"; both null and false hide it.
            if (previousTests.show_see_all == true) binding.previousTestSeriesHeadingSeeAll.show()
            else binding.previousTestSeriesHeadingSeeAll.hide()


            // The divider above the previous tests is shown and hidden together with the list.
            if (!previousTests.tests.isNullOrEmpty()) {
                previousTestListCl.show()
                dividerTwo.show()
                previousTestListAdapter.updateData(previousTests.tests)
            } else {
                dividerTwo.hide()
                previousTestListCl.hide()
            }
        }
    }

    private fun setCurrentTestData(currentTests: CurrentTests) {
        binding.apply {
            setupCurrentTestAdapter(currentTests.isListVertical ?: false)
            if (!currentTests.heading.isNullOrEmpty()) {
                val htmlText = currentTests.heading
                testSeriesHeading.text = HtmlCompat.fromHtml(
                    htmlText,
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            }
            if (currentTests.show_see_all == true) testSeriesHeadingSeeall.show()
            else testSeriesHeadingSeeall.hide()

            if (currentTests.tests.isNullOrEmpty()) {
                this.testListCl.hide()
            } else {
                this.testListCl.show()
                testListAdapter.updateData(currentTests.tests)
            }
        }
    }

    /**
     * A restored connection simply repeats the initial fetch; the observers redraw everything.
     */
    override fun onReNetworkReConnection() {
        testDetailViewModel.getTestData()
    }

    /**
     * The test id goes to the view model before the picker opens, so the upload can be linked to
     * this test; the row and its position are kept for the uploadFinished handler.
     */
    override fun onUploadClick(testItem: SubjectiveTest, bindingAdapterPosition: Int) {
        testDetailViewModel.uploadingTestSubjectId.value = testItem.id
        testPos = bindingAdapterPosition
        uploadingTestItem = testItem
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        // The type filter and the openable category limit the picker to PDF documents that can be
        // read as a stream.
        intent.type = "application/pdf"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        val chooserIntent = Intent.createChooser(intent, "Select PDF Document")
        startActivityForResult(chooserIntent, PICK_PDF_FILE_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled picks and other request codes are ignored, as is a result that carries no URI.
        if (requestCode == PICK_PDF_FILE_REQUEST && resultCode == RESULT_OK) {
            data?.data?.let { uploadDocument(it) }
        }
    }

    private fun uploadDocument(uri: Uri) {
        // Each upload gets a new timestamp-based name, and the remote path groups uploads by
        // stream slug, language slug and user id.
        fileName = Utils.getSpaceTrailedCurrentTimeStamp() + ".pdf"

        val pdfStoragePath =
            "subjective_pdfs/" + getUserService().streamSlug + "/" + getUserService().languageSlug + "/" + getUserService().userId + "/" + fileName

        try {
            // This first stream is opened only to check that the URI can be read; if the resolver
            // returns null the user gets the retry toast, and uriToFile then opens its own stream
            // to copy the file.
            contentResolver.openInputStream(uri)?.use {
                uriToFile(uri)?.also { file ->
                    testDetailViewModel.uploadAnswerSheet(file, pdfStoragePath, fileName)
                }
            } ?: showToast("Failed to upload, retry!")
        } catch (e: Throwable) {
            // Errors are logged and the user is told to retry; the dialog is never opened from
            // here.
            e.printStackTrace()
            showToast("Failed to upload, retry!")
        }
    }

    /**
     * Reads the picked document's display name from the content resolver; a missing row, missing
     * column or failed query all give an empty name.
     */
    private fun getFileNameFromUri(uri: Uri): String {
        return contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (columnIndex >= 0) cursor.getString(columnIndex) else ""
            } else {
                ""
            }
        } ?: ""
    }

    // Copies the picked document into the cache directory so it can be uploaded as a file
    private fun uriToFile(uri: Uri): File? {
        // Only the last path part of the display name is used, so a name such as "a/b.pdf" becomes
        // "b.pdf" inside the cache directory. Any failure to copy, and any name that does not
        // resolve to a path directly inside the cache directory, returns null.
        return try {
            val file = File(cacheDir, File(getFileNameFromUri(uri)).name)
            // The canonical path check rejects names such as ".." that would resolve outside or
            // onto the cache directory itself.
            if (!file.canonicalPath.startsWith(cacheDir.canonicalPath + File.separator)) return null
            contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { output ->
                    input.copyTo(output)
                }
            }
            file
        } catch (e: Throwable) {
            null
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The rows' countdowns hold the rows and this screen until they end.
        testListAdapter.cancelTimers()
    }

    private companion object {
        /**
         * The same request code links the picker started in onUploadClick to the check in
         * onActivityResult.
         */
        const val PICK_PDF_FILE_REQUEST = 401
        /**
         * The duration passed to Utils.vibrate when either image is tapped.
         */
        const val VIBRATION_TIME = 35L
    }
}
