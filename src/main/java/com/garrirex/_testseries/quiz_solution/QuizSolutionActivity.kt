/*
 * Shows a quiz's solutions one question per page, with numbered tabs kept in step with a
 * ViewPager. Startup needs a "slug" extra, which is passed to the view model before solutions are
 * requested. When the quiz data arrives, initData builds the tabs, the pager and the previous/next
 * controls; an error message closes the screen instead. mSwipeTab tells a tab change made in code
 * from a user swipe, and mCurrentPagePosition tracks the shown page for both buttons and the view
 * model's next-question signal.
 */
package com.garrirex._testseries.quiz_solution

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrirex._testseries.quiz_solution.ui.main.QuizSolutionFragment
import com.garrirex._testseries.quiz_solution.ui.main.QuizSolutionViewModel
import com.garrirex.databinding.QuizSolutionActivityBinding
import com.garrirex.model.quiz.QuizModelData
import com.garrirex.util.Utils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class QuizSolutionActivity :
    Hilt_QuizSolutionActivity<QuizSolutionActivityBinding>() {

    private lateinit var mViewPager: ViewPager
    private val mQuizViewModel: QuizSolutionViewModel by viewModels()

    var mQuestions: QuizModelData? = null
    var mSwipeTab = true
    var mCurrentPagePosition = 0

    private val firebaseAnalytics: FirebaseAnalytics by lazy {
        Firebase.analytics
    }

    override fun getLayout(): QuizSolutionActivityBinding = binding

    val binding: QuizSolutionActivityBinding by lazy {
        QuizSolutionActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keeps the display awake while this screen is visible.
        this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
        viewModelObserver()
        binding.activityQuizSolutionBackButtonImageView.setOnClickListener {
            finish()
        }
    }

    private fun viewModelObserver() {
        // Without a slug nothing can be loaded, so the screen closes; the return keeps the
        // observers below from being registered.
        if (intent.getStringExtra("slug") == null) {
            Utils.showToast("SLug Null")
            finish()
            return
        }
        mQuizViewModel.mTestSlug = intent.getStringExtra("slug")
        mQuizViewModel.getSolutions()

        // The data is kept in mQuestions because the page callbacks read the question count from
        // it.
        mQuizViewModel.mQuizData.observe(this@QuizSolutionActivity) {
            mQuestions = it
            initData()
        }
        mQuizViewModel.errorMessage.observe(this@QuizSolutionActivity) {
            Utils.showToast(it)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Position 0 is the pager's default, so only a later remembered question needs restoring;
        // clearing mSwipeTab stops onPageSelected from selecting the tab a second time.
        if (mQuizViewModel.mCurrentQuestionPosition != 0) {
            mSwipeTab = false
            binding.activityQuizTabLayouts.getTabAt(mQuizViewModel.mCurrentQuestionPosition)?.select()
        }
        setFirebaseScreen()
    }

    private fun setFirebaseScreen() {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "QUIZ_SOLUTION_SCREEN")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "QuizSolutionActivity")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    //    Fill Objects
    private fun initData() {

        // Expects mQuestions and its question list to be non-null; 5 questions give tabs "1" to
        // "5".
        for (i in mQuestions?.questions!!.indices) {
            binding.activityQuizTabLayouts.addTab(binding.activityQuizTabLayouts.newTab()
                .setText((i + 1).toString()))
        }

        // The page count is taken from the tab count, so tab i and page i always refer to the same
        // question.
        val pagerAdapter = PlansPagerAdapter(
            supportFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
            binding.activityQuizTabLayouts.tabCount
        )
        mViewPager = binding.activityQuizViewPager
        mViewPager.adapter = pagerAdapter
        mViewPager.offscreenPageLimit = 1
        // Tab selection moves the pager; the opposite direction is handled in onPageSelected.
        binding.activityQuizTabLayouts.addOnTabSelectedListener (TabLayout.ViewPagerOnTabSelectedListener(mViewPager))
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                // A swipe leaves mSwipeTab true, so the tab follows the page; a selection made in
                // code clears it first, and it is reset here for the next swipe.
                if (mSwipeTab) {
                    binding.activityQuizTabLayouts.getTabAt(position)?.select()
                }
                mSwipeTab = true
                mCurrentPagePosition = position

                // With 5 questions, page 0 hides "previous", page 4 hides "next" and pages 1 to 3
                // show both.
                if (mCurrentPagePosition == 0) {
                    binding.previousQuestionTv.visibility = View.GONE
                    binding.nextQuestionTv.visibility = View.VISIBLE
                } else {
                    binding.previousQuestionTv.visibility = View.VISIBLE
                    if (mCurrentPagePosition == mQuestions?.questions!!.size - 1) {
                        binding.nextQuestionTv.visibility = View.GONE
                    } else {
                        binding.nextQuestionTv.visibility = View.VISIBLE
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}

        })

        // After a 200 ms pause it moves one tab forward; on the last page nothing changes.
        mQuizViewModel.mOpenNextQuestion.observe(this@QuizSolutionActivity) {
            lifecycleScope.launch {
                delay(200)
                mSwipeTab = false
                if (mCurrentPagePosition < mQuestions?.questions!!.size - 1) {
                    binding.activityQuizTabLayouts.getTabAt(mCurrentPagePosition + 1)?.select()
                }
            }
        }


        // On page 0 this asks for tab -1, which TabLayout returns as null, so nothing is selected.
        binding.previousQuestionTv.setOnClickListener {
            mSwipeTab = false
            binding.activityQuizTabLayouts.getTabAt(mCurrentPagePosition - 1)?.select()
        }

        binding.nextQuestionTv.setOnClickListener {
            mSwipeTab = false
            binding.activityQuizTabLayouts.getTabAt(mCurrentPagePosition + 1)?.select()
        }

        // The page listener was attached after the first page was set, so the first page's button
        // state is set here.
        binding.nextQuestionTv.visibility = View.VISIBLE
        lifecycleScope.launch {
            // The progress bar stays visible for 2 seconds after setup.
            delay(2000)
            binding.activityQuizCircularProgressBar.visibility = View.GONE
        }
    }

    /**
     * Has a fixed page count, and each page is a fragment created for its question index.
     */
    class PlansPagerAdapter(
        fm: FragmentManager,
        behavior: Int,
        private var mNumOfTabs: Int,
    ) : FragmentPagerAdapter(fm, behavior) {

        override fun getCount(): Int = mNumOfTabs

        override fun getItem(position: Int): QuizSolutionFragment {
            return QuizSolutionFragment.newInstance(position)
        }
    }
}
