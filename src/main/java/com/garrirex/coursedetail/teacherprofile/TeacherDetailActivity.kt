/*
 * Shows an educator's profile: on creation it either asks the view model for the educator's
 * details by the intent's "slug" extra or, if the user service reports no login, stores the slug
 * and sends the user to phone login. Observers on the view model's LiveData toggle the loader,
 * toast on a failed call, send the user to login when asked, and on each new state replace the
 * model and call setData. setData fills the header views, rebuilds the tabbed pager and may log a
 * profile event. educatorDetailModel is the state shared by setData, readMore, share and the
 * analytics calls, so they show server data only after the first state arrives.
 */
package com.garrirex.coursedetail.teacherprofile

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrirex.R
import com.garrirex._login.LoginWithPhoneActivity
import com.garrirex.analytics.Analytics
import com.garrirex.base.BaseActivity
import com.garrirex.base.BasePagerAdapter
import com.garrirex.coursedetail.fragments.BioFragment
import com.garrirex.coursedetail.fragments.CoursesFragment
import com.garrirex.coursedetail.fragments.ReviewFragment
import com.garrirex.databinding.ActivityTeacherDetailBinding
import com.garrirex.landingsubscribe.LandingPageBeforeSubscribeActivity
import com.garrirex.model.EducatorDetails.EducatorDetailModel
import com.garrirex.model.NetworkCallStatus
import com.garrirex.network.ApiClient
import com.garrirex.util.hide
import com.garrirex.util.show
import com.garrirex.util.shiftNextLine
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TeacherDetailActivity : Hilt_TeacherDetailActivity<ActivityTeacherDetailBinding>() {
    /**
     * getLayout returns this same lazily inflated instance, so every access through getLayout and
     * through binding reaches one view hierarchy.
     */
    private val binding by lazy {
        ActivityTeacherDetailBinding.inflate(layoutInflater)
    }
    override fun getLayout(): ActivityTeacherDetailBinding = binding
    private val viewModel by viewModels<TeacherDetailViewModel>()
    /**
     * True while the bio is collapsed to three lines, meaning the next tap expands it.
     */
    private var isReadMore = true
    /**
     * Replaced on every state emission from the view model, and read by every method that shows or
     * logs educator data.
     */
    private var educatorDetailModel = EducatorDetailModel()
    /**
     * Assigned in setUpViewPager; reviewFragment is set only when main_tab3 is non-empty and is
     * read only under that same condition.
     */
    private lateinit var coursesFragment: CoursesFragment
    private lateinit var reviewFragment: ReviewFragment
    private lateinit var bioFragment: BioFragment
    private val firebaseAnalytics by lazy { Firebase.analytics }
    private val pagerAdapter by lazy {
        BasePagerAdapter(
            supportFragmentManager,
            lifecycle
        )
    }

    /**
     * Decides whether back navigation and analytics treat this screen as opened from a
     * notification.
     */
    private var mIsFromSplashNotification = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The match ignores case, so "TRUE" and "true" both count; a missing extra leaves the flag
        // false.
        if (intent.getStringExtra("fromNotification") != null &&
            intent.getStringExtra("fromNotification").equals("true",true)){
            mIsFromSplashNotification = true
        }
        // Both authStatus and the "slug" extra are required here, since a null in either throws.
        if (ApiClient.mUserService.authStatus!!) {
            viewModel.getTeacherDetails(intent.getStringExtra("slug")!!)
        } else {
            // The educator type and slug are kept on the shared user service before leaving, and
            // NEW_TASK with CLEAR_TASK drops the current task, including this activity.
            ApiClient.mUserService.utmType = "educator"
            ApiClient.mUserService.utmSlug = intent.getStringExtra("slug")
            val intent = Intent(this, LoginWithPhoneActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }


        // These listeners and the observers below are set up in both branches above.
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
        binding.imgShare.setOnClickListener {
            share()
        }
        binding.tvReadMore.setOnClickListener {
            readMore()
        }

        observeData()
    }

    private fun observeData() {
        // Each observer is tied to this activity's lifecycle, so updates stop once it is
        // destroyed.
        viewModel.showLoader.observe(this) {
            if (it)
                showLoading()
            else
                hideLoading()
        }
        viewModel.networkCallStatusLiveData.observe(this) {
            if (it == NetworkCallStatus.FAILED) {
                this@TeacherDetailActivity.showToast(
                    this@TeacherDetailActivity.getString(
                        R.string.check_your_internet
                    )
                )
            }
        }
        // The payload is cast without a check, so a state whose data is not an EducatorDetailModel
        // throws; every emission runs setData again.
        viewModel.state.observe(this) {
            educatorDetailModel = it.data as EducatorDetailModel
            setData()
        }

        // On true the stored user data is cleared and the task restarts at login, the same way as
        // the unauthenticated path in onCreate.
        viewModel.intentToLoginPhone.observe(this) {
            if (it) {
                this@TeacherDetailActivity.showToast(
                    message = this@TeacherDetailActivity.getString(
                        R.string.login_to_continue
                    )
                )
                ApiClient.mUserService.clearData()
                val intent = Intent(this, LoginWithPhoneActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }
        }
    }

    /**
     * Toggles the bio between three lines and 200 lines; the analytics event fires only when
     * expanding, not when collapsing.
     */
    private fun readMore() {
        if (isReadMore) {
            Analytics().educatorsReadMoreClickEvent(
                educatorDetailModel.name,
                educatorDetailModel.subjects,
                "EducatorProfilePage"
            )
            binding.tvAboutUs.maxLines = 200
            binding.tvReadMore.text = getString(R.string.read_less)
            isReadMore = false
        } else {
            binding.tvAboutUs.maxLines = 3
            binding.tvReadMore.text = getString(R.string.read_more)
            isReadMore = true
        }
    }

    /**
     * Builds the tab pages in the order courses, bio, then reviews if main_tab3 is non-empty,
     * titled by main_tab1, main_tab2 and main_tab3; tabs must be non-null or the call throws.
     */
    private fun setUpViewPager() {
        coursesFragment =
            CoursesFragment.getInstance(intent.getStringExtra("slug"), educatorDetailModel.tabs!!)

        if (!educatorDetailModel.main_tab3.isNullOrEmpty()) {
            reviewFragment = ReviewFragment.getInstance(intent.getStringExtra("slug"))
        }
        bioFragment = BioFragment.getInstance(intent.getStringExtra("slug"))
        // The adapter is cleared first so a repeated state emission replaces the pages instead of
        // appending a second set.
        pagerAdapter.clearData()
        with(pagerAdapter) {
            addFragment(coursesFragment, educatorDetailModel.main_tab1)
            addFragment(bioFragment, educatorDetailModel.main_tab2)
            if (!educatorDetailModel.main_tab3.isNullOrEmpty())
                addFragment(reviewFragment, educatorDetailModel.main_tab3!!)

        }
        binding.viewPager.adapter = pagerAdapter
        // With swiping disabled, pages change only through the tab layout.
        binding.viewPager.isUserInputEnabled = false
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = pagerAdapter.getPageTitle(position)
        }.attach()
    }

    private fun setData() {
        binding.apply {
            Glide.with(imgTeacherBg.context).load(educatorDetailModel.background_image)
                .into(imgTeacherBg)
            Glide.with(imgTeacher.context).load(educatorDetailModel.avatar)
                .apply(RequestOptions.circleCropTransform())
                .error(R.mipmap.stream_placeholder)
                .placeholder(R.mipmap.stream_placeholder)
                .into(imgTeacher)
            tvTeacherName.text = educatorDetailModel.name
            tvAboutUs.text = educatorDetailModel.bio
            tvTeacherExp.text = educatorDetailModel.experience
            tvTeacherSubject.text = educatorDetailModel.subjects
            tvTeacherExpValue.text = educatorDetailModel.student_results
            tvStudentTaughtValue.text = educatorDetailModel.students_taught
            tvTeachMintValue.text = educatorDetailModel.lectures_delivered
            tvTeacherEx.text =
                educatorDetailModel.student_results_heading.shiftNextLine()
            tvStudentTaught.text =
                educatorDetailModel.students_taught_heading.shiftNextLine()
            tvTeachMint.text =
                educatorDetailModel.lectures_delivered_heading.shiftNextLine()

            // Posted so lineCount is read after layout; a bio that wraps to five lines shows the
            // read-more toggle, while one of two lines hides it.
            binding.tvAboutUs.post {
                if (tvAboutUs.lineCount >= 3) tvReadMore.show()
                else tvReadMore.hide()
            }
            setUpViewPager()
            setCleverTapData()
        }
    }

    /**
     * When opened from a notification, back starts the landing page in a fresh task instead of
     * returning to a previous screen.
     */
    override fun onBackPressed() {
        if(mIsFromSplashNotification){
            val intent = Intent(this@TeacherDetailActivity, LandingPageBeforeSubscribeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }
       else{
           super.onBackPressed()
       }
    }

    /**
     * Does nothing while link_to_share is empty; otherwise it logs a share event and sends the
     * link as plain text through ACTION_SEND.
     */
    fun share() {
        val url = educatorDetailModel.link_to_share
        if (url.isNotEmpty()) {
            Analytics().share(
                "EDUCATOR",
                "EducatorProfilePage"
            )
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_TEXT, url)
            startActivity(sendIntent)
        }
    }

    /**
     * The "from" extra takes precedence: "link" logs with the "link" extra as url, which must be
     * present, and any other value is the screen name; without it, a notification launch logs
     * "PushNotification", and otherwise no event is sent.
     */
    private fun setCleverTapData() {
        when {
            intent.getStringExtra("from") != null -> {
                if (intent.getStringExtra("from")!! == "link") {
                    Analytics().teacherProfile(
                        educatorDetailModel =  educatorDetailModel,
                        url = intent.getStringExtra("link")!!
                    )
                } else {
                    Analytics().teacherProfile(
                        educatorDetailModel =  educatorDetailModel,
                        screenName = intent.getStringExtra("from")!!
                    )
                }
            }
            mIsFromSplashNotification ->{
                Analytics().teacherProfile(
                    educatorDetailModel =  educatorDetailModel,
                    screenName = "PushNotification",
                    sectionName = "PushNotification"
                )
            }
        }
    }

    /**
     * The screen view is logged on every resume, so returning from the share sheet or another
     * screen logs it again.
     */
    override fun onResume() {
        super.onResume()
        setFirebaseScreen()
    }

    private fun setFirebaseScreen() {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "TEACHER_PROFILE_SCREEN")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "TeacherProfileActivity")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }
}
