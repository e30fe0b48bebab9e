/*
 * Shows a paged list of comments for a lab class and lets the user post a new one. onViewCreated
 * reads the class slug and course data from the arguments that newInstance packs, asks the
 * WatchScreenViewModel for page 1, then wires the observers and the send button. The comments
 * observer fills or extends the adapter, a scroll listener requests the next page at the bottom,
 * and a successful post reloads page 1. The page and isLoading fields are shared by these paths so
 * a new page is only requested after the previous one has arrived.
 */
package com.garrirex.labs.fragment

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.R
import com.garrirex._user.UserService
import com.garrirex.analytics.Analytics
import com.garrirex.coursedetail.livecourse.watchscreen.WatchScreenViewModel
import com.garrirex.databinding.CommentsLabFragmentBinding
import com.garrirex.labs.adapter.LabCommentsAdapter
import com.garrirex.model.livecoursesdetail.Comments
import com.garrirex.model.livecoursesdetail.DoubtComments
import com.garrirex.model.livecoursesdetail.LiveCourseLectureDetail
import com.garrirex.util.Utils
import com.garrirex.util.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint
import io.agora.rtc2.internal.CommonUtility

@AndroidEntryPoint
class LabsCommentsFragment : Hilt_LabsCommentsFragment() {

    private lateinit var binding: CommentsLabFragmentBinding
    private var data: LiveCourseLectureDetail? = null
    /**
     * Set only when the "class_slug" argument is non-empty, yet onViewCreated always passes it to
     * listQuestions, so a missing slug throws UninitializedPropertyAccessException there.
     */
    private lateinit var classSlug: String
    private val viewModel: WatchScreenViewModel by viewModels()
    private val userService: UserService by lazy { UserService() }
    private val commentsAdapter: LabCommentsAdapter by lazy { LabCommentsAdapter(arrayListOf(), viewModel) }
    private var page: Int = 1
    /**
     * Starts true so scrolling cannot request page 2 before page 1 arrives; only the comments
     * observer clears it.
     */
    private var isLoading: Boolean = true
    private var type: String = "comments"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CommentsLabFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            if (!getString("Type").isNullOrEmpty()) {
                type = getString("Type")!!
            }
            if (!getString("class_slug").isNullOrEmpty()) {
                classSlug = getString("class_slug")!!
            }
            data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable("CourseData", LiveCourseLectureDetail::class.java)
            }else{
                @Suppress("DEPRECATION") (getSerializable("CourseData")) as LiveCourseLectureDetail?
            }

        }
        page = 1
        binding.askQuestionET.hint = getString(R.string.write_comment)
        // Overrides whatever "Type" argument was read above, so every listQuestions and doubts
        // call uses "comments".
        type = "comments"
        binding.labCommentRv.adapter = commentsAdapter
        viewModel.listQuestions(classSlug,type,page)
        observeData()
        setListeners()
    }

    private fun observeData() {

        viewModel.showLoader.observe(viewLifecycleOwner) { showLoading ->
            if (showLoading) {
                binding.rvIndicator.show()
            } else {
                binding.rvIndicator.hide()
            }
        }
        viewModel.state.observe(viewLifecycleOwner) { doubtPosted ->
            val result = doubtPosted.data as ArrayList<Comments>
            // Reads the first returned comment for its doubt_id, so an empty result list throws
            // here, and a null data field fails the cast or the !! first.
            Analytics().addComment(data!!,result[0].doubt_id)
            binding.askQuestionET.setText("")
            if (data?.slug != null) {
                page = 1
                isLoading = true
                viewModel.listQuestions(classSlug,type, page)
            }
        }
        viewModel.comments.observe(viewLifecycleOwner){
            // Page 1 replaces the adapter contents while later pages append. Only a full page of
            // 20 or more items clears isLoading. For example, if page 3 returns 12 items,
            // isLoading stays true and no page 4 is requested. An empty response also leaves
            // loading blocked.
            if (!it.isNullOrEmpty()) { if (page==1){ commentsAdapter.updateAdapter(it.toMutableList()) }
            else commentsAdapter.updateBottomItem(it)
                if (it.size>=20) {
                    isLoading = false
                } }
        }

        // Loads the next page once the list is scrolled to the bottom
        binding.labCommentRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once the list cannot move further down, and the
                // idle check makes this fire after scrolling settles rather than during a fling.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!isLoading) {
                        // page advances even when the slug check below fails; then no request is
                        // made and isLoading stays true, so paging stops.
                        page += 1
                        isLoading = true
                        if (data?.slug != null) {
                            viewModel.listQuestions(classSlug,type, page)
                        }
                    }
                }
            }
        })
    }

    fun hideKeyboard(){
        // Uses the list's window token to close whichever soft keyboard this window shows.
        val imm = CommonUtility.getSystemService(requireContext(), Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.labCommentRv.windowToken,0)
    }

    private fun setListeners() {
        binding.sendComment.setOnClickListener {
            sendDoubt()
        }
    }


    private fun sendDoubt() {
        // For example, "Nice one" has 8 characters, so a toast is shown and nothing is posted or
        // added to the list.
        if (binding.askQuestionET.text.toString().length < 10) {
            showToast("Minimum 10 characters")
            return
        }
        Utils.vibrate(requireContext(), 50)
        val question = DoubtComments()
        question.body = binding.askQuestionET.text.toString()
        question.time_readable = "Just now"
        question.name = userService.name
        question.user_avatar = userService.avatar
        question.is_my_question = true
        question.is_like = false
        // The comment is shown at the top right away, built from the local user's details. It is
        // only sent to the server when class_id is non-null, so otherwise it appears locally but
        // is never posted.
        commentsAdapter.updateTopItem(question)
        binding.labCommentRv.scrollToPosition(0)
        data?.class_id?.let {
            viewModel.doubts(
                it,
                binding.askQuestionET.text.toString(),
                "NULL",
                type
            )
        }
        // Cleared only after doubts has read the text; clearing it earlier would send an empty
        // body.
        binding.askQuestionET.text!!.clear()
        binding.askQuestionET.hideKeyboard()
    }


    companion object {
        /**
         * The keys must match those read in onViewCreated, and data may be null, leaving the
         * fragment without course details.
         */
        fun newInstance(classSlug: String, type: String, data: LiveCourseLectureDetail?) = LabsCommentsFragment().apply {
            arguments = Bundle().apply {
                putString("Type", type)
                putString("class_slug", classSlug)
                putSerializable("CourseData", data)
            }
        }
    }
}
