/*
 * Shows the overview tab of a premium course, filled either from a bundle model handed in through
 * setData before the view exists or from live course details pushed through a ViewModel shared
 * with the host activity. setData only stores the model, and onViewCreated renders it through
 * setOverviewData unless live mode is on. Each live update goes through setLiveData, which builds
 * a fresh BundleDetailModel, switches on live mode and renders again. setOverviewData picks a
 * teacher list plus testimonials for live data, or a single teacher header for bundle data.
 * Tapping that header opens the teacher's profile.
 */
package com.garrirex.coursedetail.premiumcourseprofile.overview

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garrirex.R
import com.garrirex.coursedetail.extrafiles.LiveCourseViewModel
import com.garrirex.coursedetail.livecourse.livecourseadapter.TeacherParentAdapter
import com.garrirex.coursedetail.premiumcourseprofile.overview.adapter.BundleInfoAdapter
import com.garrirex.coursedetail.teacherprofile.TeacherDetailActivity
import com.garrirex.coursedetail.teacherprofile.tabs.home.livecourse.adapter.TestimonialsAdapter
import com.garrirex.databinding.PremiumOverviewFragmentBinding
import com.garrirex.landingsubscribe.ui.subjectsprofile.SubjectCourseAdapter
import com.garrirex.model.bundleDetails.BundleDetailModel
import com.garrirex.model.livecoursesdetail.LiveCoursesDetail
import com.garrirex.util.ReadMoreOption
import com.garrirex.util.hide
import com.garrirex.util.show

class PremiumOverviewFragment : Fragment() {
    private lateinit var binding: PremiumOverviewFragmentBinding
    private var mCourseInfoAdapter: BundleInfoAdapter? = null
    private var mTeacherParentAdapter: TeacherParentAdapter? = null
    /**
     * The model being rendered; setLiveData replaces it whole, so fields it does not copy, such as
     * teacher_slug and bottom_classes, are not carried over from an earlier setData call.
     */
    private var mBundleDetailModel: BundleDetailModel? = null

    // Shared with the host activity so live course details reach this tab
    private val mLiveClassDetailsViewModel by lazy {
        ViewModelProvider(requireActivity()).get(LiveCourseViewModel::class.java)
    }
    /**
     * Set to true by setLiveData and never reset here; it picks the branch in setOverviewData and
     * stops onViewCreated from rendering bundle data.
     */
    private var isLiveCourse: Boolean = false

    companion object {
        fun newInstance(): PremiumOverviewFragment {
            return PremiumOverviewFragment()

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PremiumOverviewFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setData has to run before the view is created for bundle data to appear, because setData
        // itself draws nothing.
        if (mBundleDetailModel != null) {
            if (!isLiveCourse && isAdded) {
                setOverviewData()
            }
        }

        // The view is the lifecycle owner here, so updates arrive only while this fragment's view
        // exists, and the latest value is delivered again to each new view.
        mLiveClassDetailsViewModel.mLiveClassOverViewLiveData.observe(
            viewLifecycleOwner,
            Observer { setLiveData(it) })
        binding.apply {
            imgLectureProfile.setOnClickListener {
                openTeacherProfile()

            }
            tvLectureBio.setOnClickListener {
                openTeacherProfile()

            }
            tvLectureProfileName.setOnClickListener {
                openTeacherProfile()
            }
        }
    }


    /**
     * Fills the views from mBundleDetailModel, so callers must have set the model first; the
     * similar-course section shows only when bottom_classes is non-null and non-empty.
     */
    private fun setOverviewData() {
        if (!isAdded) return
        setBundleInfoAdapter()
        if ((mBundleDetailModel?.bottom_classes != null) && (mBundleDetailModel?.bottom_classes?.size!! > 0)) {
            binding.lineView.show()
            binding.rvSimilarCourse.show()
            binding.rvSimilarCourse.adapter =
                SubjectCourseAdapter(requireActivity(), mBundleDetailModel!!.bottom_classes)
        } else {
            binding.lineView.hide()
            binding.rvSimilarCourse.hide()
        }
        // Live path: the similar-course list and divider are hidden again and the multi-teacher
        // list takes their place.
        if (isLiveCourse || !isAdded) {
            if (isAdded) {
                binding.rvSimilarCourse.hide()
                binding.lineView.hide()
                binding.rvTeachers.visibility = View.VISIBLE
                mTeacherParentAdapter =
                    TeacherParentAdapter(requireActivity(), mBundleDetailModel!!.teachers)
                binding.rvTeachers.adapter = mTeacherParentAdapter
            }
            // Testimonials show only when the list is non-null and has at least one item;
            // otherwise the heading and list keep whatever visibility they already had.
            if (mBundleDetailModel?.testimonials != null) {
                if ((mBundleDetailModel?.testimonials?.size!! > 0)) {
                    binding.featuresTv.show()
                    binding.featuresTv.text = mBundleDetailModel?.testimonials_heading
                    binding.featuresListRv.visibility = View.VISIBLE
                    binding.featuresListRv.layoutManager =
                        LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
                    binding.featuresListRv.adapter = TestimonialsAdapter(
                        requireActivity(),
                        mBundleDetailModel?.testimonials!!
                    )
                }
            }

        } else if (isAdded) {
            binding.imgLectureProfile.show()
            binding.tvLectureProfileName.show()
            binding.tvLectureBio.show()
            // The avatar is cropped to a circle, and profile_photo shows while it loads and if
            // loading fails.
            Glide.with(requireActivity())
                .load(mBundleDetailModel?.teacher_avatar)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(R.drawable.profile_photo)
                .error(R.drawable.profile_photo)
                .into(binding.imgLectureProfile)

            binding.tvLectureProfileName.text = mBundleDetailModel?.teacher_name
            binding.tvLectureBio.text = mBundleDetailModel?.teacher_subjects
        }
    }


    private fun setBundleInfoAdapter() {
        // The !! throws NullPointerException when the list is null. A list with exactly one entry
        // becomes expandable text in tvReadMore, and any other size, including zero, goes to the
        // recycler adapter.
        if (mBundleDetailModel?.what_student_learn_list!!.size == 1) {
            if (isAdded) {
                binding.rvCourseInfo.visibility = View.GONE
                val readMoreOption = ReadMoreOption.Builder(requireActivity())
                    .textLength(4, 1)
                    .moreLabel("READ MORE")
                    .lessLabel("READ LESS")
                    .moreLabelColor(Color.parseColor("#534AE3"))
                    .lessLabelColor(Color.parseColor("#534AE3"))
                    .labelUnderLine(true)
                    .expandAnimation(true)
                    .build()

                // The one learning point is given to ReadMoreOption, which writes it into
                // tvReadMore with the READ MORE and READ LESS labels built above.
                readMoreOption.addReadMoreTo(
                    binding.tvReadMore,
                    mBundleDetailModel?.what_student_learn_list!![0]
                )
            }
        } else if (isAdded) {
            mCourseInfoAdapter =
                BundleInfoAdapter(mBundleDetailModel!!.what_student_learn_list)
            binding.rvCourseInfo.adapter = mCourseInfoAdapter
            binding.tvReadMore.visibility = View.GONE
        }
    }

    /**
     * Observer target, also public; copies only the listed fields into a new model. If the
     * argument is null, the !! throws after isLiveCourse and the empty model are already set, and
     * the catch prints the trace.
     */
    fun setLiveData(liveClassCourseDetail: LiveCoursesDetail?) {
        try {
            isLiveCourse = true
            mBundleDetailModel = BundleDetailModel()
            mBundleDetailModel!!.teachers = liveClassCourseDetail!!.teachers
            mBundleDetailModel?.description = liveClassCourseDetail.description
            mBundleDetailModel?.what_student_learn_list =
                liveClassCourseDetail.what_student_learn_list

            mBundleDetailModel?.usersresults =  liveClassCourseDetail.usersresults
            mBundleDetailModel?.features =  liveClassCourseDetail.features
            mBundleDetailModel?.testimonials =  liveClassCourseDetail.testimonials
            mBundleDetailModel?.testimonials_heading =  liveClassCourseDetail.testimonials_heading
            // When not attached, nothing draws now; the LiveData delivers the latest value again
            // once a new view observes it.
            if (isAdded) {
                setOverviewData()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores only, without drawing; it must be called before the view is created to have any
     * effect.
     */
    fun setData(bundleDetailModel: BundleDetailModel?) {
        mBundleDetailModel = bundleDetailModel
    }

    /**
     * Does nothing without a model or a teacher_slug, which happens after live data arrives
     * because setLiveData does not copy the slug.
     */
    fun openTeacherProfile() {
        if (mBundleDetailModel != null) {
            if (mBundleDetailModel!!.teacher_slug != null) {
                val intent =
                    Intent(
                        requireActivity(),
                        TeacherDetailActivity::class.java
                    )
                // The slug is passed under the "slug" extra key.
                intent.putExtra("slug", mBundleDetailModel!!.teacher_slug)
                requireActivity().startActivity(intent)
            }
        }
    }


}
