/*
 * Shows a survey as a sequence of pages that the user cannot swipe between. On creation it styles
 * the status bar and, when the launching intent carries a "User" extra, asks the view model to
 * load survey data for the current user id. Three LiveData observers drive the screen: survey data
 * builds one fragment per item into the pager, theme colour repaints the status bar and
 * background, and each nextQuestion emission advances the pager by one page. Back press exits only
 * after the user confirms.
 */
package com.garrirex.survey

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.garrirex.R
import com.garrirex.analytics.Analytics
import com.garrirex.base.BaseInternetActivity
import com.garrirex.base.BasePagerAdapter
import com.garrirex.databinding.ActivitySurveyBinding
import com.garrirex.userService
import com.garrirex.util.Utils

class SurveyActivity : BaseInternetActivity<ActivitySurveyBinding>() {

    private val binding by lazy {
        ActivitySurveyBinding.inflate(layoutInflater)
    }
    override fun getLayout(): ActivitySurveyBinding = binding
    private val viewModel: SurveyViewModel by viewModels()
    private val pagerAdapter by lazy {
        BasePagerAdapter(supportFragmentManager, lifecycle)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.survey_status_bar)

        val decor = window.decorView
        // Clears only the light-status-bar bit by ANDing with its inverse, so the status bar icons
        // draw light while every other flag is kept.
        decor.systemUiVisibility = decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()

        val title = intent.getStringExtra("User")
        if (title != null) {
            // Without the extra no data is requested, and the pager never gets an adapter.
            viewModel.getSurveyData(userService.userId, title)
        }

        viewModel.nextQuestion.observe(this) {
            // Moves exactly one page forward per emission; the emitted value itself is ignored.
            binding.viewPager.currentItem = binding.viewPager.currentItem + 1
        }

        viewModel.themeColor.observe(this) {
            if (it != null) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                window.statusBarColor = Color.parseColor(it.background_color)
                binding.main.setBackgroundColor(Color.parseColor(it.background_color))
            }
        }

        viewModel.surveyData.observe(this) {
            if (it != null) {
                if (it.isNotEmpty()) {
                    for (i in it) {
                        // "end" reuses SurveyStartFragment but is tagged "end"; any other
                        // unmatched type becomes a SurveyFragment.
                        when (i.type) {
                            "continue"->{
                                pagerAdapter.addFragment(
                                    SurveyContinueFragment.newInstance(i),
                                    "continue"
                                )
                            }
                            "start" -> {
                                pagerAdapter.addFragment(
                                    SurveyStartFragment.newInstance(i),
                                    "start"
                                )
                            }
                            "end" -> {
                                pagerAdapter.addFragment(
                                    SurveyStartFragment.newInstance(i),
                                    "end"
                                )
                            }
                            else -> {
                                pagerAdapter.addFragment(SurveyFragment.newInstance(i), "Survey")
                            }
                        }
                    }
                    // The adapter is attached only after all fragments are added, and with user
                    // input off, pages change only through nextQuestion.
                    binding.viewPager.adapter = pagerAdapter
                    binding.viewPager.isUserInputEnabled = false
                    // -1 is ViewPager2's default offscreen limit.
                    binding.viewPager.offscreenPageLimit = -1
                }
            }
        }
    }

    override fun onBackPressed() {
        Utils.showConfirmationDialog(
            this,
            "Exit Confirmation",
            "Are you sure you want to exit survey?",
            "Yes",
            {
                // The analytics event is sent only on "Yes"; the "No" action is empty.
                Analytics().surveyClicked("SURVEY_BACK_PRESSED")
                super.onBackPressed()
            },
            "No",
            {

            }
        )
    }


}
