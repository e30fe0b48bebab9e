/*
 * Shows a horizontal subject strip above a LiveBatchCourseFragment. Both the strip's adapter and
 * this screen use one LiveClassFilterViewModel. onCreate stores the screen name and teacher id on
 * the view model, then attaches observers. It requests subjects only when a get_subject_list extra
 * is present. When subjects arrive, the adapter is refilled, the fragment is placed in its
 * container, and the first subject's id is written to subjectId. Separately, showLoader switches
 * the loading overlay on and off.
 */
package com.garrirex.landingsubscribe.ui.home.livecourse.livecoursefilter

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrirex.databinding.ActivityLiveCourseFilterBinding
import com.garrirex.landingsubscribe.ui.home.livecourse.adapter.SubjectAdapter
import com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.LiveClassFilterViewModel
import com.garrirex.landingsubscribe.ui.mycourse.tabs.LiveBatchCourseFragment
import com.garrirex.model.search.Subjects
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LiveCourseFilterActivity : Hilt_LiveCourseFilterActivity<ActivityLiveCourseFilterBinding>() {

    /**
     * Inflated once on first access, so getLayout and every later binding reference share one view
     * tree.
     */
    private val binding by lazy {
        ActivityLiveCourseFilterBinding.inflate(layoutInflater)
    }

    override fun getLayout(): ActivityLiveCourseFilterBinding {
        return binding
    }

    override fun setToolbarText(): String {
        // If the title extra is present but null, the !! throws; without the extra the toolbar
        // falls back to "Live Courses".
        return if (intent.hasExtra("title")) {
            intent.getStringExtra("title")!!
        } else {
            "Live Courses"
        }

    }

    override fun hasToolbar(): Boolean {
        return true
    }

    private val viewModel: LiveClassFilterViewModel by viewModels()
    /**
     * Starts with an empty list that updateAdapter fills when subjects arrive, and it receives the
     * view model shared with this screen.
     */
    private val subjectAdapter: SubjectAdapter by lazy { SubjectAdapter(arrayListOf(), viewModel) }
    /**
     * A single fragment instance is reused, so each setTabs call puts the same fragment back into
     * the container.
     */
    private val fragment: LiveBatchCourseFragment by lazy { LiveBatchCourseFragment.newInstance() }
    private var isRecordedCourse: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.screenName.value = "LIVE_COURSE_FILTER_SCREEN"
        subjectAdapter.setListener(tabItemSelectionListener)
        if (intent.getBooleanExtra("recorded", false))
            isRecordedCourse = true
        // Defaults to 0 when the extra is missing.
        viewModel.mTeacherId = intent.getIntExtra("teacher_id", 0)
        binding.rvSubjects.adapter = subjectAdapter
        viewModelObserver()
        // Without this extra no request is made, so the strip stays empty and the fragment is
        // never attached.
        intent.getStringExtra("get_subject_list")?.let { viewModel.getSubjects(it) }
    }


    private fun viewModelObserver() {
        viewModel.mSubjects.observe(this) { data ->
            if (data != null && !data.subjects.isNullOrEmpty() && !isFinishing) {
                // subjects must be non-null and non-empty. Index 0 becomes the initial selection,
                // so a null or empty list is skipped.
                subjectAdapter.updateAdapter(data.subjects!!)
                setTabs()
                // Written after the fragment transaction is committed, so the first subject
                // becomes the starting selection.
                viewModel.subjectId.value = data.subjects!![0].subject_id
            }
        }
        viewModel.showLoader.observe(this) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }

    }


    private fun setTabs() {
        // Skips the transaction once the FragmentManager is destroyed, where committing would
        // throw; with no back stack entry, pressing back does not pop the fragment.
        if (!supportFragmentManager.isDestroyed) {
            supportFragmentManager.beginTransaction()
                .replace(binding.fragment.id, fragment).disallowAddToBackStack()
                .commit()

        }
    }

    // Keeps the selected subject roughly centred by scrolling one item past it
    private val tabItemSelectionListener: SubjectAdapter.SubjectSelectionListener =
        object : SubjectAdapter.SubjectSelectionListener {
            override fun onSubjectSelected(subjects: Subjects, bindingAdapterPosition: Int) {
                binding.rvSubjects.smoothScrollToPosition(bindingAdapterPosition)
                // Worked example: if items 2 to 8 are visible, pos is (2+8)/2 = 5. Tapping 7 then
                // scrolls to 8, tapping 3 scrolls to 2, and tapping 5 keeps only the first scroll.
                // Position 0 skips this nudge.
                if (bindingAdapterPosition != 0) {
                    val layoutManager =
                        binding.rvSubjects.layoutManager as LinearLayoutManager
                    val pos =
                        (layoutManager.findFirstVisibleItemPosition() + layoutManager.findLastVisibleItemPosition()) / 2
                    if (bindingAdapterPosition != 0) {
                        if (bindingAdapterPosition > pos) {
                            binding.rvSubjects.smoothScrollToPosition(bindingAdapterPosition + 1)
                        } else if (bindingAdapterPosition < pos) {
                            binding.rvSubjects.smoothScrollToPosition(bindingAdapterPosition - 1)
                        }
                    }
                }
            }

        }
}
