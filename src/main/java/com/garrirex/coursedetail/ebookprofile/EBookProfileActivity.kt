/*
 * Shows an e-book bundle's detail page. onCreate reads the "slug" extra and asks
 * EbookProfileViewModel for the bundle, and LiveData observers react to the result. A 200 response
 * stores the model in mBundleDetailModels and setData fills the header, pricing and downloaded-PDF
 * flags; other codes show a toast or send the user to phone login. An unpurchased bundle priced at
 * zero or less is first enrolled through freeCourse, and a successful enrolment fetches the
 * details again before setTabs places the content and review fragments. openSubscription and
 * shareCourse read the same stored model, so it must be loaded before they are used.
 */
package com.garrirex.coursedetail.ebookprofile

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.garrirex.MyApplication
import com.garrirex.R
import com.garrirex._database.pdfDownload.PdfDownloadViewModel
import com.garrirex._login.LoginWithPhoneActivity
import com.garrirex._user.UserService
import com.garrirex.analytics.Analytics
import com.garrirex.coursedetail.ebookprofile.content.EbookContentFragment
import com.garrirex.coursedetail.premiumcourseprofile.reviews.PremiumReviewsFragment
import com.garrirex.databinding.EBookProfileDemoBinding
import com.garrirex.landingsubscribe.LandingPageBeforeSubscribeActivity
import com.garrirex.model.bundleDetails.BundleDetailModel
import com.garrirex.referandearn.WebViewActivity
import com.garrirex.util.hide
import com.garrirex.util.setPressAnimationAndClick
import com.garrirex.util.show
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

@AndroidEntryPoint
class EBookProfileActivity : Hilt_EBookProfileActivity<EBookProfileDemoBinding>() {

    private var isFreeCourse = false
    /**
     * True when an unpurchased bundle has a price of zero or less. It makes setData enrol instead
     * of building tabs, and it is cleared on enrolment codes 200 and 250.
     */
    private var mFreeEnroll = false
    /**
     * Makes onBackPressed open the landing page in a fresh task instead of popping this screen.
     */
    private var mIsFromSplashNotification: Boolean = false
    /**
     * Stays null until the first 200 details response; the many !! reads in setData assume it has
     * been set.
     */
    private var mBundleDetailModels: BundleDetailModel? = null
    private val mUserService: UserService by lazy { UserService(this) }
    private val firebaseAnalytics: FirebaseAnalytics by lazy { Firebase.analytics }
    /**
     * Lazy, so one binding instance serves both the view lookups here and getLayout.
     */
    private val binding by lazy { EBookProfileDemoBinding.inflate(layoutInflater) }
    private val pdfDownloadViewModel: PdfDownloadViewModel by viewModels()
    /**
     * Nullable, so both tracking calls check it before use.
     */
    private val mMixpanelAPI: MixpanelAPI? by lazy {
        MixpanelAPI.getInstance(
            MyApplication.getInstance(),
            "YOUR_MIXPANEL_TOKEN"
        )
    }
    private val viewModel: EbookProfileViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the value "true", in any letter case, sets the notification flag; a missing extra
        // leaves it false.
        if (intent.getStringExtra("fromNotification") != null && intent.getStringExtra("fromNotification")
                .equals("true", ignoreCase = true)
        ) {
            mIsFromSplashNotification = true
        }

        // The custom background is applied only on API 24 and above; older devices keep the
        // layout's default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.myNestedScrollView.background = ContextCompat.getDrawable(this, R.drawable.ic_ebook_bg)
        }
        binding.imgBack.setPressAnimationAndClick { onBackPressed() }
        binding.openSubscriptionTv.setOnClickListener { openSubscription() }
        binding.imgShare.setPressAnimationAndClick { shareCourse() }
        observeLiveData()
        getBundleCourseDetails()
    }

    private fun getBundleCourseDetails() {
        // The indicator is shown at once. With no slug extra no request is made, so nothing hides
        // it again.
        binding.rvIndicator.show()
        intent.getStringExtra("slug")?.let { viewModel.getBundleCourseDetails(it) }
    }

    private fun observeLiveData() {

        viewModel.showLoader.observe(
            this
        ) {
            // The scroll view is revealed only when loading ends.
            if (it) {
                binding.rvIndicator.show()
            } else {
                binding.rvIndicator.hide()
                binding.myNestedScrollView.show()
            }
        }


        viewModel.errorMessage.observe(
            this
        ) {
            showToast(it)
        }

        viewModel.intentToLoginPhone.observe(
            this
        ) {
            // Clears stored user data and opens login as a new task, clearing the back stack.
            if (it) {
                showToast(getString(R.string.login_to_continue))
                mUserService.clearData()
                Intent(this, LoginWithPhoneActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(this)
                }
            }
        }


        viewModel.bundleDetailsState.observe(this) {
            // A 200 that arrives while the activity is finishing only shows the message and binds
            // nothing. A 204 is handled like an expired session, with the same logout and login
            // redirect.
            if (it.code == 200) {
                if (!isFinishing) {
                    mBundleDetailModels = it.data
                    setData()
                } else {
                    showToast(it.message)
                }
            } else if (it.code == 204) {
                showToast(getString(R.string.login_to_continue))
                mUserService.clearData()
                Intent(this, LoginWithPhoneActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(this)
                }
            } else {
                showToast(it.message)
            }
        }
    }

    private fun setData() {
        // Each emission of the downloaded list re-runs the matching, and each setData call
        // registers one more observer.
        pdfDownloadViewModel.allDownloadedPdfs.observe(this) { pdfList ->
            binding.clparent.show()
            binding.imgBanner.show()
            // A null or empty list leaves every flag as it was, but the parent and banner are
            // still shown.
            if (pdfList != null && pdfList.isNotEmpty()) {
                // Mark the course PDFs that are already downloaded on this device
                for (i in 0 until mBundleDetailModels!!.ebook_contents.size) {
                    // Every PDF of every section is compared with every download by its uniqueID
                    // string, so 3 sections of 10 PDFs against 20 downloads make 600 comparisons.
                    // A match only ever sets the flag to true, and an exception in one comparison
                    // is printed while the loop continues.
                    for (j in 0 until mBundleDetailModels!!.ebook_contents[i].pdf_data!!.size)
                        for (k in 0 until pdfList.size) {
                            try {
                                if (mBundleDetailModels!!.ebook_contents[i].pdf_data!![j].uniqueID.toString() ==
                                    pdfList[k].uniqueID.toString()
                                ) {
                                    mBundleDetailModels!!.ebook_contents[i].pdf_data!![j].isPdfDownlaoded =
                                        true
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                }
            }
        }

        // Pricing is shown only when the bundle is not purchased and its price is above zero.
        if (!mBundleDetailModels?.isIs_course_purchased!! && mBundleDetailModels?.garrirex_price!! > 0) {
            binding.clPricing.show()
        }

        if (mBundleDetailModels!!.link_to_share != null) {
            binding.imgShare.show()
        }

        // The banner is drawn with 20-pixel rounded corners, and a placeholder shows while it
        // loads.
        Glide.with(this).load(mBundleDetailModels!!.featured_image)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
            .placeholder(R.drawable.ic_book_placeholder)
            .into(binding.imgBanner)


        binding.tvCourseName.text = mBundleDetailModels!!.name

        if (mBundleDetailModels!!.heading1 != null) {
            binding.heading1.show()
            binding.heading1.text = mBundleDetailModels!!.heading1
        } else {
            binding.heading1.hide()
        }

        if (mBundleDetailModels!!.heading2 != null) {
            binding.heading2.show()
            // A " PDFs" suffix is appended, so "12" becomes "12 PDFs".
            binding.heading2.text = "${mBundleDetailModels!!.heading2} PDFs"
        } else {
            binding.heading2.hide()
        }

        if (mBundleDetailModels!!.heading3 != null) {
            binding.heading3.text = mBundleDetailModels!!.heading3.toString()
        } else {
            binding.heading3.hide()
        }


        if (mBundleDetailModels!!.isIs_course_purchased) {
            binding.clPricing.hide()
        } else {
            // For example, a price of 0 takes the else branch: mFreeEnroll becomes true, and
            // enrolment runs before any tabs exist.
            if (mBundleDetailModels!!.garrirex_price!! > 0) {
                binding.clPricing.show()
                binding.openSubscriptionTv.text =
                    mBundleDetailModels?.subscription_cta_text!!
                isFreeCourse = false
            } else {
                isFreeCourse = true
                mFreeEnroll = true
            }
        }

        if (mFreeEnroll) {
            // Without a slug no enrolment is requested, and the tabs are never built.
            intent.getStringExtra("slug")?.let {
                viewModel.freeCourse(it)
                // The observer on viewModel.state is added only once and serves later enrolments.
                if (!viewModel.state.hasObservers()) viewModel.state.observe(this) { response ->
                    when (response.code) {
                        200 -> {
                            mFreeEnroll = false
                            getBundleCourseDetails()
                        }
                        250 -> {
                            mFreeEnroll = false
                            getBundleCourseDetails()
                        }
                        else -> {
                            showToast(response.message)
                        }
                    }
                }
            }
        } else {
            setTabs()
        }
    }

    private fun setTabs() {
        // Skipped while finishing, so no fragment transaction runs on a closing activity.
        if (!isFinishing) {
            mBundleDetailModels!!.isIs_course_purchased
            customiseTabLayout()
            setCleverTapData()
        }
    }

    private fun setCleverTapData() {
        // Three analytics variants: with "from" and SectionName, with "from" only and an empty
        // section, or with neither.
        if (intent.getStringExtra("from") != null) {
            if (intent.hasExtra("SectionName")) {
                Analytics().ebookProfileView(
                    mBundleDetailModels,
                    intent.getStringExtra("SectionName")!!, intent.getStringExtra("from")!!
                )
            } else {
                Analytics().ebookProfileView(
                    mBundleDetailModels, "",
                    intent.getStringExtra("from")!!
                )
            }
        } else {
            Analytics().ebookProfileView(mBundleDetailModels)
        }
    }

    private fun customiseTabLayout() {
        val ebookContentFragment: EbookContentFragment = EbookContentFragment.newInstance()
        // The slug is force-unwrapped; this path is reached only after a slug-based request
        // succeeded.
        val slug = intent.getStringExtra("slug")!!
        val reviewFragment: PremiumReviewsFragment = PremiumReviewsFragment.newInstance()
        ebookContentFragment.setData(mBundleDetailModels!!, slug)
        reviewFragment.setData(slug)

        // replace clears the container and adds the content fragment, and the review fragment is
        // then added to the same container. Both fragments receive their data before the commit.
        supportFragmentManager.beginTransaction()
            .replace(binding.fragmentContent.id, ebookContentFragment)
            .add(binding.fragmentContent.id, reviewFragment).commit()

    }

    override fun onBackPressed() {
        if (mIsFromSplashNotification) {
            val intent = Intent(this, LandingPageBeforeSubscribeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        } else super.onBackPressed()
        // The slide-out transition is applied on both paths.
        overridePendingTransition(R.anim.nothing, R.anim.animate_slide_out_right)
    }

    /*
     *Go Subscription Screen
     */
    private fun openSubscription() {
        // The same ScreenName attribute is built in three forms, one each for Firebase, Mixpanel
        // and MoEngage.
        val bundle = Bundle()
        bundle.putString("ScreenName", "EbookProfilePage")
        val sendJsonObject = JSONObject()
        sendJsonObject.put("ScreenName", "EbookProfilePage")
        val prop = Properties()
        prop.addAttribute("ScreenName", "EbookProfilePage")
        // isSHOW_UPGRADE chooses between the UPGRADE_SUBSCRIPTION_CLICKED and SUBSCRIPTION_CLICKED
        // event names in all three trackers.
        if (mUserService.isSHOW_UPGRADE) {
            firebaseAnalytics.logEvent("UPGRADE_SUBSCRIPTION_CLICKED", bundle)
            if (mMixpanelAPI != null) mMixpanelAPI!!.track(
                "UPGRADE_SUBSCRIPTION_CLICKED",
                sendJsonObject
            )
            MoEAnalyticsHelper.trackEvent(this, "UPGRADE_SUBSCRIPTION_CLICKED", prop)
        } else {
            firebaseAnalytics.logEvent("SUBSCRIPTION_CLICKED", bundle)
            if (mMixpanelAPI != null) mMixpanelAPI!!.track(
                "SUBSCRIPTION_CLICKED",
                sendJsonObject
            )
            MoEAnalyticsHelper.trackEvent(this, "SUBSCRIPTION_CLICKED", prop)
        }

        val intents = Intent(this, WebViewActivity::class.java)
        intents.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)

        // The stream extras are added only when stream_slug is non-null; otherwise WebViewActivity
        // starts without extras. The name and the other stream fields are force-unwrapped, so they
        // must be non-null too.
        if (mBundleDetailModels?.stream_slug != null) {
            intents.putExtra(
                "course_name",
                mBundleDetailModels?.name!!
            )

            intents.putExtra(
                "stream_slug",
                mBundleDetailModels?.stream_slug!!
            )
            intents.putExtra(
                "stream_name",
                mBundleDetailModels?.stream_name!!
            )
            intents.putExtra(
                "stream_language",
                mBundleDetailModels?.stream_language!!
            )
            intents.putExtra(
                "stream_language_name",
                mBundleDetailModels?.stream_language_name!!
            )
            intents.putExtra(
                "ScreenName",
                "EBOOK_PROFILE_SCREEN"
            )
        }
        startActivity(intents)
    }

    /*
     * Share link to course
     */
    fun shareCourse() {
        if (mBundleDetailModels != null) {
            // Throws if link_to_share is null; the share icon is shown only when it is non-null.
            // An empty link does nothing.
            val linkToShare: String = mBundleDetailModels!!.link_to_share!!
            if (linkToShare.isNotEmpty()) {
                Analytics().share(
                    "EBOOK",
                    "EbookProfilePage",
                    "",
                    mBundleDetailModels?.courseId.toString(),
                    mBundleDetailModels?.name.toString()
                )
                // A plain-text ACTION_SEND is started directly, without a chooser.
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                sharingIntent.putExtra(Intent.EXTRA_TEXT, linkToShare)
                startActivity(sharingIntent)
            }
        }
    }

    override fun getLayout() = binding

    override fun onResume() {
        super.onResume()
        // Throws if authStatus is null.
        if (!mUserService.authStatus!!) {
            // The utm type "ebook" and the current slug are stored on the user service before the
            // redirect to login.
            mUserService.utmType = "ebook"
            mUserService.utmSlug = (intent.getStringExtra("slug"))
            val loginIntent = Intent(this, LoginWithPhoneActivity::class.java)
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(loginIntent)
        }
        // The screen view is logged on every resume, even right after a login redirect has
        // started.
        this.setFirebaseScreen()
    }

    /*
     * Firebase Log Events
     */
    private fun setFirebaseScreen() {
        // Logs the standard SCREEN_VIEW event with a fixed screen name and class.
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "EBOOK_PROFILE_SCREEN")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "EBookProfileActivity")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }
}
