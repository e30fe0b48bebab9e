/*
 * Runs one timed mock test screen. It asks the view model for the test named by the intent's slug
 * and merges each question's saved state from the local database into the result. It then builds
 * the section spinners and a tab strip with one pager page per question, and runs a countdown
 * whose remaining time is written back to the database so a later visit can resume. Most data
 * flows through the view model: its LiveData events trigger saving a question, moving between
 * questions or sections, restarting the timer and opening the report. The current section
 * (`mQuestions`), the page index and `mRemaingMillis` are shared by all of these steps. The
 * spinner setup must run before `initData`, because the listeners that `initData` registers read
 * `mQuestions`.
 */
package com.garrirex._testseries.mocktest

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.garrirex.MyApplication
import com.garrirex.R
import com.garrirex._database.AppDatabase
import com.garrirex._database.MockTestDao
import com.garrirex._database.mocktest.MockTestQuestions
import com.garrirex._database.mocktest.MockTestTimer
import com.garrirex._testseries.mocktest.adapters.MocktestQuestionsAdapter
import com.garrirex._testseries.mocktest.popup.MockTestExitBottomSheetDialog
import com.garrirex._testseries.mocktest.popup.MockTestSubmitBottomSheetDialog
import com.garrirex._testseries.mocktest.popup.MockTestTimeUpBottomSheetDialog
import com.garrirex._testseries.mocktest.ui.main.MockTestFragment
import com.garrirex._testseries.mocktest.ui.main.MockTestViewModel
import com.garrirex._testseries.mocktest.viewreport.MockTestReportActivity
import com.garrirex.databinding.MockTestActivityBinding
import com.garrirex.model.bundleList.BundleResponse
import com.garrirex.model.quiz.MockTestModelData
import com.garrirex.model.quiz.MockTestSections
import com.garrirex.util.Utils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * `mSectionPosition` is the index of the shown section and `mCurrentPagePosition` is the page
 * index within it. `mRemaingMillis` is updated on every tick and is the value persisted.
 * `mWarningMillis` is the point at which the timer turns red, and `isColorChanged` makes that
 * change happen once. `mRemainingTime` is the formatted clock text that is handed to the view
 * model before any dialog opens. `mSwipeTab` is set to false before each programmatic tab
 * selection in this class.
 */
@AndroidEntryPoint
class MockTestsActivity : Hilt_MockTestsActivity<MockTestActivityBinding>() {
    private var mPageAdapter: PlansPagerAdapter? = null
    var mSectionPosition = 0
    private lateinit var mViewPager: ViewPager
    var mCurrentPagePosition = 0
    var mQuestions: MockTestSections? = null
    private var mSubjectArrayAdapter: ArrayAdapter<String>? = null
    private var mSubjectDraweArrayAdapter: ArrayAdapter<String>? = null
    private var mExamTimeInMillis: Long = 0L
    private var mCountDownTimer: CountDownTimer? = null
    var mRemaingMillis: Long = 0L
    var mWarningMillis: Long = 0L
    var isColorChanged = false
    var mSections: MockTestModelData? = null
    private var isDrawerOpen = false
    var mRemainingTime = ""
    var mSwipeTab = true
    /**
     * Holds section names in the same order as `sections`, so a spinner position is also a section
     * index.
     */
    private val mSortBySubjectsList: MutableList<String> = ArrayList()
    private val firebaseAnalytics by lazy { Firebase.analytics }
    val properties: Properties by lazy { Properties() }

    private var mMocktestQuestionsAdapter: MocktestQuestionsAdapter? = null
    /**
     * `getLayout` returns this same lazily inflated binding, so every view access in this activity
     * goes through one instance.
     */
    val binding: MockTestActivityBinding by lazy { MockTestActivityBinding.inflate(layoutInflater) }
    override fun getLayout(): MockTestActivityBinding = binding
    var mQuizBannerData: BundleResponse.QuizBannerData? = null

    /**
     * Scoped to this activity through `ViewModelProvider(this)`, so the same instance survives
     * while the activity's ViewModelStore lives.
     */
    val mQuizViewModel: MockTestViewModel by lazy {
        ViewModelProvider(this).get(
            MockTestViewModel::class.java
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The flag is added before `super.onCreate` and is never cleared, so the screen stays on
        // for the whole test.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
        viewModelObserver()
    }

    private fun viewModelObserver() {
        // The banner's slug keys the question lookup, the saved question rows and the saved
        // remaining time. A missing extra leaves the slug null, and the later `mTestSlug!!` calls
        // then throw.
        mQuizBannerData = intent.getSerializableExtra("quiz_banner_data") as BundleResponse.QuizBannerData?
        mQuizViewModel.mTestSlug = mQuizBannerData?.slug
        // The load is only started here. Its result arrives later through the `mQuizData` observer
        // below, which drives the rest of the setup.
        mQuizViewModel.getQuestions(this)
        mQuizViewModel.mQuizData.observe(this) { response ->
            mSections = response
            // A non-zero `mMockTestId` is the gate that `onPause`, `submitAnswer`, `timeUp` and
            // `onBackPressed` check before saving remaining time.
            mQuizViewModel.mMockTestId = mSections?.mockt_test_id!!
            val size = mSections?.sections!!.size
            // Restore locally saved answer state for every question
            for (i in 0 until size) {
                val questionSize = mSections?.sections!![i].questions!!.size
                var mockTestDao: MockTestDao?
                var questionDetail: MockTestQuestions?
                for (questionSelectedDet in 0 until questionSize) {
                    mockTestDao = AppDatabase.getInstance(MyApplication.instance!!)!!.mockTestDao()!!
                    // The row is looked up by question id and section id together. A null result
                    // means this question was never saved, so the server values are kept.
                    questionDetail = mockTestDao.getQuestionDetail(
                        mSections?.sections!![i].questions!![questionSelectedDet].question_id!!,
                        mSections?.sections!![i].questions!![questionSelectedDet].section_id!!
                    )
                    if (questionDetail != null) {
                        mQuizViewModel.mQuizData.value?.sections?.get(i)?.questions?.get(
                            questionSelectedDet
                        )?.isBookmarked = questionDetail.isBookmarked!!
                        mQuizViewModel.mQuizData.value?.sections?.get(i)?.questions?.get(
                            questionSelectedDet
                        )?.answer = questionDetail.answer!!
                        mQuizViewModel.mQuizData.value?.sections?.get(i)?.questions?.get(
                            questionSelectedDet
                        )?.attempted = questionDetail.attempted!!
                        mQuizViewModel.mQuizData.value?.sections?.get(i)?.questions?.get(
                            questionSelectedDet
                        )?.visited = questionDetail.visited!!
                        // The question drawer opens as soon as any saved question is found, so a
                        // resumed attempt starts with the palette visible. The open check stops it
                        // being reopened for every later saved question.
                        if (!binding.activityMockTestDrawerDrawerLayout.isDrawerOpen(
                                GravityCompat.START
                            )
                        ) {
                            binding.activityMockTestDrawerDrawerLayout.openDrawer(
                                GravityCompat.START, true
                            )
                        }
                    }
                }
            }
            mSections = mQuizViewModel.mQuizData.value
            mSortBySubjectsList.clear()
            if (mSections != null) {
                // The `!!` calls here throw if the sections list or any section name is null.
                for (i in mSections!!.sections!!.indices) {
                    mSortBySubjectsList.add(mSections!!.sections!![i].name!!)
                }
            }

            // This call must come first: it sets `mQuestions` and builds the tabs before
            // `initData` wires up listeners that read them.
            setSubjectSpinner()
            initData()
        }
    }

    private fun initData() {
        // For example, `time_in_seconds` = 3600 gives 3,600,000 ms.
        mExamTimeInMillis = (mSections?.time_in_seconds!!.toLong() * 1000)
        // Stored remaining time for this slug. A result of 0L is treated as "none saved", and the
        // full duration is used.
        val timerData =
            AppDatabase.getInstance(MyApplication.instance!!)!!.mockTestRemainingTimeDao()!!
                .getMockTestRemainingTime(
                    mQuizViewModel.mTestSlug!!
                )
        // Resume from a previously saved remaining time, if any
        if (timerData != 0L) {
            mExamTimeInMillis = timerData
        }
        mRemaingMillis = mExamTimeInMillis
        // The warning threshold is a fifth of the starting time. A fresh 3,600,000 ms test turns
        // red below 720,000 ms (12 minutes). A resumed test with 600,000 ms left turns red below
        // 120,000 ms.
        mWarningMillis = mRemaingMillis / 5

        clickListener()

        binding.mockTestView.apply {
            nextQuestionTv.visibility = View.VISIBLE
            submitTest.visibility = View.VISIBLE
            this.activityQuizTimerTv.visibility = View.VISIBLE
            activityMocktestToolbarRl.visibility = View.VISIBLE
        }

        startTimer()

        // The progress bar is hidden after a fixed one-second delay, without waiting for any other
        // event.
        lifecycleScope.launch {
            delay(1000)
            binding.mockTestView.activityQuizCircularProgressBar.visibility = View.GONE
        }

        // Each emission restarts the countdown from the last ticked `mRemaingMillis`, because
        // `startTimer` cancels any running timer first.
        mQuizViewModel.mResumeTimer.observe(this) {
            startTimer()
        }
        // Tracks a solutions-viewed event, then opens the report for this slug. `total_marks!!`
        // and `name!!` throw if the banner lacks them. The teacher name is added only when it is
        // non-empty.
        mQuizViewModel.mViewResultActivity.observe(this) {
            lifecycleScope.launch {
                properties.apply {
                    addAttribute("Max Marks", mQuizBannerData?.total_marks!!)
                    addAttribute("TestName", mQuizBannerData?.name!!)
                    if (!mQuizBannerData?.teacherName.isNullOrEmpty()) {
                        addAttribute("TeacherName", mQuizBannerData?.teacherName!!)
                    }
                }.also {
                    MoEAnalyticsHelper.trackEvent(
                        this@MockTestsActivity,
                        "TEST_SOLUTIONS_VIEWED",
                        it
                    )
                }

                delay(500)
                val intent =
                    Intent(this@MockTestsActivity, MockTestReportActivity::class.java).apply {
                        putExtra("slug", mQuizViewModel.mTestSlug!!)
                        if (!mQuizBannerData?.teacherName.isNullOrEmpty()) {
                            putExtra("teacher_name", mQuizBannerData?.teacherName!!)
                        }
                        addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    }
                startActivity(intent)
                // Finishing removes the test from the back stack, so Back from the report does not
                // return to a submitted test.
                finish()
            }
        }
        // Saves the current question first. If the page is not the last in its section, it only
        // clears `mSwipeTab`. On the last page it moves to the next section or submits. For
        // example, with 3 sections, position 1 selects section 2, and position 2 calls
        // `submitAnswer`.
        mQuizViewModel.mOpenNextQuestion.observe(this) {
            lifecycleScope.launch {
                setOfflineData()
                if (mCurrentPagePosition < mQuestions?.questions!!.size - 1) {
                    mSwipeTab = false
                } else {
                    if (mSections?.sections?.size!! > 0 && mSectionPosition + 1 < mSections?.sections?.size!!) {
                        // Changing the spinner fires its `onItemSelected`, which saves, switches
                        // `mQuestions` and rebuilds the tabs for the new section.
                        binding.mockTestView.activityMockTestSubjectSpinner.setSelection(
                            mSectionPosition + 1
                        )
                        mQuizViewModel.submitQuiz(false, isBackUp = true)
                        Utils.showToast(getString(R.string.attend_next_sub_test))
                    } else {
                        submitAnswer()
                    }
                }
            }
        }
        // The emitted value is used directly as a tab index in the current section. `getTabAt`
        // returns null for an out-of-range index, so nothing is selected in that case.
        mQuizViewModel.mQuizQuestionsDrawerSelected.observe(this) {
            mSwipeTab = false
            binding.mockTestView.activityQuizTabLayouts.getTabAt(it)?.select()
            binding.activityMockTestDrawerDrawerLayout.closeDrawer(GravityCompat.START, true)
        }
        // Each visit event writes the current question's state to the database.
        mQuizViewModel.mQuizVisited.observe(this) {
            setOfflineData()
        }
    }

    /**
     * Stores the question at the view model's `mCurrentQuestionPosition` in the current section,
     * tagged with the slug. It does nothing when no section is loaded or the section is empty. An
     * index outside the section's list would throw.
     */
    fun setOfflineData() {
        if (mQuestions != null) {
            if (mQuestions?.questions!!.size > 0) {
                if (mQuestions != null) {
                    val modal = MockTestQuestions()
                    modal.setData(
                        mQuestions?.questions!![mQuizViewModel.mCurrentQuestionPosition],
                        mQuizViewModel.mTestSlug!!
                    )
                    val mockTestDao =
                        AppDatabase.getInstance(MyApplication.instance!!)!!.mockTestDao()!!
                    mockTestDao.setQuestionData(modal)
                }
            }
        }
    }

    /**
     * Previous and Next each save the current question, select the neighbouring tab, then ask the
     * view model for a backup submit. At the ends, `getTabAt` returns null for index -1 or for the
     * tab count, so the selection is skipped while the save and backup still run.
     */
    private fun clickListener() {
        binding.apply {
            mockTestView.previousQuestionTv.setOnClickListener {
                setOfflineData()
                mSwipeTab = false
                binding.mockTestView.activityQuizTabLayouts.getTabAt(mCurrentPagePosition - 1)
                    ?.select()
                mQuizViewModel.submitQuiz(false, isBackUp = true)
            }

            mockTestView.nextQuestionTv.setOnClickListener {
                setOfflineData()
                mSwipeTab = false
                binding.mockTestView.activityQuizTabLayouts.getTabAt(mCurrentPagePosition + 1)
                    ?.select()
                mQuizViewModel.submitQuiz(false, isBackUp = true)
            }

            mockTestView.activityMockTestDrawer.setOnClickListener {
                Utils.hideKeyboard(this@MockTestsActivity)
                // The palette adapter is rebuilt before opening, so it reflects answers given
                // since it was last built.
                setSectionDrawer()
                binding.activityMockTestDrawerDrawerLayout.openDrawer(GravityCompat.START, true)
            }

            mockTestView.submitTest.setOnClickListener {
                submitAnswer()
            }

            closeDrawerImageView.setOnClickListener {
                binding.activityMockTestDrawerDrawerLayout.closeDrawer(GravityCompat.START, true)
            }

            // When the drawer starts settling, the opposite of its current open flag is recorded
            // as the state it is heading to. That value is published to the view model and read by
            // `onBackPressed`.
            binding.activityMockTestDrawerDrawerLayout.addDrawerListener(object :
                DrawerLayout.SimpleDrawerListener() {
                override fun onDrawerStateChanged(state: Int) {
                    if (state == DrawerLayout.STATE_SETTLING) {
                        isDrawerOpen =
                            !binding.activityMockTestDrawerDrawerLayout.isDrawerOpen(GravityCompat.START)
                        mQuizViewModel.mIsDrawerOpen.value = isDrawerOpen
                    }
                }
            })
        }
    }

    /**
     * Replaces any running countdown with a new one that starts from `mRemaingMillis` and ticks
     * every second. It is called from `initData`, `onResume` and `mResumeTimer`. When
     * `mRemaingMillis` is 0, either before `initData` has run or after time is up, nothing is
     * started.
     */
    private fun startTimer() {
        lifecycleScope.launch {
            if (mCountDownTimer != null) {
                mCountDownTimer!!.cancel()
            }
            if (mRemaingMillis == 0L)
                return@launch
            mCountDownTimer =
                object : CountDownTimer(mRemaingMillis, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        binding.mockTestView.activityQuizTimerTv.text =
                            millisecondsToTime(millisUntilFinished)
                        mRemainingTime = millisecondsToTime(millisUntilFinished)
                        mRemaingMillis = millisUntilFinished
                        // This switches to red only once. After that, `isColorChanged` skips the
                        // `setTextColor` call on every later tick.
                        if (!isColorChanged && millisUntilFinished < mWarningMillis) {
                            binding.mockTestView.activityQuizTimerTv.setTextColor(
                                ContextCompat.getColor(this@MockTestsActivity, R.color.red)
                            )
                            isColorChanged = true
                        }
                    }

                    // Zeroing `mRemaingMillis` makes any later `startTimer` call return early. The
                    // `isFinishing` check skips the time-up dialog while the activity is closing.
                    override fun onFinish() {
                        if (!isFinishing) {
                            binding.mockTestView.activityQuizTimerTv.text = "done!"
                            mRemaingMillis = 0L
                            timeUp()
                        }
                    }
                }
            mCountDownTimer!!.start()
        }
    }

    /**
     * A single section shows plain labels and loads section 0 directly. With more sections, two
     * spinners stay in step: the drawer spinner forwards its choice to the main spinner, whose
     * listener does the work and mirrors back. Re-selecting the same position does not notify
     * again, which ends that round trip. Android's Spinner reports its initial selection once laid
     * out, which is how section 0 loads in this branch.
     */
    private fun setSubjectSpinner() {
        if (mSortBySubjectsList.size == 1) {
            binding.mockTestView.activityMockTestSubjectSpinner.visibility = View.GONE
            binding.activityMockTestDrawerSubjectSpinner.visibility = View.GONE

            binding.mockTestView.activityMockTestSubjectSpinnerTv.visibility = View.VISIBLE
            binding.activityMockTestDrawerSubjectSpinnerTv.visibility = View.VISIBLE

            binding.mockTestView.activityMockTestSubjectSpinnerTv.text =
                mSortBySubjectsList[0]
            binding.activityMockTestDrawerSubjectSpinnerTv.text =
                mSortBySubjectsList[0]
            mSectionPosition = 0
            mCurrentPagePosition = 0
            mQuizViewModel.mQuizQuestions.value =
                mSections?.sections?.get(0)?.questions

            mQuestions = mSections?.sections?.get(0)
            // `size!!` throws when the section has a null question list. An empty section skips
            // the tab rebuild.
            if (mQuestions?.questions?.size!! > 0) {
                setNewTabs()
            }
            setSectionDrawer()
        } else {
            binding.mockTestView.activityMockTestSubjectSpinnerTv.visibility = View.GONE
            binding.activityMockTestDrawerSubjectSpinnerTv.visibility = View.GONE

            mSubjectArrayAdapter = ArrayAdapter(
                this, R.layout.mocktest_spinner_drp_dwn_item,
                mSortBySubjectsList
            )
            mSubjectArrayAdapter!!.setDropDownViewResource(R.layout.mocktest_spinner_drp_dwn_item_list)
            binding.mockTestView.activityMockTestSubjectSpinner.adapter = mSubjectArrayAdapter
            binding.mockTestView.activityMockTestSubjectSpinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        if (mSortBySubjectsList.size > 0) {
                            // Runs while `mQuestions` still points at the outgoing section, so the
                            // question being left is saved before the switch.
                            setOfflineData()

                            binding.activityMockTestDrawerSubjectSpinner.setSelection(position)
                            mSectionPosition = position
                            mCurrentPagePosition = 0

                            mQuizViewModel.mQuizQuestions.value =
                                mSections?.sections?.get(position)?.questions
                            mQuestions =
                                mSections?.sections?.get(position)
                            if (mQuestions?.questions?.size!! > 0) {
                                setNewTabs()
                            }
                            setSectionDrawer()
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }

            mSubjectDraweArrayAdapter = ArrayAdapter(
                this, R.layout.mocktest_drawer_spinner_drp_dwn_item,
                mSortBySubjectsList
            )
            mSubjectDraweArrayAdapter!!.setDropDownViewResource(R.layout.mocktest_spinner_drp_dwn_item_list)
            binding.activityMockTestDrawerSubjectSpinner.adapter = mSubjectDraweArrayAdapter
            binding.activityMockTestDrawerSubjectSpinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        if (mSortBySubjectsList.size > 0) {
                            binding.mockTestView.activityMockTestSubjectSpinner.setSelection(
                                position
                            )
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
        }
    }

    /**
     * A new adapter is created on each call, built from the view model's current state.
     */
    private fun setSectionDrawer() {
        mMocktestQuestionsAdapter =
            MocktestQuestionsAdapter(this, mQuizViewModel)
        binding.activityMockTestDrawerQuestions.adapter =
            mMocktestQuestionsAdapter
    }

    /**
     * On a rebuild, the old tab listeners, pager listeners and tabs are removed first. Otherwise
     * the new tabs would be appended to the old ones, and stale listeners would keep driving the
     * pager.
     */
    private fun setNewTabs() {
        if (mPageAdapter != null) {
            binding.mockTestView.activityQuizTabLayouts.clearOnTabSelectedListeners()
            mViewPager.clearOnPageChangeListeners()
            binding.mockTestView.activityQuizTabLayouts.removeAllTabs()
        }

        // Creates one tab per question, labelled from 1. For example, 10 questions give tabs "1"
        // through "10".
        for (i in 0 until mQuestions!!.questions!!.size) {
            binding.mockTestView.activityQuizTabLayouts.addTab(
                binding.mockTestView.activityQuizTabLayouts.newTab().setText((i + 1).toString())
            )
        }

        // The pager gets one page per tab. `BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT` lets only the
        // visible page reach RESUMED, and `offscreenPageLimit` = 1 keeps one neighbour on each
        // side alive.
        mPageAdapter = PlansPagerAdapter(
            supportFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
            binding.mockTestView.activityQuizTabLayouts.tabCount
        )
        mViewPager = binding.mockTestView.activityQuizViewPager
        mViewPager.adapter = mPageAdapter
        mViewPager.offscreenPageLimit = 1
        binding.mockTestView.activityQuizTabLayouts.addOnTabSelectedListener(
            TabLayout.ViewPagerOnTabSelectedListener(mViewPager)
        )

        mViewPager.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Tracks the page index and toggles the arrows. With 10 questions, page 0 hides
                // Previous, page 9 hides Next, and pages 1 to 8 show both.
                override fun onPageSelected(position: Int) {
                    mCurrentPagePosition = position
                    if (mCurrentPagePosition == 0) {
                        binding.mockTestView.previousQuestionTv.visibility = View.GONE
                        binding.mockTestView.nextQuestionTv.visibility = View.VISIBLE
                    } else {
                        binding.mockTestView.previousQuestionTv.visibility =
                            View.VISIBLE
                        if (mCurrentPagePosition == mQuestions?.questions!!.size - 1) {
                            binding.mockTestView.nextQuestionTv.visibility =
                                View.GONE
                        } else {
                            binding.mockTestView.nextQuestionTv.visibility =
                                View.VISIBLE
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
            }
        )
        // After 200 ms, tab 0 is selected, so every section build or switch starts at its first
        // question.
        if (mPageAdapter != null) {
            lifecycleScope.launch {
                delay(200)
                mSwipeTab = false
                binding.mockTestView.activityQuizTabLayouts.getTabAt(0)?.select()
            }
        }
    }

    /**
     * Restarts the countdown, returns to the view model's remembered question if it is not the
     * first, and logs the screen view.
     */
    override fun onResume() {
        super.onResume()
        startTimer()
        if (mQuizViewModel.mCurrentQuestionPosition != 0) {
            mSwipeTab = false
            binding.mockTestView.activityQuizTabLayouts
                .getTabAt(mQuizViewModel.mCurrentQuestionPosition)?.select()
        }
        setFirebaseScreen()
    }

    /**
     * Logs a SCREEN_VIEW event with a fixed screen name and class on every resume.
     */
    private fun setFirebaseScreen() {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "MOCK_TEST_SCREEN")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MockTestsActivity")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    /**
     * Saves remaining time under the slug and test id, so the next visit resumes from it. Nothing
     * is saved before the test id arrives. Any exception, such as a null slug, is printed and
     * swallowed so pausing never crashes.
     */
    override fun onPause() {
        super.onPause()
        try {
            if (mQuizViewModel.mMockTestId != 0) {
                val modal = MockTestTimer()
                modal.setRemainingTime(
                    mRemaingMillis, mQuizViewModel.mTestSlug!!,
                    mQuizViewModel.mMockTestId
                )
                val remainingTimeDao =
                    AppDatabase.getInstance(MyApplication.instance!!)!!.mockTestRemainingTimeDao()!!
                remainingTimeDao.setMocktestRemaingTimeData(modal)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Formats milliseconds as a clock. For example, 3,725,000 gives hour 1, minute 2 and second 5,
     * shown as "01 : 02 : 05". 125,000 gives "02 : 05". Hours wrap at 24, so 90,000,000 (25 h)
     * shows hour "01".
     */
    fun millisecondsToTime(milliSecond: Long): String {
        val second = (milliSecond / 1000).toInt() % 60
        val minute: Int = (milliSecond / (1000 * 60) % 60).toInt()
        val hour: Int = (milliSecond / (1000 * 60 * 60) % 24).toInt()
        val sMinute: String = if (minute < 10) "0$minute" else minute.toString()
        val sSecond: String = if (second < 10) "0$second" else second.toString()
        return when {
            hour > 0 -> {
                val sHour = if (hour < 10) "0$hour" else hour.toString()
                "$sHour : $sMinute : $sSecond"
            }
            hour == 0 -> {
                "$sMinute : $sSecond"
            }
            else -> {
                " : $sMinute : $sSecond"
            }
        }
    }

    /**
     * Saves the remaining time and passes the clock text to the view model, then opens a submit
     * sheet that cannot be dismissed by tapping outside. The sheet receives the banner data. The
     * countdown keeps running meanwhile.
     */
    fun submitAnswer() {
        if (mQuizViewModel.mMockTestId != 0) {
            val modal = MockTestTimer()
            modal.setRemainingTime(
                mRemaingMillis, mQuizViewModel.mTestSlug!!,
                mQuizViewModel.mMockTestId
            )
            val remainingTimeDao =
                AppDatabase.getInstance(MyApplication.instance!!)!!.mockTestRemainingTimeDao()!!
            remainingTimeDao.setMocktestRemaingTimeData(modal)
        }

        mQuizViewModel.mRemainingTime.value = mRemainingTime

        val bottomSheetDialog = MockTestSubmitBottomSheetDialog.newInstance(mQuizBannerData)
        bottomSheetDialog.setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.QuizAppBottomSheetDialogTheme
        )
        bottomSheetDialog.isCancelable = false
        bottomSheetDialog.show(supportFragmentManager, null)

    }

    /**
     * Stops the countdown and saves the remaining time, which is 0 when reached through
     * `onFinish`. It then shows a time-up sheet that cannot be dismissed.
     */
    fun timeUp() {
        if (mCountDownTimer != null) {
            mCountDownTimer!!.cancel()
        }

        mQuizViewModel.mRemainingTime.value = mRemainingTime
        if (mQuizViewModel.mMockTestId != 0) {
            val modal = MockTestTimer()
            modal.setRemainingTime(
                mRemaingMillis, mQuizViewModel.mTestSlug!!,
                mQuizViewModel.mMockTestId
            )
            val remainingTimeDao =
                AppDatabase.getInstance(MyApplication.instance!!)!!.mockTestRemainingTimeDao()!!
            remainingTimeDao.setMocktestRemaingTimeData(modal)
        }

        // Showing a DialogFragment after the state is saved throws IllegalStateException, so in
        // that case the sheet is skipped.
        if (!supportFragmentManager.isStateSaved) {
            val bottomSheetDialog = MockTestTimeUpBottomSheetDialog.newInstance()
            bottomSheetDialog.setStyle(
                DialogFragment.STYLE_NO_TITLE,
                R.style.QuizAppBottomSheetDialogTheme
            )
            bottomSheetDialog.isCancelable = false
            bottomSheetDialog.show(supportFragmentManager, null)
        }
    }

    /**
     * Back closes the drawer when `isDrawerOpen` says it is open. Otherwise it saves the time and
     * shows the exit sheet. `super.onBackPressed` is never called, so leaving the test is left to
     * that sheet.
     */
    override fun onBackPressed() {
        if (isDrawerOpen) {
            binding.activityMockTestDrawerDrawerLayout.closeDrawer(GravityCompat.START, true)
        } else {
            if (mQuizViewModel.mMockTestId != 0) {
                val modal = MockTestTimer()
                modal.setRemainingTime(
                    mRemaingMillis, mQuizViewModel.mTestSlug!!,
                    mQuizViewModel.mMockTestId
                )
                val remainingTimeDao =
                    AppDatabase.getInstance(MyApplication.instance!!)!!.mockTestRemainingTimeDao()!!
                remainingTimeDao.setMocktestRemaingTimeData(modal)
            }

            mQuizViewModel.mRemainingTime.value = mRemainingTime

            val bottomSheetDialog =
                MockTestExitBottomSheetDialog.newInstance(mQuizBannerData)
            bottomSheetDialog.setStyle(
                DialogFragment.STYLE_NO_TITLE,
                R.style.QuizAppBottomSheetDialogTheme
            )
            bottomSheetDialog.isCancelable = false
            bottomSheetDialog.show(supportFragmentManager, null)
        }
    }

    /**
     * The page count is fixed at construction. Each page is a `MockTestFragment` that knows only
     * its position. FragmentPagerAdapter calls `getItem` only when no fragment for that position
     * is already held by the FragmentManager.
     */
    class PlansPagerAdapter(
        fm: FragmentManager,
        behavior: Int,
        private var mNumOfTabs: Int,
    ) : FragmentPagerAdapter(fm, behavior) {
        override fun getCount(): Int {
            return mNumOfTabs
        }

        override fun getItem(position: Int): MockTestFragment {
            return MockTestFragment.newInstance(position)
        }
    }

}
