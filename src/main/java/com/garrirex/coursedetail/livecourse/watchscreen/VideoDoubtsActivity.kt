/*
 * Shows one doubt passed in through the "QuestionData" extra (author, time, text, optional image)
 * and lists its replies, which it loads through WatchScreenViewModel. onCreate binds the header,
 * wires the clicks, requests the comments for the doubt's id and then attaches the observers. A
 * text reply goes through replyAnswer, which puts a local comment at the top of the list before
 * sending it. An image reply opens AskQuestionActivity, and its result can trigger a full reload.
 * The doubt id is read with !! in several places, so the activity expects that extra to be
 * present.
 */
package com.garrirex.coursedetail.livecourse.watchscreen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garrirex.R
import com.garrirex._user.UserService
import com.garrirex.agora.openlive.ui.FullImageViewActivity
import com.garrirex.analytics.Analytics
import com.garrirex.chat.UserChatActivity
import com.garrirex.coursedetail.livecourse.watchscreen.doubts.DoubtCommentListAdapter
import com.garrirex.databinding.ActivityDoubtsSectionBinding
import com.garrirex.doubts.AskQuestionActivity
import com.garrirex.model.GenericResponse
import com.garrirex.model.livecoursesdetail.Comments
import com.garrirex.model.livecoursesdetail.DoubtComments
import com.garrirex.model.livecoursesdetail.LiveCourseLectureDetail
import com.garrirex.model.livecoursesdetail.VideoDoubts
import com.garrirex.util.Utils
import com.garrirex.util.gone
import com.garrirex.util.hideKeyboard
import com.garrirex.util.show
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import timber.log.Timber

@AndroidEntryPoint
class VideoDoubtsActivity : Hilt_VideoDoubtsActivity<ActivityDoubtsSectionBinding>() {

    private val binding by lazy { ActivityDoubtsSectionBinding.inflate(LayoutInflater.from(this)) }
    private val viewModel by viewModels<WatchScreenViewModel>()
    private var mVideoDoubts: VideoDoubts? = null
    private var courseData: LiveCourseLectureDetail? = null
    /**
     * Set on the first reply so that the state and loader observers in replyAnswer are registered
     * only once; later replies reuse them.
     */
    private var replyObserversAdded = false

    /**
     * Starts empty; it is filled by the mComments observer and, for local replies, by
     * updateTopItem.
     */
    private val commentAdapter by lazy { DoubtCommentListAdapter(arrayListOf()) }

    override fun getLayout() = binding
    override fun setToolbarText(): String = "Doubt & Answers"
    override fun hasToolbar() = true

    /**
     * Registered as a field initializer because registerForActivityResult has to be called before
     * the activity reaches STARTED.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A RESULT_OK result has to carry a data intent; the extra itself defaults to
                // false when it is absent.
                val refresh = result.data?.getBooleanExtra("refresh_doubt_list", false)!!
                if (refresh) {
                    // Empties the list and then requests the doubt's comments again; the mComments
                    // observer fills it back in.
                    commentAdapter.clear()
                    viewModel.listComments(mVideoDoubts?.id!!)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mVideoDoubts = intent.getSerializableExtra("QuestionData") as VideoDoubts?
        courseData = intent.getSerializableExtra("CourseData") as LiveCourseLectureDetail?
        Timber.e(mVideoDoubts?.title)

        // Name, avatar and chat banner open a chat only when user_chat exists; the banner is shown
        // only when cta_text is non-empty.
        mVideoDoubts?.user_chat?.let {
            binding.nameTV.setOnClickListener {
                reply()
                Analytics().chatClick("Text", "Doubt Replies")
            }
            binding.profileIV.setOnClickListener {
                reply()
                Analytics().chatClick("Image", "Doubt Replies")
            }

            val title = it.cta_text ?: ""
            if (title.length > 0) {
                binding.tvChatText.text = title
                binding.clLayoutChat.show()

                binding.clLayoutChat.setOnClickListener {

                    // user_chat is read again when the click happens rather than reusing the outer
                    // value.
                    mVideoDoubts?.user_chat?.let {
                        Analytics().chatClick("Icon", "Doubt Replies")
                        reply()
                    }
                }
            }
        }

        // The profile_photo mipmap is shown while loading and also if the avatar fails to load.
        Glide.with(this).load(mVideoDoubts?.user_avatar)
            .apply(RequestOptions.circleCropTransform())
            .error(R.mipmap.profile_photo)
            .placeholder(R.mipmap.profile_photo)
            .into(binding.profileIV)
        binding.nameTV.text = mVideoDoubts?.user_name
        binding.timeTv.text = mVideoDoubts?.time_readable
        binding.questionTV.text = mVideoDoubts?.title



        binding.replyAnswer.setOnClickListener {
            replyAnswer(mVideoDoubts?.id!!, binding.replyET)
        }
        // The image view is shown only for a non-null, non-empty description_image; tapping it
        // opens the full-screen viewer with "Doubts" as the screen name.
        if (mVideoDoubts?.description_image.isNullOrEmpty().not()) {
            binding.imageContent.visibility = View.VISIBLE
            Glide.with(this)
                .load(mVideoDoubts?.description_image)
                .transform(CenterCrop(), RoundedCorners(20))
                .placeholder(R.drawable.bannerplaceholder)
                .into(binding.imageContent)

            binding.imageContent.setOnClickListener {
                val intent = Intent(this, FullImageViewActivity::class.java)
                intent.putExtra("image", mVideoDoubts?.description_image)
                intent.putExtra("ScreenName", "Doubts")
                startActivity(intent)
            }
        }

        // Opens AskQuestionActivity in REPLY_DOUBTS mode and carries over any typed draft; it runs
        // through resultLauncher, so a refresh_doubt_list result of true reloads the list.
        binding.cameraIV.setOnClickListener {
            val intent = Intent(this, AskQuestionActivity::class.java)
            intent.putExtra("class_id", mVideoDoubts?.id!!)
            intent.putExtra("QuestionData", mVideoDoubts)
            intent.putExtra("CourseData", courseData)
            intent.putExtra("type", "REPLY_DOUBTS")
            if (binding.replyET.text.toString().isNotEmpty())
                intent.putExtra("text", binding.replyET.text.toString())
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            resultLauncher.launch(intent)
        }

        binding.doubtsRv.adapter = commentAdapter
        // The request goes out before the observers attach; lifecycle-bound LiveData observers
        // receive the latest value once the activity starts, so this order does not lose the
        // result.
        viewModel.listComments(mVideoDoubts?.id!!)
        viewModelObserver()
        onClick()
    }

    private fun viewModelObserver() {
        // The parent layout is shown only when the loader turns off, so the content appears once
        // loading ends.
        viewModel.showLoader.observe(this) {
            if (it) this.showLoading() else {
                this.hideLoading()
                binding.parent.show()
            }
        }

        viewModel.mComments.observe(this) { comments ->

            if (comments == null || isFinishing) {
                // A null value, or one that arrives while the activity is finishing, is ignored.
                return@observe
            }

            if (!comments.comments.isNullOrEmpty()) {
                binding.headingTv.show()
                binding.doubtsRv.show()
                binding.noCommentTv.gone()
                commentAdapter.updateAdapter(comments.comments!!.toMutableList())
                // The heading agrees with the count: exactly 1 comment gives "Answer to your
                // Doubt", and 3 give "Answers to your Doubt".
                if (comments.comments!!.size == 1) {
                    binding.headingTv.text = "Answer to your Doubt"
                } else
                    binding.headingTv.text = "Answers to your Doubt"

            } else {
                // A null or empty comment list hides the heading and the list and shows the
                // empty-state text instead.
                binding.headingTv.gone()
                binding.doubtsRv.gone()
                binding.noCommentTv.show()
            }
        }
    }

    fun onClick() {
        // The keyboard's send action does the same as the reply button; returning true consumes
        // the event.
        binding.replyET.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                replyAnswer(mVideoDoubts?.id!!, binding.replyET)
                return@setOnEditorActionListener true
            }
            false
        }
    }

    /**
     * Back navigation always reports RESULT_OK with refresh_doubt_list false, which tells the
     * caller not to reload.
     */
    override fun onBackPressed() {
        binding.replyET.hideKeyboard()
        val intent = Intent()
        intent.putExtra("refresh_doubt_list", false)
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

    private fun replyAnswer(class_id: Int, text: EditText) {

        // Text shorter than 10 characters, for example "thanks" with 6, only shows a toast and
        // nothing is sent.
        if (text.text.toString().length < 10) {
            showToast("Minimum 10 characters")
            return
        }

        text.hideKeyboard()

        // adding comment on UI
        val comment = DoubtComments()
        // The local comment uses a fixed "0 minutes ago" time and the current user's name and
        // avatar, so the reply shows at once; scrolling to 0 brings it into view.
        comment.body = text.text.toString()
        comment.time_readable = "0 minutes ago"
        comment.name = UserService().name
        comment.user_avatar = UserService().avatar
        commentAdapter.updateTopItem(comment)
        binding.doubtsRv.scrollToPosition(0)

        // The third and fourth arguments are passed as the literal strings shown.
        viewModel.doubts(
            class_id, text.text.toString(), "NULL", "REPLY_DOUBTS"
        )
        // Only the first call goes on to register the observers below; later calls stop here after
        // sending.
        if (replyObserversAdded) return
        replyObserversAdded = true
        (viewModel.state as MutableLiveData<GenericResponse<ArrayList<Comments>>>).observe(this) {
            // The lambda keeps class_id and text from the first call. Analytics is logged only
            // when both courseData and the first returned comment_id exist, and the input is then
            // cleared.
            val commentId = it?.data?.getOrNull(0)?.comment_id
            val course = courseData
            if (course != null && commentId != null) {
                Analytics().replyDoubt(
                    course, class_id, commentId
                )
            }
            text.setText("")
        }
        // This second showLoader observer only toggles the loader; the one in viewModelObserver
        // also reveals the parent.
        viewModel.showLoader.observe(this) {
            if (it) showLoading() else {
                hideLoading()
            }
        }


    }

    private fun reply() {
        // The vibration happens before the null check, so it fires even when there is no chat to
        // open.
        Utils.vibrate(this, 40)

        val userchat = mVideoDoubts?.user_chat
        if (userchat == null) {
            return
        }
        val intent = Intent(this, UserChatActivity::class.java)
        intent.putExtra("DATA", userchat)
        // The "request" extra is added only when the chat request is still pending.
        if (userchat.request_pending) {
            intent.putExtra("request", true)
        }
        startActivity(intent)
    }
}
