/*
 * Shows calendar class entries as RecyclerView rows with date, sub-heading, class name and start
 * time, and turns a tap on a row's join area into an Activity launch. The adapter keeps the list
 * and three strings from construction (section name, view-more text, screen name); the holder
 * reads them while binding and while building Intents. The screen to open depends on the entry's
 * status, purchase flag, live flag and type: live entries open a player screen with many extras,
 * others open a class or course profile screen. Only the last row can offer a view-more link,
 * which opens CalenderActivity.
 */
package com.garrirex.landingsubscribe.ui.home.livecourse.adapter

import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import androidx.recyclerview.widget.RecyclerView

import com.garrirex.R
import com.garrirex.agora.openlive.ui.ExoPlayerLiveActivity
import com.garrirex.agora.openlive.ui.LiveRoomActivity
import com.garrirex.agora.openlive.ui.LiveStreamingActivity
import com.garrirex.analytics.Analytics
import com.garrirex.calender.CalenderActivity
import com.garrirex.coursedetail.livecourse.LiveCoursesActivity
import com.garrirex.coursedetail.singleliveclassprofile.LiveClassProfileActivity
import com.garrirex.databinding.CalenderClassItemBinding
import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.util.hide
import com.garrirex.util.show

import java.util.ArrayList

import timber.log.Timber

/**
 * filter_name is sent as "SectionName" with every launch and is given to the view-more analytics
 * call; screenName goes out as "ScreenName" or "from" and to the join analytics call.
 */
class CalenderAdapter(
    private val calender: ArrayList<HomeLiveCourseResponse.Calender>,
    private var filter_name: String?,
    private var view_more_cta_content: String?,
    private var screenName: String
) :
    RecyclerView.Adapter<CalenderAdapter.CalenderViewHolder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CalenderViewHolder {
        val binding = CalenderClassItemBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false
        )
        return CalenderViewHolder(binding)
    }


    override fun onBindViewHolder(viewHolder: CalenderViewHolder, position: Int) {
        // Each row binds straight from the constructor list at the given index, so the list must
        // not shrink between a size query and a bind.
        viewHolder.bindTo(calender[position])
    }

    override fun getItemCount(): Int {
        return calender.size
    }

    inner class CalenderViewHolder(private val binding: CalenderClassItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindTo(calender: HomeLiveCourseResponse.Calender) {
            binding.tvDayDate.text = calender.dot_data
            binding.tvTeacherName.text = calender.sub_heading
            binding.tvClassName.text = calender.name
            binding.tvTime.text = calender.start_time_to_show
            // Only the last item can show the "view more" link
            if (bindingAdapterPosition == itemCount - 1) {
                // Both null and "" hide the link, so an empty CTA text never shows a blank link.
                if (view_more_cta_content.isNullOrEmpty()) {
                    binding.viewMore.hide()
                } else {
                    binding.viewMore.show()
                    binding.viewMore.text = view_more_cta_content
                }

            } else {
                binding.viewMore.hide()
            }
            // Position 0 hides divider1 and every later row shows it, so dividers appear only
            // between rows.
            if (bindingAdapterPosition != 0) {
                binding.divider1.show()
            } else {
                binding.divider1.hide()
            }
            if (calender.is_live) {
                binding.tvLive.show()
                // Alpha goes from 0 to 1 over 1000 ms, then reverses, without end, so the badge
                // fades in and out each second after a 20 ms start delay.
                val anim: Animation = AlphaAnimation(0.0f, 1.0f)
                anim.duration = 1000 //You can manage the blinking time with this parameter
                anim.startOffset = 20
                anim.repeatMode = Animation.REVERSE
                anim.repeatCount = Animation.INFINITE
                binding.tvLive.startAnimation(anim)
            } else {
                binding.tvLive.hide()
            }
            if (calender.tag_text.isNullOrEmpty()) {
                binding.imgIcon.hide()
            } else {
                binding.imgIcon.show()
                // The whole tag text is underlined, from index 0 to its length.
                val spannableString = SpannableString(calender.tag_text)
                spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
                binding.imgIcon.text = spannableString
                // tag_bg must be a colour string that Color.parseColor accepts, such as "#RRGGBB";
                // otherwise it throws IllegalArgumentException.
                binding.imgIcon.setTextColor(Color.parseColor(calender.tag_bg))
            }
            // Analytics is logged on every tap before routing, even when no screen ends up
            // opening.
            binding.layoutJoin.setOnClickListener {
                Analytics().calenderCTAClicked(screenName, calender)
                // The match is case-sensitive, so "public" or a null status falls to the purchase
                // check in the else branch.
                if (calender.status.equals("Public", ignoreCase = false)) {
                    if (calender.is_live) {
                        // The player is picked in priority order: a non-empty exo_live_url wins,
                        // then is_100ms_class, then LiveRoomActivity. Example: an entry with both
                        // a URL and is_100ms_class true opens ExoPlayerLiveActivity.
                        val intent = if (calender.exo_live_url?.isNotEmpty() == true) {
                            Intent(binding.parent.context, ExoPlayerLiveActivity::class.java)
                        } else if (calender.is_100ms_class) {
                            Intent(binding.parent.context, LiveStreamingActivity::class.java)
                        } else {
                            Intent(binding.parent.context, LiveRoomActivity::class.java)
                        }
                        // The exo URL is passed under the key "youtube_id".
                        if (calender.exo_live_url?.isNotEmpty() == true) {
                            intent.putExtra(
                                "youtube_id", calender.exo_live_url
                            )
                        }
                        // This branch sends slug under "slug", while the purchased branch below
                        // sends class_slug under the same key.
                        intent.putExtra("slug", calender.slug)
                        if (calender.agoraID != null) {
                            intent.putExtra("agoraId", calender.agoraID)
                        }
                        if (calender.id100ms != null) {
                            // id100ms is sent under the key "AuthToken".
                            intent.putExtra("AuthToken", calender.id100ms)
                        }
                        intent.putExtra("type", "liveclass")
                        // The key comes from a string resource, so the receiving screen must read
                        // it with the same resource.
                        intent.putExtra(it.context.getString(R.string.lecture_name), calender.name)
                        // The three promo extras are added only when ad_data exists.
                        if(calender.ad_data!=null){
                            intent.putExtra("promo_type",calender.ad_data!!.promo_type)
                            intent.putExtra("promo_url",calender.ad_data!!.promo_url)
                            intent.putExtra("promo_content",calender.ad_data!!.promo_banner_content)
                        }
                        if (!calender.teacher_image.isNullOrEmpty()) {
                            intent.putExtra("teacher_image", calender.teacher_image)
                        }
                        if (!calender.teacher_name.isNullOrEmpty()) {
                            intent.putExtra("teacherName", calender.teacher_name)
                        }
                        if (!calender.status.isNullOrEmpty()) {
                            intent.putExtra("ClassStatus", calender.status)
                        }
                        if (calender.course_id != null) {
                            intent.putExtra("CourseId", calender.course_id)
                        }
                       if (calender.class_id != null) {
                            intent.putExtra("id", calender.class_id)
                        }
                        Timber.d("DATA>>>>2 "+calender.class_id)
                        if (!calender.course_name.isNullOrEmpty()) {
                            intent.putExtra(it.context.getString(R.string.course_name), calender.course_name)
                        }
                        // show_doubt, ScreenName and SectionName are always added; SectionName may
                        // be null.
                        intent.putExtra("show_doubt", calender.show_doubt)
                        intent.putExtra("ScreenName", screenName)
                        intent.putExtra("SectionName", filter_name)
                        binding.parent.context.startActivity(intent)
                    } else {
                        // Only "liveclass" and "livecourse" open a screen; any other type does
                        // nothing after the analytics call.
                        if (calender.type == "liveclass") {
                            val intent = Intent(
                                binding.parent.context, LiveClassProfileActivity::class.java
                            )
                            intent.putExtra("slug", calender.slug)
                            intent.putExtra("from", screenName)
                            intent.putExtra("SectionName", filter_name)
                            // The profile screen opens without a transition animation.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            binding.parent.context.startActivity(intent)
                        } else if (calender.type == "livecourse") {
                            val intent = Intent(
                                binding.parent.context, LiveCoursesActivity::class.java
                            )
                            intent.putExtra("slug", calender.slug)
                            intent.putExtra("from", screenName)
                            intent.putExtra("SectionName", filter_name)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            binding.parent.context.startActivity(intent)
                        }
                    }
                } else {
                    // For a non-public status, a purchased live entry goes to a player screen and
                    // a purchased entry that is not live goes to a profile screen.
                    if (calender.is_course_purchased) {
                        if (calender.is_live) {
                            val intent = if (calender.exo_live_url?.isNotEmpty() == true) {
                                Intent(binding.parent.context, ExoPlayerLiveActivity::class.java)
                            } else if (calender.is_100ms_class) {
                                Intent(binding.parent.context, LiveStreamingActivity::class.java)
                            } else {
                                Intent(binding.parent.context, LiveRoomActivity::class.java)
                            }
                            if (calender.exo_live_url?.isNotEmpty() == true) {
                                intent.putExtra(
                                    "youtube_id", calender.exo_live_url
                                )
                            }
                            // This branch sends class_slug under "slug"; everything else matches
                            // the public live branch.
                            intent.putExtra("slug", calender.class_slug)
                            if (calender.agoraID != null) {
                                intent.putExtra("agoraId", calender.agoraID)
                            }
                            if (calender.id100ms != null) {
                                intent.putExtra("AuthToken", calender.id100ms)
                            }
                            intent.putExtra("type", "liveclass")
                            intent.putExtra(
                                it.context.getString(R.string.lecture_name), calender.name
                            )
                            if(calender.ad_data!=null){
                                intent.putExtra("promo_type",calender.ad_data!!.promo_type)
                                intent.putExtra("promo_url",calender.ad_data!!.promo_url)
                                intent.putExtra("promo_content",calender.ad_data!!.promo_banner_content)
                            }
                            if (!calender.teacher_image.isNullOrEmpty()) {
                                intent.putExtra("teacher_image", calender.teacher_image)
                            }
                            if (!calender.teacher_name.isNullOrEmpty()) {
                                intent.putExtra("teacherName", calender.teacher_name)
                            }
                            if (!calender.status.isNullOrEmpty()) {
                                intent.putExtra("ClassStatus", calender.status)
                            }
                            if (calender.course_id != null) {
                                intent.putExtra("CourseId", calender.course_id)
                            }
                            if (calender.class_id != null) {
                                intent.putExtra("id", calender.class_id)
                            }
                            Timber.d("DATA>>>>1 "+calender.class_id)
                            if (!calender.course_name.isNullOrEmpty()) {
                                intent.putExtra(it.context.getString(R.string.course_name), calender.course_name)
                            }
                            intent.putExtra("show_doubt", calender.show_doubt)
                            intent.putExtra("ScreenName", screenName)
                            intent.putExtra("SectionName", filter_name)
                            binding.parent.context.startActivity(intent)
                        } else {
                            // These type checks match the public non-live branch.
                            if (calender.type == "liveclass") {
                                val intent = Intent(
                                    binding.parent.context, LiveClassProfileActivity::class.java
                                )
                                intent.putExtra("slug", calender.slug)
                                intent.putExtra("from", screenName)
                                intent.putExtra("SectionName", filter_name)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                binding.parent.context.startActivity(intent)
                            } else if (calender.type == "livecourse") {
                                val intent = Intent(
                                    binding.parent.context, LiveCoursesActivity::class.java
                                )
                                intent.putExtra("slug", calender.slug)
                                intent.putExtra("from", screenName)
                                intent.putExtra("SectionName", filter_name)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                binding.parent.context.startActivity(intent)
                            }
                        }
                    } else {
                        // An entry that is not purchased always opens a profile screen, even when
                        // it is live.
                        if (calender.type == "liveclass") {
                            val intent = Intent(
                                binding.parent.context, LiveClassProfileActivity::class.java
                            )
                            intent.putExtra("slug", calender.slug)
                            intent.putExtra("from", screenName)
                            intent.putExtra("SectionName", filter_name)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            binding.parent.context.startActivity(intent)
                        } else if (calender.type == "livecourse") {
                            val intent = Intent(
                                binding.parent.context, LiveCoursesActivity::class.java
                            )
                            intent.putExtra("slug", calender.slug)
                            intent.putExtra("from", screenName)
                            intent.putExtra("SectionName", filter_name)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            binding.parent.context.startActivity(intent)
                        }
                    }
                }
            }
            binding.viewMore.setOnClickListener {
                // filter_name must be non-null here, because !! throws NullPointerException
                // otherwise.
                Analytics().calenderView(filter_name!!)
                binding.parent.context.startActivity(
                    Intent(binding.parent.context, CalenderActivity::class.java)
                )
            }


        }
    }
}
