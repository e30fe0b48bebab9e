/*
 * Lets the user write a new doubt, edit an existing one or answer one, with an optional reference
 * image. onCreate reads intent extras to pick the mode: "Doubt_Data" prefills the text and image
 * for editing, and type "REPLY_DOUBTS" takes the question being answered from "QuestionData".
 * Tapping the image asks for camera permission, and once it is granted CameraActivity is launched
 * through resultLauncher, whose returned path is stored in mProfileKey. Submitting checks the text
 * length and the network, shows a progress dialog and sends the text, image key, type and ids
 * through WatchScreenViewModel. The view model's state observer then returns a result to the
 * caller and closes the screen.
 */
package com.garrirex.doubts

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.garrirex.R
import com.garrirex._user.UserService
import com.garrirex.analytics.Analytics
import com.garrirex.camera.CameraActivity
import com.garrirex.coursedetail.livecourse.watchscreen.WatchScreenViewModel
import com.garrirex.databinding.ActivityAskQuestionBinding
import com.garrirex.model.livecoursesdetail.Comments
import com.garrirex.model.livecoursesdetail.LiveCourseLectureDetail
import com.garrirex.model.livecoursesdetail.VideoDoubts
import com.garrirex.util.hide
import com.garrirex.util.hideKeyboard
import com.garrirex.util.show
import com.garrirex.util.toEditable
import com.garrirex.util.PermissionHelper
import com.garrirex.util.ProgressBarDialog
import com.garrirex.util.Utils

import dagger.hilt.android.AndroidEntryPoint

import timber.log.Timber

@AndroidEntryPoint
class AskQuestionActivity : Hilt_AskQuestionActivity<ActivityAskQuestionBinding>(),
    PermissionHelper.PermissionCallback {

    private val mUserService: UserService by lazy { UserService(this) }
    /**
     * Image reference sent with the doubt, where empty means no image. It is set by the camera
     * result or by the edited doubt's image, and cleared by removeReferenceImage.
     */
    private var mProfileKey = ""
    private val binding: ActivityAskQuestionBinding by lazy { ActivityAskQuestionBinding.inflate(layoutInflater) }
    private val permissionHelper: PermissionHelper by lazy {
        PermissionHelper.getInstance(this, this)
    }
    private var courseData: LiveCourseLectureDetail? = null
    private var mIsImageLoaded = false
    private var mVideoDoubts: VideoDoubts? = null
    private val viewModel by viewModels<WatchScreenViewModel>()

    override fun hasToolbar(): Boolean {
        return true
    }

    override fun getLayout(): ActivityAskQuestionBinding {
        return binding
    }

    override fun setToolbarText(): String {
        return "Ask Doubt"
    }

    /**
     * Registered as a property initializer, so registration happens during construction, which the
     * Activity Result API requires before the activity starts. The result is used only when it is
     * RESULT_OK and carries an "img_file" extra; otherwise nothing changes.
     */
    private var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    val profileKey = data.getStringExtra("img_file") ?: return@registerForActivityResult
                    try {
                        mProfileKey = profileKey
                        Glide.with(this).load(profileKey)
                            .error(R.drawable.bannerplaceholder)
                            .into(
                            binding.imgReference
                        )
                        binding.imgClose.show()
                        mIsImageLoaded = true
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ProgressBarDialog.dismiss()
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        courseData =
            intent.getSerializableExtra("CourseData") as LiveCourseLectureDetail?
        Timber.d("DATA>> $courseData")

        binding.btnCanceltxt.setOnClickListener {
            finish()
        }

        binding.btnSubmittxt.setOnClickListener {
            submitQuestion()
        }
        binding.imgClose.setOnClickListener {
            removeReferenceImage()
        }
        binding.imgReference.setOnClickListener {
            permissionHelper.getCameraPermission()
        }

        if (intent.hasExtra("Doubt_Data")) {
            mVideoDoubts = intent.getSerializableExtra("Doubt_Data") as VideoDoubts?

            binding.apply {
                imgReference.let {
                    Glide.with(it.context).load(mVideoDoubts?.description_image)
                        .into(
                            binding.imgReference
                        )
                }
                // Keeps the existing image, so saving an edit without picking a new image sends
                // the old one again. A missing image becomes an empty string.
                mProfileKey = mVideoDoubts?.description_image?.toString() ?: ""
                edtBody.setText(mVideoDoubts?.title?.toEditable())

            }
            setToolBarTitle("Edit Doubt")
        }
        // String?.equals accepts null, so a missing "type" extra simply skips reply mode.
        if (intent.getStringExtra("type").equals("REPLY_DOUBTS")) {
            mVideoDoubts = intent.getSerializableExtra("QuestionData") as VideoDoubts?
            binding.apply {
                setToolBarTitle("Give Answer")
            }
        }
        // Runs after the edit prefill, so a "text" extra replaces any prefilled doubt title.
        if (intent.hasExtra("text")) {
            binding.edtBody.setText(intent.getStringExtra("text"))
        }
        // The keyboard's send action submits just like the button. Other actions return false and
        // keep their default handling.
        binding.edtBody.setOnEditorActionListener { v, actionId, event ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                submitQuestion()
                handled = true
            }
            handled
        }
        binding.nestedScrollView.setOnClickListener {
            Utils.hideKeyboard(this)
        }
    }

    private fun chooseImage() {
        val openIntent = Intent(this, CameraActivity::class.java)
        openIntent.putExtra("from", "upload_doubt")
        resultLauncher.launch(openIntent)
    }

    private fun removeReferenceImage() {
        mProfileKey = ""
        mIsImageLoaded = false
        // Clears the current drawable, and the transparent load then replaces any image request
        // still pending on this view.
        binding.imgReference.setImageResource(0)
        Glide.with(this).load(R.drawable.transparent).into(binding.imgReference)
        binding.imgClose.hide()
        showToast("Image successfully removed")
    }

    private fun submitQuestion() {
        // Counts every raw character, including spaces. For example, a 9-character entry only
        // shows the toast and sends nothing.
        if (binding.edtBody.text.toString().length < 10) {
            showToast("Minimum 10 characters")
            return }

        if (Utils.isNetworkAvailable(this)) {
            binding.edtBody.hideKeyboard()
            ProgressBarDialog.showOld(this)
            commentApiResponse()
        } else {
            showToast("Please Check your Network Connection !!")
        }

    }

    private fun commentApiResponse() {
        // The launching intent must carry a "type" extra, which is sent as the request kind and
        // also decides which id is used below.
        val type = intent.getStringExtra("type")!!
        val text = binding.edtBody.text.toString()
        // A reply is tied to the id of the question being answered. Otherwise the "class_id" extra
        // is used, which defaults to 0.
        val class_id =
            when (intent.getStringExtra("type")) {
                "REPLY_DOUBTS" -> {
                    mVideoDoubts?.id!!
                }
                else -> {
                    intent.getIntExtra("class_id", 0)
                }
            }
        // This is the id of the doubt being edited or answered, or 0 for a new doubt.
        val blog_id = mVideoDoubts?.id ?: 0

        viewModel.doubts(class_id, text, mProfileKey, type, blog_id)
        // The observers are registered on the first submit only; a later submit reuses them.
        if (viewModel.state.hasObservers()) return
        // Non-null data is read as a list of Comments, and the first comment_id is logged to
        // analytics when course data exists. Both branches finish with RESULT_OK: success asks the
        // caller to refresh its doubt list, and failure passes the message back as "show_toast".
        viewModel.state.observe(this, Observer {
            if (it.data != null) {
                val list = it.data as ArrayList<Comments>
                if (courseData != null) Analytics().replyDoubt(courseData!!, class_id, list[0].comment_id)
                ProgressBarDialog.dismiss()
                val intent = Intent()
                intent.putExtra("refresh_doubt_list", true)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                ProgressBarDialog.dismiss()
                val intent = Intent()
                intent.putExtra("show_toast", it.message)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

        })
        // Error messages appear as toasts while the screen stays open.
        viewModel.errorMessage.observe(this, Observer {
            showToast(it)
        })
    }

    /**
     * The camera opens only after permission is granted.
     */
    override fun permissionGranted() {
        chooseImage()
    }

    override fun permissionRefused() {

    }


}
