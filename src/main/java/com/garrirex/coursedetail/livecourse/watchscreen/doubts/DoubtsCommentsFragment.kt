/*
 * Shows a paged list of either comments or doubts for a live course lecture, with an input field
 * for posting a new one. The type and lecture detail come in through the arguments set by
 * newInstance. onViewCreated picks the matching adapter and requests page 1, observeData wires the
 * view-model observers and the scroll listener, and setListeners wires the send and camera
 * buttons. Every page request goes through listQuestions with the lecture slug, type and page
 * counter, and the results arrive in doubtsList or comments. Other screens are opened through
 * resultLauncher, and their results can open a subscription web view or reload the doubt list from
 * page 1.
 */
package com.garrirex.coursedetail.livecourse.watchscreen.doubts

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.R
import com.garrirex._user.UserService
import com.garrirex.analytics.Analytics
import com.garrirex.coursedetail.livecourse.watchscreen.VideoDoubtsActivity
import com.garrirex.coursedetail.livecourse.watchscreen.WatchScreenViewModel
import com.garrirex.databinding.CommentDoubtFragmentBinding
import com.garrirex.doubts.AskQuestionActivity
import com.garrirex.model.livecoursesdetail.Comments
import com.garrirex.model.livecoursesdetail.DoubtComments
import com.garrirex.model.livecoursesdetail.LiveCourseLectureDetail
import com.garrirex.model.livecoursesdetail.VideoDoubts
import com.garrirex.referandearn.WebViewActivity
import com.garrirex.util.Utils
import com.garrirex.util.hide
import com.garrirex.util.hideKeyboard
import com.garrirex.util.show
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class DoubtsCommentsFragment : Hilt_DoubtsCommentsFragment() {

    private lateinit var binding : CommentDoubtFragmentBinding
    private var data : LiveCourseLectureDetail? = null
    /**
     * Scoped to the host activity, so the adapters, which receive this same instance, report edit,
     * delete, upvote and open clicks through LiveData that this fragment observes.
     */
    private val viewModel : WatchScreenViewModel by activityViewModels()
    private val userService : UserService by lazy { UserService() }
    private val doubtsAdapter : DoubtsListAdapter by lazy { DoubtsListAdapter(ArrayList(), viewModel) }
    private val commentsAdapter : VideoCommentsAdapter by lazy { VideoCommentsAdapter(ArrayList(), viewModel) }
    /**
     * A 1-based page index; both list observers compare it with 1 to choose between replacing the
     * adapter contents and appending to them.
     */
    private var page : Int = 1
    /**
     * Starts true, so the scroll listener cannot request page 2 until a first page of at least 20
     * items has arrived.
     */
    private var isLoading = true
    /**
     * Defaults to "comments"; onViewCreated turns any other non-empty argument into "doubts".
     */
    private var type : String = "comments"

    companion object {
        /**
         * The "Type" and "CourseData" keys must match the ones onViewCreated reads back.
         */
        fun newInstance(type : String, data: LiveCourseLectureDetail): DoubtsCommentsFragment {
            val fragment = DoubtsCommentsFragment()
            val bundle = Bundle()
            bundle.putString("Type", type)
            bundle.putSerializable("CourseData", data)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started. It receives results from AskQuestionActivity and
     * VideoDoubtsActivity.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            // Both extras are nullable because result.data may be null, and the == true checks
            // below treat null as false.
            val openSubscription = data?.getBooleanExtra("open_subscription", false)
            val refresh = data?.getBooleanExtra("refresh_doubt_list", false)
            if(openSubscription == true){
                var intent = Intent(requireContext(), WebViewActivity::class.java)
                intent.putExtra("ScreenName","LIVESTREAMING")
                startActivity(intent)
            }
            if(refresh == true){
                // The doubts adapter is cleared and page reset to 1, so the next doubtsList
                // emission replaces the rows instead of appending to them.
                doubtsAdapter.clear()
                page = 1
                // this.data is the fragment's lecture detail, which the result Intent named data
                // shadows inside this lambda.
                this.data?.slug?.let {
                    viewModel.listQuestions(it, type,page)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CommentDoubtFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An empty "Type" string keeps the current value. On API 33 and above the class-checked
        // getSerializable overload is used, and on older versions a nullable cast is used.
        arguments?.let { bundle ->
            bundle.getString("Type")?.let {
                if (it.isNotEmpty()) type = it
            }
            data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("CourseData", LiveCourseLectureDetail::class.java)
            } else {
                bundle.getSerializable("CourseData") as LiveCourseLectureDetail?
            }
        }

        // Any type other than exactly "comments", such as "Doubts", falls into the else branch,
        // which stores the lowercase "doubts" so that later checks match exact values.
        if(type == "comments") {
            page = 1
            binding.cameraIV.hide()
            binding.askQuestionET.hint = getString(R.string.write_comment)
            type = "comments"
            binding.doubtsRv.adapter = commentsAdapter
            data?.slug?.let {
                viewModel.listQuestions(it, type,page)
            }
        }else{
            page = 1
            binding.cameraIV.show()
            binding.askQuestionET.hint = getString(R.string.ask_a_doubt)
            type = "doubts"
            binding.doubtsRv.adapter = doubtsAdapter
            data?.slug?.let {
                viewModel.listQuestions(it, type,page)
            }
        }
        observeData()
        setListeners()
    }

    private fun observeData() {

        viewModel.showLoader.observe(viewLifecycleOwner) {
            if (it) {
                binding.rvIndicator.show()
            } else {
                binding.rvIndicator.hide()
            }
        }
        // Fires after the view model accepts a posted doubt or comment. The first returned item's
        // doubt_id goes to analytics, with the event chosen by type.
        viewModel.state.observe(viewLifecycleOwner) {
            val comments  = it.data as ArrayList<Comments>
            if(type == "doubts"){
                Analytics().askDoubt(
                    viewModel.liveCourseLectureDetail.value!!,
                    comments[0].doubt_id,
                    "Text"
                )
            }else {
                Analytics().addComment(
                    viewModel.liveCourseLectureDetail.value!!,
                    comments[0].doubt_id
                )
            }
            binding.askQuestionET.setText("")
        }

        // Opens AskQuestionActivity for the clicked doubt and carries over any text already typed.
        // It goes through resultLauncher so that a returned refresh flag reloads the list.
        viewModel.editClick.observe(viewLifecycleOwner) {
            it?.let {
                val intent = Intent(requireContext(), AskQuestionActivity::class.java)
                intent.putExtra("class_id", data?.class_id)
                intent.putExtra("CourseData", data)
                intent.putExtra("Doubt_Data", it)
                intent.putExtra("type", "Doubts")
                if(binding.askQuestionET.text.toString().length > 0){
                    intent.putExtra("text",binding.askQuestionET.text.toString())
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                resultLauncher.launch(intent)
            }
        }

        // Deletes only when the lecture detail is present, because class_id comes from it.
        viewModel.deleteClick.observe(viewLifecycleOwner) {
            it?.let {
                data?.let { liveCourseLectureDetail ->
                    viewModel.deleteDoubt(liveCourseLectureDetail.class_id, it)
                }
            }
        }

        // A value of -1 means no row; any other position refreshes that row in whichever adapter
        // matches the current type.
        viewModel.upvotePos.observe(viewLifecycleOwner) {
            if(it != -1) {
                if(type == "doubts") {
                    doubtsAdapter.updateItem(it)
                }else{
                    commentsAdapter.updateItem(it)
                }
            }
        }

        // A full page (20 items) means more may follow, so paging is re-enabled
        viewModel.doubtsList.observe(viewLifecycleOwner) {
            // A null or empty page leaves isLoading unchanged. For example, a 12-item page keeps
            // isLoading true, so scrolling never requests the next page.
            it?.let {
                if (!it.isNullOrEmpty()) {
                    if(page == 1) {
                        doubtsAdapter.updateAdapter(it.toMutableList())
                    } else {
                        doubtsAdapter.updateBottomItem(it.toMutableList())
                    }
                    if (it.size >= 20)
                        isLoading = false


                }
            }
        }

        viewModel.comments.observe(viewLifecycleOwner) {
            it?.let {
                if (!it.isNullOrEmpty()) {
                    if(page == 1) {
                        commentsAdapter.updateAdapter(it.toMutableList())
                    } else {
                        // Unlike the doubts branch, the emitted list itself is passed here rather
                        // than a mutable copy.
                        commentsAdapter.updateBottomItem(it)
                    }
                    if (it.size >= 20)
                        isLoading = false


                }
            }
        }

        // A question with zero responses gets the keyboard-focus extra only when focusKeyBoard is
        // set. Every other case only suppresses the launch animation.
        viewModel.openDoubts.observe(viewLifecycleOwner) {
            it?.let {
                val intent = Intent(requireContext(), VideoDoubtsActivity::class.java)
                intent.putExtra("QuestionData", it)
                intent.putExtra("CourseData", data)
                if(viewModel.focusKeyBoard){
                    if(it.total_responses == 0){
                        intent.putExtra("KeyboardFocus", true)
                    }else{
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    }
                }else{
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                }
                resultLauncher.launch(intent)
                // LiveData redelivers its latest value to new observers. Clearing it keeps the
                // screen from launching again when the view is recreated.
                viewModel.openDoubts.value = null
            }
        }

        binding.doubtsRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false at the bottom of the list. Checking for the idle
                // state limits requests to one per scroll stop. For example, on page 2 with
                // isLoading false, page becomes 3 and paging locks until a full page arrives.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if(!isLoading) {
                        page++
                        isLoading = true
                        data?.slug?.let {
                            viewModel.listQuestions(it, type,page)
                        }
                    }
                }
            }
        })
    }

    private fun setListeners() {
        binding.sendDoubt.setOnClickListener {
            sendDoubt()
        }


        // Opens AskQuestionActivity for a new doubt and carries over any typed text. The refresh
        // flag in its result reloads the doubt list.
        binding.cameraIV.setOnClickListener {
            val intent = Intent(requireContext(), AskQuestionActivity::class.java)
            intent.putExtra("class_id", data?.class_id)
            intent.putExtra("CourseData", data)
            intent.putExtra("type", "Doubts")
            if(binding.askQuestionET.text.toString().length > 0){
                intent.putExtra("text",binding.askQuestionET.text.toString())
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            resultLauncher.launch(intent)
        }
    }

    /**
     * Inserts the new doubt or comment at the top of the list right away and scrolls to it, then
     * sends the same text to the server through viewModel.doubts.
     */
    fun sendDoubt() {
        // Input shorter than 5 characters shows a toast and nothing is sent or inserted.
        if(binding.askQuestionET.text.toString().length < 5){
            showToast("Minimum 10 characters")
            return
        }
        if(type == "doubts") {
            Utils.vibrate(requireContext(),50)
            val doubt = VideoDoubts()
            doubt.title = binding.askQuestionET.text.toString()
            // These fields are filled locally for display; the row keeps them until the list is
            // reloaded from the server.
            doubt.time_readable = "0 minutes ago"
            doubt.user_name = userService.name
            doubt.user_avatar = userService.avatar
            doubt.isUpvote = false
            doubt.total_responses = 0
            doubtsAdapter.updateTopItem(doubt)
            binding.doubtsRv.scrollToPosition(0)
        } else {

            Utils.vibrate(requireContext(),50)
            val comment = DoubtComments()
            comment.body = binding.askQuestionET.text.toString()
            comment.time_readable = "0 minutes ago"
            comment.name = userService.name
            comment.user_avatar = userService.avatar
            comment.is_my_question = true
            comment.is_like = false
            commentsAdapter.updateTopItem(comment)
            binding.doubtsRv.scrollToPosition(0)

        }
        // Without a class_id the row stays in the list but nothing is sent. The text is read here
        // before the clear below, so this call must stay above it.
        data?.class_id?.let {
            viewModel.doubts(it, binding.askQuestionET.text.toString(),"NULL",type)
        }
        binding.askQuestionET.text.clear()
        // hideKeyboard is a project extension called on the input field after the text is cleared.
        binding.askQuestionET.hideKeyboard()
    }

}
