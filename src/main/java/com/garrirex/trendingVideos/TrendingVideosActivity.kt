/*
 * Shows a vertical, paged list of purchased live course items, filtered by a subject picked from a
 * spinner. onCreate first asks for the subjects, which also registers the LiveData observers. It
 * then builds the list and the spinner and loads page 1 for the "Subject" extra, or "all" when
 * there is none. Each request sends the "Class" extra and a query that carries the "Board" extra
 * as language_slugs; when "Class" is absent, no request is made. The spinner and the scroll
 * listener change page and subjectID, and the course observer reads page to decide whether to
 * replace the list or append to it.
 */
package com.garrirex.trendingVideos

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.garrirex.R
import com.garrirex.coursedetail.teacherprofile.tabs.myclassroom.Model.PurchasedLiveCourse
import com.garrirex.databinding.ActivityTrendingVideosBinding
import com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.Adapter.BottomCourseListAdapter
import com.garrirex.model.search.Subjects
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class TrendingVideosActivity: Hilt_TrendingVideosActivity<ActivityTrendingVideosBinding>() {
    private val binding by lazy {
        ActivityTrendingVideosBinding.inflate(layoutInflater)
    }

    private val viewModel: TrendingVideoViewModel by viewModels()
    private var mSubjectArrayAdapter: ArrayAdapter<String>? = null
    /**
     * Kept index-aligned with mSortBySubjectsList: spinner position i shows name i, and a
     * selection reads subject_id from this list at the same position.
     */
    private val mSubjectsList: MutableList<Subjects> = ArrayList()
    private val mSortBySubjectsList: MutableList<String> = ArrayList()
    /**
     * The same instance is handed to the adapter and only mutated in place, so
     * notifyDataSetChanged sees every change.
     */
    private val purchasedLiveCourseList: ArrayList<PurchasedLiveCourse> = ArrayList()
    private var subjectID: String = "all"
    private var page = 1
    /**
     * Set while a next page is requested, so further scroll events send no duplicate requests
     * until the course observer clears it.
     */
    private var isLoading = false
    private var totalItemCount = 0
    private var bottomCourseListAdapter: BottomCourseListAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private var pastVisiblesItems = 0
    private var visibleItemCount = 0

    override fun getLayout(): ActivityTrendingVideosBinding {
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("Tis' Here")

        binding.backIv.setOnClickListener {
            finish()
        }

        getSubjects()


        setUpRecyclerView()

        setSubjectSpinner()

        // Both branches load page 1; the extra only replaces the default "all", and the !! throws
        // if the extra is present but holds null.
        if (intent.hasExtra("Subject")) {
            subjectID = intent.getStringExtra("Subject")!!
            getCourseData(1, subjectID)
        } else {
            getCourseData(1, subjectID)
        }

    }

    private fun setSubjectSpinner() {
        mSubjectArrayAdapter = ArrayAdapter(
            this, R.layout.simple_spinner_drp_dwn_item,
            mSortBySubjectsList
        )
        mSubjectArrayAdapter!!.setDropDownViewResource(R.layout.simple_spinner_drp_dwn_item_list)
        binding.activityFilterSpinnerSubject.adapter = mSubjectArrayAdapter
        binding.activityFilterSpinnerSubject.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Ignores selections while no subjects are loaded. Otherwise it resets page to 1,
                // so the course observer replaces the list instead of appending. The setSelection
                // call in the subject observer can land here and reload page 1.
                if (mSortBySubjectsList.size > 0) {
                    subjectID = mSubjectsList[position].subject_id!!
                    page = 1
                    getCourseData(1, subjectID)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    private fun setUpRecyclerView() {
        bottomCourseListAdapter = BottomCourseListAdapter(this, purchasedLiveCourseList, 2)
        layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvTrendingVideos.layoutManager = layoutManager
        binding.rvTrendingVideos.adapter = bottomCourseListAdapter

        setUpRecyclerViewPagination()
    }

    private fun observeData() {
        viewModel.showLoader.observe(this) {
            if (it) showLoading() else hideLoading()
        }

        viewModel.subjectList.observe(this){
            mSubjectsList.clear()
            mSubjectsList.addAll(it)
            mSortBySubjectsList.clear()
            // Stays 0 when no subject id equals subjectID, so the first subject is shown as
            // selected.
            var selectedSubjectPosition = 0
            for (i in mSubjectsList.indices) {
                mSortBySubjectsList.add(mSubjectsList[i].subject_name!!)
                if (subjectID == mSubjectsList[i].subject_id) {
                    selectedSubjectPosition = i
                }
            }
            mSubjectArrayAdapter!!.notifyDataSetChanged()
            binding.activityFilterSpinnerSubject.setSelection(selectedSubjectPosition)
        }

        viewModel.subjectData.observe(this) {
            binding.titleNameTv.text = it.title
        }

        viewModel.purchasedLiveCourseList.observe(this){
            // Reads the field page, not a request argument: page 1 replaces the items, and later
            // pages are appended.
            if (page == 1) purchasedLiveCourseList.clear()
            purchasedLiveCourseList.addAll(it)
            bottomCourseListAdapter!!.notifyDataSetChanged()
            isLoading = false
            hideLoading()
        }

    }

    private fun getSubjects() {
        showLoading()
        val queryMap = JsonObject().also {
            it.addProperty("language_slugs", intent.getStringExtra("Board"))
        }
        intent.getStringExtra("Class")?.let {
            viewModel.getTSubjects(it, queryMap)
            Timber.d("Throw Here")
        }


        // Observers are registered here, once per onCreate. LiveData still delivers values set
        // before registration once the activity is started.
        observeData()
    }

    private fun setUpRecyclerViewPagination() {
        binding.rvTrendingVideos.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!isLoading) {
                    pastVisiblesItems = layoutManager!!.findFirstVisibleItemPosition()
                    visibleItemCount = layoutManager!!.childCount
                    totalItemCount = layoutManager!!.itemCount
                    // Load the next page when within 5 items of the end
                    if (visibleItemCount + pastVisiblesItems >= totalItemCount - 5) {
                        // Example: with 20 items, the first visible at 12 and 4 visible, 16 >= 15,
                        // so page becomes 2 and is requested. page advances even if "Class" is
                        // missing and nothing is sent.
                        page++
                        isLoading = true
                        getCourseData(page, subjectID)
                    }
                }
            }
        })
    }

    /**
     * The page parameter shadows the field. The loader shown here is hidden by the course observer
     * once results arrive.
     */
    private fun getCourseData(page: Int, subjectId: String) {
        showLoading()
        val queryMap = JsonObject().also {
            it.addProperty("language_slugs", intent.getStringExtra("Board"))
        }

        intent.getStringExtra("Class")?.let {
            viewModel.getTClasses(it, subjectId, page, queryMap)
        }
    }

}
