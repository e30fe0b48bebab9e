/*
 * Loads a test series by the slug extra and the user's language setting, then shows its name and a
 * single-tab pager that holds its list of tests. The request is sent from onCreate. The response
 * callback hides the spinner, sets the title, hands the test list to the one content fragment, and
 * only then builds the pager adapter and binds the tab layout to it. A missing body or a failed
 * call ends with a toast and leaves the pager empty.
 */
package com.garrirex.coursedetail.mocktestprofile

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.google.gson.JsonObject
import com.garrirex.R
import com.garrirex.base.BaseInternetActivity
import com.garrirex.coursedetail.mocktestprofile.contents.MockTestContentFragment
import com.garrirex.databinding.ActivityMockTestBinding
import com.garrirex.model.bundleDetails.BundlesDetailsProfileResponse
import com.garrirex.network.ApiClient
import com.garrirex.util.hide
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The profile of a test series (testseries-profile/{slug}, the "slug" extra): its name and the tests it
 * includes, each of which opens its confirm sheet or its report (MockTestContentFragment).
 */
class MockTestActivity : BaseInternetActivity<ActivityMockTestBinding>() {

    private val binding by lazy { ActivityMockTestBinding.inflate(layoutInflater) }
    /**
     * A single instance for the activity, and the adapter returns it for its only page.
     */
    private val contentFragment by lazy { MockTestContentFragment.newInstance() }

    override fun getLayout(): ActivityMockTestBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.imgBack.setOnClickListener { onBackPressed() }
        val jsonObject = JsonObject()
        jsonObject.addProperty("language_slugs", ApiClient.mUserService.languageSlug)
        ApiClient.getCheckInterface().getMockTestCourseDetails(intent.getStringExtra("slug"), jsonObject)
            .enqueue(object : Callback<BundlesDetailsProfileResponse> {
                override fun onResponse(
                    call: Call<BundlesDetailsProfileResponse>,
                    response: Response<BundlesDetailsProfileResponse>
                ) {
                    binding.circularProgressBar.hide()
                    // Retrofit gives a null body for a non-2xx reply, so that case takes the same
                    // branch as a body without course details.
                    val model = response.body()?.courseDetailModels
                    if (model == null) {
                        showToast(getString(R.string.something_went_wrong))
                        return
                    }
                    binding.tvCourseName.text = model.name
                    // The fragment shows its list only when it has it before its view is made.
                    contentFragment.setData(model.tests_included ?: emptyList())
                    // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the shown page resumed, and
                    // with a count of one that page is the content fragment.
                    binding.viewPager.adapter = object : FragmentPagerAdapter(
                        supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
                    ) {
                        override fun getCount() = 1
                        override fun getItem(position: Int): Fragment = contentFragment
                        override fun getPageTitle(position: Int) = "Tests"
                    }
                    // Runs after the adapter is set, so the tab layout builds its single tab from
                    // getPageTitle.
                    binding.tabLayout.setupWithViewPager(binding.viewPager)
                }

                override fun onFailure(call: Call<BundlesDetailsProfileResponse>, t: Throwable) {
                    binding.circularProgressBar.hide()
                    // A failure with no message falls back to the generic text.
                    showToast(t.message ?: getString(R.string.something_went_wrong))
                }
            })
    }
}
