/*
 * Fills a live-class overview screen from the course detail that the host activity's shared view
 * model already holds. The data is read once when the view is created and is not observed, so
 * later changes to the view model do not reach this screen. The teacher card, the similar-courses
 * section and the "what students learn" block are all filled from that one model. Tapping the
 * teacher card opens the teacher profile when a slug is present.
 */
package com.garrirex.coursedetail.singleliveclassprofile.overview

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garrirex.R
import com.garrirex.coursedetail.premiumcourseprofile.overview.adapter.BundleInfoAdapter
import com.garrirex.coursedetail.singleliveclassprofile.LiveClassViewModel
import com.garrirex.coursedetail.teacherprofile.TeacherDetailActivity
import com.garrirex.databinding.PremiumOverviewFragmentBinding
import com.garrirex.model.coursedetail.CourseDetailModel
import com.garrirex.util.ReadMoreOption
import com.garrirex.util.hide
import com.garrirex.util.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LiveClassOverviewFragment : Hilt_LiveClassOverviewFragment() {


    /**
     * Assigned in onCreateView, so it must not be touched before the view exists.
     */
    private lateinit var binding : PremiumOverviewFragmentBinding
    /**
     * Scoped to the activity, so this fragment sees the same instance and data as the host
     * activity.
     */
    private val mLiveClassDetailsViewModel: LiveClassViewModel by activityViewModels()
    /**
     * Stays null unless onViewCreated finds loaded data; the non-null assertions below rely on the
     * check that guards setOverviewData.
     */
    private var mCourseDetailModel : CourseDetailModel? = null
    private var mCourseInfoAdapter : BundleInfoAdapter? = null
    private var isLiveCourse = false

    companion object{
        fun newInstance() = LiveClassOverviewFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PremiumOverviewFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Takes a one-time snapshot; if the data has not arrived yet, the overview stays empty.
        mCourseDetailModel = mLiveClassDetailsViewModel.mLiveClassDetailData.value
        if (mCourseDetailModel!=null){
            setOverviewData()
        }
        binding.clTeacherLayout.setOnClickListener {
            openTeacherProfile()
        }
    }


    private fun setOverviewData() {
        if (isAdded) {
            if (!isLiveCourse && isAdded) {
                // Shows the card only when the flag is true; nothing here hides it, so otherwise
                // it keeps its layout visibility.
                if (mCourseDetailModel!!.show_teacher_card) show(binding.clTeacherLayout)
                Glide.with(requireActivity()).load(mCourseDetailModel!!.teacher_avatar).apply(
                    RequestOptions.circleCropTransform()
                ).placeholder(R.drawable.profile_photo).error(
                    R.drawable.profile_photo
                ).into(binding.imgLectureProfile)
                binding.tvLectureProfileName.text = mCourseDetailModel!!.teacher_name
                binding.tvLectureBio.text = mCourseDetailModel!!.teacher_subjects
                // A null list leaves both views at their current visibility; only a non-null list
                // toggles them.
                if (mCourseDetailModel!!.bottom_classes != null) {
                    if (mCourseDetailModel!!.bottom_classes!!.size > 0) {
                        show(binding.lineView)
                        show(binding.rvSimilarCourse)
                    } else {
                        hide(binding.lineView)
                        hide(binding.rvSimilarCourse)
                    }
                }
            }
            setBundleInfoAdapter()
        }
    }


    private fun setBundleInfoAdapter() {
        // The count picks the layout: exactly one item becomes expandable text, and any other
        // count becomes a list.
        val size: Int = mCourseDetailModel!!.what_student_learn_list.size

        // With a single entry, the recycler is hidden and that entry goes into the read-more text
        // view.
        if (size == 1) {
            if (isAdded) {
                hide(binding.rvCourseInfo)
                val option = ReadMoreOption.Builder(requireActivity())
                    .textLength(4, 1)
                    .moreLabel("READ MORE")
                    .lessLabel("READ LESS")
                    .moreLabelColor(Color.parseColor("#534AE3"))
                    .lessLabelColor(Color.parseColor("#534AE3"))
                    .labelUnderLine(true).expandAnimation(true).build()
                option.addReadMoreTo(binding.tvReadMore, mCourseDetailModel!!.what_student_learn_list[0])
            }
        } else {
            if (isAdded) {
                // Covers zero as well as several items; for example, three entries give three
                // rows, and an empty list gives an empty adapter.
                mCourseInfoAdapter = BundleInfoAdapter(mCourseDetailModel!!.what_student_learn_list)
                binding.rvCourseInfo.adapter = mCourseInfoAdapter
                binding.tvReadMore.visibility = View.GONE
            }
        }
    }


    private fun openTeacherProfile() {
        // Ignores the tap when there is no model or the slug is null or empty.
        if (mCourseDetailModel != null && mCourseDetailModel!!.teacher_slug != null && mCourseDetailModel!!.teacher_slug!!.isNotEmpty()) {
            val intent = Intent(requireActivity(), TeacherDetailActivity::class.java)
            // The slug is passed under the extra key "slug".
            intent.putExtra("slug", mCourseDetailModel!!.teacher_slug)
            requireActivity().startActivity(intent)
        }
    }
}
