/*
 * Shows the first or last card of a survey, built from a SurveyQuestion stored in the fragment
 * arguments by newInstance. onViewCreated reads that question back and fills the heading,
 * subheading, banner image and button labels. The question's type decides whether the start or the
 * close button is shown. The fragment shares an activity-scoped SurveyViewModel: it tints the card
 * from themeColor, sets nextQuestion when start is tapped and calls surveyEnd on the closing card.
 */
package com.garrirex.survey

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.garrirex.analytics.Analytics
import com.garrirex.base.BaseFragment
import com.garrirex.customwidget.ShowCase.extensions.tint
import com.garrirex.databinding.SurveyStartFragmentBinding
import com.garrirex.network.ApiClient
import com.garrirex.util.Utils
import com.garrirex.util.hide
import com.garrirex.util.show

class SurveyStartFragment : BaseFragment() {

    /**
     * Scoped to the activity, so the nextQuestion and themeColor seen here are the same instance
     * other fragments of that activity use.
     */
    private val surveyViewModel: SurveyViewModel by activityViewModels()

    /**
     * Assigned in onCreateView, so it may only be read after that call.
     */
    private lateinit var binding: SurveyStartFragmentBinding

    companion object {
        private const val ARG_QUESTION = "question"

        fun newInstance(question: SurveyQuestion): SurveyStartFragment {
            val fragment = SurveyStartFragment()
            val args = Bundle()
            args.putParcelable(ARG_QUESTION, question)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SurveyStartFragmentBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val question = arguments?.getParcelable<SurveyQuestion>(ARG_QUESTION)
        // Tied to viewLifecycleOwner so the observer stops when this view is destroyed; a null
        // color leaves the tint unchanged.
        surveyViewModel.themeColor.observe(viewLifecycleOwner){
            it?.let { color->
                binding.view.background.tint(Color.parseColor(color.card_color))
            }
        }
        // With no question argument, no text, image or button visibility is set, but both click
        // listeners below are still attached.
        question?.let {
            it.start_cta_txt?.let { binding.btnStart.text = it }
            it.end_cta_txt?.let{binding.btnClose.text = it}
            if(!it.image.isNullOrEmpty()){
                Glide.with(requireContext()).load(it.image).into(binding.imgBanner)
            }
            it.heading?.let{
                binding.tvHeading.text = HtmlCompat.fromHtml(it,HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            it.subheading?.let{
                binding.tvSubHeading.show()
                binding.tvSubHeading.text = HtmlCompat.fromHtml(it,HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            // Only the exact string "start" takes this branch; a null or any other type falls to
            // the closing branch.
            if(it.type == "start"){
                binding.btnClose.hide()
                binding.btnStart.show()
            }else{
                // Any non-start screen is the closing screen: report the survey as finished
                binding.btnStart.hide()
                binding.btnClose.show()
                Analytics().surveyClicked("SURVEY_ENDS")
                surveyViewModel.surveyEnd(ApiClient.mUserService.userId)
            }
        }

        binding.btnStart.setOnClickListener {
            Utils.vibrate(requireContext(),20)
            Analytics().surveyClicked("SURVEY_STARTED")
                // Uses value rather than postValue, which is fine because click listeners run on
                // the main thread.
                surveyViewModel.nextQuestion.value = true
        }

        binding.btnClose.setOnClickListener {
            Utils.vibrate(requireContext(),20)
            // Finishing the host activity closes the whole survey.
            activity?.finish()
        }
    }

}
