/*
 * Shows a bottom sheet that asks whether to leave a running mock test and offers cancel and exit
 * buttons. newInstance stores the test's banner data in the fragment arguments, and onCreateDialog
 * reads it back. setupDialog then inflates the layout, logs a screen view to Firebase and
 * MoEngage, and wires the buttons. Both buttons send a TEST_EXIT_SCREEN event to Firebase,
 * Mixpanel and MoEngage, then signal the host through the activity-scoped MockTestViewModel:
 * cancel sets mResumeTimer to true, while exit posts mQuizVisited and finishes the activity.
 */
package com.garrirex._testseries.mocktest.popup

import android.app.Application
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.garrirex.MyApplication
import com.garrirex.R
import com.garrirex._testseries.mocktest.ui.main.MockTestViewModel
import com.garrirex.databinding.FragmentQuizCancelBinding
import com.garrirex.model.bundleList.BundleResponse
import androidx.lifecycle.ViewModelProvider
import org.json.JSONObject

class MockTestExitBottomSheetDialog : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentQuizCancelBinding
    private var mQuizBannerData: BundleResponse.QuizBannerData? = null
    private var mBottomSheetDialog: BottomSheetDialog? = null
    /**
     * Scoped to the activity, so this is the same view model instance the host screen holds, and
     * the flags set by the buttons reach it through that shared instance.
     */
    private val mQuizViewModel: MockTestViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MockTestViewModel::class.java)
    }
    private val firebaseAnalytics by lazy {
        Firebase.analytics
    }
    private val mMixpanelAPI by lazy {
        MixpanelAPI.getInstance(
            MyApplication.getInstance()!!,
            "YOUR_MIXPANEL_TOKEN"
        )
    }
    private val application: Application by lazy {
        MyApplication.getInstance()!!
    }
    /**
     * One JSON object per fragment, reused by both buttons, so keys put by an earlier click remain
     * in it when a later event is tracked.
     */
    private val mMixpanelData:JSONObject by lazy {
        JSONObject()
    }
    /**
     * Shared MoEngage attribute set: the SCREEN_NAME and SCREEN_CLASS attributes added in
     * setupDialog stay in it, so the button events also carry them alongside their own keys.
     */
    private val properties by lazy {
        Properties()
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        arguments?.let {
            // Stays null when no arguments were set or the key is missing, and the exit handler
            // later requires it to be non-null.
            mQuizBannerData = it.getSerializable(QUIZ_PARAM) as BundleResponse.QuizBannerData?
        }
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { dialogInterface ->
            mBottomSheetDialog = dialogInterface as BottomSheetDialog?
        }
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation;
        return dialog
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        // Inflated from the application context rather than the activity, so the views take that
        // context's theme.
        binding = FragmentQuizCancelBinding.inflate(LayoutInflater.from(application))
        dialog.setContentView(binding.root)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "MOCK_TEST_EXIT_SCREEN")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MockTestExitBottomSheetDialog")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        properties.addAttribute("SCREEN_NAME", "MOCK_TEST_EXIT_SCREEN")
                .addAttribute("SCREEN_CLASS", "MockTestExitBottomSheetDialog")
        MoEAnalyticsHelper.trackEvent(
            application,
            "SCREEN_VIEW",
            properties
        )
        binding.fragmentQuizExitHeaderTextViewBold.text =
            requireActivity().resources.getString(R.string.are_you_sure_you_want_to_exit_this_mocktest)
        binding.btnCancel.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("CTA", "Cancel")
            mMixpanelData.put("CTA", "Cancel")
            properties.addAttribute("CTA", "Cancel")
            // The slug is optional: when it is null, all three events go out without a TestSlug
            // key.
            if (mQuizViewModel.mTestSlug != null) {
                bundle.putString("TestSlug", mQuizViewModel.mTestSlug)
                mMixpanelData.put("TestSlug", mQuizViewModel.mTestSlug)
                properties.addAttribute("TestSlug", mQuizViewModel.mTestSlug)
            }
            firebaseAnalytics.logEvent("TEST_EXIT_SCREEN", bundle)
            mMixpanelAPI?.track("TEST_EXIT_SCREEN", mMixpanelData)
            MoEAnalyticsHelper.trackEvent(
                requireContext(),
                "TEST_EXIT_SCREEN",
                properties
            )
            // Lets the host restart its paused timer before the sheet closes.
            mQuizViewModel.mResumeTimer.value = true
            dismiss()
        }
        binding.btnExit.setOnClickListener {
            val bundle = Bundle()
            // Requires the banner data, its questions and its total_marks to be non-null. A null
            // throws here or at the putInt calls, before any exit event is logged.
            properties.addAttribute("TestName", mQuizBannerData!!.name)
            bundle.putString("TestName", mQuizBannerData!!.name)
            mMixpanelData.put("TestName", mQuizBannerData!!.name)
            properties.addAttribute("TotalQuestions", mQuizBannerData!!.questions)
            bundle.putInt("TotalQuestions", mQuizBannerData!!.questions!!)
            mMixpanelData.put("TotalQuestions", mQuizBannerData!!.questions)
            properties.addAttribute("Max Marks", mQuizBannerData!!.total_marks)
            bundle.putInt("Max Marks", mQuizBannerData!!.total_marks!!)
            mMixpanelData.put("Max Marks", mQuizBannerData!!.total_marks)
            properties.addAttribute("Subject", mQuizBannerData!!.subject)
            bundle.putString("Subject", mQuizBannerData!!.subject)
            mMixpanelData.put("Subject", mQuizBannerData!!.subject)
            bundle.putString("CTA", "Exit")
            mMixpanelData.put("CTA", "Exit")
            properties.addAttribute("CTA", "Exit")
            if (mQuizViewModel.mTestSlug != null) {
                bundle.putString("TestSlug", mQuizViewModel.mTestSlug)
                mMixpanelData.put("TestSlug", mQuizViewModel.mTestSlug)
                properties.addAttribute("TestSlug", mQuizViewModel.mTestSlug)
            }
            firebaseAnalytics.logEvent("TEST_EXIT_SCREEN", bundle)
            mMixpanelAPI?.track("TEST_EXIT_SCREEN", mMixpanelData)
            MoEAnalyticsHelper.trackEvent(
                application,
                "TEST_EXIT_SCREEN",
                properties
            )
            dismiss()
            // postValue schedules the update instead of setting it at once, so observers see true
            // only after this handler returns and finish() has been requested.
            mQuizViewModel.mQuizVisited.postValue(true)
            requireActivity().finish()
        }
    }

    companion object {
        private const val QUIZ_PARAM = "quiz_data"
        /**
         * Accepts null banner data, but the exit button then throws when tapped.
         */
        fun newInstance(quizBannerData: BundleResponse.QuizBannerData?): MockTestExitBottomSheetDialog {
            val args = Bundle()
            args.putSerializable(QUIZ_PARAM, quizBannerData)
            val fragment = MockTestExitBottomSheetDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
