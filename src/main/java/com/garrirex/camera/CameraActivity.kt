/*
 * Lets the user pick pictures and then either hands them back, opens a crop page for a PDF, or
 * crops one square picture, shrinks it and uploads it, returning its public address as "img_file".
 * Picks come in through the LiveData of WatchScreenViewModel. A single pick flows from the uri
 * observer to startImageCropping, then to onActivityResult, imageSelected, postFilesToAWS and
 * compressImage, and finally to APIUtils.sendFileToAWS. The upload result comes back through this
 * activity's ResponseListener callbacks. mProfileKey and uploadedImage are set before the upload
 * starts, and onResponseSuccess reads uploadedImage when the answer arrives.
 */
package com.garrirex.camera

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import com.garrirex.R
import com.garrirex.apirequest.ResponseListener
import com.garrirex.constant.ApiConstant
import com.garrirex.coursedetail.livecourse.watchscreen.WatchScreenViewModel
import com.garrirex.databinding.ActivityCameraBinding
import com.garrirex.dto.HomeDataDto
import com.garrirex.network.ApiClient
import com.garrirex.util.APIUtils
import com.garrirex.util.ProgressBarDialog
import com.garrirex.util.Utils
import com.yalantis.ucrop.UCrop
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import timber.log.Timber
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

@AndroidEntryPoint
class CameraActivity : Hilt_CameraActivity<ActivityCameraBinding>(), ResponseListener {

    /**
     * getLayout returns this same lazy instance, so the base class and the post in onCreate both
     * work on one view tree.
     */
    private val binding by lazy { ActivityCameraBinding.inflate(layoutInflater) }
    override fun getLayout(): ActivityCameraBinding {
        return binding
    }

    /**
     * This ViewModel is scoped to the activity, and the LiveData observed in onCreate carries the
     * picks into this activity.
     */
    private val viewModel: WatchScreenViewModel by viewModels()

    /**
     * mProfileKey holds the storage object key of the current upload, and uploadedImage holds the
     * public address built from that key.
     */
    private var mProfileKey = ""
    private var uploadedImage = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.black)
        var flags = window.decorView.systemUiVisibility
        // Clearing the light-status-bar flag keeps the status bar icons light, so they stay
        // visible on the black bar set above.
        flags = flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        window.decorView.systemUiVisibility = flags
        // Any non-null uri starts a crop, including the one set at the end of the multipleUris
        // observer.
        viewModel.uri.observe(this) { uri ->
            uri?.let {
                startImageCropping(uri)
            }
        }
        // "convert_pdf" (the answer-sheet upload) picks several pictures for a PDF, and "images_to_pdf"
        // hands the pictures picked back as image_list; otherwise the one picture picked is cropped
        // and uploaded.
        val convertPdf = intent.hasExtra("convert_pdf")
        val imagesToPdf = intent.getStringExtra("from") == "images_to_pdf"
        // The flag turns multiple selection on for either of the two PDF-related modes.
        viewModel.multipleSelection.value = convertPdf || imagesToPdf
        viewModel.multipleUris.observe(this) { items ->
            val uris = items?.mapNotNull { it.uri } ?: return@observe
            if (uris.isEmpty()) return@observe
            if (imagesToPdf) {
                setResult(RESULT_OK, Intent().putStringArrayListExtra("image_list", ArrayList(uris.map { it.toString() })))
                finish()
            } else if (convertPdf) {
                viewModel.answerSheetImagesList.value = uris
                // The preview pops itself once it has handed the pictures on (PreviewNewFragment.shareImage);
                // the crop page opens after that pop, which would otherwise undo it.
                binding.root.post {
                    supportFragmentManager.executePendingTransactions()
                    (supportFragmentManager.findFragmentById(R.id.fragmentNavHost) as NavHostFragment)
                        .navController.navigate(R.id.imageCropFragment)
                }
            } else viewModel.uri.value = uris[0]
        }
    }


    private fun startImageCropping(imageUri: Uri) {
        val destinationUri = Uri.fromFile(cacheDir.resolve("${System.currentTimeMillis()}.jpg"))
        UCrop.of(imageUri, destinationUri)
            .withAspectRatio(1f, 1f)
            .start(this)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled crop matches neither branch and is ignored.
        if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            val resultUri = UCrop.getOutput(data!!)
            resultUri?.let {
                imageSelected(it)
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            val cropError = UCrop.getError(data!!)
            Timber.e(cropError)
            showToast("Please insert photo again")
        }

    }

    private fun imageSelected(uri: Uri) {

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                postFilesToAWS(uri)
                Timber.d("if ${viewModel.uri.value.toString()} and $uri")
            } else {
                postFilesToAWS(uri)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("Please insert photo again")
        }
    }

    /**
     * Decodes the whole file as ARGB_8888, re-encodes it as JPEG at quality 20 in memory and
     * writes it to a new file in cacheDir. Any exception gives null, which postFilesToAWS handles.
     */
    private fun compressImage(file: File?): File? {
        try {
            val bmOptions = BitmapFactory.Options().apply {
                inJustDecodeBounds = false
                inPreferredConfig = Bitmap.Config.ARGB_8888
            }
            val srcBitmap = BitmapFactory.decodeFile(file?.path, bmOptions)
            val bao = ByteArrayOutputStream()
            srcBitmap?.compress(
                Bitmap.CompressFormat.JPEG,
                20,
                bao
            ) // srcBitmap is the bitmap decoded from the user image file
            val byteArray = bao.toByteArray()

            // Create a temporary file
            val compressedImageFile =
                File(this.cacheDir, System.currentTimeMillis().toString() + "_compressed.jpg")
            // Write the byte array to the cache file
            val fo = FileOutputStream(compressedImageFile)
            fo.write(byteArray)
            fo.flush()
            fo.close()
            return compressedImageFile
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    private fun postFilesToAWS(imageUri: Uri) {
        val imageFile: File? = imageUri.path?.let { File(it) }
        // When offline, only a toast is shown and no progress dialog is opened.
        if (Utils.isNetworkAvailable(this)) {
            ProgressBarDialog.showOld(this)
            val key = ApiClient.mUserService.userId.toString()
            val compressedFile = compressImage(imageFile)
            // For example, "upload_doubt" with userId 42 and file 170.jpg gives
            // "recorded_class_doubts/42/170.jpg". Any other "from" value is placed in the path
            // itself, and the file name gets a timestamp prefix.
            mProfileKey = when (intent.getStringExtra("from")) {
                "upload_doubt" -> "recorded_class_doubts/$key/${imageFile?.name}"
                "update_profile" -> "profile_dp_/$key/${imageFile?.name}"
                else -> "user_chat/${intent.getStringExtra("from")}/$key/${System.currentTimeMillis()}${imageFile?.name}"
            }
            compressedFile?.let {
                // The "public-read" value asks for the object to be publicly readable, so the
                // address stored below can be opened directly. The result arrives through this
                // listener under the given call-type tag.
                APIUtils.sendFileToAWS(
                    ApiConstant.CALL_TYPE.CALL_FOR_POSTFILE_TO_AWS.getCallType(),
                    mProfileKey,
                    "public-read",
                    it,
                    this
                )
            }
            // Without a compressed file no request is sent and no callback will come, so the
            // dialog is dismissed here.
            if (compressedFile == null) {
                ProgressBarDialog.dismiss()
                showToast("Image Upload Failed, Try again!!")
            }

            // The address is built from the same key as the upload and is returned when the
            // success callback arrives.
            uploadedImage = "https://media-bucket.example/$mProfileKey"

        } else {
            showToast("No internet connection")
        }
    }

    /**
     * Nothing is done for this callback.
     */
    override fun onResponseSuccessSale(
        successStr: String,
        tag: String,
        userDto: Any?,
        data: JSONObject
    ) {

    }

    override fun onResponseSuccess(successStr: String, tag: String, userDto: Any?) {
        try {
            // Tags are compared without regard to case.
            if (tag.equals(ApiConstant.CALL_TYPE.CALL_FOR_POSTFILE_TO_AWS.getCallType(), true)) {
                ProgressBarDialog.dismiss()
                showToast("Image Uploaded")
                val intent = Intent().apply {
                    putExtra("img_file", uploadedImage)
                }
                setResult(RESULT_OK, intent)
                finish()
            } else if (tag.equals(
                    ApiConstant.CALL_TYPE.CALL_CREATE_DISCUSSIONS.getCallType(),
                    true
                )
            ) {
                ProgressBarDialog.dismiss()
                // If the cast fails, the catch below dismisses the dialog and shows the
                // upload-failure toast.
                val dto = userDto as HomeDataDto
                showToast(dto.message)
            }

        } catch (e: Exception) {
            showToast("Image Upload Failed, Try again!!")
            e.printStackTrace()
            ProgressBarDialog.dismiss()
        }
    }

    /**
     * On an error the dialog closes, but the activity stays open and sets no result.
     */
    override fun onResponseError(errorStr: String, tag: String, userDto: Any?) {
        ProgressBarDialog.dismiss()
    }

}
