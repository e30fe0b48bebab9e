/*
 * Shows a list of scheduled calendar entries and turns a tap on an entry's join area into
 * navigation to the matching class or course screen. Data enters through the constructor or
 * updateAdapter, reaches each row through onBindViewHolder, and bindItems fills the row and
 * installs its click handler. The handler first checks whether the entry is "Public", then whether
 * its course is purchased, and then whether it is live. Only public live entries go back through
 * the host's ActivityResultLauncher. Every other destination is started directly from the row's
 * context.
 */
package com.garrirex.calender

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.R
import com.garrirex.agora.openlive.ui.ExoPlayerLiveActivity
import com.garrirex.agora.openlive.ui.LiveRoomActivity
import com.garrirex.agora.openlive.ui.LiveStreamingActivity
import com.garrirex.analytics.Analytics
import com.garrirex.coursedetail.livecourse.LiveCoursesActivity
import com.garrirex.coursedetail.singleliveclassprofile.LiveClassProfileActivity
import com.garrirex.databinding.ItemCalenderEventTimeBinding
import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.network.ApiClient
import com.garrirex.util.hide
import com.garrirex.util.show

/**
 * Holds the entries shown and the callback the host supplies. Rows read sectionName when they are
 * tapped, not when they are bound, so a tap always sends the most recent value passed to
 * updateAdapter.
 */
class CalenderEventAdapter(
    private var list: ArrayList<HomeLiveCourseResponse.Calender>,
    private val activityResultLaunch: ActivityResultLauncher
) :
    RecyclerView.Adapter<CalenderEventAdapter.CalenderViewHolder>() {
    /**
     * Holds the date string given to updateAdapter. It is forwarded as the "SectionName" extra
     * whenever a profile or course screen is opened.
     */
    private var sectionName = ""
    /**
     * Lets the hosting screen launch an intent with a request code, so it can receive the result.
     * The adapter calls this only for public live entries, and always with code 201.
     */
    interface ActivityResultLauncher {
               fun onActivityResultLaunch(intent: Intent, code: Int)
    }
    /**
     * Each holder keeps its binding and rebinds it for whichever entry lands in that position when
     * views are recycled.
     */
    inner class CalenderViewHolder(private val binding: ItemCalenderEventTimeBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * These are captured once, from the freshly inflated layout, before any subject color is
         * applied. A recycled row that showed a colored entry can then be reset for an entry
         * without a color; otherwise the previous entry's color would carry over.
         */
        private val defaultSubjectColors = binding.tvSubjectName.textColors
        private val defaultViewTint = binding.view.backgroundTintList
        fun bindItems(calender: HomeLiveCourseResponse.Calender) {
            with(binding) {
                tvClassName.text = calender.name
                tvTimeSide.text = calender.start_time_to_show
                tvChapterName.text = calender.chapter_name
                tvSubjectName.text = calender.subject_name
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so subject_color must be a form it accepts, such as "#1E88E5". The same parsed
                // color tints both the subject text and the accent view.
                if(!calender.subject_color.isNullOrEmpty()){
                    binding.tvSubjectName.setTextColor(Color.parseColor(calender.subject_color))
                    binding.view.backgroundTintList= ColorStateList.valueOf(Color.parseColor(calender.subject_color))
                }else{
                    binding.tvSubjectName.setTextColor(defaultSubjectColors)
                    binding.view.backgroundTintList = defaultViewTint
                }
                tvTeacherName.text = calender.teacher_name
                // The live badge is switched on every bind, in both directions, so a recycled row
                // never keeps the badge from an earlier entry.
                if(calender.is_live){
                    tvLive.show()
                }else{
                    tvLive.hide()
                }

                // The listener is replaced on each bind and captures the current entry, so a tap
                // always acts on the entry now shown in this row.
                layoutJoin.setOnClickListener {
                    // The analytics event fires on every tap, before any routing. This includes
                    // taps where no branch below matches and nothing opens.
                    Analytics().calenderCTAClicked("calender",calender)
                    // This comparison is case-sensitive, so only the exact value "Public" takes
                    // this branch. A public entry needs no purchase check.
                    if(calender.status.equals("Public")){
                        if(calender.is_live){
                            // The screen is chosen in this order. If exo_live_url is non-empty,
                            // ExoPlayerLiveActivity opens, even when is_100ms_class is true. If it
                            // is empty and is_100ms_class is true, LiveStreamingActivity opens.
                            // Otherwise, LiveRoomActivity opens.
                            var intent = if(!calender.exo_live_url.isNullOrEmpty()){
                                Intent(binding.clParent.context, ExoPlayerLiveActivity::class.java)
                            }else{
                                if(calender.is_100ms_class){
                                    Intent(binding.clParent.context, LiveStreamingActivity::class.java)
                                }else {
                                    Intent(binding.clParent.context, LiveRoomActivity::class.java)
                                }
                            }
                            if(!calender.exo_live_url.isNullOrEmpty()){
                                // The stream URL travels under the "youtube_id" key, so the
                                // receiving screen must read it by that name.
                                intent.putExtra("youtube_id", calender.exo_live_url)
                            }
                            // Public entries pass slug here, while the purchased branch below
                            // passes class_slug under the same key.
                            intent.putExtra("slug", calender.slug)
                            // The key comes from a string resource, so sender and receiver stay
                            // matched only while both read the same resource.
                            intent.putExtra(it.context.getString(R.string.lecture_name), calender.name)
                            // Optional extras are added only when a value is present. The
                            // receiving screen then finds the key absent instead of holding a null
                            // or empty value.
                            if (calender.agoraID != null) (intent.putExtra("agoraId", calender.agoraID))
                            if (calender.id100ms!= null) (intent.putExtra("AuthToken", calender.id100ms))
                            intent.putExtra("type", "liveclass")
                            if (calender.ad_data != null) {
                                intent.putExtra("promo_type", calender.ad_data!!.promo_type)
                                intent.putExtra("promo_url", calender.ad_data!!.promo_url)
                                intent.putExtra("promo_content", calender.ad_data!!.promo_banner_content)
                            }
                            if(!calender.teacher_image.isNullOrEmpty()){
                                intent.putExtra("teacher_image",calender.teacher_image)
                            }
                            if(!calender.teacher_name.isNullOrEmpty()){
                                intent.putExtra("teacherName",calender.teacher_name)
                            }
                            if(calender.class_id!=null) {
                                intent.putExtra("id", calender.class_id)
                            }
                            if(!calender.status.isNullOrEmpty()){
                                intent.putExtra("ClassStatus", calender.status)
                            }
                            if(calender.course_id!=null) {
                                intent.putExtra("CourseId", calender.course_id)
                            }
                            if(!calender.course_name.isNullOrEmpty()) {
                                intent.putExtra(it.context.getString(R.string.course_name), calender.course_name)
                            }
                            // show_doubt is sent unconditionally, unlike the optional extras
                            // above.
                            intent.putExtra("show_doubt", calender.show_doubt)
                            // Only the public branch sends the subscription flag, read from
                            // ApiClient.mUserService at the moment of the tap.
                            intent.putExtra("isSubscribed",ApiClient.mUserService.isSUBSCRIBED)
                            intent.putExtra("ScreenName","Calender")
                            // This goes through the host with request code 201, so the host can
                            // handle the result when the live screen closes.
                            activityResultLaunch.onActivityResultLaunch(intent, 201)
                        }else if(calender.type=="liveclass"){
                            val intent = Intent(binding.clParent.context, LiveClassProfileActivity::class.java)
                            intent.putExtra("slug",calender.slug)
                            intent.putExtra("from","Calender")
                            intent.putExtra("SectionName",sectionName)
                            // The flag suppresses the window transition animation when the profile
                            // screen opens.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                            binding.clParent.context.startActivity(intent)
                        }else if(calender.type=="livecourse"){
                            val intent = Intent(binding.clParent.context, LiveCoursesActivity::class.java)
                            intent.putExtra("slug",calender.slug)
                            intent.putExtra("from","Calender")
                            intent.putExtra("SectionName",sectionName)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                            binding.clParent.context.startActivity(intent)
                        }
                    }else if(calender.is_course_purchased){
                        if(calender.is_live){
                            var intent = if(!calender.exo_live_url.isNullOrEmpty()){
                                Intent(binding.clParent.context, ExoPlayerLiveActivity::class.java)
                            }else{
                                if(calender.is_100ms_class){
                                    Intent(binding.clParent.context, LiveStreamingActivity::class.java)
                                }else {
                                    Intent(binding.clParent.context, LiveRoomActivity::class.java)
                                }
                            }
                            if(!calender.exo_live_url.isNullOrEmpty()){
                                intent.putExtra("youtube_id", calender.exo_live_url)
                            }
                            // class_slug is used here, unlike the public branch, which passes
                            // slug.
                            intent.putExtra("slug", calender.class_slug)
                            intent.putExtra(it.context.getString(R.string.lecture_name), calender.name)
                            if (calender.agoraID != null) (intent.putExtra("agoraId", calender.agoraID))
                            if (calender.id100ms!= null) (intent.putExtra("AuthToken", calender.id100ms))
                            intent.putExtra("type", "liveclass")
                            if (calender.ad_data != null) {
                                intent.putExtra("promo_type", calender.ad_data!!.promo_type)
                                intent.putExtra("promo_url", calender.ad_data!!.promo_url)
                                intent.putExtra("promo_content", calender.ad_data!!.promo_banner_content)
                            }
                            if(!calender.teacher_image.isNullOrEmpty()){
                                intent.putExtra("teacher_image",calender.teacher_image)
                            }
                            if(!calender.teacher_name.isNullOrEmpty()){
                                intent.putExtra("teacherName",calender.teacher_name)
                            }
                            if(!calender.status.isNullOrEmpty()){
                                intent.putExtra("ClassStatus", calender.status)
                            }
                            if(calender.course_id!=null) {
                                intent.putExtra("CourseId", calender.course_id)
                            }
                            if(calender.class_id!=null) {
                                intent.putExtra("id", calender.class_id)
                            }
                            if(!calender.course_name.isNullOrEmpty()) {
                                intent.putExtra(it.context.getString(R.string.course_name), calender.course_name)
                            }
                            intent.putExtra("show_doubt", calender.show_doubt)
                            intent.putExtra("ScreenName","Calender")
                            // This is started directly from the row's context, so the host
                            // receives no result and sees no request code.
                            binding.clParent.context.startActivity(intent)

                        }else if(calender.type=="liveclass"){
                            val intent = Intent(binding.clParent.context, LiveClassProfileActivity::class.java)
                            intent.putExtra("slug",calender.slug)
                            intent.putExtra("from","Calender")
                            intent.putExtra("SectionName",sectionName)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                            binding.clParent.context.startActivity(intent)
                        }else if(calender.type=="livecourse"){
                            val intent = Intent(binding.clParent.context, LiveCoursesActivity::class.java)
                            intent.putExtra("slug",calender.slug)
                            intent.putExtra("from","Calender")
                            intent.putExtra("SectionName",sectionName)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                            binding.clParent.context.startActivity(intent)
                        }
                    }else{
                        if(calender.type=="liveclass"){
                            val intent = Intent(binding.clParent.context, LiveClassProfileActivity::class.java)
                            intent.putExtra("slug",calender.slug)
                            intent.putExtra("from","Calender")
                            intent.putExtra("SectionName",sectionName)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                            binding.clParent.context.startActivity(intent)
                        }else if(calender.type=="livecourse"){
                            val intent = Intent(binding.clParent.context, LiveCoursesActivity::class.java)
                            intent.putExtra("slug",calender.slug)
                            intent.putExtra("from","Calender")
                            intent.putExtra("SectionName",sectionName)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                            binding.clParent.context.startActivity(intent)
                        }
                    }


                }
            }
        }

    }

    /**
     * The layout is inflated with the parent but attachToRoot set to false. The parent's layout
     * params then apply, and RecyclerView can attach the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalenderViewHolder {
        val binding = ItemCalenderEventTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CalenderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CalenderViewHolder, position: Int) {
        // The position indexes straight into the current list, so the list must not change size
        // between a notify call and the next bind.
        holder.bindItems(list[position])
    }


    /**
     * The row count tracks whichever list was set last, either the one passed to the constructor
     * or the one passed to updateAdapter.
     */
    override fun getItemCount(): Int {
        return list.size
    }
    /**
     * This stores the given list itself and the date used as the section name.
     * notifyDataSetChanged then rebinds every visible row, so each click handler sees the new
     * entries and the new date.
     */
    fun updateAdapter(list:ArrayList<HomeLiveCourseResponse.Calender>, date:String){
        this.sectionName=date
        this.list=list
        notifyDataSetChanged()
    }
}
