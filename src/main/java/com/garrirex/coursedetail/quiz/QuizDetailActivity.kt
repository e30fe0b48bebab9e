/*
 * Fetches a quiz by the slug extra and the user's language setting, then adds the quiz confirm
 * sheet, passing the "from" extra. A view model shared with the sheet carries a cancel flag, and
 * the activity finishes when that flag turns true. If the sheet already exists, as after
 * recreation, no request is sent. A missing body or a failed call shows a toast and closes the
 * screen.
 */
package com.garrirex.coursedetail.quiz

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonObject
import com.garrirex.R
import com.garrirex._testseries.quiz.QuizConfirmFragment
import com.garrirex.base.BaseInternetActivity
import com.garrirex.databinding.ActivityQuizDetailBinding
import com.garrirex.model.quiz.QuizDetailsResponse
import com.garrirex.network.ApiClient
import com.garrirex.util.hide
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Opens the quiz of the "slug" extra (from a notice, a story or the floating pop-up): loads its details
 * (quiz/{slug}/details) and shows the confirm sheet; the screen closes with the sheet.
 */
class QuizDetailActivity : BaseInternetActivity<ActivityQuizDetailBinding>() {

    private val binding by lazy { ActivityQuizDetailBinding.inflate(layoutInflater) }
    /**
     * ViewModelProvider(this) scopes the model to the activity, so the sheet reaches the same
     * instance through its activity.
     */
    private val mQuizDetailViewModel by lazy { ViewModelProvider(this)[QuizDetailViewModel::class.java] }

    override fun getLayout(): ActivityQuizDetailBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is observed before the early return, so a restored sheet can still close the
        // activity.
        mQuizDetailViewModel.mBottomSheetDialogCancelListener.observe(this) { if (it) finish() }
        // The fragment manager restores the sheet after recreation, and fetching again would add a
        // second one.
        if (supportFragmentManager.findFragmentByTag("quiz_confirm") != null) {
            binding.parentProgressBar.hide()
            return
        }
        val jsonObject = JsonObject()
        jsonObject.addProperty("language_slugs", ApiClient.mUserService.languageSlug)
        ApiClient.getCheckInterface().getQuizDetail(intent.getStringExtra("slug"), jsonObject)
            .enqueue(object : Callback<QuizDetailsResponse> {
                override fun onResponse(call: Call<QuizDetailsResponse>, response: Response<QuizDetailsResponse>) {
                    binding.parentProgressBar.hide()
                    val quiz = response.body()?.data
                    if (quiz == null) {
                        showToast(getString(R.string.something_went_wrong))
                        finish()
                        return
                    }
                    supportFragmentManager.beginTransaction()
                        .add(QuizConfirmFragment.newInstance(quiz, intent.getStringExtra("from") ?: ""), "quiz_confirm")
                        .commitAllowingStateLoss()
                }

                override fun onFailure(call: Call<QuizDetailsResponse>, t: Throwable) {
                    showToast(t.message ?: getString(R.string.something_went_wrong))
                    finish()
                }
            })
    }
}
