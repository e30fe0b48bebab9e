/*
 * Fills one RecyclerView card from either a LiveCourseCard or a HomeLiveCourseResponse.Liveclass
 * item. It sets the start time, title, a Glide banner, a live badge, the language tag and the
 * teacher name, then installs a click listener that opens a screen chosen by the item's type and
 * status. Both bindTo overloads read their item at bindingAdapterPosition, so they must run while
 * the holder is bound and the list given is the one the adapter shows. startTimer drives an
 * elapsed-time slider and label through a CountDownTimer kept in the holder's countDownTimer
 * field. The second bindTo also pushes a ClickPosition into the LandingViewModel before it opens
 * upcoming classes and live courses.
 */
package com.garrirex.landingsubscribe.ui.home.livecourse.viewholder

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garrirex._database.networkcache.beforesubcribehome.LiveCourseCard
import com.garrirex.agora.openlive.ui.ExoPlayerLiveActivity
import com.garrirex.agora.openlive.ui.LiveRoomActivity
import com.garrirex.agora.openlive.ui.LiveStreamingActivity
import com.garrirex.analytics.Analytics
import com.garrirex.coursedetail.livecourse.LiveCoursesActivity
import com.garrirex.coursedetail.singleliveclassprofile.LiveClassProfileActivity
import com.garrirex.databinding.ItemHomeLiveCourseMixCardListNewBinding
import com.garrirex.landingsubscribe.LandingViewModel
import com.garrirex.model.ClickPosition
import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.util.Utils
import com.garrirex.util.hide
import com.garrirex.util.show
import com.garrirex.videoplayerdetails.exoplayer.VideoExoPlayerActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MixLiveCardViewholder(var itemViews: ItemHomeLiveCourseMixCardListNewBinding) :
    RecyclerView.ViewHolder(itemViews.root) {
    /**
     * Null until startTimer assigns the timer it starts; it is public, so code outside this class
     * can reach the running timer.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Captured from the layout at construction so the second bindTo can put back the original
     * colours when an item has no language_tag_color; otherwise a recycled holder would keep the
     * previous item's parsed colour.
     */
    private val defaultLanguageColors = itemViews.tvLanguage.textColors

    fun bindTo(
        mContext: Context,
        mCourseCardModel: List<LiveCourseCard>
    ) {
        // Stores the holder on its view so code that only has the view can get back to this
        // holder.
        itemView.tag = this
        // bindingAdapterPosition is NO_POSITION (-1) when the holder is not bound to an adapter,
        // and indexing with it throws IndexOutOfBoundsException.
        val course = mCourseCardModel[bindingAdapterPosition]
        if (!course.start_time_to_show.isNullOrEmpty()) {
            itemViews.startTimeTv.visibility = View.VISIBLE
            itemViews.startTimeTv.text = course.start_time_to_show
        } else {
            itemViews.startTimeTv.visibility = View.GONE
        }

        itemViews.courseNameTv.text = course.name

        // An empty or null image still goes through Glide with the placeholder, so the same
        // rounded-corner transform applies and any load still pending on a recycled view is
        // replaced.
        if(!course.feature_image.isNullOrEmpty()) {
            Glide.with(mContext).load(course.feature_image)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
                .placeholder(com.garrirex.R.drawable.bannerplaceholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(itemViews.bannerImageView)
        } else {
            Glide.with(mContext).load(com.garrirex.R.drawable.bannerplaceholder)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
                .placeholder(com.garrirex.R.drawable.bannerplaceholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(itemViews.bannerImageView)
        }

        // is_live is nullable in this model; null counts as not live.
        itemViews.liveRl.visibility = if(course.is_live != null && course.is_live!!) View.VISIBLE else View.GONE

        if (!course.teacher_name.isNullOrEmpty()) {
            itemViews.teacherNameTv.visibility = View.VISIBLE
            itemViews.teacherNameTv.text = course.teacher_name
        } else {
            itemViews.teacherNameTv.visibility = View.GONE
        }

        // This overload clears the text but leaves the view visible and its colour unchanged.
        if(!course.language_tag.isNullOrEmpty()){
            itemViews.tvLanguage.text = course.language_tag
        } else {
            itemViews.tvLanguage.text = ""
        }

        // Only the types "liveclass" and "livecourse" act; any other value, including null, makes
        // the click do nothing. Both open by slug with no transition animation.
        itemViews.parentCardView.setOnClickListener { v: View? ->
            if (course.type == "liveclass") {
                val intent = Intent(mContext, LiveClassProfileActivity::class.java)
                intent.putExtra("slug", course.slug)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                mContext.startActivity(intent)
            } else if (course.type == "livecourse") {
                val intent = Intent(mContext, LiveCoursesActivity::class.java)
                intent.putExtra("slug", course.slug)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                mContext.startActivity(intent)
            }
        }
    }

    /**
     * pendingTime is read as a start instant in epoch milliseconds, and the timer lasts
     * pendingTime + 3600000 - now. For example, a start 20 minutes ago gives 2,400,000 ms, about
     * 2400 one-second ticks. If the start was an hour or more ago, the length is zero or negative
     * and CountDownTimer finishes at once without ticking.
     */
    fun startTimer(
        pendingTime: Long,
        binding: ItemHomeLiveCourseMixCardListNewBinding,
        holder: MixLiveCardViewholder
    ) {
        // CountDownTimer posts its ticks through a Handler on the thread that creates it, so
        // creating it on the main dispatcher lets onTick write to views.
        CoroutineScope(Dispatchers.Main).launch {
            // Runs for one hour past the start time, ticking every second
            holder.countDownTimer = object : CountDownTimer(pendingTime + 3600000 - System.currentTimeMillis(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val elapsedTime = System.currentTimeMillis() - pendingTime
                    val formattedTime = Utils.formatMilliseconds(elapsedTime)
                    val running_hours = Utils.formatMilliseconds(elapsedTime)
                    binding.tvCurrentTime.text = running_hours
                    // The slider value comes from the formatted text with ':' turned into '.', so
                    // "12:30" becomes 12.30f. The string must therefore hold at most one colon, or
                    // toFloat throws NumberFormatException.
                    binding.slider.value = running_hours.replace(":", ".").toFloat()
                    // The formatter is replaced on every tick and returns the text captured for
                    // that tick.
                    binding.slider.setLabelFormatter { value: Float ->
                        formattedTime
                    }
                }

                override fun onFinish() {
                    // Timer finished
                }
            }.start()
        }
    }

    /**
     * parentPosition and bindingAdapterPosition + 1 form a "row,column" string for ClickPosition,
     * with a 1-based column: parent 2 and holder position 0 give "2,1".
     */
    fun bindTo(
        mContext: Context,
        mCourseCardModel: List<HomeLiveCourseResponse.Liveclass>,
        parentPosition: Int,
        viewModel: LandingViewModel,
        filterName: String,
        screenName: String
    ) {

        itemViews.root.tag = this
        val course = mCourseCardModel[bindingAdapterPosition]
        if (!course.start_time_to_show.isNullOrEmpty()) {
            itemViews.startTimeTv.visibility = View.VISIBLE
            itemViews.startTimeTv.text = course.start_time_to_show

        } else {
            itemViews.startTimeTv.visibility = View.GONE

        }

        // Any positive real_start_time shows the slider with a range of 0 to 60, and zero or less
        // hides it. This method does not move the slider; startTimer fills it in.
        if(course.real_start_time > 0){
            itemViews.slider.show()
            itemViews.tvCurrentTime.show()
            itemViews.slider.valueFrom = 0.0f
            itemViews.slider.valueTo = 60.0f
        } else {
            itemViews.slider.hide()
            itemViews.tvCurrentTime.hide()
        }

        if(!course.language_tag.isNullOrEmpty()){
            itemViews.tvLanguage.text = course.language_tag
            itemViews.tvLanguage.show()
            if(!course.language_tag_color.isNullOrEmpty()){
                // Color.parseColor throws IllegalArgumentException for text it cannot parse, such
                // as a missing '#' or a wrong length.
                itemViews.tvLanguage.setTextColor(Color.parseColor(course.language_tag_color))
            } else {
                itemViews.tvLanguage.setTextColor(defaultLanguageColors)
            }
        } else{
            itemViews.tvLanguage.hide()
        }

        itemViews.courseNameTv.text = course.name

        if(!course.feature_image.isNullOrEmpty()) {
            Glide.with(mContext).load(course.feature_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(com.garrirex.R.drawable.bannerplaceholder)
                .placeholder(com.garrirex.R.drawable.bannerplaceholder)
                .into(itemViews.bannerImageView)
        } else {
            // No error drawable is set here because the request loads a local resource.
            Glide.with(mContext).load(com.garrirex.R.drawable.bannerplaceholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(itemViews.bannerImageView)
        }
        itemViews.liveRl.visibility = if(course.is_live) View.VISIBLE else View.GONE
        // With live_users present, the tag gets a " | " separator and the count shows beside it:
        // top_tag "LIVE" and live_users "120" show "LIVE | " and "120".
        if(!course.live_users.isNullOrEmpty()){
            itemViews.tvLive.text = course.top_tag + " | "
            itemViews.tvUserCount.text = course.live_users
            itemViews.tvUserCount.show()
        } else {
            itemViews.tvLive.text = course.top_tag
            itemViews.tvUserCount.hide()
        }
        itemViews.imgLock.visibility = if (course.type == "livecourse") {
            if (course.is_course_purchased) View.GONE else View.GONE
        } else {
            View.GONE
        }
        // teacher_name_batch wins over teacher_name, and the line is hidden only when both are
        // empty.
        if (!course.teacher_name_batch.isNullOrEmpty()) {
            itemViews.teacherNameTv.visibility = View.VISIBLE
            itemViews.teacherNameTv.text = course.teacher_name_batch
        } else {
            if (!course.teacher_name.isNullOrEmpty()) {
                itemViews.teacherNameTv.visibility = View.VISIBLE
                itemViews.teacherNameTv.text = course.teacher_name
            } else {
                itemViews.teacherNameTv.visibility = View.GONE
            }
        }

        // For "liveclass", is_live is checked first, then is_upcoming, then is_recorded, and the
        // first true flag decides the screen. A live class with none of them set does nothing on
        // click.
        itemViews.parentCardView.setOnClickListener {
            if (course.type == "liveclass") {
                if (course.is_live) {
                    val analytics = Analytics()
                    // name must be non-null for a live class card; the !! operator throws
                    // otherwise.
                    analytics.liveNowCardClicked("Class_Live_Now_Card_Clicked",course.name!!,course.teacher_name_batch.orEmpty(),screenName)
                    val intent: Intent
                    // The player is chosen in this order: a non-empty exo_live_url wins over
                    // is_100ms_class, and otherwise LiveRoomActivity opens. The extras that follow
                    // go to whichever activity was chosen.
                    if(!course.exo_live_url.isNullOrEmpty()){
                        intent = Intent(mContext, ExoPlayerLiveActivity::class.java)
                    } else if(course.is_100ms_class){
                        intent = Intent(mContext, LiveStreamingActivity::class.java)
                    } else {
                        intent = Intent(mContext, LiveRoomActivity::class.java)
                    }
                    if(!course.exo_live_url.isNullOrEmpty()){
                        intent.putExtra("youtube_id",course.exo_live_url)
                    }
                    intent.putExtra("slug",course.slug)
                    // agoraId and AuthToken are added only when non-null, so the receiving screen
                    // sees them as absent rather than null.
                    if(course.agoraID != null)
                        intent.putExtra("agoraId", course.agoraID)
                    if (course.id100ms != null)
                        intent.putExtra("AuthToken", course.id100ms)
                    intent.putExtra("type", "liveclass")
                    intent.putExtra("id",course.class_id)
                    // The promo extras are sent only when ad_data exists.
                    if (course.ad_data != null){
                        course.ad_data?.apply {
                            intent.putExtra("promo_type",promo_type)
                            intent.putExtra("promo_url",promo_url)
                            intent.putExtra("promo_content",promo_banner_content)
                        }
                    }
                    if (!course.teacher_name.isNullOrEmpty())
                        intent.putExtra("teacherName", course.teacher_name)
                    if (!course.teacher_image.isNullOrEmpty())
                        intent.putExtra("teacher_image", course.teacher_image)
                    if(!course.exo_live_url.isNullOrEmpty()){
                        intent.putExtra("youtube_id",course.exo_live_url)
                    }
                    // This path always sends "Public" as ClassStatus, while the recorded path
                    // passes course.class_status.
                    intent.putExtra("ClassStatus","Public")
                    intent.putExtra("show_doubt",course.show_doubt)
                    intent.putExtra("ScreenName",screenName)
                    intent.putExtra("SectionName",filterName)
                    mContext.startActivity(intent)
                } else if (course.is_upcoming) {
                    // type cannot be null here because it just equalled "liveclass". The click is
                    // recorded in the view model before the profile screen opens.
                    viewModel.homeCardClickListen.value = ClickPosition("$parentPosition,${bindingAdapterPosition+1}","LIVE_CLASS",course.type!!)
                    val intent = Intent(mContext, LiveClassProfileActivity::class.java)
                    intent.putExtra("slug", course.slug)
                    intent.putExtra("ScreenName",filterName)
                    intent.putExtra("from","Home")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    mContext.startActivity(intent)
                } else if (course.is_recorded) {
                    // Recorded playback is keyed by class_id, and recording_url is added only for
                    // a non-empty tp_video_id. The other extras may carry null values.
                    val intent = Intent(mContext, VideoExoPlayerActivity::class.java)
                    intent.putExtra("id", course.class_id)
                    intent.putExtra("type","liveclass")
                    intent.putExtra("teacher_name", course.teacher_name)
                    intent.putExtra("Subject", course.tag1?.data)
                    intent.putExtra("VideoName", course.name)
                    intent.putExtra("course_name", course.course_name)
                    intent.putExtra("CourseId", course.course_id)
                    intent.putExtra("ClassStatus", course.class_status)
                    intent.putExtra("cipher_id", course.recording_token)
                    if (!course.tp_video_id.isNullOrEmpty())
                        intent.putExtra("recording_url",course.tp_video_id)
                    mContext.startActivity(intent)

                }
            } else if (course.type  == "livecourse") {
                // The click is recorded in the view model before navigation, as for upcoming
                // classes. screenName fills both ScreenName and from, and filterName goes in as
                // SectionName.
                viewModel.homeCardClickListen.value = ClickPosition("$parentPosition,${bindingAdapterPosition+1}","LIVE_COURSE",course.type!!)
                val intent = Intent(mContext, LiveCoursesActivity::class.java)
                intent.putExtra("slug",course.slug)
                intent.putExtra("ScreenName",screenName)
                intent.putExtra("SectionName",filterName)
                intent.putExtra("from",screenName)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                mContext.startActivity(intent)
            }
        }
    }
}
