/*
 * Shows a live course's previous classes, taken from the course data held by the activity-scoped
 * LiveCourseViewModel. It inflates the today-class layout, attaches a lazily built
 * SubjectListAdapter once the view exists, and re-renders on each courseData emission. The adapter
 * also needs courseSlug from the same view model, so that value must be set before courseData
 * emits a non-empty list.
 */
package com.garrirex.coursedetail.livecourse.frament

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.garrirex.base.BaseFragment
import com.garrirex.coursedetail.livecourse.LiveCourseViewModel
import com.garrirex.coursedetail.livecourse.livecourseadapter.SubjectListAdapter
import com.garrirex.databinding.FragmentTodayClassBinding

class LiveCourseSubjectFragment : BaseFragment() {

    private lateinit var binding: FragmentTodayClassBinding
    /**
     * activityViewModels scopes the model to the host activity, so this fragment shares one
     * instance with any other fragment of that activity that asks for it.
     */
    private val mLiveCourseViewModel: LiveCourseViewModel by activityViewModels()

    /**
     * Created on first use in onViewCreated, starting empty; it belongs to the fragment, so it
     * outlives a destroyed and recreated view.
     */
    private val subjectsAdapter by lazy {
        SubjectListAdapter(arrayListOf())
    }

    companion object {
        fun newInstance(): LiveCourseSubjectFragment {
            return LiveCourseSubjectFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentTodayClassBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvCourseList.adapter = subjectsAdapter
        binding.rvCourseList.setBackgroundColor(Color.WHITE)
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and binding is
        // never touched without a view; a recreated view gets the latest value again.
        mLiveCourseViewModel.courseData.observe(viewLifecycleOwner) { response ->
            binding.rvCourseList.visibility =
                if (response.previousclasses.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (!response.previousclasses.isNullOrEmpty()) {
                // Runs only when previousclasses has items; an empty or null list hides the
                // list instead. The three !! values throw if courseSlug,
                // course_id or name is null.
                subjectsAdapter.updateAdapter(
                    response.previousclasses!!,
                    mLiveCourseViewModel.courseSlug.value!!,
                    response.course_id!!,
                    response.name!!
                )
            }
        }
    }
}
