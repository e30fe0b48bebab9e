/*
 * Turns a resolved link (a ReferDetails) into navigation. particularScreen switches on its type,
 * builds an Intent for the matching screen with the extras that screen reads, starts it and
 * finishes the calling Activity. Most branches clear the task so the new screen becomes its root.
 * Several branches first call checkStream to store the link's stream and language before the
 * screen opens. A type with no branch, null included, falls through to the landing screen.
 */
package com.garrirex._launcher

import android.app.Activity
import android.content.Intent
import com.garrirex._profile.stats.UserStatsActivity
import com.garrirex._testseries.quiz.QuizActivity
import com.garrirex.agora.openlive.ui.ExoPlayerLiveActivity
import com.garrirex.agora.openlive.ui.LiveRoomActivity
import com.garrirex.agora.openlive.ui.LiveStreamingActivity
import com.garrirex.chat.UsersActivity
import com.garrirex.coursedetail.ebookprofile.EBookProfileActivity
import com.garrirex.coursedetail.livecourse.LiveCoursesActivity
import com.garrirex.coursedetail.livecourse.watchscreen.VideoDoubtsActivity
import com.garrirex.coursedetail.mocktestprofile.MockTestActivity
import com.garrirex.coursedetail.mycoursevideoprofile.CourseVideoPlayerActivity
import com.garrirex.coursedetail.singleliveclassprofile.LiveClassProfileActivity
import com.garrirex.coursedetail.teacherprofile.TeacherDetailActivity
import com.garrirex.landingsubscribe.LandingPageBeforeSubscribeActivity
import com.garrirex.landingsubscribe.ui.downloads.DownloadedActivity
import com.garrirex.landingsubscribe.ui.ebooks.EbookActivity
import com.garrirex.landingsubscribe.ui.home.watchhistory.WatchHistoryActivity
import com.garrirex.landingsubscribe.ui.test.TestHomeActivity
import com.garrirex.model.ReferDetails
import com.garrirex.noticeboard.NoticeBoardActivity
import com.garrirex.referandearn.WebViewActivity
import com.garrirex.storyPlayer.ReelsActivity
import com.garrirex.subscribe.payment.SelectPaymentMethodNewActivity
import java.io.Serializable

/**
 * Holds no state, so a new instance can be made for each call, as dynamicLink does.
 */
class RedirectTo {
    /**
     * Opens one screen and finishes mContext. Each matched branch returns right after starting its
     * Intent, so the code at the end runs only when no branch matched. mContext must be an
     * Activity because finish() is called on it.
     */
    fun particularScreen(redirctData: ReferDetails, mContext: Activity) {
        // A missing slug becomes an empty string, so screens that read "slug" always get a
        // non-null String.
        val slug = redirctData.slug ?: ""
        // urlPath is asserted non-null before the type is looked at, so a ReferDetails without it
        // throws here for every type, including those that never send "link". dynamicLink fills it
        // from the requested URL before calling.
        val urlPath = redirctData.urlPath!!

        // Open the screen that matches the link type.
        when (redirctData.type) {
            "educator" -> {
                // educator, livecourse, liveclass, ebook and testseries all send the same slug,
                // from and link extras. Here "fromNotification" goes as the String "true", while
                // stats, mydownloads and others send a Boolean, so each receiving screen must read
                // it with the matching type.
                val intent = Intent(mContext, TeacherDetailActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                intent.putExtra("slug", slug)
                intent.putExtra("fromNotification", "true")
                intent.putExtra("from", "link")
                intent.putExtra("link", urlPath)
                // NEW_TASK with CLEAR_TASK discards the existing task, so the opened screen
                // becomes the task's root and Back leaves the app instead of returning to earlier
                // screens.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                mContext.startActivity(intent)
                mContext.finish()
                return
            }
            "livecourse" -> {
                val intent = Intent(mContext, LiveCoursesActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                intent.putExtra("slug", slug)
                intent.putExtra("fromNotification", "true")
                intent.putExtra("from", "link")
                intent.putExtra("link", urlPath)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                mContext.startActivity(intent)
                mContext.finish()
                return
            }
            "doubtreply" -> {
                val intent = Intent(mContext, VideoDoubtsActivity::class.java)
                // doubt_data and extra_data are passed as Serializable. CourseData is added only
                // when extra_data exists, so the screen sees no such key otherwise.
                intent.putExtra("QuestionData", redirctData.doubt_data as Serializable?)
                if (redirctData.extra_data != null) {
                    intent.putExtra("CourseData", redirctData.extra_data as Serializable?)
                }
                // Assigning flags replaces any flags set earlier, which is why NO_ANIMATION is
                // added after this line rather than before it.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                mContext.startActivity(intent)
                mContext.finish()
                return
            }
            "liveclass" -> {
                val intent = Intent(mContext, LiveClassProfileActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                intent.putExtra("slug", slug)
                intent.putExtra("fromNotification", "true")
                intent.putExtra("from", "link")
                intent.putExtra("link", urlPath)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                mContext.startActivity(intent)
                mContext.finish()
                return
            }
            "mydownloads" -> {
                // Copies the link's stream and language into UserService when all four fields are
                // present, with the subscribed flag set to false. The same call precedes
                // subscription_planlist, stats, home, watch_history, notification_page and both
                // landingscreen branches.
                checkStream(redirctData, mContext, false)
                val intent = Intent(mContext, DownloadedActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                intent.putExtra("fromNotification", true)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                mContext.startActivity(intent)
                mContext.finish()
                return
            }
            "mapusersnexttab" -> {
                val intent = Intent(mContext, UsersActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                intent.putExtra("fromNotification", "true")
                // mapusersnexttab and mapuserslist open the same screen and differ only in this
                // Tab value, 1 here and 0 there.
                intent.putExtra("Tab", 1)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                mContext.startActivity(intent)
                mContext.finish()
                return
            }
            "subscription_planlist" -> {
                checkStream(redirctData, mContext, false)
                val intent = Intent(mContext, WebViewActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                intent.putExtra("fromNotification", true)
                // Only this WebViewActivity branch sends "ScreenName". referandearn and
                // referandearnnew send "from" = "link" instead.
                intent.putExtra("ScreenName", "Splash")
                intent.putExtra("web_url", redirctData.web_url)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                mContext.startActivity(intent)
                mContext.finish()
                return
            }
            "referandearn" -> {
                // referandearn and referandearnnew build identical intents.
                val intent = Intent(mContext, WebViewActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                intent.putExtra("fromNotification", true)
                intent.putExtra("from", "link")
                intent.putExtra("web_url", redirctData.web_url)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                mContext.startActivity(intent)
                mContext.finish()
                return
            }
            "stats" -> {
                checkStream(redirctData, mContext, false)
                val intent = Intent(mContext, UserStatsActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                intent.putExtra("fromNotification", true)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                mContext.startActivity(intent)
                mContext.finish()
                return
            }
            "ebook" -> {
                val intent = Intent(mContext, EBookProfileActivity::class.java)
                intent.putExtra("slug", slug)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                intent.putExtra("fromNotification", "true")
                intent.putExtra("from", "link")
                intent.putExtra("link", urlPath)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                mContext.startActivity(intent)
                mContext.finish()
                return
            }
            "reel" -> {
                val intent = Intent(mContext, ReelsActivity::class.java)
                // The reels list travels as a parcelable ArrayList. The flags are assigned
                // outright and NO_ANIMATION is never added, so this screen opens with the default
                // transition.
                intent.putParcelableArrayListExtra("reels_data", redirctData.reels)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                mContext.startActivity(intent)
                mContext.finish()
                return
            }
            "quiz" -> {
                // QuizActivity gets no NEW_TASK or CLEAR_TASK, so it is pushed onto the current
                // task. With mContext finished, Back returns to whatever was below the caller.
                val intent = Intent(mContext, QuizActivity::class.java)
                intent.putExtra("quiz_banner_data", redirctData.quiz_data as Serializable?)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                mContext.startActivity(intent)
                mContext.finish()
                return
            }
            "home" -> {
                checkStream(redirctData, mContext, false)
                val intent = Intent(mContext, LandingPageBeforeSubscribeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                // The position comes from the link's landing_postion. The landingscreen_ebook and
                // landingscreen_test branches fix it at 2 instead.
                intent.putExtra("position", redirctData.landing_postion)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                mContext.startActivity(intent)
                mContext.finish()
                return
            }
            "referandearnnew" -> {
                val intent = Intent(mContext, WebViewActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                intent.putExtra("fromNotification", true)
                intent.putExtra("from", "link")
                intent.putExtra("web_url", redirctData.web_url)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                mContext.startActivity(intent)
                mContext.finish()
                return
            }
            "noticeboard" -> {
                val intent = Intent(mContext, NoticeBoardActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                intent.putExtra("fromNotification", "true")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                mContext.startActivity(intent)
                mContext.finish()
                return
            }
            "payment" -> {
                // Plan and stream details are taken from the link, and plan_id is turned into a
                // String with toString(). The flags are assigned last, so this intent has no
                // NO_ANIMATION.
                val intent = Intent(mContext, SelectPaymentMethodNewActivity::class.java)
                intent.putExtra("order_id", redirctData.order_id)
                intent.putExtra("plan_name", redirctData.plan_name)
                intent.putExtra("plan_price", redirctData.plan_price)
                intent.putExtra("plan_id", redirctData.plan_id.toString())
                intent.putExtra("stream_slug", redirctData.stream_slug)
                intent.putExtra("fromNotification", "true")
                intent.putExtra("from", "link")
                intent.putExtra("stream_name", redirctData.stream_name)
                intent.putExtra("stream_language", redirctData.stream_language)
                intent.putExtra("stream_language_name", redirctData.stream_language_name)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                mContext.startActivity(intent)
                mContext.finish()
                return
            }
            "payment_coupon" -> {
                val intent = Intent(mContext, SelectPaymentMethodNewActivity::class.java)
                intent.putExtra("order_id", redirctData.order_id)
                intent.putExtra("plan_name", redirctData.plan_name)
                intent.putExtra("plan_price", redirctData.plan_price)
                intent.putExtra("plan_id", redirctData.plan_id.toString())
                intent.putExtra("stream_slug", redirctData.stream_slug)
                // The coupon is added only when the code is non-empty, so otherwise the payment
                // screen finds no "payment_coupon" key. Apart from this, the intent matches the
                // payment branch.
                if (redirctData.coupon_code.isNullOrEmpty().not()) {
                    intent.putExtra("payment_coupon", redirctData.coupon_code)
                }
                intent.putExtra("fromNotification", "true")
                intent.putExtra("from", "link")
                intent.putExtra("stream_name", redirctData.stream_name)
                intent.putExtra("stream_language", redirctData.stream_language)
                intent.putExtra("stream_language_name", redirctData.stream_language_name)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                mContext.startActivity(intent)
                mContext.finish()
                return
            }
            "mapuserslist" -> {
                val intent = Intent(mContext, UsersActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                intent.putExtra("fromNotification", "true")
                intent.putExtra("Tab", 0)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                mContext.startActivity(intent)
                mContext.finish()
                return
            }
            "watch_history" -> {
                checkStream(redirctData, mContext, false)
                val intent = Intent(mContext, WatchHistoryActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                intent.putExtra("fromNotification", true)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                mContext.startActivity(intent)
                mContext.finish()
                return
            }
            "notification_page" -> {
                checkStream(redirctData, mContext, false)
                // Opens the same NoticeBoardActivity as noticeboard, but first runs checkStream
                // and sends fromNotification as a Boolean rather than the String "true".
                val intent = Intent(mContext, NoticeBoardActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                intent.putExtra("fromNotification", true)

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                mContext.startActivity(intent)
                mContext.finish()
                return
            }
            "testseries" -> {
                val intent = Intent(mContext, MockTestActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                intent.putExtra("slug", slug)
                intent.putExtra("fromNotification", "true")
                intent.putExtra("from", "link")
                intent.putExtra("link", urlPath)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                mContext.startActivity(intent)
                mContext.finish()
                return
            }
            "direct_live" -> {
                // The screen is picked in priority order: a non-empty exo_live_url wins, then
                // is_100ms_class, else LiveRoomActivity. For example, exo_live_url "" with
                // is_100ms_class true opens LiveStreamingActivity, while exo_live_url null with
                // is_100ms_class false opens LiveRoomActivity.
                val intent = when {
                    redirctData.exo_live_url.isNullOrEmpty()
                        .not() -> Intent(mContext, ExoPlayerLiveActivity::class.java)
                    redirctData.is_100ms_class ->
                        Intent(mContext, LiveStreamingActivity::class.java)
                    else -> Intent(mContext, LiveRoomActivity::class.java)
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.putExtra("fromNotification", true)
                // The exo URL is sent under the "youtube_id" key. This and the teacher extras are
                // added only when non-empty, so the chosen screen gets keys only for data the link
                // carried.
                if (redirctData.exo_live_url.isNullOrEmpty().not()) {
                    intent.putExtra("youtube_id", redirctData.exo_live_url)
                }
                if (redirctData.teacher_name.isNullOrEmpty().not()) {
                    intent.putExtra("teacherName", redirctData.teacher_name)
                }
                if (redirctData.teacher_image.isNullOrEmpty().not()) {
                    intent.putExtra("teacher_image", redirctData.teacher_image)
                }
                intent.putExtra("slug", slug)
                // agoraId and AuthToken are added whenever present, whichever of the three screens
                // was picked.
                if (redirctData.agoraID != null) {
                    intent.putExtra("agoraId", redirctData.agoraID)
                }
                if (redirctData.id100ms != null) {
                    intent.putExtra("AuthToken", redirctData.id100ms)
                }

                mContext.startActivity(intent)
                mContext.finish()
                return
            }
            "course" -> {
                val intent = Intent(mContext, CourseVideoPlayerActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                intent.putExtra("type", "course")
                intent.putExtra("fromNotification", "true")
                intent.putExtra("slug", slug)
                intent.putExtra("from", "link")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.putExtra("link", urlPath)
                mContext.startActivity(intent)
                mContext.finish()
                return
            }
            "landingscreen_ebook" -> {
                checkStream(redirctData, mContext, false)
                // putExtra returns the same Intent, so the position can be chained onto
                // construction. Both landingscreen branches send position 2.
                val intent = Intent(mContext, LandingPageBeforeSubscribeActivity::class.java).putExtra("position", 2)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                intent.putExtra("from", "link")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                mContext.startActivity(intent)
                mContext.finish()
                return
            }
            "landingscreen_test" -> {
                checkStream(redirctData, mContext, false)
                val intent = Intent(mContext, LandingPageBeforeSubscribeActivity::class.java).putExtra("position", 2)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                intent.putExtra("from", "link")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                mContext.startActivity(intent)
                mContext.finish()
                return
            }
        }

        // Unknown or missing type: open the home screen.
        val intent = Intent(mContext, LandingPageBeforeSubscribeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        mContext.startActivity(intent)
        mContext.finish()
    }
}
