/*
 * Shows a bottom sheet that asks the user to confirm leaving a quiz, using the quiz banner data
 * given to newInstance. The data travels in the fragment arguments Bundle, which onCreateDialog
 * reads back, and setupDialog then inflates the layout and wires both buttons. Each button logs a
 * quiz exit event, tagged with its own CTA text. Cancel sets mResumeTimer on the QuizViewModel
 * shared with the host activity, then closes the sheet, while Exit closes the sheet and finishes
 * the host activity.
 */
package com.garrirex._testseries.quiz.popup

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garrirex.R
import com.garrirex._testseries.quiz.QuizViewModel
import com.garrirex.analytics.Analytics
import com.garrirex.databinding.FragmentQuizCancelBinding
import com.garrirex.model.bundleList.BundleResponse

class QuizExitBottomSheetDialog : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentQuizCancelBinding
    private var mBottomSheetDialog: BottomSheetDialog? = null
    private var mQuizBannerData: BundleResponse.QuizBannerData? = null

    /**
     * Scoped to the activity, so the quiz screen and this sheet see the same mResumeTimer value.
     */
    private val mQuizViewModel: QuizViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Arguments outlive fragment recreation, so the banner data is read again whenever the
        // dialog is rebuilt.
        arguments?.let { bundle ->
            mQuizBannerData = bundle.getSerializable(QUIZ_PARAM) as BundleResponse.QuizBannerData?
        }
        val dialog = super.onCreateDialog(savedInstanceState)
        // The reference stays null until the sheet is actually shown.
        dialog.setOnShowListener {
            mBottomSheetDialog = it as BottomSheetDialog
        }
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        return dialog
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        binding = FragmentQuizCancelBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        binding.btnCancel.setOnClickListener {
            val analytics = Analytics()
            // Both click handlers assert the banner data is non-null, so newInstance is expected
            // to receive a non-null value.
            analytics.quizExitEvent(
                quizBannerData = mQuizBannerData!!,
                ctaText = "Cancel"
            )
            // Setting this value to true tells observers of the shared view model to resume the
            // quiz timer.
            mQuizViewModel.mResumeTimer.value = true
            dismiss()
        }
        binding.btnExit.setOnClickListener {
            val analytics = Analytics()
            analytics.quizExitEvent(
                quizBannerData = mQuizBannerData!!,
                ctaText = "Exit"
            )
            // The sheet is dismissed before the host activity is finished.
            dismiss()
            requireActivity().finish()
        }
    }

    companion object {
        private const val QUIZ_PARAM = "quiz_data"

        /**
         * Serializes the banner data into the arguments so that onCreateDialog can read it back
         * under the same key.
         */
        fun newInstance(quizBannerData: BundleResponse.QuizBannerData?): QuizExitBottomSheetDialog {
            val bundle = Bundle()
            bundle.putSerializable(QUIZ_PARAM, quizBannerData)
            val quizExitBottomSheetDialog = QuizExitBottomSheetDialog()
            quizExitBottomSheetDialog.arguments = bundle
            return quizExitBottomSheetDialog
        }
    }
}
