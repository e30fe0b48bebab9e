/*
 * Draws one row for an included test and decides what a tap on it does. The row's look depends on
 * two flags of the item at bindingAdapterPosition. An unpurchased test gets a grey card with a
 * lock icon and no button, and a tap only shows a toast. A purchased test gets a dark blue card
 * and a button reading View Result if attended or START TEST if not. Tapping it opens
 * MockTestReportActivity when attended, or a QuizConfirmFragment dialog otherwise.
 */
package com.garrirex.coursedetail.mocktestprofile.contents.viewholder

import android.content.Context
import android.content.Intent
import android.os.SystemClock

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.garrirex.R
import com.garrirex._testseries.mocktest.viewreport.MockTestReportActivity
import com.garrirex._testseries.quiz.QuizConfirmFragment
import com.garrirex.databinding.ItemMocktestDetailContentListBinding
import com.garrirex.model.bundleList.BundleResponse
import com.garrirex.model.testDetail.TestCourseIncluded
import com.garrirex.util.hide
import com.garrirex.util.show
import com.garrirex.util.Utils

class MockTestDetailViewholder(var binding: ItemMocktestDetailContentListBinding): RecyclerView.ViewHolder(binding.root) {
    /**
     * Time of the last accepted tap on this holder, in elapsedRealtime milliseconds. It starts at
     * 0 and changes only when a tap passes the one-second check.
     */
    private var mLastClickTime: Long = 0

    fun bindTo(mContext: Context, mPreviewList: List<TestCourseIncluded>) {
        // The item is found by bindingAdapterPosition rather than by a passed index, so this works
        // only while the holder is being bound by the adapter.
        binding.tvPreviewName.text = mPreviewList[bindingAdapterPosition].name
        binding.tvPdfCount.text = mPreviewList[bindingAdapterPosition].questions_show
        if (mPreviewList[bindingAdapterPosition].isIs_test_purchased){
            binding.cardView.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.text_dark_blue))
            Glide.with(mContext).load(R.drawable.ic_mocktest).into(binding.imgCard)
            binding.tvStartTest.show()

            if (mPreviewList[bindingAdapterPosition].isIs_test_attended){
                binding.tvStartTest.background = ContextCompat.getDrawable(mContext, R.drawable.btm_bg_blue)
                binding.tvStartTest.text = "View Result"
            } else {
                binding.tvStartTest.background = ContextCompat.getDrawable(mContext, R.drawable.btm_bg_green)
                binding.tvStartTest.text = "START TEST"
            }
        } else {
            binding.cardView.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.textSubHeadingColor))
            Glide.with(mContext).load(R.drawable.ic_lock_zinc).into(binding.imgCard)
            binding.tvStartTest.hide()
        }

        binding.clParent.setOnClickListener {
            // The listener reads bindingAdapterPosition at tap time, not bind time, so it uses the
            // row's current index. Without this check, NO_POSITION would index the list with -1.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            // Ignore repeated taps within one second
            if ((SystemClock.elapsedRealtime() - mLastClickTime < 1000)) {
                return@setOnClickListener
            }
            // Example: a tap at 5000 ms is accepted and stored. A tap at 5600 ms gives 600 < 1000
            // and is dropped without moving the stamp, so a tap at 6100 ms is accepted.
            mLastClickTime = SystemClock.elapsedRealtime()
            if (mPreviewList[bindingAdapterPosition].isIs_test_purchased) {
                if (mPreviewList[bindingAdapterPosition].isIs_test_attended){
                    val intent = Intent(mContext, MockTestReportActivity::class.java)
                    intent.putExtra("slug", mPreviewList[bindingAdapterPosition].slug)
                    intent.putExtra("testname", mPreviewList[bindingAdapterPosition].name)
                    intent.putExtra("teacher_name", mPreviewList[bindingAdapterPosition].teacher_name)
                    intent.putExtra("total_questions", mPreviewList[bindingAdapterPosition].questions_show)
                    mContext.startActivity(intent)
                } else {
                    mPreviewList[bindingAdapterPosition].run {
                        val quizData = BundleResponse.QuizBannerData()
                        quizData.name = this.name
                        // The !! assertions on language, duration, instructions and subject throw
                        // NullPointerException when the item lacks any of them. Those fields must
                        // be filled for purchased, unattended tests.
                        quizData.language = this.language!!
                        quizData.questions = this.questions
                        quizData.total_marks = this.total_marks
                        quizData.duration = this.duration!!
                        quizData.slug = this.slug
                        quizData.teacherName = this.teacher_name
                        quizData.instructions = this.instructions!!
                        quizData.gradient_button = this.gradient_button
                        quizData.type = "testseries"
                        quizData.subject = this.subject!!

                        val quizConfirmFragment = QuizConfirmFragment.newInstance(quizData)
                        quizConfirmFragment.setStyle(
                            DialogFragment.STYLE_NO_TITLE,
                            R.style.QuizAppBottomSheetDialogTheme
                        )
                        // A non-cancelable dialog is not dismissed by back presses or taps outside
                        // it.
                        quizConfirmFragment.isCancelable = false
                        // The cast requires the context passed to bindTo to be a FragmentActivity.
                        // Any other context throws ClassCastException here.
                        quizConfirmFragment.show(
                            (mContext as FragmentActivity).supportFragmentManager,
                            null
                        )
                    }
                }
            } else {
                Utils.showToast(mContext.getString(R.string.purchase_to_attend_msg))
            }
        }
    }
}
