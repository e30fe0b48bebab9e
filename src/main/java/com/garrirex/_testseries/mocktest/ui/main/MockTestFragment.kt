/*
 * Shows one question of a mock test, taken by index from a question list held in an
 * activity-scoped view model, and writes the learner's answer, attempted flag and review flag back
 * onto that shared question object. initialise reads the index from the arguments, clears the math
 * views, and covers the page with a shimmer placeholder until the question view reports full load
 * progress to onProgressedData. It then wires either five choice rows for "mcq" questions or a
 * free-text box for any other type. Clearing a chosen option or removing the review flag stores
 * the question through the mock test DAO. onResume, which runs after onActivityCreated has called
 * initialise, publishes the index and marks the question visited.
 */
package com.garrirex._testseries.mocktest.ui.main

import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.garrirex.MyApplication
import com.garrirex._database.AppDatabase
import com.garrirex._database.mocktest.MockTestQuestions
import com.garrirex.databinding.MocktestQuestionsFragmentBinding
import com.garrirex.model.quiz.QuizQuestions
import com.garrirex.util.Utils
import io.supercharge.shimmerlayout.ShimmerLayout
import kotlinx.coroutines.launch

class MockTestFragment : Fragment() {
    /**
     * Scoped to the activity, so every question page shares one view model and sees the same
     * question list, test slug and signals.
     */
    private val mQuizViewModel: MockTestViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MockTestViewModel::class.java)
    }
    private lateinit var binding: MocktestQuestionsFragmentBinding
    /**
     * Index into mQuizQuestions, read from the "position" argument in initialise; onResume and
     * every listener use it to reach the shared question.
     */
    private var mQuestionPosition: Int = 0
    /**
     * Time of the last accepted choice tap, shared by all five rows, so a tap on B within a second
     * of a tap on A is ignored too.
     */
    private var mLastClickTime: Long = 0
    /**
     * Progress markers collected by onProgressedData; initialise resets it to empty so each load
     * waits for its own question view.
     */
    private var mProgressData: String = ""

    /**
     * Read from the list in initialise; it is the list element itself, so answers written through
     * the view model also show here while the list is not replaced. Null when the list LiveData
     * has no value.
     */
    private var mQuestion: QuizQuestions? = null
    private var shimmerLayout: ShimmerLayout? = null
    /**
     * Kept so the next initialise can detach it before refilling the text box; otherwise refreshes
     * would stack watchers and the refill would be written back as an edit.
     */
    private var mAnswerWatcher: TextWatcher? = null

    companion object {
        /**
         * The index is stored under "position", the key initialise reads; a fragment made without
         * arguments skips all of initialise.
         */
        fun newInstance(position: Int): MockTestFragment {
            val frag = MockTestFragment()
            val bundle = Bundle()
            bundle.putInt("position", position)
            frag.arguments = bundle
            return frag
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = MocktestQuestionsFragmentBinding.inflate(inflater , container , false)
        return binding.root
    }

    /**
     * Builds the page once the activity exists, and again on pull-to-refresh; the spinner is
     * stopped at once because initialise does not wait for the question to load.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initialise()
        binding.quizQuestionSwipeRefresh.setOnRefreshListener {
            initialise()
            binding.quizQuestionSwipeRefresh.isRefreshing = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Publishes which question is on screen, then marks its shared entry visited and posts the
        // visited signal for observers.
        mQuizViewModel.mCurrentQuestionPosition = mQuestionPosition
        mQuizViewModel.mQuizQuestions.value?.get(mQuestionPosition)?.visited = true
        mQuizViewModel.mQuizVisited.postValue(true)
        // For subjective questions a saved answer is copied back only into an empty box, so text
        // already typed is never overwritten, and the cursor goes to its end; "not_answer" marks
        // no answer and is never shown.
        if (mQuestion?.question_type == "mcq") {
            Utils.hideKeyboard(requireActivity())
        } else {
            if (mQuestion?.answer != "not_answer") {
                if (binding.subjectiveEditText.text.toString().isEmpty()) {
                    val answer = mQuestion?.answer
                    if (answer != null) {
                        binding.subjectiveEditText.setText(answer)
                        binding.subjectiveEditText.setSelection(binding.subjectiveEditText.text?.length
                                ?: 0)
                    }
                }
            }
        }

    }

    override fun onPause() {
        super.onPause()
        // Posting again on leaving the page lets observers refresh visited state as the learner
        // moves on.
        mQuizViewModel.mQuizVisited.postValue(true)
    }

    /**
     * Clears cache and history of the question view and all five choice views before they are
     * given new text, so a refresh starts from empty web views.
     */
    private fun viewClear() {
        binding.questionMathView.clearCache(true)
        binding.questionMathView.clearHistory()
        binding.choiceaMathView.clearCache(true)
        binding.choiceaMathView.clearHistory()
        binding.choicebMathView.clearCache(true)
        binding.choicebMathView.clearHistory()
        binding.choicecMathView.clearCache(true)
        binding.choicecMathView.clearHistory()
        binding.choicedMathView.clearCache(true)
        binding.choicedMathView.clearHistory()
        binding.choiceeMathView.clearCache(true)
        binding.choiceeMathView.clearHistory()
    }


    /**
     * Resets every row and icon before a new choice is marked, then posts the next-question
     * signal; the IME next action reuses it mainly for that signal.
     */
    private fun unselectAll() {
        binding.choiceaLinearLayout.isSelected = false
        binding.choicebLinearLayout.isSelected = false
        binding.choicecLinearLayout.isSelected = false
        binding.choicedLinearLayout.isSelected = false
        binding.choiceeLinearLayout.isSelected = false
        binding.imgSelectionIconA.isSelected = false
        binding.imgSelectionIconB.isSelected = false
        binding.imgSelectionIconC.isSelected = false
        binding.imgSelectionIconD.isSelected = false
        binding.imgSelectionIconE.isSelected = false

        mQuizViewModel.mOpenNextQuestion.postValue(true)
    }

    fun initialise() {
        arguments?.let {
            mQuestion = null
            // getInt returns 0 when the key is missing, so such a fragment shows the first
            // question.
            mQuestionPosition = it.getInt("position")
            mQuestion = mQuizViewModel.mQuizQuestions.value?.get(mQuestionPosition)
            viewClear()
            shimmerLayout = binding.shimmerView.quizShimmerView
            // The content stays hidden behind the shimmer until onProgressedData receives "Q".
            binding.quizRootView.visibility = View.GONE
            shimmerLayout?.visibility = View.VISIBLE
            shimmerLayout?.startShimmerAnimation()
            mProgressData = ""
            // The flag and label follow the stored value; a null flag leaves the icon and label as
            // they were.
            mQuestion?.isBookmarked?.let { bookmark ->
                binding.questionBookmarkIv.isSelected = bookmark
                if (bookmark) {
                    binding.tvBookmarkText.text = "Marked For Review"
                } else {
                    binding.tvBookmarkText.text = "Mark For Review"
                }
            }
            // Flagging sets the next-question signal at once on the main thread; unflagging stores
            // the question through the DAO, and the !! calls throw if the question, slug,
            // application, database or DAO is null.
            binding.questionBookmarkIv.setOnClickListener {
                binding.questionBookmarkIv.isSelected = !binding.questionBookmarkIv.isSelected
                mQuizViewModel.mQuizQuestions.value?.get(mQuestionPosition)?.isBookmarked = binding.questionBookmarkIv.isSelected
                if (binding.questionBookmarkIv.isSelected) {
                    mQuizViewModel.mOpenNextQuestion.value = true
                    binding.tvBookmarkText.text = "Marked For Review"
                } else {
                    binding.tvBookmarkText.text = "Mark For Review"
                    val quizQuestionResponse = MockTestQuestions()
                    quizQuestionResponse.setData(mQuestion!! , mQuizViewModel.mTestSlug!!)
                    val database = AppDatabase.getInstance(MyApplication.getInstance()!!)!!
                    val quizDao = database.mockTestDao()!!
                    quizDao.setQuestionData(quizQuestionResponse)
                }
            }
            binding.questionMathView.apply {
                setDisplayText(mQuestion?.question)
                isClickable = true
                visibility = View.VISIBLE
                // Checks the view's own progress rather than newProgress; each time it is 100
                // another "Q" is appended, which only repeats the reveal.
                webChromeClient = object : WebChromeClient() {
                    override fun onProgressChanged(view: WebView?, newProgress: Int) {
                        if (binding.questionMathView.progress == 100)
                            onProgressedData("Q")
                    }
                }
            }

            if (mQuestion?.question_type == "mcq") {
                binding.subjectiveLl.visibility = View.GONE
                binding.choiceCl.visibility = View.VISIBLE
                binding.choiceaMathView.apply {
                    setDisplayText(mQuestion?.choicea)
                    isClickable = true
                    visibility = View.VISIBLE
                }
                // Tapping a selected row clears the answer to "not_answer", sets attempted false
                // and stores the question; tapping an unselected row calls unselectAll first and
                // stores "A". Either way the row ends up in the opposite of its prior state. For
                // example, an unselected row is still false after unselectAll, so the icon and row
                // both become true.
                binding.choiceaLinearLayout.apply {
                    setOnClickListener {
                        // Ignore taps that come within a second of the previous one
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return@setOnClickListener
                        }
                        // Only accepted taps restart the one-second window.
                        mLastClickTime = SystemClock.elapsedRealtime()
                        if (binding.choiceaLinearLayout.isSelected) {
                            mQuizViewModel.mQuizQuestions.value?.get(mQuestionPosition)?.answer = "not_answer"
                            mQuizViewModel.mQuizQuestions.value?.get(mQuestionPosition)?.attempted = false
                            removeFromDataBase()
                        } else {
                            unselectAll()
                            mQuizViewModel.mQuizQuestions.value?.get(mQuestionPosition)?.answer = "A"
                            mQuizViewModel.mQuizQuestions.value?.get(mQuestionPosition)?.attempted = true
                        }
                        binding.imgSelectionIconA.isSelected = !binding.choiceaLinearLayout.isSelected
                        isSelected = !binding.choiceaLinearLayout.isSelected
                    }
                    // Starting state of the row comes from the saved answer when the page is
                    // built.
                    isSelected = mQuestion?.answer == "A"
                }

                binding.choicebMathView.apply {
                    setDisplayText(mQuestion?.choiceb)
                    isClickable = true
                    visibility = View.VISIBLE
                }
                // Same toggle as row A, storing "B".
                binding.choicebLinearLayout.apply {
                    setOnClickListener {
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return@setOnClickListener
                        }
                        mLastClickTime = SystemClock.elapsedRealtime()
                        if (binding.choicebLinearLayout.isSelected) {
                            mQuizViewModel.mQuizQuestions.value?.get(mQuestionPosition)?.answer = "not_answer"
                            mQuizViewModel.mQuizQuestions.value?.get(mQuestionPosition)?.attempted = false
                            removeFromDataBase()
                        } else {
                            unselectAll()
                            mQuizViewModel.mQuizQuestions.value?.get(mQuestionPosition)?.answer = "B"
                            mQuizViewModel.mQuizQuestions.value?.get(mQuestionPosition)?.attempted = true
                        }
                        binding.imgSelectionIconB.isSelected = !binding.choicebLinearLayout.isSelected
                        isSelected = !binding.choicebLinearLayout.isSelected
                    }
                    isSelected = mQuestion?.answer == "B"
                }
                binding.choicecMathView.apply {
                    setDisplayText(mQuestion?.choicec)
                    isClickable = true
                    visibility = View.VISIBLE
                }
                // Same toggle as row A, storing "C".
                binding.choicecLinearLayout.apply {
                    setOnClickListener {
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return@setOnClickListener
                        }
                        mLastClickTime = SystemClock.elapsedRealtime()
                        if (binding.choicecLinearLayout.isSelected) {
                            mQuizViewModel.mQuizQuestions.value?.get(mQuestionPosition)?.answer = "not_answer"
                            mQuizViewModel.mQuizQuestions.value?.get(mQuestionPosition)?.attempted = false
                            removeFromDataBase()
                        } else {
                            unselectAll()
                            mQuizViewModel.mQuizQuestions.value?.get(mQuestionPosition)?.answer = "C"
                            mQuizViewModel.mQuizQuestions.value?.get(mQuestionPosition)?.attempted = true
                        }
                        binding.imgSelectionIconC.isSelected = !binding.choicecLinearLayout.isSelected
                        isSelected = !binding.choicecLinearLayout.isSelected
                    }
                    isSelected = mQuestion?.answer == "C"
                }
                binding.choicedMathView.apply {
                    setDisplayText(mQuestion?.choiced)
                    isClickable = true
                    visibility = View.VISIBLE
                }
                // Same toggle as row A, storing "D".
                binding.choicedLinearLayout.apply {
                    setOnClickListener {
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return@setOnClickListener
                        }
                        mLastClickTime = SystemClock.elapsedRealtime()
                        if (binding.choicedLinearLayout.isSelected) {
                            mQuizViewModel.mQuizQuestions.value?.get(mQuestionPosition)?.answer = "not_answer"
                            mQuizViewModel.mQuizQuestions.value?.get(mQuestionPosition)?.attempted = false
                            removeFromDataBase()
                        } else {
                            unselectAll()
                            mQuizViewModel.mQuizQuestions.value?.get(mQuestionPosition)?.answer = "D"
                            mQuizViewModel.mQuizQuestions.value?.get(mQuestionPosition)?.attempted = true
                        }
                        binding.imgSelectionIconD.isSelected = !binding.choicedLinearLayout.isSelected
                        isSelected = !binding.choicedLinearLayout.isSelected
                    }
                    isSelected = mQuestion?.answer == "D"
                }

                binding.choiceeMathView.apply {
                    // The fifth choice exists only when its text is non-empty; otherwise its row
                    // is hidden and gets no listener or selection.
                    if (!mQuestion?.choicee.isNullOrEmpty()) {
                        setDisplayText(mQuestion?.choicee)
                        isClickable = true
                        binding.choiceeLinearLayout.visibility = View.VISIBLE
                        visibility = View.VISIBLE
                        binding.choiceeLinearLayout.apply {
                            setOnClickListener {
                                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                                    return@setOnClickListener
                                }
                                mLastClickTime = SystemClock.elapsedRealtime()
                                if (binding.choiceeLinearLayout.isSelected) {
                                    mQuizViewModel.mQuizQuestions.value?.get(mQuestionPosition)?.answer = "not_answer"
                                    mQuizViewModel.mQuizQuestions.value?.get(mQuestionPosition)?.attempted = false
                                    removeFromDataBase()
                                } else {
                                    unselectAll()
                                    mQuizViewModel.mQuizQuestions.value?.get(mQuestionPosition)?.answer = "E"
                                    mQuizViewModel.mQuizQuestions.value?.get(mQuestionPosition)?.attempted = true
                                }
                                binding.imgSelectionIconE.isSelected = !binding.choiceeLinearLayout.isSelected
                                isSelected = !binding.choiceeLinearLayout.isSelected
                            }
                            isSelected = mQuestion?.answer == "E"
                        }

                    } else {
                        binding.choiceeLinearLayout.visibility = View.GONE
                    }
                }
            } else {
                binding.subjectiveLl.visibility = View.VISIBLE
                binding.choiceCl.visibility = View.GONE
                // Detaching first keeps the setText below from firing the previous watcher.
                mAnswerWatcher?.let { binding.subjectiveEditText.removeTextChangedListener(it) }
                // The "not_answer" marker is shown as an empty box.
                if (mQuestion?.answer == "not_answer") {
                    binding.subjectiveEditText.setText("")
                } else {
                    binding.subjectiveEditText.setText(mQuestion?.answer)
                }
                mAnswerWatcher = object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {

                    }

                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    // Every change stores the whole text as the answer; attempted is true while
                    // the box is non-empty, and clearing it stores an empty string rather than
                    // "not_answer".
                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                        mQuizViewModel.mQuizQuestions.value?.get(mQuestionPosition)?.answer = text.toString()
                        mQuizViewModel.mQuizQuestions.value?.get(mQuestionPosition)?.attempted = text.toString().isNotEmpty()
                    }

                }
                // Attached only after the box is filled, so the prefill is not treated as an edit.
                binding.subjectiveEditText.addTextChangedListener(mAnswerWatcher)
                // On the next action the keyboard is hidden and unselectAll posts the
                // next-question signal; returning false leaves the default action handling in
                // place.
                binding.subjectiveEditText.setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        Utils.hideKeyboard(requireActivity())
                        unselectAll()
                    }
                    return@setOnEditorActionListener false
                }

            }
        }

    }

    /**
     * Builds a record from the current question and the test slug and hands it to the DAO on the
     * calling thread. A choice listener calls it right after setting the answer to "not_answer",
     * and mQuestion is that same list element, so the stored record carries the cleared answer.
     * Each !! throws if its value is null.
     */
    private fun removeFromDataBase() {
        val quizQuestionResponse = MockTestQuestions()
        quizQuestionResponse.setData(mQuestion!! , mQuizViewModel.mTestSlug!!)
        val database = AppDatabase.getInstance(MyApplication.getInstance()!!)!!
        val quizDao = database.mockTestDao()!!
        quizDao.setQuestionData(quizQuestionResponse)
    }

    // Shows the question once the question view has finished loading
    fun onProgressedData(progressData: String) {
        // Markers build up across calls and are only checked with contains, so once a "Q" arrives
        // later calls reveal the page again.
        mProgressData += progressData
        if (mProgressData.contains("Q")) {
            // Launched in the fragment's lifecycle scope, which runs on the main thread and is
            // cancelled if the fragment is destroyed before it runs.
            lifecycleScope.launch {
                shimmerLayout?.stopShimmerAnimation()
                shimmerLayout?.visibility = View.GONE
                binding.quizRootView.visibility = View.VISIBLE
            }
        }
    }


}
