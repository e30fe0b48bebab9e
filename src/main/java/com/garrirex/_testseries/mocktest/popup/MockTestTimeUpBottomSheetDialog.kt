/*
 * Shows a bottom sheet when a mock test's time runs out, where the only action is to submit the
 * test. onCreateDialog builds the dialog and sets its animation, and setupDialog inflates the
 * layout into it. The submit button hands the work to the MockTestViewModel shared with the host
 * activity.
 */
package com.garrirex._testseries.mocktest.popup

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garrirex.R
import com.garrirex._testseries.mocktest.ui.main.MockTestViewModel
import com.garrirex.databinding.FragmentQuizSubmitTimeUpBinding
import com.garrirex.util.Utils

class MockTestTimeUpBottomSheetDialog : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentQuizSubmitTimeUpBinding
    private var mBottomSheetDialog: BottomSheetDialog? = null
    /**
     * Scoped to the activity, so submitQuiz acts on the same test state the test screen uses; lazy
     * so requireActivity is only called after the fragment is attached.
     */
    private val mQuizViewModel by lazy {
        ViewModelProvider(requireActivity())[MockTestViewModel::class.java]
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // mBottomSheetDialog stays null until the sheet is actually shown.
        dialog.setOnShowListener { dialogInterface ->
            mBottomSheetDialog = dialogInterface as BottomSheetDialog
        }
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        return dialog
    }


    override fun setupDialog(dialog: Dialog, style: Int) {
        binding = FragmentQuizSubmitTimeUpBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)

        // Offline taps only show a toast and leave the button idle, so the user can retry once
        // connected.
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
        fun newInstance(): MockTestTimeUpBottomSheetDialog {
            return MockTestTimeUpBottomSheetDialog()
        }
    }
}
