/*
 * Gives screens the stored offline quiz rows and a way to add one. At construction it opens the
 * shared database and takes the all-rows LiveData once. Inserts run in coroutines tied to the
 * ViewModel's lifetime.
 */
package com.garrirex.offlineQuiz

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.garrirex.MyApplication
import com.garrirex.base.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OfflineQuizViewModel @Inject constructor() : BaseViewModel() {
    private val repository: OfflineQuizRepository
    val allQuestionAnswer: LiveData<List<QuestionOptionPair>>
    init {
        // Throws if MyApplication.instance has not been set before this ViewModel is created.
        val db= AppOfflineDatabase.getInstance(MyApplication.instance!!)
        repository= OfflineQuizRepository(db)
        allQuestionAnswer=repository.getAllQuestion()

    }

    /**
     * Runs on the IO dispatcher. The coroutine is cancelled when viewModelScope ends.
     */
    fun insert( item:  QuestionOptionPair): Job = viewModelScope.launch(Dispatchers.IO) {
        repository.insert(item)
    }
}
