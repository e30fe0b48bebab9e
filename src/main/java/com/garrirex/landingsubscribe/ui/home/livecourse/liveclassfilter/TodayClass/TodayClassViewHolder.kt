/*
 * Binds one row of a list of today's purchased live classes, using the holder's
 * bindingAdapterPosition as the index into the list passed to bindView. Only the row at position 0
 * can show the watch-now badge or a countdown. Every row loads a rounded banner with Glide and
 * fills the name, the tags and the start time. A tap opens LiveClassProfileActivity for items
 * whose type is "liveclass". The list passed in has to match the adapter's list, because the same
 * position is read again inside the click listener when the tap happens.
 */
package com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.TodayClass

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garrirex.R
import com.garrirex.coursedetail.singleliveclassprofile.LiveClassProfileActivity
import com.garrirex.coursedetail.teacherprofile.tabs.myclassroom.Model.PurchasedLiveCourse
import com.garrirex.databinding.ItemTodayClassBinding
import com.garrirex.util.hide
import com.garrirex.util.setPressAnimationAndClick
import com.garrirex.util.show

class TodayClassViewHolder(var binding: ItemTodayClassBinding):RecyclerView.ViewHolder(binding.root) {
    @SuppressLint("SetTextI18n")
    fun bindView(context : Context,purchasedLiveCourseList : List<PurchasedLiveCourse>){
        // Only the first class shows either "watch now" (already started or no countdown) or its countdown
        if (bindingAdapterPosition==0){
            // start_time is compared with the wall clock in milliseconds, so a start 5000 ms from
            // now goes to the countdown branch and a start 1 ms ago shows watch now.
            if ((System.currentTimeMillis())>=purchasedLiveCourseList[bindingAdapterPosition].start_time){
                show(binding.tvWatchNow)
                hide(binding.tvTimer)
            }else{
                // Before the start time, an empty remaining_time_show also falls back to watch now
                // instead of showing a blank timer.
                if (purchasedLiveCourseList[0].remaining_time_show.isEmpty()){
                    show(binding.tvWatchNow)
                    hide(binding.tvTimer)
                }else{
                    hide(binding.tvWatchNow)
                    show(binding.tvTimer)
                    binding.tvTimer.text= purchasedLiveCourseList[0].remaining_time_show
                }
            }
        }else{
            // Both views are hidden here because holders are recycled, and one that was bound at
            // position 0 would otherwise keep its badge or timer.
            hide(binding.tvWatchNow)
            hide(binding.tvTimer)
        }
        // An empty URL loads the placeholder directly, with the same corner rounding, instead of
        // making a request that can only fail.
        if (purchasedLiveCourseList[bindingAdapterPosition].featuredImageUrl.isNotEmpty()){
            Glide.with(context)
                .load(purchasedLiveCourseList[bindingAdapterPosition].featuredImageUrl)
                .apply(
                    RequestOptions.bitmapTransform(RoundedCorners(12)))
                .error(R.drawable.bannerplaceholder)
                .placeholder(R.drawable.bannerplaceholder)
                .into(binding.ivBanner)
        }else{
            Glide.with(context)
                .load(R.drawable.bannerplaceholder)
                .apply(
                    RequestOptions.bitmapTransform(RoundedCorners(12)))
                .into(binding.ivBanner)

        }

        binding.tvCourseName.text=purchasedLiveCourseList[bindingAdapterPosition].name
        // A null tag1 hides the chip. Showing or hiding it on each bind keeps recycled rows from
        // keeping an earlier row's tag.
        if (purchasedLiveCourseList[bindingAdapterPosition].tag1!=null) {
            show(binding.itemTag1)
            binding.itemTag1.text = purchasedLiveCourseList[bindingAdapterPosition].tag1?.data
            // A non-empty color must be a string Color.parseColor accepts, such as "#RRGGBB";
            // otherwise it throws. A null or empty one leaves the layout's colour.
            if (!purchasedLiveCourseList[bindingAdapterPosition].tag1?.color.isNullOrEmpty())
                binding.itemTag1.setTextColor(Color.parseColor(purchasedLiveCourseList[bindingAdapterPosition].tag1?.color))
        }
        else
        {
            hide(binding.itemTag1)
        }
        // Only tag2's text is set, so its colour stays whatever the layout gives it.
        if (purchasedLiveCourseList[bindingAdapterPosition].tag2!=null) {
            show(binding.itemTag2)
            binding.itemTag2.text = purchasedLiveCourseList[bindingAdapterPosition].tag2?.data
        }
        else
        {
            hide(binding.itemTag2)
        }
        binding.tvStartTime.text=purchasedLiveCourseList[bindingAdapterPosition].startTimeToShow

        ///Click Listener
        binding.clParent.setPressAnimationAndClick {
            // The comparison is case-sensitive, and items of any other type ignore the tap.
            if (purchasedLiveCourseList[bindingAdapterPosition].type.equals("liveclass")) {
                val intent = Intent(context, LiveClassProfileActivity::class.java)
                // The activity receives the item's slug and fixed labels for the source screen and
                // the Today section.
                intent.putExtra("slug", purchasedLiveCourseList[bindingAdapterPosition].slug)
                intent.putExtra("from", "Live_Class_Filter_Screen")
                intent.putExtra("SectionName", "Today")
                context.startActivity(intent)
            }
        }
    }
}
