/*
 * Shows the solutions of one mock test, a section at a time, with one ViewPager page per question
 * and a TabLayout of question numbers kept in step with it. When the view model's quiz data
 * arrives, the section names fill a spinner, or a plain label if there is exactly one section.
 * Choosing a section publishes its questions to the view model and rebuilds the tabs and pages.
 * Tab taps, swipes and the previous and next buttons all move through mCurrentPagePosition, and
 * mSwipeTab records whether a page change came from a swipe.
 */
package com.garrirex._testseries.mocktest.solution

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrirex.R
import com.garrirex.databinding.ActivityMockTestSolutionBinding
import com.garrirex.model.quiz.MockTestModelData
import com.garrirex.model.quiz.MockTestSections
import com.garrirex.util.hide
import com.garrirex.util.show
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MockTestSolutionActivity : AppCompatActivity() {

    private val mQuizViewModel: MocktTestSolutionViewModel by lazy {
        ViewModelProvider(this).get(MocktTestSolutionViewModel::class.java)
    }

    /**
     * True means the next onPageSelected came from a swipe, so that listener must select the
     * matching tab itself; code that selects a tab directly sets it false first, and
     * onPageSelected sets it back to true.
     */
    internal var mSwipeTab = true

    private lateinit var mViewPager: ViewPager
    private var mPageAdapter: PlansPagerAdapter? = null

    internal var mSections: MockTestModelData? = null
    private val mSortBySubjectsList: MutableList<String> = mutableListOf()

    internal var mQuestions: MockTestSections? = null
    /**
     * Index of the visible question within the current section; reset to 0 whenever a section is
     * loaded.
     */
    internal var mCurrentPagePosition: Int = 0
    /**
     * Index of the loaded section, used to step to the following section after its last question.
     */
    internal var mSectionPosition: Int = 0

    private var mSubjectArrayAdapter: ArrayAdapter<String>? = null

    private val firebaseAnalytics by lazy {
        Firebase.analytics
    }

    private val binding: ActivityMockTestSolutionBinding by lazy {
        ActivityMockTestSolutionBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        viewModelObserver()
        binding.imgBack.setOnClickListener { finish() }
    }

    private fun viewModelObserver() {
        // The slug from the launching intent is stored on the view model ahead of the load
        // request.
        mQuizViewModel.mTestSlug = intent.getStringExtra("slug")
        mQuizViewModel.getQuestions(this)
        mQuizViewModel.mQuizData.observe(this, { sections ->
            mSections = sections
            mQuizViewModel.mMockTestId = mSections?.mockt_test_id!!
            // Cleared on each emission so a repeated delivery of quiz data does not duplicate the
            // section names.
            mSortBySubjectsList.clear()
            if (mSections != null) {
                for (i in mSections!!.sections?.indices!!) {
                    mSortBySubjectsList.add(mSections!!.sections?.get(i)?.name!!)
                }
            }
            setSubjectSpinner()
            initData()
        })
    }

    private fun initData() {
        clickListener()
        binding.nextQuestionTv.show()
        binding.activityMocktestToolbarRl.show()
        // Runs in lifecycleScope, so the progress bar is hidden one second later only if the
        // activity is still alive.
        lifecycleScope.launch {
            delay(1000)
            binding.activityQuizCircularProgressBar.hide()
        }

        // Move to the next question, or to the next section once the current one is finished
        mQuizViewModel.mOpenNextQuestion.observe(this, {
            lifecycleScope.launch {
                delay(300)
                // With 5 questions, page 3 selects tab 4; on page 4, the last, the spinner moves
                // on to the next section instead, and on the last section nothing happens.
                if (mCurrentPagePosition < mQuestions?.questions!!.size - 1) {
                    mSwipeTab = false
                    binding.activityQuizTabLayouts.getTabAt(mCurrentPagePosition + 1)?.select()
                }else {
                    if (mSections?.sections?.size!! > 0) {
                        if (mSectionPosition + 1 < mSections?.sections?.size!!) {
                            // setSelection fires the spinner's onItemSelected, which loads that
                            // section and rebuilds the tabs.
                            binding.activityMockTestSubjectSpinner.setSelection(mSectionPosition+1)
                        }
                    }
                }
            }
        })
    }

    private fun clickListener() {
        binding.previousQuestionTv.setOnClickListener {
            mSwipeTab = false
            // On the first page this asks for tab -1; getTabAt returns null for an out-of-range
            // index, so nothing is selected.
            binding.activityQuizTabLayouts.getTabAt(mCurrentPagePosition - 1)?.select()
        }

        binding.nextQuestionTv.setOnClickListener {
            mSwipeTab = false
            binding.activityQuizTabLayouts.getTabAt(mCurrentPagePosition + 1)?.select()
        }
    }

    private fun setSubjectSpinner() {
        // Only exactly one section uses the label; zero sections fall into the spinner branch with
        // an empty adapter.
        if (mSortBySubjectsList.size == 1) {
            binding.activityMockTestSubjectSpinner.hide()
            binding.activityMockTestSubjectSpinnerTv.show()
            binding.activityMockTestSubjectSpinnerTv.text = mSortBySubjectsList[0]
            mSectionPosition = 0
            mCurrentPagePosition = 0
            mQuizViewModel.mQuizQuestions.value = mSections?.sections?.get(0)?.questions
            mQuestions = mSections?.sections?.get(0)
            if (mQuestions?.questions?.size!! > 0) {
                setNewTabs()
            }

        } else {
            binding.activityMockTestSubjectSpinnerTv.hide()
            mSubjectArrayAdapter = ArrayAdapter(this, R.layout.mocktest_spinner_drp_dwn_item, mSortBySubjectsList)
            mSubjectArrayAdapter!!.setDropDownViewResource(R.layout.mocktest_spinner_drp_dwn_item_list)
            binding.activityMockTestSubjectSpinner.adapter = mSubjectArrayAdapter
            binding.activityMockTestSubjectSpinner.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    // A Spinner also reports its initial selection, so the first section loads
                    // here without a user tap.
                    if (mSortBySubjectsList.size > 0) {
                        mSectionPosition = position
                        mCurrentPagePosition = 0
                        // The view model's question list is replaced before the tabs are rebuilt
                        // for the chosen section.
                        mQuizViewModel.mQuizQuestions.value = mSections?.sections?.get(position)?.questions
                        mQuestions = mSections?.sections?.get(position)
                        if (mQuestions?.questions?.size!! > 0) {
                            setNewTabs()
                        }
                    }
                }
                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    private fun setNewTabs() {
        // On a rebuild, the old listeners and tabs are removed first so stale listeners do not
        // fire and the tab count matches the new section.
        if (mPageAdapter != null) {
            binding.activityQuizTabLayouts.clearOnTabSelectedListeners()
            mViewPager.clearOnPageChangeListeners()
            binding.activityQuizTabLayouts.removeAllTabs()
        }
        val size: Int = mQuestions!!.questions!!.size
        for (i in 0 until size) {
            binding.activityQuizTabLayouts.addTab(binding.activityQuizTabLayouts.newTab().setText((i+1).toString()))
        }
        // A new adapter is made for each section, with its page count fixed at the new tab count;
        // only the visible page's fragment is resumed.
        mPageAdapter = PlansPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, binding.activityQuizTabLayouts.tabCount)
        mViewPager = binding.activityQuizViewPager
        mViewPager.adapter = mPageAdapter
        mViewPager.offscreenPageLimit = 1
        // Links tab taps to pages; the reverse link, pages to tabs, is handled in onPageSelected
        // below.
        binding.activityQuizTabLayouts.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(mViewPager))
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                if (mSwipeTab) {
                    binding.activityQuizTabLayouts.getTabAt(position)?.select()
                }
                mSwipeTab = true
                mCurrentPagePosition = position
                // With 5 questions, page 0 hides previous, page 4 hides next, and pages 1 to 3
                // show both buttons.
                if (mCurrentPagePosition == 0) {
                    binding.previousQuestionTv.visibility = android.view.View.GONE
                    binding.nextQuestionTv.visibility = android.view.View.VISIBLE
                } else {
                    binding.previousQuestionTv.visibility = android.view.View.VISIBLE
                    if (mCurrentPagePosition == mQuestions?.questions?.size!! - 1) {
                        binding.nextQuestionTv.visibility = android.view.View.GONE
                    } else {
                        binding.nextQuestionTv.visibility = android.view.View.VISIBLE
                    }
                }
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })

        // After 200 ms the first tab is selected so a newly loaded section starts at question 1.
        if (mPageAdapter != null) {
            lifecycleScope.launch {
                delay(200)
                mSwipeTab = true
                binding.activityQuizTabLayouts.getTabAt(0)?.select()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Returns to the question position stored on the view model; position 0 needs no change,
        // since a section starts there.
        if (mQuizViewModel.mCurrentQuestionPosition != 0) {
            mSwipeTab = false
            binding.activityQuizTabLayouts.getTabAt(mQuizViewModel.mCurrentQuestionPosition)?.select()
        }
        setFirebaseScreen()
    }

    /**
     * Logs a screen_view event with a fixed screen name and class each time the activity resumes.
     */
    private fun setFirebaseScreen() {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "MOCK_TEST_SOLUTION_SCREEN")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MockTestSolutionActivity")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    /**
     * Page count is set once at construction, and each page is a fresh MockTestSolutionFragment
     * for its index.
     */
    class PlansPagerAdapter(fm: FragmentManager, behavior: Int, private var mNumOfTabs: Int) : FragmentPagerAdapter(fm, behavior) {
        override fun getItem(position: Int): MockTestSolutionFragment {
            return MockTestSolutionFragment.newInstance(position)
        }

        override fun getCount(): Int {
            return mNumOfTabs
        }
    }
}
