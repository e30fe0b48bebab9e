/*
 * Binds one card in a list of the user's tests and routes its click. It shows the same fields and
 * labels as CourseViewholder, but it takes the fragment manager from the caller and the context
 * from its own views. bindView reads the card at bindingAdapterPosition, so the list passed in
 * must be the one the adapter indexes. Each click first calls listener(true), then branches on
 * type and attended flag. Unattended mock tests and quizzes show a QuizConfirmFragment on the
 * given fragmentManager. Attended items open a result screen, and test series open their detail
 * screen.
 */
package com.garrirex.landingsubscribe.ui.test.viewholder

import android.content.Intent
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrirex.R
import com.garrirex._testseries.mocktest.viewreport.MockTestReportActivity
import com.garrirex._testseries.quiz.QuizConfirmFragment
import com.garrirex._testseries.quizresult.QuizResultActivity
import com.garrirex.coursedetail.mocktestprofile.MockTestActivity
import com.garrirex.databinding.ItemMyMockTestBinding
import com.garrirex.model.bundleList.BundleResponse
import com.garrirex.model.coursedetail.CourseCardModel

/**
 * Keeps only the row binding; reused views keep earlier content wherever a bind does not overwrite
 * them.
 */
class MyMockTestViewHolder(var itemViews: ItemMyMockTestBinding) : RecyclerView.ViewHolder(itemViews.root) {

    /**
     * fragmentManager hosts the bottom sheets and must still be usable when the card is clicked;
     * listener receives true on each click before any screen opens.
     */
    fun bindView(fragmentManager: FragmentManager,
                 mCourseCardModel: List<CourseCardModel>,
                 listener: (Boolean) -> Unit){

        // Indexes the list with bindingAdapterPosition, so the holder must already be bound to its
        // adapter.
        val model= mCourseCardModel[bindingAdapterPosition]

        itemViews.tvDate.text= model.date_show
        itemViews.tvQuestions.text = model.questions_show

        // An empty icon_image skips loading and clears the image left by the previous row.
        if (model.icon_image.isNotEmpty()) {
            Glide.with(itemViews.imgIcon.context)
                .load(model.icon_image)
                .into(itemViews.imgIcon)
        } else {
            Glide.with(itemViews.imgIcon.context).clear(itemViews.imgIcon)
        }

        // Mock tests read isIs_attended and quizzes read is_quiz_attended. For example, type
        // mocktest with isIs_attended true gives View Result in MainColor, and false gives Start
        // Test in text_dark_blue. Test series always show Start. Any other type leaves the label
        // as it was.
        if (model.type == "mocktest") {
            if (!model.isIs_attended) {
                itemViews.tvStartQuiz.setTextColor(
                    ContextCompat.getColor(
                        itemViews.tvStartQuiz.context,
                        R.color.text_dark_blue
                    )
                )
                itemViews.tvStartQuiz.text = "Start Test"
            } else {
                itemViews.tvStartQuiz.setTextColor(
                    ContextCompat.getColor(
                        itemViews.tvStartQuiz.context,
                        R.color.MainColor
                    )
                )
                itemViews.tvStartQuiz.text = "View Result"
            }
        } else if (model.type == "testseries") {
            itemViews.tvStartQuiz.setTextColor(
                ContextCompat.getColor(
                    itemViews.tvStartQuiz.context,
                    R.color.text_dark_blue
                )
            )
            itemViews.tvStartQuiz.text = "Start"
        } else if (model.type == "quiz") {
            if (!model.is_quiz_attended) {
                itemViews.tvStartQuiz.setTextColor(
                    ContextCompat.getColor(
                        itemViews.tvStartQuiz.context,
                        R.color.text_dark_blue
                    )
                )
                itemViews.tvStartQuiz.text = "Start Quiz"
            } else {
                itemViews.tvStartQuiz.setTextColor(
                    ContextCompat.getColor(
                        itemViews.tvStartQuiz.context,
                        R.color.MainColor
                    )
                )
                itemViews.tvStartQuiz.text = "View Result"
            }
        }

        itemViews.tvCourseName.text = model.name
        itemViews.tvSubject.text = model.subject
        // Color.parseColor throws IllegalArgumentException unless subject_color is a colour string
        // such as #RRGGBB or a named colour.
        itemViews.tvSubject.setTextColor(Color.parseColor(model.subject_color))

        itemViews.cvMockTest.setOnClickListener {
            // Runs before routing on every click, including cards whose type matches no branch
            // below.
            listener(true)
            if (model.type == "mocktest") {
                if (!model.isIs_attended) {
                    // Re-reads the card at the current position when clicked, shadowing the
                    // captured model, so the sheet receives the card now shown there.
                    val model = mCourseCardModel[bindingAdapterPosition]
                    // Fills the sheet's data from the card; type is set to testseries even though
                    // the card's type is mocktest.
                    val quizData = BundleResponse.QuizBannerData()

                    quizData.name= model.name
                    quizData.language= model.language
                    quizData.questions= model.questions
                    quizData.total_marks= model.total_marks
                    quizData.duration= model.duration
                    quizData.slug= model.slug
                    quizData.teacherName= model.teacher_name
                    quizData.instructions= model.instructions
                    quizData.gradient_button= model.gradient_button
                    quizData.type= "testseries"
                    quizData.quiz_id= model.quiz_id
                    // When tag1 is null this stores an empty subject.
                    quizData.subject = model.tag1?.data?.toString() ?: ""

                    val quizConfirmationBottomSheet = QuizConfirmFragment.newInstance(quizData)
                    quizConfirmationBottomSheet.setStyle(
                        DialogFragment.STYLE_NO_TITLE,
                        R.style.QuizAppBottomSheetDialogTheme
                    )
                    // Back and outside taps cannot dismiss this sheet.
                    quizConfirmationBottomSheet.isCancelable = false
                    quizConfirmationBottomSheet.show(fragmentManager, null)
                } else {
                    // Attended mock tests open the report screen; the intent uses the card view's
                    // own context, so no cast to an activity is needed here.
                    val intent= Intent(itemViews.cvMockTest.context, MockTestReportActivity::class.java)
                    intent.putExtra("slug", model.slug)
                    intent.putExtra("testname", model.name)
                    intent.putExtra("teacher_name", model.teacher_name)
                    intent.putExtra("total_questions", model.questions_show)
                    itemViews.cvMockTest.context.startActivity(intent)
                }
            } else if (model.type == "testseries") {
                // Test series open their detail screen with only the slug.
                val intent= Intent(itemViews.cvMockTest.context, MockTestActivity::class.java)
                intent.putExtra("slug", model.slug)
                itemViews.cvMockTest.context.startActivity(intent)
            } else if (model.type == "quiz") {
                if(model.is_quiz_attended){
                    val intent= Intent(itemViews.cvMockTest.context, QuizResultActivity::class.java)
                    intent.putExtra("slug", model.slug)
                    // FLAG_ACTIVITY_NO_ANIMATION opens the result screen without a transition.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    itemViews.cvMockTest.context.startActivity(intent)
                }else {
                    val model = mCourseCardModel[bindingAdapterPosition]
                    // Only name, language, counts, duration, slug, id and subject are copied; the
                    // other QuizBannerData fields keep their initial values.
                    val quizData = BundleResponse.QuizBannerData()

                    quizData.name= model.name
                    quizData.language= model.language
                    quizData.questions= model.questions
                    quizData.total_marks= model.total_marks
                    quizData.duration= model.duration
                    quizData.slug= model.slug
                    quizData.quiz_id= model.quiz_id
                    quizData.subject = model.tag1?.data?.toString() ?: ""

                    val quizConfirmationBottomSheet = QuizConfirmFragment.newInstance(quizData)
                    quizConfirmationBottomSheet.setStyle(
                        DialogFragment.STYLE_NO_TITLE,
                        R.style.QuizAppBottomSheetDialogTheme
                    )
                    // This quiz sheet can be dismissed by back or an outside tap, unlike the
                    // mock-test sheet.
                    quizConfirmationBottomSheet.isCancelable = true
                    quizConfirmationBottomSheet.show(fragmentManager, null)
                }
            }
        }
    }
}
