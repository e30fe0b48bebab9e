/*
 * Binds one course card from a shared list to a row: date, question count, icon, name, coloured
 * subject, and an action label chosen by the card's type and attended flag. bindTo reads the card
 * at bindingAdapterPosition, so the caller must pass the same list the adapter indexes, and it
 * must run after the holder is attached to an adapter. The card click routes by the same type and
 * flag. Unattended mock tests and quizzes open a QuizConfirmFragment bottom sheet on the hosting
 * activity's fragment manager. Attended items and test series start an activity identified by the
 * card's slug.
 */
package com.garrirex.landingsubscribe.ui.test.viewholder

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrirex.R
import com.garrirex._testseries.mocktest.viewreport.MockTestReportActivity
import com.garrirex._testseries.quiz.QuizConfirmFragment
import com.garrirex._testseries.quizresult.QuizResultActivity
import com.garrirex.coursedetail.mocktestprofile.MockTestActivity
import com.garrirex.databinding.ItemHomeMocktestCoursesListBinding
import com.garrirex.model.bundleList.BundleResponse
import com.garrirex.model.coursedetail.CourseCardModel

/**
 * Keeps only the row binding; views are reused across rows, so any view a bind does not overwrite
 * keeps the content of the row it showed before.
 */
class CourseViewholder(var itemViews: ItemHomeMocktestCoursesListBinding) : RecyclerView.ViewHolder(itemViews.root)  {

    /**
     * context supplies colours and starts activities, and for the bottom sheets it is cast to
     * FragmentActivity, so it must be a FragmentActivity or the cast throws ClassCastException on
     * click.
     */
    fun bindTo(context: Context , mCourseCardModel: List<CourseCardModel>){
        val model= mCourseCardModel[bindingAdapterPosition]

        itemViews.tvDate.text= model.date_show
        itemViews.tvQuestions.text = model.questions_show

        // An empty icon_image clears the view, so a recycled view does not keep the image of the
        // row it showed before.
        if (model.icon_image.isNotEmpty()) {
            Glide.with(itemViews.imgIcon.context)
                .load(model.icon_image)
                .into(itemViews.imgIcon)
        } else {
            Glide.with(itemViews.imgIcon.context).clear(itemViews.imgIcon)
        }

        // Mock tests read isIs_attended and quizzes read is_quiz_attended. Unattended items get a
        // start label in text_dark_blue; attended ones get View Result in MainColor. Test series
        // show Start in text_dark_blue. For example, type quiz with is_quiz_attended false gives
        // Start Quiz in text_dark_blue. A type other than these three leaves tvStartQuiz
        // unchanged.
        if (model.type == "mocktest") {
            if (!model.isIs_attended) {
                itemViews.tvStartQuiz.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.text_dark_blue
                    )
                )
                itemViews.tvStartQuiz.text = "Start Test"
            } else {
                itemViews.tvStartQuiz.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.MainColor
                    )
                )
                itemViews.tvStartQuiz.text = "View Result"
            }
        } else if (model.type == "testseries") {
            itemViews.tvStartQuiz.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.text_dark_blue
                )
            )
            itemViews.tvStartQuiz.text = "Start"
        } else if (model.type == "quiz") {
            if (!model.is_quiz_attended) {
                itemViews.tvStartQuiz.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.text_dark_blue
                    )
                )
                itemViews.tvStartQuiz.text = "Start Quiz"
            } else {
                itemViews.tvStartQuiz.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.MainColor
                    )
                )
                itemViews.tvStartQuiz.text = "View Result"
            }
        }

        itemViews.tvCourseName.text = model.name
        itemViews.tvSubject.text = model.subject
        // Color.parseColor throws IllegalArgumentException unless subject_color is a colour string
        // such as #RRGGBB, #AARRGGBB or a named colour.
        itemViews.tvSubject.setTextColor(Color.parseColor(model.subject_color))

        // Branches on the same type and flags as the label, so the action matches it: each View
        // Result card opens a result screen.
        itemViews.cvMockTest.setOnClickListener {
            if (model.type == "mocktest") {
                if (!model.isIs_attended) {
                    // Re-reads the card at the holder's position at click time, shadowing the
                    // model captured at bind, so the sheet gets the card now at that position.
                    val model = mCourseCardModel[bindingAdapterPosition]
                    // Copies the fields the confirmation sheet needs into a QuizBannerData; its
                    // type is set to testseries, not to the card's mocktest.
                    val quizData = BundleResponse.QuizBannerData()
                    quizData.name= model.name
                    quizData.quiz_id= model.quiz_id
                    quizData.language= model.language
                    quizData.questions= model.questions
                    quizData.total_marks= model.total_marks
                    quizData.duration= model.duration
                    quizData.slug= model.slug
                    quizData.teacherName= model.teacher_name
                    quizData.instructions= model.instructions
                    quizData.gradient_button= model.gradient_button
                    // When tag1 is null this stores an empty subject.
                    quizData.subject = model.tag1?.data?.toString() ?: ""
                    quizData.type= "testseries"

                    val fragmentManager= (context as FragmentActivity).supportFragmentManager
                    val quizConfirmationBottomSheet = QuizConfirmFragment.newInstance(quizData)
                    quizConfirmationBottomSheet.setStyle(
                        DialogFragment.STYLE_NO_TITLE,
                        R.style.QuizAppBottomSheetDialogTheme
                    )
                    // The mock-test sheet cannot be dismissed by back or an outside tap; the user
                    // has to act on the sheet itself.
                    quizConfirmationBottomSheet.isCancelable = false
                    quizConfirmationBottomSheet.show(fragmentManager, null)
                } else {
                    // Attended mock tests open the report screen; total_questions carries the
                    // display string questions_show, not the numeric questions field.
                    val intent= Intent(context, MockTestReportActivity::class.java)
                    intent.putExtra("slug", model.slug)
                    intent.putExtra("testname", model.name)
                    intent.putExtra("teacher_name", model.teacher_name)
                    intent.putExtra("total_questions", model.questions_show)
                    context.startActivity(intent)
                }
            } else if (model.type == "testseries") {
                // Test series open their detail screen with only the slug.
                val intent= Intent(context, MockTestActivity::class.java)
                intent.putExtra("slug", model.slug)
                context.startActivity(intent)
            } else if (model.type == "quiz") {
                if(model.is_quiz_attended){
                    val intent= Intent(context, QuizResultActivity::class.java)
                    intent.putExtra("slug", model.slug)
                    // FLAG_ACTIVITY_NO_ANIMATION suppresses the transition into the result screen.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    context.startActivity(intent)
                }else {
                    val model = mCourseCardModel[bindingAdapterPosition]
                    // The quiz sheet gets fewer fields than the mock-test one: teacher,
                    // instructions, gradient and type are not copied, so they keep
                    // QuizBannerData's initial values.
                    val quizData = BundleResponse.QuizBannerData()

                    quizData.name= model.name
                    quizData.language= model.language
                    quizData.questions= model.questions
                    quizData.total_marks= model.total_marks
                    quizData.duration= model.duration
                    quizData.slug= model.slug
                    quizData.quiz_id= model.quiz_id
                    quizData.subject = model.tag1?.data?.toString() ?: ""

                    val fragmentManager= (context as FragmentActivity).supportFragmentManager
                    val quizConfirmationBottomSheet = QuizConfirmFragment.newInstance(quizData)
                    quizConfirmationBottomSheet.setStyle(
                        DialogFragment.STYLE_NO_TITLE,
                        R.style.QuizAppBottomSheetDialogTheme
                    )
                    // Unlike the mock-test sheet, this one can be dismissed by back or an outside
                    // tap.
                    quizConfirmationBottomSheet.isCancelable = true
                    quizConfirmationBottomSheet.show(fragmentManager, null)
                }
            }
        }
    }

}
