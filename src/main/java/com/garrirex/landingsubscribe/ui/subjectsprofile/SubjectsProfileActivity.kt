/*
 * Shows the subjects of one course. The slug extra drives a view-model request, and the first data
 * entry of the observed result supplies the subject list. The adapter receives that list together
 * with the slug, course id and title from the launching intent.
 */
package com.garrirex.landingsubscribe.ui.subjectsprofile

import android.os.Bundle

import androidx.activity.viewModels

import com.garrirex.coursedetail.livecourse.LiveCourseViewModel
import com.garrirex.coursedetail.livecourse.livecourseadapter.SubjectListAdapter
import com.garrirex.databinding.ActivitySubjectsProfileBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubjectsProfileActivity : Hilt_SubjectsProfileActivity<ActivitySubjectsProfileBinding>() {

    private val binding by lazy { ActivitySubjectsProfileBinding.inflate(layoutInflater) }
    private val viewModel: LiveCourseViewModel by viewModels()
    private val subjectsAdapter by lazy { SubjectListAdapter(ArrayList()) }

    override fun hasToolbar() = true
    override fun getLayout() = binding
    /**
     * The title extra is required, and launching without it throws here and in the subjects
     * observer.
     */
    override fun setToolbarText(): String = intent.getStringExtra("title")!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.recyclerView.adapter = subjectsAdapter

        // Only data[0] is used, so a null data or subjects, or an empty data list, throws. A
        // missing CourseId becomes 0.
        viewModel.subjects.observe(this) {
            subjectsAdapter.updateAdapter(
                it.data!![0].subjects!!,
                intent.getStringExtra("slug")!!,
                intent.getIntExtra("CourseId", 0),
                intent.getStringExtra("title")!!
            )
        }

        viewModel.getPaidPdfsSubjects(intent.getStringExtra("slug")!!)

        viewModel.showLoader.observe(this) {
            if (it) showLoading()
            else hideLoading()
        }
    }
}
