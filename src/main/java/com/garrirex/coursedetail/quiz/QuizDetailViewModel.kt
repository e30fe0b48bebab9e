package com.garrirex.coursedetail.quiz

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shared by QuizDetailActivity and the QuizConfirmFragment it shows: the sheet sets
 * mBottomSheetDialogCancelListener when it closes.
 */
class QuizDetailViewModel : ViewModel() {
    val mBottomSheetDialogCancelListener = MutableLiveData<Boolean>()
}
