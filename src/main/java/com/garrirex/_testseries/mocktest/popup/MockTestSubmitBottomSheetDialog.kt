/*
 * Shows a bottom sheet that summarizes a mock test in progress (time left, attempted, unattempted
 * and bookmarked counts) and lets the user either go back to the test or submit it. The sheet
 * shares the activity-scoped MockTestViewModel with the test screen. Closing or cancelling sets
 * its resume-timer flag, while submitting logs a TEST_SUBMITTED event to Firebase, Mixpanel and
 * MoEngage and then calls submitQuiz. Banner data is passed in through the fragment arguments set
 * by newInstance and is read back in onCreateDialog, before setupDialog builds the sheet content.
 */
package com.garrirex._testseries.mocktest.popup

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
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
import com.garrirex.databinding.FragmentMocktestSubmitBinding
import com.garrirex.model.bundleList.BundleResponse
import com.garrirex.util.Utils
import org.json.JSONObject

/**
 * [BottomSheetDialogFragment] to launch on callback mocktest submit.
 */
class MockTestSubmitBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Scoped to the host activity rather than to this fragment, so the sheet reads and writes the
     * same view model instance the test screen uses. It is lazy so that requireActivity is only
     * called once the fragment is attached.
     */
    private val mQuizViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MockTestViewModel::class.java)
    }

    private lateinit var binding: FragmentMocktestSubmitBinding
    /**
     * Filled when the dialog is shown, by the show listener set in onCreateDialog.
     */
    private var mBottomSheetDialog: BottomSheetDialog? = null

    /**
     * Read from the arguments. The submit handler dereferences it, and its questions and
     * total_marks, with !!, so these must be non-null whenever submit is pressed while a network
     * is available.
     */
    private var mQuizBannerData: BundleResponse.QuizBannerData? = null

    private val firebaseAnalytics by lazy { Firebase.analytics }
    private val mMixpanelAPI by lazy {
        MixpanelAPI.getInstance(
            MyApplication.instance!!,
            "YOUR_MIXPANEL_TOKEN"
        )
    }

    /**
     * One JSON object is reused for every submit click, so pressing submit again overwrites the
     * same keys rather than starting from an empty object.
     */
    private val mMixpanelData by lazy { JSONObject() }
    /**
     * Shared by the screen-view event and the submit event, so the SCREEN_NAME and SCREEN_CLASS
     * attributes added in setupDialog are still present when TEST_SUBMITTED is tracked.
     */
    private val properties by lazy { Properties() }

    companion object {

        private const val QUIZ_PARAM = "quiz_data"

        /**
         * Passing the data through arguments lets the framework recreate the fragment with the
         * same data. A null value is stored and read back as null.
         */
        fun newInstance(quizBannerData: BundleResponse.QuizBannerData?): MockTestSubmitBottomSheetDialog {
            val f = MockTestSubmitBottomSheetDialog()

            val args = Bundle()
            args.putSerializable(QUIZ_PARAM, quizBannerData)

            f.arguments = args

            return f
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        arguments?.let {
            // Read here because onCreateDialog runs before setupDialog, so the field is set before
            // any click handler can use it.
            mQuizBannerData = it.getSerializable(QUIZ_PARAM) as BundleResponse.QuizBannerData?
        }

        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            mBottomSheetDialog = dialogInterface as BottomSheetDialog
        }
        // Applies the DialogAnimation style to the window's enter and exit transitions.
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        return dialog
    }

    override fun setupDialog(dialog: Dialog, style: Int) {

        // The binding is inflated here and attached with setContentView, instead of being returned
        // from onCreateView.
        binding = FragmentMocktestSubmitBinding.inflate(
            LayoutInflater.from(context)
        )

        dialog.setContentView(binding.root)

        val mBundle = Bundle()
        mBundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "MOCK_TEST_SUBMIT_SCREEN")
        mBundle.putString(
            FirebaseAnalytics.Param.SCREEN_CLASS,
            "MockTestSubmitBottomSheetDialog"
        )
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, mBundle)

        properties.addAttribute("SCREEN_NAME", "MOCK_TEST_SUBMIT_SCREEN")
            .addAttribute("SCREEN_CLASS", "MockTestSubmitBottomSheetDialog")
        MoEAnalyticsHelper.trackEvent(requireActivity(), "SCREEN_VIEW", properties)

        // These values are read once, when the sheet is built. The remaining time is not observed,
        // so it does not tick while the sheet is open.
        binding.timeLeftTv.text = mQuizViewModel.mRemainingTime.value.toString()
        binding.attemptedTv.text = mQuizViewModel.getAttemptedQuestion(true)
        binding.unattemptedTv.text = mQuizViewModel.getAttemptedQuestion(false)
        binding.bookmarkedTv.text = mQuizViewModel.getBookmarked()

        // Both close paths set mResumeTimer to true before dismissing, so the shared view model is
        // told to resume. The submit path never sets it.
        binding.fragmentQuizConfirmCloseIconImageView.setOnClickListener {
            // dismiss current dialog
            mQuizViewModel.mResumeTimer.value = true
            dismiss()
        }

        binding.fragmentQuizConfirmStreamCancelButton.setOnClickListener {

            // dismiss current dialog
            mQuizViewModel.mResumeTimer.value = true
            dismiss()
        }

        binding.fragmentQuizSubmitButton.setOnClickListener {
            // Without a network, nothing is logged or submitted, and the sheet stays open with
            // only a toast.
            if (Utils.isNetworkAvailable(requireActivity())) {
                val testSubmittedBundle = Bundle()

                // Each value goes to three places: the MoEngage properties, the Firebase bundle
                // and the Mixpanel JSON. putInt takes a non-null Int, so questions and total_marks
                // are unwrapped with !!.
                properties.addAttribute("TestName", mQuizBannerData!!.name)
                testSubmittedBundle.putString("TestName", mQuizBannerData!!.name)
                mMixpanelData.put("TestName", mQuizBannerData!!.name)
                properties.addAttribute("TotalQuestions", mQuizBannerData!!.questions)
                testSubmittedBundle.putInt("TotalQuestions", mQuizBannerData!!.questions!!)
                mMixpanelData.put("TotalQuestions", mQuizBannerData!!.questions)
                properties.addAttribute("Max Marks", mQuizBannerData!!.total_marks)
                testSubmittedBundle.putInt("Max Marks", mQuizBannerData!!.total_marks!!)
                mMixpanelData.put("Max Marks", mQuizBannerData!!.total_marks)
                properties.addAttribute("Subject", mQuizBannerData!!.subject)
                testSubmittedBundle.putString("Subject", mQuizBannerData!!.subject)
                mMixpanelData.put("Subject", mQuizBannerData!!.subject)

                testSubmittedBundle.putString("CTA", "Submit")
                testSubmittedBundle.putString("Attempted", mQuizViewModel.getAttemptedQuestion(true))
                testSubmittedBundle.putString("UnAttempted", mQuizViewModel.getAttemptedQuestion(false))
                testSubmittedBundle.putString("BookMarked", mQuizViewModel.getBookmarked())

                properties.addAttribute("CTA", "Submit")
                    .addAttribute("Attempted", mQuizViewModel.getAttemptedQuestion(true))
                    .addAttribute("UnAttempted", mQuizViewModel.getAttemptedQuestion(false))
                    .addAttribute("BookMarked", mQuizViewModel.getBookmarked())
                mMixpanelData.put("CTA", "Submit")
                mMixpanelData.put("Attempted", mQuizViewModel.getAttemptedQuestion(true))
                mMixpanelData.put("UnAttempted", mQuizViewModel.getAttemptedQuestion(false))
                mMixpanelData.put("BookMarked", mQuizViewModel.getBookmarked())

                // The test slug is optional. When it is null, the key is left out of all three
                // events instead of being sent empty.
                if (mQuizViewModel.mTestSlug != null) {
                    testSubmittedBundle.putString("TestSlug", mQuizViewModel.mTestSlug)
                    mMixpanelData.put("TestSlug", mQuizViewModel.mTestSlug)
                    properties.addAttribute("TestSlug", mQuizViewModel.mTestSlug)
                }

                firebaseAnalytics.logEvent("TEST_SUBMITTED", testSubmittedBundle)
                mMixpanelAPI?.track("TEST_SUBMITTED", mMixpanelData)
                MoEAnalyticsHelper.trackEvent(requireActivity(), "TEST_SUBMITTED", properties)

                // The button is hidden before submitQuiz is called, so a second tap cannot start
                // another submit while the first one is running.
                binding.fragmentQuizSubmitButton.visibility = View.GONE
                binding.fragmentQuizSubmitProgressBar.visibility = View.VISIBLE
                mQuizViewModel.submitQuiz()
            } else {
                Utils.showToast(getString(R.string.check_your_internet))
            }
        }
        // Observed with the sheet as lifecycle owner, so this is removed when the sheet is
        // destroyed, and brings the submit button back after a failed submit.
        mQuizViewModel.mSubmitNetworkError.observe(this) {
            binding.fragmentQuizSubmitButton.visibility = View.VISIBLE
            binding.fragmentQuizSubmitProgressBar.visibility = View.GONE
        }
    }
}
