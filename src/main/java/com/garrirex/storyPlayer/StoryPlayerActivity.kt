/*
 * Plays a run of users' stories full screen, with one pager page per user, and sends a tap on a
 * story to another screen. onCreate reads the parcelable list under "Status" and the int under
 * "position", then adds one StoryFragment for each user from that position to the end. Swiping is
 * turned off, so pages change only when the activity-scoped LandingViewModel emits storyEnded. The
 * same view model's storyNavigate carries a Story whose click_type picks the destination activity.
 * Each branch that starts an activity also finishes this one.
 */
package com.garrirex.storyPlayer

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.garrirex.R
import com.garrirex.agora.openlive.ui.ExoPlayerLiveActivity
import com.garrirex.agora.openlive.ui.LiveRoomActivity
import com.garrirex.agora.openlive.ui.LiveStreamingActivity
import com.garrirex.base.BaseActivity
import com.garrirex.base.BasePagerAdapter
import com.garrirex.coursedetail.ebookprofile.EBookProfileActivity
import com.garrirex.coursedetail.livecourse.LiveCoursesActivity
import com.garrirex.coursedetail.livecourse.watchscreen.LiveCourseWatchScreenActivity
import com.garrirex.coursedetail.mocktestprofile.MockTestActivity
import com.garrirex.coursedetail.mycoursevideoprofile.CourseVideoPlayerActivity
import com.garrirex.coursedetail.quiz.QuizDetailActivity
import com.garrirex.coursedetail.singleliveclassprofile.LiveClassProfileActivity
import com.garrirex.coursedetail.teacherprofile.TeacherDetailActivity
import com.garrirex.databinding.ActivityStoryPlayerBinding
import com.garrirex.landingsubscribe.LandingPageBeforeSubscribeActivity
import com.garrirex.landingsubscribe.LandingViewModel
import com.garrirex.pdf.NewPdfActivity
import com.garrirex.referandearn.WebViewActivity
import com.garrirex.subscribe.payment.SelectPaymentMethodNewActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class StoryPlayerActivity : Hilt_StoryPlayerActivity<ActivityStoryPlayerBinding>() {
    /**
     * Inflated on first access and then reused, so getLayout and the view setup below work on the
     * same view tree.
     */
    private val binding by lazy { ActivityStoryPlayerBinding.inflate(layoutInflater) }
    override fun getLayout(): ActivityStoryPlayerBinding = binding
    /**
     * Replaced in onCreate by the list passed in the intent.
     */
    private var storiesList: ArrayList<StoryData> = arrayListOf()
    /**
     * Its storyNavigate and storyEnded streams drive navigation and paging in this activity.
     */
    private val viewModel: LandingViewModel by viewModels()
    private val pagerAdapter by lazy { BasePagerAdapter(supportFragmentManager, lifecycle) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Callers must put the list under "Status"; if that extra is missing, the !! throws here.
        storiesList = intent.getParcelableArrayListExtra("Status")!!
        pagerAdapter.apply {
            // Users before this index get no page. For example, with 5 users and position 2, pages
            // 0 to 2 show users 2, 3 and 4. A position at or past the list size leaves the pager
            // empty.
            val storyStartingPosition = intent.getIntExtra("position", 0)
            for (i in storyStartingPosition until storiesList.size) {
                // The fragment for one user gets that user's StoryData, and the page title is the
                // user's name.
                addFragment(
                    StoryFragment.newInstance(
                        storiesList[i]
                    ), storiesList[i].user_name
                )
            }
        }
        binding.viewPager.adapter = pagerAdapter
        // Pages move only through the storyEnded observer below, not by the user's swipes.
        binding.viewPager.isUserInputEnabled = false
        // This leaves offscreen pages to the RecyclerView's default caching instead of keeping a
        // fixed number alive.
        binding.viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        viewModel.storyNavigate.observe(this) {
            // Null emissions are ignored, so clearing the value does not trigger navigation.
            it ?: return@observe
            navigateToNewScreen(it)
        }
        // Advance to the next user's stories, or close after the last one
        viewModel.storyEnded.observe(this) {
            if (it == true) {
                // For example, with 3 pages the activity finishes on page 2 and scrolls smoothly
                // to the next page on pages 0 and 1. If the adapter were null, the comparison is
                // not true, so the else branch runs.
                if (binding.viewPager.adapter?.itemCount?.let { itemCount ->
                        binding.viewPager.currentItem == itemCount - 1
                    } == true) finish()
                else binding.viewPager.setCurrentItem(
                    binding.viewPager.currentItem + 1,
                    true
                )
            }
        }
    }

    /**
     * Compares click_type against fixed keys without regard to case, and the first match wins. A
     * type that matches no key does nothing, and the stories stay open.
     */
    private fun navigateToNewScreen(model: Story) {
        if (model.click_type.equals("course", true)) {
            val intent = Intent(this, CourseVideoPlayerActivity::class.java)
            intent.putExtra("slug", model.slug)
            intent.putExtra("type", "course")
            intent.putExtra("from", "InAppNotification")
            startActivity(intent)
            finish()
        } else if (model.click_type.equals("class_recording", true)) {
            val intent = Intent(this, LiveCourseWatchScreenActivity::class.java)
            // For recordings, the extra keys come from string resources rather than literals.
            intent.putExtra(getString(R.string.class_slug), model.class_slug)
            intent.putExtra(getString(R.string.course_slug), model.course_slug)
            intent.putExtra("from", "InAppNotification")
            startActivity(intent)
            finish()
        } else if (model.click_type.equals("notice_board", true)) {
            // A notice_board story with a null or empty pdf_url does nothing and does not close
            // the player.
            if (model.pdf_url?.isNotEmpty() == true) {
                val intent = Intent(this, NewPdfActivity::class.java)
                intent.putExtra("pdfTitle", model.pdf_name)
                intent.putExtra("type", "NoticeBoard")
                intent.putExtra("ScreenName", "NoticeBoard")
                // A downloaded PDF is opened offline by its id; otherwise the viewer gets the
                // remote URL.
                if (model.isPdfDownlaoded) {
                    intent.putExtra("uniqueId", model.id)
                    intent.putExtra("isOffline", true)
                } else {
                    intent.putExtra("pdfUrl", model.pdf_url)
                }
                startActivity(intent)
                finish()
            }
        } else if (model.click_type.equals("testseries", true)) {
            val intent = Intent(this, MockTestActivity::class.java)
            intent.putExtra("slug", model.slug)
            intent.putExtra("from", "InAppNotification")
            startActivity(intent)
            finish()
        } else if (model.click_type.equals("educator", true)) {
            val intent = Intent(this, TeacherDetailActivity::class.java)
            intent.putExtra("slug", model.slug)
            intent.putExtra("from", "InAppNotification")
            startActivity(intent)
            finish()
        } else if (model.click_type.equals("liveclass", true)) {
            val intent = Intent(this, LiveClassProfileActivity::class.java)
            intent.putExtra("slug", model.slug)
            intent.putExtra("from", "InAppNotification")
            startActivity(intent)
            finish()
        } else if (model.click_type.equals("referandearn", true)) {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("from", "InAppNotification")
            intent.putExtra("web_url", model.url)
            startActivity(intent)
            finish()
        } else if (model.click_type.equals("webview", true)) {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("from", "InAppNotification")
            intent.putExtra("web_url", model.url)
            startActivity(intent)
            finish()
        } else if (model.click_type.equals("livecourse", true)) {
            val intent = Intent(this, LiveCoursesActivity::class.java)
            intent.putExtra("slug", model.slug)
            intent.putExtra("from", "InAppNotification")
            startActivity(intent)
            finish()
        } else if (model.click_type.equals("payment_page", true)) {
            // Unlike the other WebViewActivity branches, no URL is passed here, only the screen
            // name.
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("ScreenName", "InAppNotification")
            intent.putExtra("from", "InAppNotification")
            startActivity(intent)
            finish()
        } else if (model.click_type.equals("ebook", true)) {
            val intent = Intent(this, EBookProfileActivity::class.java)
            intent.putExtra("from", "InAppNotification")
            intent.putExtra("slug", model.slug)
            startActivity(intent)
            finish()
        } else if (model.click_type.equals("quiz", true)) {
            val intent = Intent(this, QuizDetailActivity::class.java)
            intent.putExtra("from", "InAppNotification")
            intent.putExtra("slug", model.slug)
            startActivity(intent)
            finish()
        } else if (model.click_type.equals("home", true)) {
            val intent = Intent(this, LandingPageBeforeSubscribeActivity::class.java)
            startActivity(intent)
            finish()
        } else if (model.click_type.equals("payment", true)) {
            val intent = Intent(this, SelectPaymentMethodNewActivity::class.java)
            intent.putExtra("order_id", model.order_id)
            intent.putExtra("plan_name", model.plan_name)
            intent.putExtra("plan_price", model.plan_price)
            // plan_id is sent as a String, whatever its type on the model.
            intent.putExtra("plan_id", model.plan_id.toString())
            intent.putExtra("stream_slug", model.stream_slug)
            intent.putExtra("fromNotification", "true")
            // The coupon extra is added only when a non-empty code exists.
            if (model.coupon_code?.isNotEmpty() == true) {
                intent.putExtra("payment_coupon", model.coupon_code)
            }
            intent.putExtra("from", "link")
            intent.putExtra("stream_name", model.stream_name)
            intent.putExtra("stream_language", model.stream_language)
            intent.putExtra("stream_language_name", model.stream_language_name)
            // The payment screen becomes the root of a new task, so the back stack under it is
            // cleared.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        } else if (model.click_type.equals("direct_live", true)) {
            // An exo URL takes priority over is_100ms_class. For example, a story with both an exo
            // URL and is_100ms_class true opens ExoPlayerLiveActivity; with neither, it opens
            // LiveRoomActivity.
            val intent: Intent = if (model.exo_live_url.isNullOrEmpty().not()) {
                Intent(this, ExoPlayerLiveActivity::class.java)
            } else if (model.is_100ms_class) {
                Intent(this, LiveStreamingActivity::class.java)
            } else {
                Intent(this, LiveRoomActivity::class.java)
            }
            if (model.teacher_image?.isNotEmpty() == true) {
                intent.putExtra("teacher_image", model.teacher_image)
            }

            if (model.teacher_name?.isNotEmpty() == true) {
                intent.putExtra("teacherName", model.teacher_name)
            }

            if (model.exo_live_url?.isNotEmpty() == true) {
                // The exo stream URL is passed under the "youtube_id" key.
                intent.putExtra("youtube_id", model.exo_live_url)
            }
            intent.putExtra("slug", model.slug)
            // The Agora and 100ms values are added only when present, and the 100ms id is sent as
            // "AuthToken".
            if (model.agoraID != null) {
                intent.putExtra("agoraId", model.agoraID)
            }
            if (model.id100ms != null) {
                intent.putExtra("AuthToken", model.id100ms)
            }
            startActivity(intent)
            finish()
        }
    }

}
