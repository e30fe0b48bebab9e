/*
 * Shows one survey question as a continue-or-cancel screen, filling the banner, heading and button
 * labels from the question stored in the fragment arguments, and tinting a view with the theme
 * color from the shared survey view model. The view model is obtained with activityViewModels, so
 * it is the one shared through the host activity. Cancel asks for confirmation, then logs an event
 * and finishes the host activity. Continue sends the time spent, question id and user id to the
 * view model, logs an event and sets nextQuestion to true.
 */
package com.garrirex.survey

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.google.gson.JsonObject
import com.garrirex.analytics.Analytics
import com.garrirex.base.BaseFragment
import com.garrirex.customwidget.ShowCase.extensions.tint
import com.garrirex.databinding.FragmentSurveyContinueBinding
import com.garrirex.network.ApiClient
import com.garrirex.util.Utils
import androidx.core.text.HtmlCompat

class SurveyContinueFragment : BaseFragment() {

    private lateinit var binding: FragmentSurveyContinueBinding
    /**
     * Set when the view is created and read when Continue is clicked to work out time_spend.
     */
    private var startTime: Long = 0
    private val surveyViewModel: SurveyViewModel by activityViewModels()

    companion object {
        private const val ARG_QUESTION = "question"
        // Puts the question in the arguments bundle under ARG_QUESTION, the key onViewCreated
        // reads it back with.
        fun newInstance(question: SurveyQuestion): SurveyContinueFragment {
            val fragment = SurveyContinueFragment()
            val args = Bundle().apply { putParcelable(ARG_QUESTION, question) }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSurveyContinueBinding.inflate(layoutInflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startTime = System.currentTimeMillis()
        // A null theme is skipped, and parseColor throws if card_color is not a color string it
        // can read.
        surveyViewModel.themeColor.observe(viewLifecycleOwner) {
            it?.let {
                binding.view.background.tint(Color.parseColor(it.card_color))
            }
        }
        // With no question argument, the layout's default texts stay and question_id is sent as
        // null.
        val question = arguments?.getParcelable(ARG_QUESTION) as SurveyQuestion?
        question?.let {
            if (!it.image.isNullOrEmpty())
                Glide.with(requireContext()).load(it.image).into(binding.ivBanner)
            it.continue_cta_txt?.let { text -> binding.btnContinue.text = text }
            it.cancel_cta_txt?.let { text -> binding.btnCancel.text = text }
            it.heading?.let { text ->
                binding.tvHeading.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }
        binding.btnCancel.setOnClickListener {
                Utils.vibrate(requireContext(), 20)
                // Choosing No only closes the dialog, so the survey stays open.
                Utils.showConfirmationDialog(
                    requireContext(),
                    title = "Exit Confirmation",
                    message = "Are you sure you want to exit survey?",
                    positiveButtonText = "Yes",
                    positiveButtonAction = {
                        Analytics().surveyClicked("SURVEY_CANCEL_CLICKED")
                        activity?.finish()
                    },
                    negativeButtonText = "No",
                    negativeButtonAction = {}
                )
        }
        binding.btnContinue.setOnClickListener {
            Utils.vibrate(requireContext(), 20)
            val endTime = System.currentTimeMillis()
            // If the view was created at 1000 ms and Continue is clicked at 4500 ms, time_spend is
            // 3500.
            val time_spend = endTime - startTime
            val jsonObject = JsonObject()
            jsonObject.addProperty("time_spend", time_spend)
            jsonObject.addProperty("question_id", question?.question_id)
            jsonObject.addProperty("user_id", ApiClient.mUserService.userId)
            surveyViewModel.submitSurveyQuestion(jsonObject)
            Analytics().surveyClicked("SURVEY_CONTINUE_CLICKED")
            // Runs after the submit call, telling whatever observes nextQuestion to move on.
            surveyViewModel.nextQuestion.value = true

        }
    }
}
