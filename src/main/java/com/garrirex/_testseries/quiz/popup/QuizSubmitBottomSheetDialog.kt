/*
 * Shows a bottom-sheet confirmation before a quiz is submitted, filled with the remaining time and
 * the attempted, unattempted and not-visited counts read from the activity-scoped QuizViewModel.
 * The quiz banner data is put into the fragment arguments by newInstance and read back in
 * onCreateDialog, which runs before setupDialog builds the view, so the submit handler can use it.
 * Closing or cancelling sets mResumeTimer to true and dismisses the sheet. Submitting while online
 * logs a QUIZ_SUBMITTED event to Firebase, MoEngage and Mixpanel with matching attributes, swaps
 * the button for a progress bar and calls submitQuiz, and a submit network error from the view
 * model brings the button back.
 */
package com.garrirex._testseries.quiz.popup

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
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
import com.garrirex._testseries.quiz.QuizViewModel
import com.garrirex._user.UserService
import com.garrirex.databinding.FragmentQuizSubmitBinding
import com.garrirex.model.bundleList.BundleResponse
import com.garrirex.util.Utils
import org.json.JSONObject
import com.garrirex.BuildConfig

class QuizSubmitBottomSheetDialog : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentQuizSubmitBinding
    private var mBottomSheetDialog: BottomSheetDialog? = null
    private var mQuizBannerData : BundleResponse.QuizBannerData?= null
    /**
     * activityViewModels returns the QuizViewModel owned by the hosting activity, so the timer,
     * answer counts and submit state read here are the ones the quiz screen itself uses.
     */
    private val mQuizViewModel: QuizViewModel by activityViewModels()
    private val firebaseAnalytics: FirebaseAnalytics by lazy { Firebase.analytics }
    private val properties: Properties by lazy { Properties() }
    /**
     * Lazy, so the Mixpanel instance is only obtained on the first submit click, and the
     * application instance from MyApplication.getInstance is asserted non-null at that moment.
     */
    private val mMixpanelAPI: MixpanelAPI? by lazy {
        MixpanelAPI.getInstance(
            MyApplication.getInstance()!!,
            "YOUR_MIXPANEL_TOKEN"
        )
    }
    /**
     * A field rather than a local, so values put on one submit click remain in the object, and a
     * later click replaces them key by key, since JSONObject.put overwrites an existing key.
     */
    private val mMixpanelData = JSONObject()
    private val userService : UserService by lazy { UserService() }

    companion object {
        private const val QUIZ_PARAM = "quiz_data"

        /**
         * Passing the data through arguments keeps it across fragment recreation, because the
         * system restores arguments but not constructor values.
         */
        fun newInstance(quizBannerData: BundleResponse.QuizBannerData?): QuizSubmitBottomSheetDialog {
            val fragment = QuizSubmitBottomSheetDialog()
            val args = Bundle()
            args.putSerializable(QUIZ_PARAM, quizBannerData)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        arguments?.let {
            // The nullable cast lets a null stored by newInstance come back as null instead of
            // failing the cast.
            mQuizBannerData = it.getSerializable(QUIZ_PARAM) as BundleResponse.QuizBannerData?
        }
        val dialog = super.onCreateDialog(savedInstanceState)
        // mBottomSheetDialog is set only once the dialog is shown and stays null before that.
        dialog.setOnShowListener { dialogInterface ->
            mBottomSheetDialog = dialogInterface as BottomSheetDialog
        }
        val window = dialog.window
        val layoutParams = window?.attributes
        // The animation style is written into the window attributes before the dialog is returned,
        // so it already applies when the sheet first appears.
        layoutParams?.windowAnimations = R.style.DialogAnimation
        return dialog
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        // binding is lateinit and assigned only here, so the click listeners and the error
        // observer below depend on setupDialog having run.
        binding = FragmentQuizSubmitBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)

        // MoEngage screen view
        properties.addAttribute(
            "SCREEN_NAME",
            "QUIZ_SUBMIT_SCREEN"
        )
            .addAttribute(
                "SCREEN_CLASS",
                "QuizSubmitBottomSheetDialog"
            )
        // Uses the lazy properties field; the submit handler builds its own local Properties, so
        // these screen attributes do not appear on the submit event.
        MoEAnalyticsHelper.trackEvent(requireContext(), "SCREEN_VIEW", properties)

        // Firebase screen view
        val bundle = Bundle()
        bundle.putString(
            "screen_name",
            "QUIZ_SUBMIT_SCREEN"
        )
        bundle.putString(
            "screen_class",
            "QuizSubmitBottomSheetDialog"
        )
        firebaseAnalytics.logEvent("screen_view", bundle)
        // The remaining time is read once when the sheet is built and does not change while it is
        // shown; a null value is displayed as the text "null".
        binding.timeLeftTv.text = mQuizViewModel.mRemainingTime.value.toString()
        // The same method fills the attempted label when passed true and the unattempted label
        // when passed false.
        binding.attemptedTv.text = mQuizViewModel.getAttemptedQuestion(true)
        binding.unattemptedTv.text = mQuizViewModel.getAttemptedQuestion(false)
        binding.notVisitedTv.text = mQuizViewModel.getNotVisitedQuestion()

        binding.fragmentQuizConfirmCloseIconImageView.setOnClickListener {
            // Both close paths set mResumeTimer to true before dismissing, so observers of it see
            // the change as the sheet closes; the submit path never sets it.
            mQuizViewModel.mResumeTimer.value = true
            dismiss()
        }
        binding.fragmentQuizConfirmStreamCancelButton.setOnClickListener {
            mQuizViewModel.mResumeTimer.value = true
            dismiss()
        }

        binding.fragmentQuizSubmitButton.setOnClickListener {
            // Offline, only a toast is shown: no event is logged and submitQuiz is not called.
            if (Utils.isNetworkAvailable(requireActivity())) {
                // MoEngage
                val quizSubmittedBundle = Bundle()
                // This local shadows the properties field, so the MoEngage submit event starts
                // with no attributes.
                val properties = Properties()
                properties.addAttribute(
                    "Class", userService.streamName
                )
                properties.addAttribute(
                    "Board", userService.languageName
                )
                properties.addAttribute(
                    "version_name", BuildConfig.VERSION_NAME
                )

                // Firebase
                quizSubmittedBundle.putString(
                    "Class",
                    userService.streamName
                )
                quizSubmittedBundle.putString(
                    "Board",
                    userService.languageName
                )
                quizSubmittedBundle.putString(
                    "version_name",
                    BuildConfig.VERSION_NAME
                )

                //mixpanel
                mMixpanelData.put(
                    "Class",
                    userService.streamName
                )
                mMixpanelData.put(
                    "Board",
                    userService.languageName
                )
                mMixpanelData.put(
                    "version_name",
                    BuildConfig.VERSION_NAME
                )

                //CTA
                properties.addAttribute("CTA", "Submit")
                    .addAttribute(
                        "Attempted",
                        mQuizViewModel.getAttemptedQuestion(true)
                    )
                    .addAttribute(
                        "UnAttempted",
                        mQuizViewModel.getAttemptedQuestion(false)
                    )

                quizSubmittedBundle.putString("CTA", "Submit")
                quizSubmittedBundle.putString(
                    "Attempted",
                    mQuizViewModel.getAttemptedQuestion(true)
                )
                quizSubmittedBundle.putString(
                    "UnAttempted",
                    mQuizViewModel.getAttemptedQuestion(false)
                )

                //Quiz Details
                properties.addAttribute("QuizName", mQuizBannerData!!.name)
                quizSubmittedBundle.putString(
                    "QuizName",
                    mQuizBannerData!!.name
                )
                mMixpanelData.put( "QuizName", mQuizBannerData!!.name )

                properties.addAttribute("QuizID", mQuizBannerData!!.quiz_id)
                // Firebase gets quiz_id as a string, while MoEngage and Mixpanel receive the value
                // unconverted.
                quizSubmittedBundle.putString(
                    "QuizID",
                    mQuizBannerData!!.quiz_id.toString()
                )
                mMixpanelData.put( "QuizID", mQuizBannerData!!.quiz_id )

                properties.addAttribute(
                    "TotalPlayed",
                    mQuizViewModel.totalQuizPlayed.value
                )
                quizSubmittedBundle.putString(
                    "TotalPlayed",
                    mQuizViewModel.totalQuizPlayed.value
                )
                mMixpanelData.put( "TotalPlayed",
                    mQuizViewModel.totalQuizPlayed.value )

                properties.addAttribute(
                    "TotalQuestions",
                    mQuizBannerData!!.questions
                )
                quizSubmittedBundle.putString(
                    "TotalQuestions",
                    mQuizBannerData!!.questions.toString()
                )
                mMixpanelData.put(
                    "TotalQuestions",
                    mQuizBannerData!!.questions
                )

                properties.addAttribute(
                    "Max Marks",
                    mQuizBannerData!!.total_marks
                )
                // Max Marks is the only integer entry in the Firebase bundle, and total_marks must
                // be non-null for the putInt call.
                quizSubmittedBundle.putInt(
                    "Max Marks",
                    mQuizBannerData!!.total_marks!!
                )
                mMixpanelData.put( "Max Marks",
                    mQuizBannerData!!.total_marks )

                properties.addAttribute(
                    "Subject",
                    mQuizBannerData!!.subject
                )
                quizSubmittedBundle.putString(
                    "Subject",
                    mQuizBannerData!!.subject
                )
                mMixpanelData.put( "Subject",
                    mQuizBannerData!!.subject )

                // When mTestSlug is null, no TestSlug attribute is added to any of the three
                // events on this click.
                if (mQuizViewModel.mTestSlug != null) {
                    properties.addAttribute(
                        "TestSlug",
                        mQuizViewModel.mTestSlug
                    )
                    quizSubmittedBundle.putString(
                        "TestSlug",
                        mQuizViewModel.mTestSlug
                    )
                    mMixpanelData.put( "TestSlug",
                        mQuizViewModel.mTestSlug )
                }

                // track event
                firebaseAnalytics.logEvent("QUIZ_SUBMITTED", quizSubmittedBundle)
                MoEAnalyticsHelper.trackEvent(
                    requireContext(),
                    "QUIZ_SUBMITTED", properties
                )

                // These Mixpanel keys are added after the Firebase and MoEngage events are sent
                // but before track, so all three events end up with the CTA and answer counts.
                mMixpanelData.put( "CTA",  "Submit" )
                mMixpanelData.put(
                    "Attempted",
                    mQuizViewModel.getAttemptedQuestion(true)
                )
                mMixpanelData.put(
                    "UnAttempted",
                    mQuizViewModel.getAttemptedQuestion(false)
                )
                mMixpanelAPI?.track( "QUIZ_SUBMITTED", mMixpanelData  )
                // Hiding the button during the submit request stops repeat taps; only the error
                // observer below shows it again.
                binding.fragmentQuizSubmitButton.visibility = View.GONE
                binding.fragmentQuizSubmitProgressBar.visibility = View.VISIBLE
                mQuizViewModel.submitQuiz()
            } else {
                Utils.showToast("Check your internet connection")
            }
        }

        // Observing with the fragment as lifecycle owner stops updates once the fragment is
        // destroyed; any emission, whatever its value, restores the button, and otherwise the
        // progress bar stays visible.
        mQuizViewModel.mSubmitNetworkError.observe(this) {
            binding.fragmentQuizSubmitButton.visibility = View.VISIBLE
            binding.fragmentQuizSubmitProgressBar.visibility = View.GONE
        }
    }
}
