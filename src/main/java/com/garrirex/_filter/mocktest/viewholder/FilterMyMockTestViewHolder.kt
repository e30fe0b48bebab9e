/*
 * Binds one course card from a list of CourseCardModel to an ItemMockTestBinding row and sets up
 * what a tap on the card does. The item's type string ("mocktest", "testseries" or "quiz") and its
 * attended flag choose the row colours, the button label and the tap action. An unattempted mock
 * test or quiz opens a QuizConfirmFragment bottom-sheet dialog. An attempted one opens a report or
 * result activity, and a test series opens MockTestActivity. The caller must pass the same list
 * the adapter indexes, because the item is looked up by bindingAdapterPosition, and the context
 * must be a FragmentActivity for the dialog branches to cast.
 */
package com.garrirex._filter.mocktest.viewholder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.R
import com.garrirex._testseries.mocktest.viewreport.MockTestReportActivity
import com.garrirex._testseries.quiz.QuizConfirmFragment
import com.garrirex._testseries.quizresult.QuizResultActivity
import com.garrirex.coursedetail.mocktestprofile.MockTestActivity
import com.garrirex.databinding.ItemMockTestBinding
import com.garrirex.model.bundleList.BundleResponse
import com.garrirex.model.coursedetail.CourseCardModel
import com.garrirex.util.hide
import com.garrirex.util.show

/**
 * Every view that bindView touches comes from itemViews.
 */
class FilterMyMockTestViewHolder(
    var itemViews: ItemMockTestBinding
) :
    RecyclerView.ViewHolder(itemViews.root) {

    /**
     * Reads the model at the holder's current adapter position, so it only works once the holder
     * is attached to an adapter. A type other than the three handled leaves the background and
     * button as a recycled row last set them, and a tap on it does nothing.
     */
    @SuppressLint("SetTextI18n")
    fun bindView(context: Activity, testList: List<CourseCardModel>) {
        val model = testList[bindingAdapterPosition]
        if (model.type == "mocktest") {
            // An unattempted mock test gets a green button labelled start_test. Once attempted, it
            // switches to blue with view_result, matching the tap branches below.
            if (!model.isIs_attended) {
                itemViews.viewBg.setBackgroundColor(ContextCompat.getColor(context, R.color.MainColor))
                itemViews.tvWatchNow.background = ContextCompat.getDrawable(context, R.drawable.btm_bg_green)
                itemViews.tvWatchNow.text = context.getString(R.string.start_test)
            } else {
                itemViews.viewBg.setBackgroundColor(ContextCompat.getColor(context, R.color.blue))
                itemViews.tvWatchNow.background = ContextCompat.getDrawable(context, R.drawable.btm_bg_blue)
                itemViews.tvWatchNow.text = context.getString(R.string.view_result)
            }
        } else if (model.type == "testseries") {
            // A test series always shows the start label, whatever its attendance flags say.
            itemViews.viewBg.setBackgroundColor(ContextCompat.getColor(context, R.color.MainColor))
            itemViews.tvWatchNow.background = ContextCompat.getDrawable(context, R.drawable.btm_bg_green)
            itemViews.tvWatchNow.text = context.getString(R.string.start)
        } else if (model.type == "quiz") {
            // Quizzes use is_quiz_attended rather than isIs_attended. For example, a quiz with
            // is_quiz_attended true gets blue and view_result, and a tap opens QuizResultActivity.
            if (!model.is_quiz_attended) {
                itemViews.viewBg.setBackgroundColor(ContextCompat.getColor(context, R.color.MainColor))
                itemViews.tvWatchNow.background = ContextCompat.getDrawable(context, R.drawable.btm_bg_green)
                itemViews.tvWatchNow.text = context.getString(R.string.start_quiz)
            } else {
                itemViews.viewBg.setBackgroundColor(ContextCompat.getColor(context, R.color.blue))
                itemViews.tvWatchNow.background = ContextCompat.getDrawable(context, R.drawable.btm_bg_blue)
                itemViews.tvWatchNow.text = context.getString(R.string.view_result)
            }
        }
        itemViews.tvCourseName.text = model.name
        // Each of the three tags is shown with its data text only when present, and hidden
        // otherwise so a recycled row does not keep an earlier item's tag.
        if (model.tag1 != null) {
            itemViews.itemTag1.show()
            itemViews.itemTag1.text = model.tag1?.data
        } else {
            itemViews.itemTag1.hide()
        }
        if (model.tag2 != null) {
            itemViews.itemTag2.show()
            itemViews.itemTag2.text = model.tag2?.data
        } else {
            itemViews.itemTag2.hide()
        }
        if (model.tag3 != null) {
            itemViews.itemTag3.show()
            itemViews.itemTag3.text = model.tag3?.data
        } else {
            itemViews.itemTag3.hide()
        }
        // The status line is date_show, a spaced dash, then questions_show. An empty date_show
        // hides the line and also clears its text.
        if (model.date_show.isNotEmpty()) {
            itemViews.tvReadStatus.show()
            itemViews.tvReadStatus.text = model.date_show + " - " + model.questions_show
        } else {
            itemViews.tvReadStatus.hide()
            itemViews.tvReadStatus.text = ""
        }
        // The listener uses the model captured at bind time for its branch checks, but re-reads
        // the list at the current position to fill the dialog data.
        itemViews.cvMockTest.setOnClickListener {
            if (model.type == "mocktest") {
                if (!model.isIs_attended) {
                    val modelData = testList[bindingAdapterPosition]
                    val data = BundleResponse.QuizBannerData()
                    data.name = modelData.name
                    data.language = modelData.language
                    data.questions = modelData.questions
                    data.total_marks = modelData.total_marks
                    data.duration = modelData.duration
                    data.slug = modelData.slug
                    data.teacherName = modelData.teacher_name
                    data.instructions = modelData.instructions
                    data.gradient_button = modelData.gradient_button
                    // The mock test confirm dialog is sent type "testseries" and a notEnrolled
                    // value that inverts the purchase flag. The subject is set only when tag2
                    // exists.
                    data.type = "testseries"
                    data.notEnrolled = !modelData.isIs_course_purchased
                    if (modelData.tag2 != null) {
                        data.subject = modelData.tag2?.data!!
                    }
                    val quizConfirmFragment = QuizConfirmFragment.newInstance(data)
                    quizConfirmFragment.setStyle(
                        DialogFragment.STYLE_NO_TITLE,
                        R.style.QuizAppBottomSheetDialogTheme
                    )
                    // This confirmation cannot be cancelled, unlike the quiz confirmation below,
                    // which sets isCancelable to true.
                    quizConfirmFragment.isCancelable = false
                    quizConfirmFragment.show((context as FragmentActivity).supportFragmentManager, null)
                } else {
                    // An attempted mock test opens its report, passing the slug, name, teacher and
                    // question summary as string-keyed extras.
                    val intent = Intent(context, MockTestReportActivity::class.java)
                    intent.putExtra("slug", model.slug)
                    intent.putExtra("testname", model.name)
                    intent.putExtra("teacher_name", model.teacher_name)
                    intent.putExtra("total_questions", model.questions_show)
                    context.startActivity(intent)
                }
            } else if (model.type == "testseries") {
                // Only the slug is passed to MockTestActivity.
                val intent = Intent(context, MockTestActivity::class.java)
                intent.putExtra("slug", model.slug)
                context.startActivity(intent)
            } else if (model.type == "quiz") {
                if (model.is_quiz_attended) {
                    val quizResultIntent = Intent(context, QuizResultActivity::class.java)
                    quizResultIntent.putExtra("slug", model.slug)
                    // FLAG_ACTIVITY_NO_ANIMATION suppresses the transition animation when the
                    // result screen opens.
                    quizResultIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    context.startActivity(quizResultIntent)
                } else {
                    val modelData = testList[bindingAdapterPosition]
                    // The quiz dialog gets only the basic fields, so teacher, instructions, type
                    // and enrolment stay at their QuizBannerData defaults.
                    val data = BundleResponse.QuizBannerData()
                    data.name = modelData.name
                    data.language = modelData.language
                    data.questions = modelData.questions
                    data.total_marks = modelData.total_marks
                    data.duration = modelData.duration
                    data.slug = modelData.slug
                    val quizConfirmFragment = QuizConfirmFragment.newInstance(data)
                    quizConfirmFragment.setStyle(
                        DialogFragment.STYLE_NO_TITLE,
                        R.style.QuizAppBottomSheetDialogTheme
                    )
                    quizConfirmFragment.isCancelable = true
                    quizConfirmFragment.show((context as FragmentActivity).supportFragmentManager, null)
                }
            }
        }
    }
}
