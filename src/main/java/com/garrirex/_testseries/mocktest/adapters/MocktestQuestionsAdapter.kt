/*
 * Supplies one numbered drawer cell per quiz question. It inflates the cell layout and leaves all
 * drawing and tap handling to MocktestQuestionViewholder.bindTo, using the shared
 * MockTestViewModel.
 */
package com.garrirex._testseries.mocktest.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrirex._testseries.mocktest.ui.main.MockTestViewModel
import com.garrirex.databinding.RecyclerviewMocktestQuestionsBinding

class MocktestQuestionsAdapter(
    private val mContext: Context,
    private var mQuizViewModel: MockTestViewModel
) : RecyclerView.Adapter<MocktestQuestionViewholder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MocktestQuestionViewholder {
        val binding = RecyclerviewMocktestQuestionsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MocktestQuestionViewholder(binding)
    }

    override fun onBindViewHolder(holder: MocktestQuestionViewholder, position: Int) {
        // The position is not passed on, because the holder reads its own bindingAdapterPosition.
        holder.bindTo(mContext, mQuizViewModel)
    }

    override fun getItemCount(): Int {
        // The count comes straight from the question list, so that list must already hold a value,
        // or the !! throws.
        return mQuizViewModel.mQuizQuestions.value!!.size
    }
}
