/*
 * Shows the result of one quiz attempt, named by the "slug" extra of the launching intent.
 * onCreate gives the slug to the view model, asks for the result and observes its LiveData. A
 * state response with code 200 and data is copied into quizResultModel, whose observer stores the
 * model and calls setData to fill the screen and wire the buttons. Any other response shows a
 * toast and closes the screen. A non-empty url from the view model opens a web view in place of
 * this screen.
 */
package com.garrirex._testseries.quizresult

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.core.content.ContextCompat

import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.garrirex.MyApplication
import com.garrirex.R
import com.garrirex._testseries.quiz_solution.QuizSolutionActivity
import com.garrirex._testseries.quizresult.model.QuizResultModel
import com.garrirex.analytics.Analytics
import com.garrirex.databinding.ActivityQuizResultBinding
import com.garrirex.landingsubscribe.ui.test.adapter.MocktestCourseAdapter
import com.garrirex.model.GenericResponse
import com.garrirex.referandearn.WebViewActivity
import com.garrirex.util.Utils
import com.garrirex.util.hide
import com.garrirex.util.show
import com.garrirex.webview.WebViewDownload

import dagger.hilt.android.AndroidEntryPoint

import org.json.JSONObject

@AndroidEntryPoint
class QuizResultActivity : Hilt_QuizResultActivity<ActivityQuizResultBinding>() {

    private val viewModel by viewModels<QuizResultViewModel>()
    /**
     * Assigned only by the quizResultModel observer; setData and the listeners it sets read it
     * after that assignment.
     */
    private lateinit var mQuizResultModel: QuizResultModel

    /**
     * Lazy, so getLayout and every later binding access share one inflated instance.
     */
    private val binding: ActivityQuizResultBinding by lazy {
        ActivityQuizResultBinding.inflate(layoutInflater)
    }
    private val firebaseAnalytics by lazy { Firebase.analytics }
    private val mMixpanelAPI by lazy {
        MixpanelAPI.getInstance(MyApplication.getInstance()!!, "YOUR_MIXPANEL_PROJECT_TOKEN")
    }
    /**
     * These three stay empty here, so the solution click event goes to MoEngage, Firebase and
     * Mixpanel with no properties.
     */
    private val mMixpanelData = JSONObject()
    private val bundleData = Bundle()
    private val properties: Properties by lazy { Properties() }

    override fun getLayout(): ActivityQuizResultBinding {
        return binding
    }

    override fun hasToolbar(): Boolean {
        return true
    }

    override fun setToolbarText(): String = "Test Results"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // May be null if the extra is missing; it is also forwarded to the solution and
        // certificate screens.
        viewModel.mTestSlug = intent.getStringExtra("slug")

        viewModel.getQuizResult()

        viewModel.state.observe(this) {
            // Unchecked cast: the state LiveData is assumed to carry a GenericResponse of
            // QuizResultModel.
            val response = it as GenericResponse<QuizResultModel>
            if (response.code == 200) {
                binding.layout.show()
                // Setting this value fires the observer below, which runs setData; a 200 response
                // with null data is treated as a failure.
                if (response.data != null) viewModel.quizResultModel.value = response.data
                else {
                    Utils.showToast("${response.code} Error")
                    finish()
                }
            } else {
                Utils.showToast("Error")
                finish()
            }
        }

        viewModel.url.observe(this) {url ->
            if (!url.isNullOrEmpty()) {
                // The web view replaces this screen: finish runs right after the start, so back
                // does not return here.
                Intent(this, WebViewActivity::class.java).apply {
                    putExtra("ScreenName", "QuizActivity")
                    putExtra("web_url", url)
                    addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    startActivity(this)
                    finish()
                }
            }
        }

        viewModel.errorMessage.observe(this) {
            Utils.showToast(it)
        }

        viewModel.quizResultModel.observe(this) {
            mQuizResultModel = it
            setData()
        }

        binding.tvDownloadCertificate.setOnClickListener {
            // This button is wired before any result exists, so taps that come before the model
            // arrives do nothing.
            if (::mQuizResultModel.isInitialized) {
                Analytics().quizCertificateDownloadClickEvent("DOWNLOAD_CERTIFICATE_CLICKED",
                    "QuizResultScreen", mQuizResultModel.subject, mQuizResultModel.name)
                Intent(this, WebViewDownload::class.java).apply {
                    putExtra("slug", viewModel.mTestSlug)
                    putExtra("Name", mQuizResultModel.name)
                    putExtra("Subject", mQuizResultModel.subject)
                    putExtra("type", "DOWNLOAD_CERTIFICATE_CLICKED")
                    addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    startActivity(this)
                }
            }
        }
    }

    private fun setData() {

        Analytics().quizReportView(mQuizResultModel)

        setPieChartData()

        // setData runs again on each new model, and re-setting the listeners makes them read the
        // latest one.
        binding.tvLeaderboard.setOnClickListener {
            Analytics().quizCertificateDownloadClickEvent("LEADERBOARD_CLICKED",
                "QuizResultScreen", mQuizResultModel.subject, mQuizResultModel.name)
            Intent(this, WebViewDownload::class.java).apply {
                putExtra("leaderBoardUrl", mQuizResultModel.leaderboard_url)
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                startActivity(this)
            }
        }

        binding.viewSolution.setOnClickListener {
            MoEAnalyticsHelper.trackEvent(
                this,
                "QUIZ_SOLUTION_CTA_CLICKED",
                properties
            )
            firebaseAnalytics.logEvent("QUIZ_SOLUTION_CTA_CLICKED", bundleData)
            mMixpanelAPI?.track("QUIZ_SOLUTION_CTA_CLICKED", mMixpanelData)
            Intent(this, QuizSolutionActivity::class.java).apply {
                putExtra("slug", viewModel.mTestSlug)
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                startActivity(this)
            }
        }

        // Both null and empty lists hide the suggestions list; otherwise it is shown with an
        // adapter over the list.
        if (mQuizResultModel.suggestions == null || mQuizResultModel.suggestions!!.isEmpty())
            binding.suggestionRv.hide()
        else {
            binding.suggestionRv.apply {
                visibility = View.VISIBLE
                adapter = MocktestCourseAdapter(
                    supportFragmentManager,
                    mQuizResultModel.suggestions!!,
                    0,
                    "Quiz Result"
                )
            }
        }

        // The progress bar is hidden only after every view has been filled.
        binding.activityQuizResultParentProgressBar.hide()
    }

    private fun setPieChartData() {
        val totalMarks = mQuizResultModel.totalmarks
        val marksObtained = mQuizResultModel.marks_obtained_number
        binding.tvHeading.text = mQuizResultModel.name
        binding.tvMarksObtainedHeading.text = mQuizResultModel.marks_obtained_subheading
        // For example, 12 marks out of 20 reads "Marks Obtained : 12/20".
        binding.tvMarksObtained.text = "Marks Obtained : $marksObtained/$totalMarks"
        binding.tvDate.text = "Attempted on : ${mQuizResultModel.attempt_date}"
        // Each bar is measured against the total question count; with 20 questions and 12 correct,
        // the correct bar fills 60 percent.
        binding.progressCorrect.max =  mQuizResultModel.totalquestions
        binding.progressCorrect.progress = mQuizResultModel.correct_int
        binding.progressInCorrect.max =  mQuizResultModel.totalquestions
        binding.progressInCorrect.progress = mQuizResultModel.incorrect_int
        binding.progressUnattempted.max =  mQuizResultModel.totalquestions
        binding.progressUnattempted.progress = mQuizResultModel.unattempted_int
        val entries: MutableList<PieEntry> = ArrayList()
        // The entry order (correct, incorrect, unattempted) matches the order of the colour ids
        // below.
        entries.add(PieEntry(mQuizResultModel.correct_int.toFloat()))
        entries.add(PieEntry(mQuizResultModel.incorrect_int.toFloat()))
        entries.add(PieEntry(mQuizResultModel.unattempted_int.toFloat()))
        val dataSet = PieDataSet(entries, "")
        val colors = intArrayOf(R.color.MainColor, R.color.red_pie, R.color.inactivePinFieldColor)
        // Passing the activity lets the chart resolve the colour resource ids into actual colours.
        dataSet.setColors(colors, this)
        val colorsValue : MutableList<Int> = ArrayList()
        colorsValue.add(ContextCompat.getColor(this, R.color.white))
        colorsValue.add(ContextCompat.getColor(this, R.color.white))
        colorsValue.add(ContextCompat.getColor(this, R.color.white))
        dataSet.setValueTextColors(colorsValue)
        // Text size 0 keeps the numbers off the slices, so only the colours and centre text show.
        dataSet.valueTextSize = 0f
        val font = Typeface.createFromAsset(
            MyApplication.getInstance()!!.assets,
            "font/nunito_semibold.ttf"
        )

        binding.pieChart.apply {
            isRotationEnabled = false
            setUsePercentValues(false)
            description.isEnabled = false
            // With the hole at 80 percent and the translucent circle at 85 percent, the slices
            // form a thin ring around the centre text.
            transparentCircleRadius = 85f
            setCenterTextTypeface(font)
            setDrawRoundedSlices(true)
            holeRadius = 80f
            // The accuracy value is shown as the server sent it, above the word "Accuracy".
            centerText =  "${mQuizResultModel.accuracy}\nAccuracy"
            setCenterTextSize(14f)
            isDrawHoleEnabled = true
            setCenterTextColor(ContextCompat.getColor(this@QuizResultActivity, R.color.black))
            setDrawEntryLabels(false)
            legend.isEnabled = false
            // The data is set last, after styling; animateY then redraws the ring over two
            // seconds.
            data = PieData(dataSet)
            animateY(2000)
            invalidate()
        }
    }
}
