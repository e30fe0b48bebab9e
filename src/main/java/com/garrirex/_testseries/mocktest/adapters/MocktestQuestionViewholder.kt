/*
 * Draws one numbered cell of the mock test question drawer and colors it by the state of the
 * matching item in MockTestViewModel.mQuizQuestions. A tap writes the cell's position to
 * mQuizQuestionsDrawerSelected for the view model to act on. The adapter calls bindTo for each
 * position. The list is indexed by bindingAdapterPosition, so it must hold at least as many items
 * as the adapter reports.
 */
package com.garrirex._testseries.mocktest.adapters

import android.content.Context
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garrirex.R
import com.garrirex._testseries.mocktest.ui.main.MockTestViewModel
import com.garrirex.databinding.RecyclerviewMocktestQuestionsBinding

class MocktestQuestionViewholder(var binding: RecyclerviewMocktestQuestionsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The states are checked in order and the first match wins: not visited gives grey with the
     * main text color, then bookmarked gives zinc, then a non-empty answer other than "not_answer"
     * gives green, and anything else gives red. For example, a visited and bookmarked question
     * that also has an answer still shows zinc.
     */
    fun bindTo(mContext: Context, mQuizViewModel: MockTestViewModel?) {
        // bindingAdapterPosition is zero-based, so the cell at position 0 shows "1".
        binding.recyclerViewItemTv.text = (bindingAdapterPosition + 1).toString()
        if (null != mQuizViewModel && null != mQuizViewModel.mQuizQuestions && null != mQuizViewModel.mQuizQuestions.value) {
            val questionAnswer = mQuizViewModel.mQuizQuestions.value!![bindingAdapterPosition]
            if (null != questionAnswer) {
                if (!questionAnswer.visited) {
                    Log.e("Notvisited: ", questionAnswer.visited.toString())
                    binding.recyclerViewItemTv.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.textMainColor
                        )
                    )
                    binding.recyclerViewItemTv.background =
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.bg_mock_test_drawer_grey_big
                        )
                } else if (questionAnswer.isBookmarked) {
                    binding.recyclerViewItemTv.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.white
                        )
                    )
                    binding.recyclerViewItemTv.background =
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.bg_mock_test_drawer_zinc_big
                        )
                } else if (questionAnswer.answer != "not_answer") {
                    // A null or empty answer also passes the check above, and the else branch
                    // below shows it red.
                    if (!questionAnswer.answer.isNullOrEmpty()) {
                        if (questionAnswer.answer.isNotEmpty()) {
                            binding.recyclerViewItemTv.setTextColor(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.white
                                )
                            )
                            binding.recyclerViewItemTv.background =
                                ContextCompat.getDrawable(
                                    mContext,
                                    R.drawable.bg_mock_test_drawer_green_big
                                )
                        }
                    } else {
                        binding.recyclerViewItemTv.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.white
                            )
                        )
                        binding.recyclerViewItemTv.background =
                            ContextCompat.getDrawable(mContext, (R.drawable.bg_mock_test_drawer_red_big))
                    }
                } else {
                    binding.recyclerViewItemTv.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.white
                        )
                    )
                    binding.recyclerViewItemTv.background =
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.bg_mock_test_drawer_red_big
                        )
                }
            }
        }
        // The listener reads bindingAdapterPosition when the tap happens, not at bind time, so it
        // reports the item's current position. If the holder is no longer bound, this is
        // RecyclerView.NO_POSITION (-1).
        binding.recyclerViewItemTv.setOnClickListener {
            mQuizViewModel?.mQuizQuestionsDrawerSelected?.value = bindingAdapterPosition
        }
    }
}
