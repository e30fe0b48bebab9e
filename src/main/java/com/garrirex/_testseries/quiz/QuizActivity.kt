/*
 * Runs a timed quiz. It reads banner data from the launching intent and asks the view model for
 * questions, then builds one numbered tab and one pager page per question and keeps the two in
 * step. A countdown timer stores the time left in mRemaingMillis, so it can be stopped on pause or
 * when a dialog opens and restarted from the same point later. Submitting, timing out and pressing
 * back each stop the timer, copy the time string into the view model and show a bottom sheet that
 * cannot be dismissed. View model data then ends the screen: a web URL, the result screen or an
 * error each finish this activity.
 */
package com.garrirex._testseries.quiz

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrirex.R
import com.garrirex._testseries.quiz.popup.QuizExitBottomSheetDialog
import com.garrirex._testseries.quiz.popup.QuizSubmitBottomSheetDialog
import com.garrirex._testseries.quiz.popup.QuizTimeUpBottomSheetDialog
import com.garrirex._testseries.quizresult.QuizResultActivity
import com.garrirex.databinding.ActivityQuizBinding
import com.garrirex.model.bundleList.BundleResponse
import com.garrirex.model.quiz.QuizModelData
import com.garrirex.referandearn.WebViewActivity
import com.garrirex.util.Utils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class QuizActivity : Hilt_QuizActivity(), View.OnClickListener {
    private val firebaseAnalytics: FirebaseAnalytics by lazy { Firebase.analytics }
    private val mQuizViewModel: QuizViewModel by viewModels()
    private val binding: ActivityQuizBinding by lazy {
        ActivityQuizBinding.inflate(layoutInflater)
    }
    private lateinit var mViewPager: ViewPager
    /**
     * Null until the first countdown is created; startTimer cancels and replaces it each time it
     * runs.
     */
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Set by the mQuizData observer; initData and the page listeners read its questions with !!.
     */
    var mQuestions: QuizModelData? = null
    private var mQuizBannerData: BundleResponse.QuizBannerData? = null
    /**
     * Updated in onPageSelected; it decides which navigation buttons show and where auto-advance
     * goes.
     */
    var mCurrentPagePosition = 0
    /**
     * The time left as of the last tick. Zero before the questions load and after time runs out,
     * and startTimer does nothing while it is zero.
     */
    var mRemaingMillis: Long = 0
    private var mExamTimeInMillis: Long = 0
    var mWarningMillis: Long = 0
    /**
     * The last tick formatted by millisecondsToTime; it stays empty if no tick has happened yet.
     */
    var mRemainingTime = ""
    private var mLastClickTime = 0L
    /**
     * False while a selection is made in code through the tab strip. onPageSelected then skips
     * re-selecting the tab and sets this back to true for the next swipe.
     */
    var mSwipeTab = true
    /**
     * Never reset, so once the timer text turns red it stays red across restarts.
     */
    var isColorChanged = false
    override fun onCreate(savedInstanceState: Bundle?) {
        // The display stays on while this window is shown, so the screen does not sleep during the
        // exam.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        viewModelObserver()
    }

    private fun viewModelObserver() {
        // A missing extra leaves this null, so the view model gets a null banner and slug.
        mQuizBannerData = intent.getSerializableExtra("quiz_banner_data") as BundleResponse.QuizBannerData?
        mQuizViewModel.mBannerData = mQuizBannerData
        mQuizViewModel.mTestSlug = mQuizBannerData?.slug
        // The load starts before the observers are attached. LiveData hands its latest value to an
        // observer once it becomes active, so a result posted in between is still delivered.
        mQuizViewModel.getQuestions()
        mQuizViewModel.mQuizData.observe(this) {
            mQuestions = it
            initData()
        }
        mQuizViewModel.url.observe(this) {
            // A null or empty URL is ignored. Otherwise the web view opens and the quiz closes.
            if (!it.isNullOrEmpty()) {
                startActivity(Intent(this, WebViewActivity::class.java).apply {
                    putExtra("ScreenName", "QuizActivity")
                    putExtra("web_url", it)
                    addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                })
                finish()
            }
        }
        // The submitted quiz opens its result from the screen shown now, which may have been
        // recreated while the request ran.
        mQuizViewModel.mViewResultActivity.observe(this) {
            val intent = Intent(this, QuizResultActivity::class.java)
            intent.putExtra("slug", mQuizViewModel.mTestSlug)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(intent)
            finish()
        }
        // Any error message is shown as a toast and closes the quiz.
        mQuizViewModel.errorMessage.observe(this) {
            Utils.showToast(it)
            finish()
        }
    }

    private fun initData() {
        // Seconds are turned into milliseconds. For example, 900 seconds gives 900000 ms and a
        // warning mark of 180000 ms.
        mExamTimeInMillis = mQuestions?.time_in_seconds!! * 1000L
        mRemaingMillis = mExamTimeInMillis
        // The timer turns red during the last fifth of the exam time
        mWarningMillis = mExamTimeInMillis / 5
        val questions = mQuestions?.questions!!
        // Tab labels are 1-based, so the first question reads "1".
        questions.forEachIndexed { index, _ ->
            binding.activityQuizTabLayouts.addTab(binding.activityQuizTabLayouts.newTab().setText("${index + 1}"))
        }
        // The page count is taken from the tab count, so the pager and the tabs always have the
        // same length. Only the visible fragment is resumed.
        val adapter =
            PlansPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, binding.activityQuizTabLayouts.tabCount)
        mViewPager = binding.activityQuizViewPager
        mViewPager.adapter = adapter
        mViewPager.offscreenPageLimit = 1
        var activity = this
        // Selecting a tab moves the pager to the same index.
        binding.activityQuizTabLayouts.addOnTabSelectedListener(
            TabLayout.ViewPagerOnTabSelectedListener(
                mViewPager
            )
        )
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // When the user swipes, the tab has to follow. When the move came from a tab, the
            // listener skips the tab step. The first page hides "previous" and the last page hides
            // "next"; for example, with 10 questions, position 9 hides "next".
            override fun onPageSelected(position: Int) {
                if (mSwipeTab) {
                    binding.activityQuizTabLayouts.getTabAt(position)?.select()
                }
                mSwipeTab = true
                mCurrentPagePosition = position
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

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // After the view model signals, the screen waits one second and then moves to the next
        // tab. On the last question it submits instead; for example, with 5 questions, position 4
        // calls submitAnswer.
        mQuizViewModel.mOpenNextQuestion.observe(this) {
            lifecycleScope.launch {
                delay(1000)
                if (mCurrentPagePosition < mQuestions?.questions!!.size - 1) {
                    mSwipeTab = false
                    binding.activityQuizTabLayouts.getTabAt(mCurrentPagePosition + 1)?.select()
                } else {
                    submitAnswer()
                }
            }
        }
        binding.previousQuestionTv.setOnClickListener {
            mSwipeTab = false
            binding.activityQuizTabLayouts.getTabAt(mCurrentPagePosition - 1)?.select()
        }
        binding.apply {
            nextQuestionTv.setOnClickListener {
                mSwipeTab = false
                binding.activityQuizTabLayouts.getTabAt(mCurrentPagePosition + 1)?.select()
            }
            // Submit goes through onClick so that double taps are filtered out.
            submitTest.setOnClickListener(activity)
            nextQuestionTv.visibility = View.VISIBLE
            submitTest.visibility = View.VISIBLE
            activityQuizTimerTv.visibility = View.VISIBLE
        }
        startTimer()
        // The loading spinner is hidden one second after the pages are set up.
        lifecycleScope.launch {
            delay(1000)
            binding.activityQuizCircularProgressBar.visibility = View.GONE
        }
        // Restarts the countdown from mRemaingMillis whenever the view model signals it.
        mQuizViewModel.mResumeTimer.observe(this){
            startTimer()
        }
    }

    private fun startTimer() {
        // The full exam time, so the elapsed count below covers every run of the timer.
        // For example, a 600000 ms exam with a tick at 290000 ms gives "310".
        val totalTime = mExamTimeInMillis
        // Any running countdown is cancelled first, so only one timer ever updates the screen.
        // When onResume runs before the questions arrive, mRemaingMillis is still zero and nothing
        // starts.
        lifecycleScope.launch {
            mCountDownTimer?.cancel()
            if (mRemaingMillis == 0L) {
                return@launch
            }
            // A new timer counts down what is left, not the full exam, and ticks once a second.
            mCountDownTimer = object : CountDownTimer(mRemaingMillis, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.activityQuizTimerTv.text = millisecondsToTime(millisUntilFinished)
                    mRemainingTime = millisecondsToTime(millisUntilFinished)
                    mRemaingMillis = millisUntilFinished
                    val diffInSeconds =
                        TimeUnit.MILLISECONDS.toSeconds(totalTime - mRemaingMillis).toString()
                    // The elapsed seconds string is published on every tick.
                    mQuizViewModel.totalQuizPlayed.value = diffInSeconds
                    // The text turns red once, on the first tick below the mark. For a 600000 ms
                    // exam that is the first tick under 120000 ms, shown as "02 : 00".
                    if (!isColorChanged && millisUntilFinished < mWarningMillis) {
                        binding.activityQuizTimerTv.setTextColor(
                            ContextCompat.getColor(
                                this@QuizActivity,
                                R.color.red
                            )
                        )
                        isColorChanged = true
                    }
                }

                // The timer does nothing if the activity is already closing. Setting zero keeps
                // later startTimer calls from restarting it.
                override fun onFinish() {
                    if (!isFinishing) {
                        binding.activityQuizTimerTv.text = "done!"
                        mRemaingMillis = 0L
                        timeUp()
                    }
                }
            }.start()
        }
    }

    /**
     * This pairs with onPause: counting resumes from the stored time left. The page the view model
     * remembers is restored by selecting its tab.
     */
    override fun onResume() {
        super.onResume()
        startTimer()
        if (mQuizViewModel.mCurrentQuestionPosition != 0) {
            mSwipeTab = false
            binding.activityQuizTabLayouts.getTabAt(mQuizViewModel.mCurrentQuestionPosition)
                ?.select()
        }
        setFirebaseScreen()
    }

    private fun setFirebaseScreen() {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "QUIZ_SCREEN")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "QuizActivity")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    override fun onPause() {
        super.onPause()
        // Time spent paused is not taken off the exam, because mRemaingMillis keeps its value from
        // the last tick.
        mCountDownTimer?.cancel()
    }

    /**
     * Builds one QuizQuestionsFragment per index. The count is fixed when the adapter is made.
     */
    class PlansPagerAdapter(
        fm: FragmentManager,
        behaviour: Int,
        private var mNumOfTabs: Int
    ) :
        FragmentPagerAdapter(fm, behaviour) {
        override fun getItem(position: Int): QuizQuestionsFragment {
            return QuizQuestionsFragment.newInstance(position)
        }

        override fun getCount(): Int {
            return mNumOfTabs
        }
    }

    /**
     * Below one hour, minutes and seconds are zero-padded: 125000 gives "02 : 05". From one hour
     * on, nothing is padded: 3725000 gives "1 : 2 : 5". Hours wrap at 24.
     */
    fun millisecondsToTime(milliSecond: Long): String {
        var seconds: Int = (milliSecond / 1000).toInt() % 60
        var minutes: Int = ((milliSecond / (1000 * 60)) % 60).toInt()
        var hours: Int = ((milliSecond / (1000 * 60 * 60)) % 24).toInt()
        return if (hours == 0) {
            val min = if (minutes < 10) "0$minutes" else "$minutes"
            val sec = if (seconds < 10) "0$seconds" else "$seconds"
            "$min : $sec"
        } else {
            "$hours : $minutes : $seconds"
        }
    }

    /**
     * Called from the submit button and from auto-advance on the last question. It stops the clock
     * and stores the last tick string before showing the submit sheet.
     */
    fun submitAnswer() {
        mCountDownTimer?.cancel()
        mQuizViewModel.mRemainingTime.value = mRemainingTime
        val quizSubmitBottomSheetDialog =
            QuizSubmitBottomSheetDialog.newInstance(mQuizBannerData)
        quizSubmitBottomSheetDialog.setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.QuizAppBottomSheetDialogTheme
        )
        quizSubmitBottomSheetDialog.isCancelable = false
        quizSubmitBottomSheetDialog.show(supportFragmentManager, null)
    }

    /**
     * Reached from the timer's onFinish and shows the time-up sheet.
     */
    fun timeUp() {
        mCountDownTimer?.cancel()
        mQuizViewModel.mRemainingTime.value = mRemainingTime
        val quizTimeUpBottomSheetDialog =
            QuizTimeUpBottomSheetDialog.newInstance()
        quizTimeUpBottomSheetDialog.setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.QuizAppBottomSheetDialogTheme
        )
        quizTimeUpBottomSheetDialog.isCancelable = false
        quizTimeUpBottomSheetDialog.show(supportFragmentManager, null)
    }

    /**
     * The back press does not call super. The timer pauses and the exit sheet decides what happens
     * next.
     */
    override fun onBackPressed() {
        mCountDownTimer?.cancel()
        mQuizViewModel.mRemainingTime.value = mRemainingTime
        val quizExitBottomSheetDialog =
            QuizExitBottomSheetDialog.newInstance(mQuizBannerData)
        quizExitBottomSheetDialog.setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.QuizAppBottomSheetDialogTheme
        )
        quizExitBottomSheetDialog.isCancelable = false
        quizExitBottomSheetDialog.show(supportFragmentManager, null)
    }

    override fun onClick(view: View) {
        when (view) {
            binding.submitTest -> {
                // A second tap within 1000 ms is ignored. For example, taps at 5000 and 5600 ms
                // submit only once.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                submitAnswer()
            }
        }
    }
}
