/*
 * Shows a paged list of quizzes or mock tests that can be filtered by subject. On creation it
 * wires two adapters, a scroll listener and LiveData observers, then seeds the view model from
 * intent extras so it loads the subjects and the first page. Picking a subject tab resets paging
 * to page 1 and reloads with that slug. Reaching the bottom of the list requests the next page for
 * the current slug. The observers read the shared page counter to decide whether to replace or
 * append results and which loading indicator to show.
 */
package com.garrirex.landingsubscribe.ui.test.seeall

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.databinding.ActivityMockTestSeeallFilterBinding
import com.garrirex.landingsubscribe.ui.HomeQuizAdapter
import com.garrirex.landingsubscribe.ui.home.recordedcourses.adapter.SubjectCardAdapter
import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.model.bundleList.BundleResponse
import com.garrirex.util.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MockTestSeeAllFilterActivity() :
    Hilt_MockTestSeeAllFilterActivity<ActivityMockTestSeeallFilterBinding>() {

    private val binding: ActivityMockTestSeeallFilterBinding by lazy {
        ActivityMockTestSeeallFilterBinding.inflate(layoutInflater)
    }
    private val courseAdapter: HomeQuizAdapter by lazy {
        HomeQuizAdapter(ArrayList(), this.supportFragmentManager, "ALL_QUIZES")
    }

    private var page: Int = 1

    /**
     * Cleared when a next page is requested. The list observer sets it again only when a batch has
     * a full 15 items.
     */
    private var isPagination = true

    private val viewModel: MockTestSeeAllViewModel by viewModels()

    private val subjectsAdapter: SubjectCardAdapter by lazy {
        SubjectCardAdapter(ArrayList())
    }

    /**
     * Slug of the active subject tab. Next-page requests send it as their filter, and it stops a
     * tap on the already active tab from reloading.
     */
    private var previousSelectedSubject = "all"

    /**
     * Falls back to "Quizes" when the "title" extra is missing or empty.
     */
    override fun setToolbarText(): String {
        return if(intent.getStringExtra("title").isNullOrEmpty()) "Quizes" else intent.getStringExtra("title")!!
    }

    override fun getLayout(): ActivityMockTestSeeallFilterBinding {
        return binding
    }

    override fun hasToolbar(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.rvQuiz.adapter = courseAdapter
        binding.rvSubjects.adapter = subjectsAdapter
        subjectsAdapter.setListener(tabItemSelectionListener)

        setUpRecyclerViewPagination()

        observeData()
    }

    private fun observeData() {

        // The path and type must be set before the requests below. If the "path_view_more" extra
        // is missing, the later !! calls throw.
        viewModel.path_viewmore.value = intent.getStringExtra("path_view_more")
        if(intent.getStringExtra("type")!=null) {
            viewModel.type.value = intent.getStringExtra("type")
        }
        viewModel.mTeacherId = intent.getIntExtra("teacher_id", 0)

        viewModel.subjectsData.observe(this, {
            subjectsAdapter.updateAdapter(it.data!![0].subjects!!)
        })
        viewModel.getSubjects(viewModel.mTeacherId, viewModel.path_viewmore.value!!)

        // The first page is requested without a subject argument; later requests pass one.
        viewModel.getMockTest(viewModel.mTeacherId, viewModel.path_viewmore.value!!, page)

        viewModel.isLoading.observe(this, {
            // Page 1 uses the full-screen loader, and later pages use the inline progress bar.
            if(page == 1) {
                if(it) showLoading()
                else hideLoading()
            } else {
                if(it) binding.progressBar.show()
                else
                    binding.progressBar.hide()
            }
        })

        viewModel.testList.observe(this, {
            if (it != null) {
                // A batch of 15 items re-enables paging; a batch of 14 items means the last page
                // was reached.
                isPagination = it.size >= 15
                // An empty first page shows the empty state, with a message chosen by whether the
                // type is "quiz".
                if (page == 1 && it.size == 0) {
                    courseAdapter.clearList()
                    binding.noItemsLl.show()
                    if(viewModel.type.value == "quiz") {
                        binding.noItemsTv.text = "You have no new quiz"
                    } else {
                        binding.noItemsTv.text = "You have no new mocktest"
                    }
                } else {
                    // Page 1 replaces the current rows, and later pages append to them.
                    if (page == 1) {
                        courseAdapter.clearList()
                        binding.noItemsLl.visibility = View.GONE
                    }
                    courseAdapter.updateAdapter(it)
                }
            }
        })
    }

    private val tabItemSelectionListener = object : SubjectCardAdapter.SubjectSelectionListener {
        override fun onSubjectSelected(subjects: HomeLiveCourseResponse.Subjects, position: Int) {
            // Taps are ignored while isClickEnable is false, or when the tab's slug is already
            // active.
            if (previousSelectedSubject != subjects.slug!! && viewModel.isClickEnable.value!!) {
                binding.rvSubjects.smoothScrollToPosition(position)
                previousSelectedSubject = subjects.slug!!
                subjectsAdapter.changeItem(position)
                // Resetting to page 1 makes the list observer clear the old rows before it shows
                // the filtered results.
                page = 1
                viewModel.getMockTest(viewModel.mTeacherId, viewModel.path_viewmore.value!!, page, subjects.slug!!)
                if (position != 0) {
                    // Nudge the tab strip one item further in the direction of the selected tab
                    val layoutManager = binding.rvSubjects.layoutManager as LinearLayoutManager
                    val firstPosition = layoutManager.findFirstVisibleItemPosition()
                    val lastPosition = layoutManager.findLastVisibleItemPosition()
                    // For example, with items 2 to 6 visible, middle is 4, so tapping position 5
                    // scrolls on to 6 and tapping 3 scrolls to 2.
                    val middle = (firstPosition + lastPosition) / 2
                    if (position != 0) {
                        if (position > middle) {
                            binding.rvSubjects.smoothScrollToPosition(position + 1)
                        } else if (position < middle) {
                            binding.rvSubjects.smoothScrollToPosition(position - 1)
                        }
                    }
                }
            }
        }
    }


    private fun setUpRecyclerViewPagination() {
        binding.rvQuiz.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Fires once the list cannot scroll further down and the scroll has come to rest.
                // The isPagination flag stops a second request until a full batch arrives.
                if (!recyclerView.canScrollVertically(1)
                    && newState == RecyclerView.SCROLL_STATE_IDLE && isPagination) {
                    page++
                    isPagination = false
                    viewModel.getMockTest(viewModel.mTeacherId, viewModel.path_viewmore.value!!, page, previousSelectedSubject)
                }
            }
        })
    }
}
