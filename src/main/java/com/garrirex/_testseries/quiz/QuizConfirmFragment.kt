/*
 * Shows a bottom sheet that confirms and launches a quiz or mock test, using banner data passed in
 * its arguments. newInstance packs the banner and the screen and section names into the arguments.
 * onCreateDialog reads them before setupDialog builds the view, so setupDialog relies on that
 * order. Items not typed "testseries" launch QuizActivity straight from setupDialog, while test
 * series wait for the submit tap and open MockTestsActivity. When the banner marks the user as not
 * enrolled, freeCourse posts an enrollment request and closes the sheet on a rejected code or a
 * failure.
 */
package com.garrirex._testseries.quiz

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.JsonObject
import com.garrirex.R
import com.garrirex._testseries.mocktest.MockTestsActivity
import com.garrirex.analytics.Analytics
import com.garrirex.coursedetail.quiz.QuizDetailViewModel
import com.garrirex.databinding.FragmentQuizConfirmBinding
import com.garrirex.model.bundleList.BundleResponse
import com.garrirex.model.coursedetail.FreeCourseResponse
import com.garrirex.network.ApiClient
import com.garrirex.util.Utils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class QuizConfirmFragment : BottomSheetDialogFragment() {
    /**
     * Time of the last accepted submit tap, on the elapsedRealtime clock, used to drop repeated
     * taps.
     */
    private var mLastClickTime: Long = 0
    private lateinit var binding: FragmentQuizConfirmBinding
    private var mQuizBannerData: BundleResponse.QuizBannerData? = null

    /**
     * Stays empty when the argument is missing or empty, and startQuiz then fills in a default
     * screen name.
     */
    private var screenName: String = ""
    private var sectionName: String = ""

    /**
     * Scoped to the host activity, so every observer using that activity as owner sees the cancel
     * flag. Lazy, so requireActivity runs only when the model is first used.
     */
    private val mQuizDetailViewModel by lazy {
        ViewModelProvider(requireActivity()).get(QuizDetailViewModel::class.java)
    }

    private var mBottomSheetDialog: BottomSheetDialog? = null

    /**
     * Raises the shared cancel flag before the base class handles the cancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        mQuizDetailViewModel.mBottomSheetDialogCancelListener.value = true
        super.onCancel(dialog)
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val arguments = arguments
        if (arguments != null) {
            // Null when the argument is absent or newInstance was given null.
            mQuizBannerData = arguments.getSerializable(QUIZ_PARAM) as BundleResponse.QuizBannerData?
            if (!arguments.getString("ScreenName").isNullOrEmpty()) {
                screenName = arguments.getString("ScreenName")!!
            }
            if (!arguments.getString("SectionName").isNullOrEmpty()) {
                sectionName = arguments.getString("SectionName")!!
            }
        }
        val bottomSheet = super.onCreateDialog(savedInstanceState)
        bottomSheet.setOnShowListener { dialog ->
            mBottomSheetDialog = dialog as BottomSheetDialog
        }
        bottomSheet.window?.attributes?.windowAnimations = R.style.DialogAnimation
        return bottomSheet
    }

    /**
     * Runs after onCreateDialog, so mQuizBannerData and the names are already read from the
     * arguments here.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        binding = FragmentQuizConfirmBinding.inflate(LayoutInflater.from(context))

        dialog.setContentView(binding.root)

        // Any type other than exactly "testseries", including a null banner, starts at once
        // without waiting for a tap, and startQuiz dismisses the sheet.
        if(mQuizBannerData?.type != "testseries"){
            startQuiz()
        }
        binding.imgClose.setOnClickListener {
            mQuizDetailViewModel.mBottomSheetDialogCancelListener.value = true
            dialog.dismiss()
        }
        // The default label. It is replaced below when instructions are present.
        binding.tvSubmit.text = mQuizBannerData?.cta_text!!
        if(mQuizBannerData?.gradient_button == true){
            binding.tvSubmit.setBackgroundResource(R.drawable.purple_gradient)
        }
        // Non-empty instructions are shown in the text view, relabel the button and force the
        // sheet fully open.
        if (!mQuizBannerData?.instructions.isNullOrEmpty()) {
            binding.tvSubmit.text = "Start Test"
            binding.fragmentQuizConfirmStreamKathex.apply {
                visibility = View.VISIBLE
                setDisplayText(mQuizBannerData?.instructions)
            }
            try {
                // design_bottom_sheet is the container view that BottomSheetDialog wraps the
                // content in, and its behavior controls the sheet state.
                val bottomSheetBehavior = BottomSheetBehavior.from(dialog.findViewById(R.id.design_bottom_sheet))
                BottomSheetBehavior.from(dialog.findViewById(R.id.design_bottom_sheet)).state = BottomSheetBehavior.STATE_EXPANDED

                // Keep the sheet fully expanded whenever the user starts dragging it
                BottomSheetBehavior.from(dialog.findViewById(R.id.design_bottom_sheet)).addBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }
                })
                
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            }
        }

        binding.tvSubmit.setOnClickListener {
            // Example: a tap at 5000 ms is accepted, a tap at 5600 ms is dropped (600 < 1000), and
            // a tap at 6100 ms is accepted (1100 since 5000).
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            mQuizDetailViewModel.mBottomSheetDialogCancelListener.value = true
            startQuiz()
        }
        // Runs on every setupDialog call while the banner says the user is not enrolled.
        if(mQuizBannerData?.notEnrolled!!){
            freeCourse()
        }
    }

    private fun startQuiz() {
        if(mQuizBannerData?.type == "testseries"){
            if(screenName.isEmpty()){
                screenName = "MockTestStartScreen"
            }
            Analytics().quizClickEvent("TEST_STARTED", screenName, sectionName, this.mQuizBannerData!!)

            // Writes slug_child into slug on the shared banner object itself, so MockTestsActivity
            // receives the child slug.
            mQuizBannerData?.slug_child?.let { mQuizBannerData?.slug = it }
            val intent = Intent(requireActivity(), MockTestsActivity::class.java)

            intent.putExtra("quiz_banner_data", mQuizBannerData)
            startActivity(intent)
            dismiss()
        }else {
            if(screenName.isEmpty()){
                screenName = "QuizStartScreen"
            }
            Analytics().quizClickEvent("QUIZ_STARTED", screenName, sectionName, this.mQuizBannerData!!)

            // This branch starts through the activity with the no-animation flag, while the
            // test-series branch starts from the fragment.
            val intent = Intent(requireActivity(), QuizActivity::class.java)
            intent.putExtra("quiz_banner_data", mQuizBannerData)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)

            requireActivity().startActivity(intent)
            dismiss()
        }
    }

    /**
     * Asks the server to enroll the user in the item named by the banner slug, sending the user's
     * language slugs in the JSON body.
     */
    private fun freeCourse() {
        val apiInterface = ApiClient.getCheckInterface()
        val jsonObject = JsonObject()
        jsonObject.addProperty("language_slugs", ApiClient.mUserService.languageSlug)
        apiInterface.getFreeTestCourse(mQuizBannerData?.slug, jsonObject).enqueue(object: Callback<FreeCourseResponse> {
            override fun onResponse(call: Call<FreeCourseResponse>, response: Response<FreeCourseResponse>) {
                // The isAdded check keeps getString and dismiss from running once the fragment has
                // left its activity.
                if (response.body() != null && isAdded) {
                    val body = response.body()
                // Only body codes 200 and 250 count as success. Any other code shows the server
                // message and closes the sheet.
                if (body?.code != 200 && body?.code != 250) {
                    Utils.showToast(response.body()!!.message)
                    dismiss()
                }
                }
                    else {
                    // With no body, only an HTTP 500 is acted on. Other codes leave the sheet
                    // open.
                    if(response.code() == 500 && isAdded){
                        Utils.showToast(getString(R.string.check_your_internet))
                        dismiss()
                    }
                }
                }
            override fun onFailure(call: Call<FreeCourseResponse>, t: Throwable) {
                if(isAdded){
                    t.printStackTrace()
                    when {
                        // With a network available, the request is retried at once. dismiss still
                        // follows, so the retry's result is handled only if the fragment is still
                        // added.
                        Utils.isNetworkAvailable(requireActivity()) -> {
                            freeCourse()
                        }
                        else -> {
                            Utils.showToast(getString(R.string.check_your_internet))
                        }
                    }
                    dismiss()
                }
            }
        })
    }


    companion object {
        private const val QUIZ_PARAM = "quiz_data"

        /**
         * The screen and section names default to empty, which leaves startQuiz to pick its screen
         * name.
         */
        fun newInstance(quizBannerData: BundleResponse.QuizBannerData?, screenName: String = "", sectionName: String = "") =
            QuizConfirmFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(QUIZ_PARAM, quizBannerData)
                    putString("ScreenName", screenName)
                    putString("SectionName", sectionName)
                }
            }
    }
}
