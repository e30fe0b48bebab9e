/*
 * Shows the result of a finished mock test: it clears any stored remaining time for the test,
 * fetches the report from the server, then fills the text views and shows either a result image
 * from the server or a donut chart of the correct, wrong and unattempted percentages. The "slug"
 * intent extra keys the local remaining-time record and the report request, and it is passed on to
 * the solution screen. The success callback stores the report in mMockTestReportData and runs
 * setData before setPieChartData, because both read that field. setData also fills the analytics
 * payloads that the solution button sends later. Server errors and network failures both end with
 * finish().
 */
package com.garrirex._testseries.mocktest.viewreport

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.JsonObject
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.garrirex.MyApplication
import com.garrirex.R
import com.garrirex._database.AppDatabase
import com.garrirex._testseries.mocktest.solution.MockTestSolutionActivity
import com.garrirex.databinding.ActivityMockTestReportBinding
import com.garrirex.model.quiz.MockTestReportData
import com.garrirex.model.quiz.MockTestReportResponse
import com.garrirex.network.ApiClient
import com.garrirex.network.ApiHelper
import com.garrirex.util.Utils
import com.garrirex.util.show
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class MockTestReportActivity : Hilt_MockTestReportActivity<ActivityMockTestReportBinding>() {

    /**
     * Lazy, so getLayout and the rest of this activity share one inflated binding.
     */
    private val binding by lazy { ActivityMockTestReportBinding.inflate(layoutInflater) }
    override fun getLayout(): ActivityMockTestReportBinding = binding

    /**
     * Shared with the solution button: setData adds the report attributes here, so a click before
     * the report arrives sends an empty set.
     */
    private val properties by lazy { Properties() }
    /**
     * Stays null until onResponse receives a 200 body with data.
     */
    private var mMockTestReportData: MockTestReportData? = null
    private val firebaseAnalytics by lazy { Firebase.analytics }
    /**
     * No entries are put into this bundle here, so the solution-click Firebase event carries it
     * empty.
     */
    private val bundleData by lazy { Bundle() }
    /**
     * Created on first use, which is the first track call in setData or in the solution click.
     */
    private val mMixpanelAPI by lazy {
        MixpanelAPI.getInstance(
            MyApplication.getInstance()!!,
            "YOUR_MIXPANEL_TOKEN"
        )
    }

    /**
     * Filled by setData and sent again with the solution click, so that event carries the same
     * report fields as TEST_REPORT_VIEW.
     */
    private val mMixpanelData by lazy { JSONObject() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Clear any saved remaining time for this test
        if (MyApplication.getInstance()!!.let {
                AppDatabase.getInstance(it)!!
                    .mockTestRemainingTimeDao()!!
                    .getMockTestRemainingTime(intent.getStringExtra("slug")!!)
            } != 0L) {
            MyApplication.getInstance()!!.let {
                AppDatabase.getInstance(it)?.mockTestRemainingTimeDao()!!
                    .removeMocktestRemainingData(intent.getStringExtra("slug")!!)
            }
        }

        // Asynchronous, so the listeners below are attached before the report arrives.
        getReport()
        binding.activityMocktestBackButtonImageView.setOnClickListener {
            finish()
        }

        binding.viewSolution.setOnClickListener {
            mMixpanelAPI?.track("TEST_SOLUTION_CTA_CLICKED", mMixpanelData)
            firebaseAnalytics.logEvent("TEST_SOLUTION_CTA_CLICKED", bundleData)
            MoEAnalyticsHelper.trackEvent(this, "TEST_SOLUTION_CTA_CLICKED", properties)
            val intent = Intent(this, MockTestSolutionActivity::class.java)
            // Passes the same slug on, so the solution screen opens the same test.
            intent.putExtra("slug", this.intent.getStringExtra("slug"))
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(intent)
        }
    }

    /**
     * A non-empty result_image replaces the chart: Glide loads it and no chart is built. In both
     * branches the progress bar is hidden at the end, but scrollView is made visible only in the
     * chart branch.
     */
    private fun setPieChartData() {
        if (!mMockTestReportData?.result_image.isNullOrEmpty()) {
            binding.imgTest.show()
            Glide.with(this)
                .load(mMockTestReportData?.result_image)
                .into(binding.imgTest)
        } else {
            val totalMarks = mMockTestReportData?.totalmarks
            val marksObtained = mMockTestReportData?.marks_obtained

            val mPieChart = binding.activityMockTestPieChart
            mPieChart.isRotationEnabled = false
            mPieChart.setUsePercentValues(false)
            mPieChart.description.isEnabled = false
            mPieChart.setTransparentCircleRadius(85F)

            val pieEnteries = ArrayList<PieEntry>()

            // A slice is added only when its percentage is non-zero, always in the order correct,
            // wrong, unattempted, so colours must be matched to the entries that exist.
            if(mMockTestReportData == null || mMockTestReportData?.correct_pie != 0) {
                pieEnteries.add(PieEntry(mMockTestReportData!!.correct_pie.toFloat()))
            }

            if(mMockTestReportData == null || mMockTestReportData?.wrong_pie != 0) {
                pieEnteries.add(PieEntry(mMockTestReportData!!.wrong_pie.toFloat()))
            }

            if(mMockTestReportData == null || mMockTestReportData?.unattempt_pie != 0) {
                pieEnteries.add(PieEntry(mMockTestReportData!!.unattempt_pie.toFloat()))
            }

            val pieDataSet = PieDataSet(pieEnteries, "")

            // Slice colours follow the non-zero entries in order
            if((mMockTestReportData == null || mMockTestReportData?.correct_pie != 0) &&
                (mMockTestReportData == null || mMockTestReportData?.wrong_pie != 0) &&
                (mMockTestReportData == null || mMockTestReportData?.unattempt_pie != 0)) {
                // Colours are resource ids, resolved by the library against this context. For
                // example, correct 0, wrong 30, unattempted 70 gives two entries and matches the
                // next branch, red then dark blue. When all three are zero, no branch matches and
                // the data set stays empty.
                pieDataSet.setColors(intArrayOf(R.color.MainColor, R.color.red_pie, R.color.text_dark_blue),this)
            } else if (mMockTestReportData != null &&
                    mMockTestReportData?.correct_pie == 0 && mMockTestReportData?.wrong_pie != 0 &&
                mMockTestReportData?.unattempt_pie != 0) {
                pieDataSet.setColors(intArrayOf(R.color.red_pie, R.color.text_dark_blue),this)
            } else if (mMockTestReportData != null &&
                    mMockTestReportData?.correct_pie == 0 && mMockTestReportData?.wrong_pie == 0 &&
                    mMockTestReportData?.unattempt_pie != 0) {
                pieDataSet.setColors(intArrayOf(R.color.text_dark_blue),this)
            } else if (mMockTestReportData != null &&
                    mMockTestReportData?.correct_pie != 0 && mMockTestReportData?.wrong_pie == 0 &&
                    mMockTestReportData?.unattempt_pie == 0) {
                pieDataSet.setColors(intArrayOf(R.color.MainColor),this)
            } else if (mMockTestReportData != null &&
                    mMockTestReportData?.correct_pie == 0 && mMockTestReportData?.wrong_pie != 0 &&
                    mMockTestReportData?.unattempt_pie == 0) {
                pieDataSet.setColors(intArrayOf(R.color.red_pie),this)
            }else if (mMockTestReportData != null &&
                    mMockTestReportData?.correct_pie != 0 && mMockTestReportData?.wrong_pie == 0 &&
                    mMockTestReportData?.unattempt_pie != 0) {
                pieDataSet.setColors(intArrayOf(R.color.MainColor, R.color.text_dark_blue),this)
            }else if (mMockTestReportData != null &&
                    mMockTestReportData?.correct_pie != 0 && mMockTestReportData?.wrong_pie != 0 &&
                    mMockTestReportData?.unattempt_pie == 0) {
                pieDataSet.setColors(intArrayOf(R.color.MainColor, R.color.red_pie),this)
            }

            // One white colour for each possible slice. The zero text size below keeps slice
            // values from being drawn anyway.
            val whiteColors = listOf(
                resources.getColor(android.R.color.white),
                resources.getColor(android.R.color.white),
                resources.getColor(android.R.color.white)
            )

            pieDataSet.setValueTextColors(whiteColors)
            pieDataSet.valueTextSize = 0f
            val typeFace = Typeface.createFromAsset(
                MyApplication.getInstance()!!.assets,
                "font/nunito_bold.ttf"
            )
            val pieData = PieData(pieDataSet)

            mPieChart.setCenterTextTypeface(typeFace)
            mPieChart.setDrawRoundedSlices(true)

            // With the transparent circle at 85, a hole radius of 80 leaves a thin ring around the
            // centre text.
            mPieChart.holeRadius = 80f
            // Shows marks obtained over total marks, for example "45/100" over "Marks".
            mPieChart.setCenterText("${marksObtained}/${totalMarks}\nMarks")
            mPieChart.setCenterTextSize(16f)
            mPieChart.isDrawHoleEnabled = true
            mPieChart.setCenterTextColor(ContextCompat.getColor(this,R.color.textMainColor))

            mPieChart.setDrawEntryLabels(false)

            //Hide the legend
            val legend = mPieChart.legend
            legend.isEnabled = false
            mPieChart.data = pieData
            // Animates over 2000 ms. invalidate makes sure the new data is drawn.
            mPieChart.animateY(2000)
            mPieChart.invalidate()

            binding.scrollView.visibility = View.VISIBLE
        }
        // Reached on both branches, so the spinner is hidden once the report is shown.
        binding.activityMocktestResultCircularProgressBar.visibility = View.GONE
    }

    /**
     * Requests the report for the slug, with a JSON body carrying the user's language slug, and
     * hands the call and this callback to ApiHelper.enqueueWithRetry.
     */
    fun getReport(){
        val checkInterface = ApiClient.getCheckInterface()

        val jsonObject = JsonObject()
        jsonObject.addProperty(
            "language_slugs",
            ApiClient.mUserService.languageSlug
        )

        ApiHelper.enqueueWithRetry(
            checkInterface.getMockTestReport(intent.getStringExtra("slug"), jsonObject),
            object : Callback<MockTestReportResponse> {
                override fun onResponse(
                    call: Call<MockTestReportResponse>,
                    response: Response<MockTestReportResponse>
                ) {
                    // Success needs four things: a non-null body, HTTP 200, a body code of 200 and
                    // non-null data. If any is missing, a toast is shown and the activity closes.
                    if (response.body() != null) {
                        if (response.code() == 200) {
                            // A body code such as 404 shows "404 Error". If the activity is
                            // already finishing, even a valid report falls through here and shows
                            // "200 Error".
                            if (response.body()!!.code == 200 && response.body()?.data != null && !isFinishing) {
                                // The report is stored first, because setData and setPieChartData
                                // read the field rather than taking a parameter.
                                mMockTestReportData = response.body()?.data
                                setData()
                                setPieChartData()
                            } else {
                                Utils.showToast(response.body()?.code.toString() + " Error")
                                finish()
                            }
                        } else {
                            Utils.showToast("Error")
                            finish()
                        }
                    } else {
                        Utils.showToast("Error")
                        finish()
                    }
                }

                // Network or parsing failures close the screen without a toast.
                override fun onFailure(call: Call<MockTestReportResponse>, t: Throwable) {
                    t.printStackTrace()
                    finish()
                }
            }
        )
    }

    /**
     * Logged on every resume, including the return from the solution screen.
     */
    override fun onResume() {
        super.onResume()
        setFirebaseScreen()
    }

    private fun setFirebaseScreen() {
        val bundle = Bundle()
        bundle.putString("screen_name", "TEST_REPORT_SCREEN")
        bundle.putString("screen_class", "MockTestReportActivity")
        firebaseAnalytics.logEvent("screen_view", bundle)
    }

    /**
     * Asserts that totalquestions, totalmarks, marks_obtained, name and subject are non-null. If
     * one is missing, it throws before any event is sent or any view is updated.
     */
    private fun setData() {
        properties
            .addAttribute("TotalQuestions", mMockTestReportData?.totalquestions!!)
            .addAttribute("Max Marks", mMockTestReportData?.totalmarks!!)
            .addAttribute("TotalMarksObtained", mMockTestReportData?.marks_obtained!!)
            .addAttribute("TestName", mMockTestReportData?.name!!)
            .addAttribute("Subject", mMockTestReportData?.subject!!)

        val bundle = Bundle()
        // The teacher name is optional and comes from the intent, not the report. It is added to
        // all three analytics payloads only when non-empty.
        if (!intent.getStringExtra("teacher_name").isNullOrEmpty()) {
            properties.addAttribute("TeacherName", intent.getStringExtra("teacher_name")!!)
            bundle.putString("TeacherName", intent.getStringExtra("teacher_name")!!)
            mMixpanelData.put("TeacherName", intent.getStringExtra("teacher_name")!!)
        }
        // Sent after the optional teacher name is added, so that attribute is included.
        MoEAnalyticsHelper.trackEvent(this, "TEST_REPORT_VIEW", properties)

        mMixpanelData.put("TotalQuestions", mMockTestReportData?.totalquestions!!)
        mMixpanelData.put("Max Marks", mMockTestReportData?.totalmarks!!)
        mMixpanelData.put("TotalMarksObtained", mMockTestReportData?.marks_obtained!!)
        mMixpanelData.put("TestName", mMockTestReportData?.name!!)
        mMixpanelData.put("Subject", mMockTestReportData?.subject!!)

        mMixpanelAPI?.track("TEST_REPORT_VIEW", mMixpanelData)
        bundle.putInt("TotalQuestions", mMockTestReportData?.totalquestions!!)
        bundle.putInt("Max Marks", mMockTestReportData?.totalmarks!!)
        bundle.putInt("TotalMarksObtained", mMockTestReportData?.marks_obtained!!)
        bundle.putString("TestName", mMockTestReportData?.name!!)
        bundle.putString("Subject", mMockTestReportData?.subject!!)
        firebaseAnalytics.logEvent("TEST_REPORT_VIEW", bundle)

        binding.activityMocktestTestNameTv.text = mMockTestReportData?.name
        // Zero shows as "0% " with a trailing space, while 45 shows as "45%".
        binding.activityMockTestCorrectTv.text = if(mMockTestReportData != null && mMockTestReportData?.correct_pie == 0){
            "0% "
        } else {
            "${mMockTestReportData?.correct_pie}%"
        }

        binding.activityMockTestWrongTv.text = if(mMockTestReportData != null && mMockTestReportData?.wrong_pie == 0){
            "0% "
        } else {
            "${mMockTestReportData?.wrong_pie}%"
        }

        binding.activityMockTestUnattemptTv.text = if(mMockTestReportData != null && mMockTestReportData?.unattempt_pie == 0){
            "0% "
        } else {
            "${mMockTestReportData?.unattempt_pie}%"
        }
        // If a field is null, toString yields the text "null", which is rendered as is. Legacy
        // mode gives block elements extra spacing.
        binding.notAttemptTv.text = HtmlCompat.fromHtml(mMockTestReportData?.unattempt_questions_html.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.wrongTv.text = HtmlCompat.fromHtml(mMockTestReportData?.wrong_questions_html.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.correctTv.text = HtmlCompat.fromHtml(mMockTestReportData?.correct_questions_html.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.attemptedTv.text = HtmlCompat.fromHtml(mMockTestReportData?.attempt_questions_html.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

}
