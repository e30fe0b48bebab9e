/*
 * Shows one survey question, records which option the user picks, and submits that answer together
 * with the time spent on screen. newInstance packs the question into the arguments bundle,
 * onViewCreated unpacks it and builds the option list and Continue button, and onResume starts the
 * timer the click handler reads. The option adapter reports the chosen position through a callback
 * that sets answerIndex and activates the button. Theme color and submission go through the
 * activity-scoped SurveyViewModel, so every fragment in the same activity shares it.
 */
package com.garrirex.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import com.google.gson.JsonObject
import com.garrirex.R
import com.garrirex._user.UserService
import com.garrirex.analytics.Analytics
import com.garrirex.databinding.FragmentSurveyBinding
import com.garrirex.util.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class SurveyFragment : Hilt_SurveyFragment() {
    /**
     * Reset on every resume, so the measured time counts only from the latest return to the
     * foreground.
     */
    private var startTime: Long = 0
    private lateinit var binding: FragmentSurveyBinding
    private val surveyViewModel: SurveyViewModel by activityViewModels()
    /**
     * -1 means no option chosen yet; the Continue handler refuses to submit while it holds this
     * value.
     */
    private var answerIndex = -1
    private var color = "#221d75"

    @Inject
    lateinit var mUserService: UserService

    companion object {
        private const val ARG_QUESTION = "question"

        /**
         * Stores the question as a Parcelable argument so it is restored along with the fragment;
         * onViewCreated reads it back under the same key.
         */
        fun newInstance(question: SurveyQuestion): SurveyFragment {
            val fragment = SurveyFragment()
            val args = Bundle()
            args.putParcelable(ARG_QUESTION, question)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSurveyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val question: SurveyQuestion? = arguments?.getParcelable(ARG_QUESTION)
        surveyViewModel.themeColor.observe(viewLifecycleOwner) {
            it?.let {
                if (!it.card_color.isNullOrEmpty()) {
                    color = it.card_color
                }
            }
        }
        // Reads the current theme value right away so the adapter built below already gets it; a
        // null or empty card_color keeps the default.
        surveyViewModel.themeColor.value?.card_color?.let {
            if (it.isNotEmpty()) {
                color = it
            }
        }
        question?.let { surveyQuestion ->
            surveyQuestion.continue_cta_txt?.let {
                binding.btnContinue.text = it
            }

            // Gray until an option is picked; the adapter callback then swaps in the active
            // background.
            binding.btnContinue.setBackgroundResource(R.drawable.gray_gradient)
            binding.tvHeading.text = HtmlCompat.fromHtml(surveyQuestion.question, HtmlCompat.FROM_HTML_MODE_LEGACY)
            val adapter = SurveyFragmentAdapter(surveyQuestion.options, color) { position ->
                Utils.vibrate(requireContext(), 20L)
                answerIndex = position
                binding.btnContinue.setBackgroundResource(R.drawable.survey_button_gradient)
            }
            binding.recyclerView.adapter = adapter

            binding.btnContinue.setOnClickListener {
                Utils.vibrate(requireContext(), 20L)
                if (answerIndex != -1) {
                    val endTime = System.currentTimeMillis()
                    // Example: resumed at 10000 ms and clicked at 13500 ms gives 3500 ms here, and
                    // 3 seconds for analytics below, since toSeconds truncates.
                    val spentTime = endTime - startTime
                    val submitQuestionBody = JsonObject()
                    submitQuestionBody.addProperty("time_spend", spentTime)
                    submitQuestionBody.addProperty("question_id", surveyQuestion.question_id)
                    submitQuestionBody.addProperty("answer", answerIndex)
                    submitQuestionBody.addProperty("user_id", mUserService.userId)

                    surveyViewModel.submitSurveyQuestion(submitQuestionBody)

                    surveyViewModel.nextQuestion.value = true

                    val spentSeconds = TimeUnit.MILLISECONDS.toSeconds(spentTime)
                    Analytics().surveyClicked("SURVEY_ANSWERED", spentSeconds, surveyQuestion.question, surveyQuestion.options[answerIndex].option)

                } else {
                    showToast("Please select answer to continue")
                }
            }
        }
    }
}
