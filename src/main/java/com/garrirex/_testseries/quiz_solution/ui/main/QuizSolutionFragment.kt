/*
 * Shows the worked solution for one quiz question, picked by the "position" argument from the
 * question list held in an activity-scoped QuizSolutionViewModel. addView reads that question and
 * fills the math views for the question, choices and solution. It colours each choice row from the
 * marked and correct answers. A shimmer placeholder covers the content until the question view's
 * WebChromeClient reports full progress and calls onProgressedData. newInstance must set the
 * argument before the fragment is attached, onCreateView must build the binding before initialise
 * runs, and onResume writes this fragment's position back into the shared view model.
 */
package com.garrirex._testseries.quiz_solution.ui.main

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.garrirex.R
import com.garrirex.databinding.QuizSolutionFragmentBinding
import com.garrirex.model.quiz.QuizQuestions
import dagger.hilt.android.AndroidEntryPoint
import io.supercharge.shimmerlayout.ShimmerLayout
import kotlinx.coroutines.launch

@AndroidEntryPoint
class QuizSolutionFragment : Hilt_QuizSolutionFragment() {

    /**
     * Assigned in onCreateView; any access before that throws because the property is lateinit.
     */
    private lateinit var binding : QuizSolutionFragmentBinding
    /**
     * Null when no arguments were given or the view model's list has no value yet; every read
     * below uses safe calls, so a null question leaves every choice unmarked.
     */
    private var mQuestion : QuizQuestions? = null
    private var mQuestionPosition :Int = 0

    /**
     * Taken from the binding in addView, so it stays null until the first addView call.
     */
    private var shimmerLayout: ShimmerLayout? = null
    /**
     * Collects load markers; onProgressedData reveals the content once a "Q" is present, and
     * addView resets it so each rebuild waits for a fresh load.
     */
    private var mProgressData = ""
    private var mConfig = "MathJax.Hub.Config({\nCommonHTML: { linebreaks: { automatic: true } , matchFontHeight : false }, \n\"HTML-CSS\": { linebreaks: { automatic: true } ,matchFontHeight : false },\nSVG: { linebreaks: { automatic: true } , matchFontHeight : false  } \n});"


     /**
      * Scoped to the host activity, so every fragment in that activity reads and writes the same
      * question list and current position.
      */
     private val mQuizViewModel  : QuizSolutionViewModel by activityViewModels()


    @SuppressLint("ResourceType")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = QuizSolutionFragmentBinding.inflate(inflater, container , false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so binding is already initialised when addView touches it.
        initialise()
    }

    private fun initialise(){

       val  bundle = arguments
        bundle?.let {
            addView(it)
            // A pull to refresh rebuilds everything from the same arguments and clears the refresh
            // indicator at once, without waiting for the WebViews to load.
            binding.questionSolutionSwipeRefreshLayout.setOnRefreshListener {
                addView(bundle)
                binding.questionSolutionSwipeRefreshLayout.isRefreshing = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // addView has already run by the time the fragment resumes, so this publishes the argument
        // position, or 0 when there were no arguments, to the shared view model.
        mQuizViewModel.mCurrentQuestionPosition = mQuestionPosition
    }

    private fun addView(bundle: Bundle){

        mQuestionPosition = bundle.getInt("position")
        // If the list's value is null, mQuestion becomes null rather than throwing.
        mQuestion = mQuizViewModel.mQuizQuestions.value?.get(mQuestionPosition)

        // Positions are zero-based, so position 0 is shown as "Question 1:".
        binding.questionNumberTv.text = "Question "+(mQuestionPosition+1)+":"
        // The status label is shown only for a question whose marked answer is exactly
        // "not_answer".
        if(mQuestion?.marked_answer == "not_answer")
            binding.solutionStatusTv.visibility = View.VISIBLE
        else
            binding.solutionStatusTv.visibility = View.GONE

        shimmerLayout = binding.shimmerView.quizShimmerView
        // Content stays hidden behind the shimmer until onProgressedData sees the question load
        // finish.
        binding.quizSolutionRootView.visibility = View.GONE
        shimmerLayout?.visibility = View.VISIBLE
        shimmerLayout?.startShimmerAnimation()
        mProgressData= ""

        // Only the heading is toggled here; when the solution is null the solution math view is
        // not given new text.
        if(mQuestion?.solution != null){
            binding.solutionMathView.apply {
                binding.solutionHeadingTv.visibility = View.VISIBLE
                setDisplayText(mQuestion?.solution)
                isClickable = true
            }
        }else{
            binding.solutionHeadingTv.visibility = View.GONE
        }

        binding.questionMathView.apply {
            visibility = View.GONE
            setDisplayText(mQuestion?.question)
            isClickable = true
            visibility = View.VISIBLE
            // The question view is the only one with a progress listener, so the content appears
            // once the question has loaded, even if the choice or solution views are still
            // loading.
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    if (progress == 100)
                        onProgressedData("Q")
                }
            }
        }

        binding.choiceaMathView.apply {
            setDisplayText(mQuestion?.choicea)
            isClickable = true
            visibility = View.VISIBLE
        }
        // A marked answer that is correct turns green, a marked one that is wrong turns red, the
        // correct answer is green even when unmarked, and any other row is white. For example,
        // with marked "B" and answer "C", the rows show A white, B red, C green and D white.
        binding.choiceaLinearLayout.background =
                if (mQuestion?.marked_answer=="A")
                    if (mQuestion?.answer=="A")
                        ContextCompat.getDrawable(requireActivity(),R.drawable.bg_view_green_border)
                    else ContextCompat.getDrawable(requireActivity(),R.drawable.bg_view_red_border)
                else
                    if (mQuestion?.answer=="A")
                        ContextCompat.getDrawable(requireActivity(),R.drawable.bg_view_green_border)
                    else ContextCompat.getDrawable(requireActivity(),R.drawable.edit_text_bg_perfect_white)

        binding.choicebMathView.apply {
            setDisplayText(mQuestion?.choiceb)
            isClickable = true
            visibility = View.VISIBLE
        }
        binding.choicebLinearLayout.background =
                if (mQuestion?.marked_answer=="B")
                    if (mQuestion?.answer=="B")
                        ContextCompat.getDrawable(requireActivity(),R.drawable.bg_view_green_border)
                    else ContextCompat.getDrawable(requireActivity(),R.drawable.bg_view_red_border)
                else
                    if (mQuestion?.answer=="B")
                        ContextCompat.getDrawable(requireActivity(),R.drawable.bg_view_green_border)
                    else ContextCompat.getDrawable(requireActivity(),R.drawable.edit_text_bg_perfect_white)

        binding.choicecMathView.apply {
            setDisplayText(mQuestion?.choicec)
            isClickable = true
            visibility = View.VISIBLE
        }
        binding.choicecLinearLayout.background =
                if (mQuestion?.marked_answer=="C")
                    if (mQuestion?.answer=="C")
                        ContextCompat.getDrawable(requireActivity(),R.drawable.bg_view_green_border)
                    else ContextCompat.getDrawable(requireActivity(),R.drawable.bg_view_red_border)
                else
                    if (mQuestion?.answer=="C")
                        ContextCompat.getDrawable(requireActivity(),R.drawable.bg_view_green_border)
                    else ContextCompat.getDrawable(requireActivity(),R.drawable.edit_text_bg_perfect_white)

        binding.choicedMathView.apply {
            setDisplayText(mQuestion?.choiced)
            isClickable = true
            visibility = View.VISIBLE
        }
        binding.choicedLinearLayout.background =
                if (mQuestion?.marked_answer=="D")
                    if (mQuestion?.answer=="D")
                        ContextCompat.getDrawable(requireActivity(),R.drawable.bg_view_green_border)
                    else ContextCompat.getDrawable(requireActivity(),R.drawable.bg_view_red_border)
                else
                    if (mQuestion?.answer=="D")
                        ContextCompat.getDrawable(requireActivity(),R.drawable.bg_view_green_border)
                    else ContextCompat.getDrawable(requireActivity(),R.drawable.edit_text_bg_perfect_white)

        binding.choiceeMathView.apply {
            // The fifth choice row appears only when choicee is neither null nor empty; otherwise
            // the whole row is removed from layout.
            if(mQuestion?.choicee != null && mQuestion?.choicee!!.isNotEmpty()) {
                binding.choiceeLinearLayout.visibility = View.VISIBLE
                setDisplayText(mQuestion?.choicee)
                isClickable = true
                visibility = View.VISIBLE
                binding.choiceeLinearLayout.background =
                        if (mQuestion?.marked_answer=="E")
                            if (mQuestion?.answer=="E")
                                ContextCompat.getDrawable(requireActivity(),R.drawable.bg_view_green_border)
                            else ContextCompat.getDrawable(requireActivity(),R.drawable.bg_view_red_border)
                        else
                            if (mQuestion?.answer=="E")
                                ContextCompat.getDrawable(requireActivity(),R.drawable.bg_view_green_border)
                            else ContextCompat.getDrawable(requireActivity(),R.drawable.edit_text_bg_perfect_white)
            }else{
                binding.choiceeLinearLayout.visibility = View.GONE
            }
        }
    }


    /**
     * Clears each of the seven math views' cache, including disk files because of the true flag,
     * and its back/forward history.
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
        binding.solutionMathView.clearCache(true)
        binding.solutionMathView.clearHistory()

    }

    // Hides the shimmer and shows the content once the question view has finished loading
    fun onProgressedData(progressData : String){
        // Markers accumulate, so once "Q" has arrived any later call also re-runs the reveal.
        mProgressData += progressData
        if(mProgressData.contains("Q")){
            // The reveal runs in the fragment's lifecycle scope, so it is cancelled if the
            // fragment is destroyed before it starts.
            lifecycleScope.launch {
                shimmerLayout?.stopShimmerAnimation()
                shimmerLayout?.visibility = View.GONE
                binding.quizSolutionRootView.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        /**
         * Stores the position under the same "position" key that addView reads back.
         */
        fun newInstance(position: Int): QuizSolutionFragment {
            val fragment = QuizSolutionFragment()
            val args = Bundle()
            args.putInt("position", position);
            fragment.arguments = args;
            return fragment
        }
    }
}
