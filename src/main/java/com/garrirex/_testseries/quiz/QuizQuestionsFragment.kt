/*
 * Shows one quiz question from the activity-scoped QuizViewModel list, picked by the "position"
 * argument, in a question math view and up to five choice math views. initialise reads the
 * question and hides the content behind a shimmer placeholder. It then fills each view and
 * attaches click listeners that write the chosen letter and an attempted flag back into the view
 * model's question. onProgressedData reveals the content once the question view reports full
 * progress. onResume marks this question as current and visited, and swipe-to-refresh reruns
 * initialise.
 */
package com.garrirex._testseries.quiz

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.garrirex.databinding.QuizQuestionsFragmentBinding
import com.garrirex.model.quiz.QuizQuestions
import dagger.hilt.android.AndroidEntryPoint
import io.supercharge.shimmerlayout.ShimmerLayout
import kotlinx.coroutines.launch

@AndroidEntryPoint
class QuizQuestionsFragment : Hilt_QuizQuestionsFragment() {

    private lateinit var binding: QuizQuestionsFragmentBinding

    /**
     * Holds the elapsedRealtime of the last accepted choice tap; all five choice listeners share
     * it, so the guard spans choices: tapping A and then B 400 ms later ignores the B tap.
     */
    private var mLastClickTime: Long =0

    /**
     * Index into the view model's question list, set from the "position" argument in initialise
     * and read again by onResume and every click listener.
     */
    private var mQuestionPosition: Int = 0

    /**
     * Read once per initialise and used only for display text and the initial highlight; the click
     * handlers write through the view model list instead.
     */
    private var mQuestion: QuizQuestions?= null

    /**
     * activityViewModels gives every fragment of the host activity the same QuizViewModel, so
     * answers and visited flags set here are seen by the other question pages.
     */
    private val mQuizViewModel: QuizViewModel by activityViewModels()

    /**
     * Collects the tags passed to onProgressedData; initialise resets it to empty so that a
     * refresh waits for the question to load again before revealing the content.
     */
    private var mProgressData  = ""

    private var shimmerLayout:ShimmerLayout? = null

    companion object{
        /**
         * Stores the position under the "position" key that initialise reads back; Bundle.getInt
         * returns 0 if the key is absent.
         */
        fun newInstance(position:Int):QuizQuestionsFragment{
            val quizQuestionsFragment = QuizQuestionsFragment()
            val bundle = Bundle()
            bundle.putInt("position",position)
            quizQuestionsFragment.arguments = bundle
            return quizQuestionsFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = QuizQuestionsFragmentBinding.inflate(inflater,container,false)
        return binding.root
    }

    /**
     * This runs after onCreateView, so binding is already set when initialise touches it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initialise()
        // The refresh spinner is stopped at once; the shimmer started by initialise is what covers
        // the reload.
        binding.quizQuestionSwipeRefresh.setOnRefreshListener {
            initialise()
            binding.quizQuestionSwipeRefresh.isRefreshing = false
        }
    }

    /**
     * Runs every time the page becomes visible, so the view model's current position follows
     * whichever page was shown last; if the list value is null, nothing is marked visited.
     */
    override fun onResume() {
        super.onResume()
        mQuizViewModel.mCurrentQuestionPosition = mQuestionPosition
        mQuizViewModel.mQuizQuestions.value?.get(mQuestionPosition)?.visited = true
    }

    /**
     * Each math view clears its cache, including disk files, and its back history before new text
     * is set.
     */
    private fun viewClear(){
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
     * Clears only the row highlights, not the stored answer; callers run it before selecting a new
     * row so at most one row stays highlighted.
     */
    private fun unselectAll(){
        binding.choiceaLinearLayout.isSelected = false
        binding.choicebLinearLayout.isSelected =false
        binding.choicecLinearLayout.isSelected =false
        binding.choicedLinearLayout.isSelected =false
        binding.choiceeLinearLayout.isSelected =false
    }

    /**
     * If arguments is null the whole body is skipped and the views keep whatever they showed
     * before.
     */
    fun initialise(){
        arguments?.let {
            mQuestionPosition = it.getInt("position")
            mQuestion = mQuizViewModel.mQuizQuestions.value?.get(mQuestionPosition)

            viewClear()
            shimmerLayout = binding.shimmerView.quizShimmerView
            // The content is hidden and the shimmer is started before the text is loaded, and only
            // onProgressedData makes the content visible again.
            binding.quizRootView.visibility = View.GONE
            shimmerLayout?.visibility = View.VISIBLE
            shimmerLayout?.startShimmerAnimation()
            mProgressData = ""

            binding.questionMathView.apply {
                setDisplayText(mQuestion?.question)
                isClickable = true
                visibility = View.VISIBLE
                // Shimmer is hidden once the question view has finished loading
                webChromeClient = object : WebChromeClient() {
                    override fun onProgressChanged(view: WebView?, newProgress: Int) {
                        // This checks the view's own progress rather than newProgress; the
                        // callback may report 100 more than once, and each time it appends another
                        // "Q".
                        if(binding.questionMathView.progress == 100){
                            onProgressedData("Q")
                        }
                    }
                }
            }

            binding.choiceaMathView.apply {
                setDisplayText(mQuestion?.choicea)
                isClickable = true
                visibility = View.VISIBLE
                // The listener sits on the whole row layout rather than on the math view, so a tap
                // anywhere in the row counts.
                binding.choiceaLinearLayout.apply {
                    setOnClickListener {
                        // Ignore taps within one second of the previous one
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return@setOnClickListener
                        }
                        mLastClickTime = SystemClock.elapsedRealtime()
                        // Tapping a highlighted row withdraws the answer; tapping any other row
                        // clears the other highlights and records this letter. The flip below then
                        // leaves this row either off or the only one on. For example, with A
                        // chosen, tapping B clears A, stores "B" with attempted true, and turns B
                        // from false to true.
                        if(binding.choiceaLinearLayout.isSelected){
                            mQuizViewModel.mQuizQuestions.value?.get(mQuestionPosition)?.answer = "not_answer"
                            mQuizViewModel.mQuizQuestions.value?.get(mQuestionPosition)?.attempted = false
                        }else{
                            unselectAll()
                            mQuizViewModel.mQuizQuestions.value?.get(mQuestionPosition)?.answer = "A"
                            mQuizViewModel.mQuizQuestions.value?.get(mQuestionPosition)?.attempted = true
                        }
                        binding.choiceaLinearLayout.isSelected = !(binding.choiceaLinearLayout.isSelected)
                    }
                    // Restores the highlight from the stored answer when the page is rebuilt; with
                    // a null question, equals on the null string yields false, so the row is not
                    // highlighted.
                    isSelected = mQuestion?.answer.equals("A")
                }
            }

            binding.choicebMathView.apply {
                setDisplayText(mQuestion?.choiceb)
                isClickable = true
                visibility = View.VISIBLE
                binding.choicebLinearLayout.apply {
                    setOnClickListener {
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return@setOnClickListener
                        }
                        mLastClickTime = SystemClock.elapsedRealtime()
                        if(binding.choicebLinearLayout.isSelected){
                            mQuizViewModel.mQuizQuestions.value?.get(mQuestionPosition)?.answer = "not_answer"
                            mQuizViewModel.mQuizQuestions.value?.get(mQuestionPosition)?.attempted = false
                        }else{
                            unselectAll()
                            mQuizViewModel.mQuizQuestions.value?.get(mQuestionPosition)?.answer = "B"
                            mQuizViewModel.mQuizQuestions.value?.get(mQuestionPosition)?.attempted = true
                        }
                        binding.choicebLinearLayout.isSelected = !(binding.choicebLinearLayout.isSelected)
                    }
                    isSelected = mQuestion?.answer.equals("B")
                }
            }

            binding.choicecMathView.apply {
                setDisplayText(mQuestion?.choicec)
                isClickable = true
                visibility = View.VISIBLE
                binding.choicecLinearLayout.apply {
                    setOnClickListener {
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return@setOnClickListener
                        }
                        mLastClickTime = SystemClock.elapsedRealtime()
                        if(binding.choicecLinearLayout.isSelected){
                            mQuizViewModel.mQuizQuestions.value?.get(mQuestionPosition)?.answer = "not_answer"
                            mQuizViewModel.mQuizQuestions.value?.get(mQuestionPosition)?.attempted = false
                        }else{
                            unselectAll()
                            mQuizViewModel.mQuizQuestions.value?.get(mQuestionPosition)?.answer = "C"
                            mQuizViewModel.mQuizQuestions.value?.get(mQuestionPosition)?.attempted = true
                        }
                        binding.choicecLinearLayout.isSelected = !(binding.choicecLinearLayout.isSelected)
                    }
                    isSelected = mQuestion?.answer.equals("C")
                }
            }

            binding.choicedMathView.apply {
                setDisplayText(mQuestion?.choiced)
                isClickable = true
                visibility = View.VISIBLE
                binding.choicedLinearLayout.apply {
                    setOnClickListener {
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return@setOnClickListener
                        }
                        mLastClickTime = SystemClock.elapsedRealtime()
                        if(binding.choicedLinearLayout.isSelected){
                            mQuizViewModel.mQuizQuestions.value?.get(mQuestionPosition)?.answer = "not_answer"
                            mQuizViewModel.mQuizQuestions.value?.get(mQuestionPosition)?.attempted = false
                        }else{
                            unselectAll()
                            mQuizViewModel.mQuizQuestions.value?.get(mQuestionPosition)?.answer = "D"
                            mQuizViewModel.mQuizQuestions.value?.get(mQuestionPosition)?.attempted = true
                        }
                        binding.choicedLinearLayout.isSelected = !(binding.choicedLinearLayout.isSelected)
                    }
                    isSelected = mQuestion?.answer.equals("D")
                }
            }

            binding.choiceeMathView.apply {
                // Choice E is optional: the row is shown and wired only when its text is
                // non-empty.
                if(mQuestion?.choicee?.isNotEmpty() == true){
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
                            if(binding.choiceeLinearLayout.isSelected){
                                mQuizViewModel.mQuizQuestions.value?.get(mQuestionPosition)?.answer = "not_answer"
                                mQuizViewModel.mQuizQuestions.value?.get(mQuestionPosition)?.attempted = false
                            }else{
                                unselectAll()
                                mQuizViewModel.mQuizQuestions.value?.get(mQuestionPosition)?.answer = "E"
                                mQuizViewModel.mQuizQuestions.value?.get(mQuestionPosition)?.attempted = true
                            }
                            binding.choiceeLinearLayout.isSelected = !(binding.choiceeLinearLayout.isSelected)
                        }
                        isSelected = mQuestion?.answer.equals("E")
                    }
                }else{
                    // With no fifth choice the row is removed from layout and no listener is
                    // attached.
                    binding.choiceeLinearLayout.visibility = View.GONE
                }
            }
        }
    }

    fun onProgressedData(progressData: String){
        // Because "Q" is the only tag passed in, the reveal happens on the first full load of the
        // question, and later calls only lengthen the string and repeat the reveal.
        mProgressData += progressData
        if(mProgressData.contains("Q")){
            // lifecycleScope runs the block on the main thread and does not run it once the
            // fragment's lifecycle has been destroyed.
            lifecycleScope.launch{
                shimmerLayout?.stopShimmerAnimation()
                shimmerLayout?.visibility = View.GONE
                binding.quizRootView.visibility = View.VISIBLE
            }
        }
    }
}
