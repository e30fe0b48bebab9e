/*
 * Shows a bottom sheet once the quiz time has run out, whose only action is submitting the quiz.
 * onCreateDialog applies the dialog animation style, and setupDialog inflates the layout and wires
 * the submit control. A tap checks for a network connection first: when one is available, it
 * starts the progress animation and calls submitQuiz on the QuizViewModel shared with the host
 * activity. Otherwise it shows a check-your-internet toast and leaves the sheet open, so the user
 * can retry.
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
import com.garrirex.databinding.FragmentQuizSubmitTimeUpBinding
import com.garrirex.util.Utils

class QuizTimeUpBottomSheetDialog : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentQuizSubmitTimeUpBinding
    private var mBottomSheetDialog: BottomSheetDialog? = null

    private val mQuizViewModel: QuizViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
            mBottomSheetDialog = it as BottomSheetDialog
        }
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        return dialog
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        binding = FragmentQuizSubmitTimeUpBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        // The custom progress bar serves as the submit button, and its animation shows the
        // submission in progress.
        binding.fragmentQuizTimeUpSubmitCustomProgressBar.setOnClickListener {
            if (Utils.isNetworkAvailable(requireActivity())) {
                binding.fragmentQuizTimeUpSubmitCustomProgressBar.startAnimation()
                mQuizViewModel.submitQuiz()
            } else {
                Utils.showToast(getString(R.string.check_your_internet))
            }
        }
    }

    companion object {
        /**
         * No arguments are needed, since the submission state lives in the shared view model.
         */
        fun newInstance(): QuizTimeUpBottomSheetDialog {
            return QuizTimeUpBottomSheetDialog()
        }
    }
}
