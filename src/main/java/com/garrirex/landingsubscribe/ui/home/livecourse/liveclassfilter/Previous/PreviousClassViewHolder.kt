/*
 * Binds one previous live-class row from a list of purchased live courses: banner image, name, up
 * to two tags and a shortened start time, plus a tap that opens the class profile for live-class
 * items. The holder stores no item of its own. bindView indexes the passed list by
 * bindingAdapterPosition, so the adapter must pass the list it is bound against and call bindView
 * only once the holder has a position.
 */
package com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.Previous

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

class PreviousClassViewHolder(var binding: ItemTodayClassBinding) :
    RecyclerView.ViewHolder(binding.root) {


    fun bindView(
        context: Context,
        purchasedLiveCourseList: List<PurchasedLiveCourse>
    ) {

        // An empty URL skips the network load and shows the placeholder with the same 12 px
        // rounding, so every row keeps one corner shape.
        if (purchasedLiveCourseList[bindingAdapterPosition].featuredImageUrl.isNotEmpty()) {
            Glide.with(context)
                .load(purchasedLiveCourseList[bindingAdapterPosition].featuredImageUrl)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(12)))
                .error(R.drawable.bannerplaceholder)
                .placeholder(R.drawable.bannerplaceholder)
                .into(binding.ivBanner)
        } else {
            Glide.with(context)
                .load(R.drawable.bannerplaceholder)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(12)))
                .into(binding.ivBanner)
        }
        binding.tvCourseName.text=purchasedLiveCourseList[bindingAdapterPosition].name

        if (purchasedLiveCourseList[bindingAdapterPosition].tag1 != null) {
            binding.itemTag1.show()
            binding.itemTag1.text = purchasedLiveCourseList[bindingAdapterPosition].tag1?.data
            // A non-empty tag1.color must be a color string that Color.parseColor accepts, or this
            // throws; a null or empty one leaves the layout's colour.
            if (!purchasedLiveCourseList[bindingAdapterPosition].tag1?.color.isNullOrEmpty())
                binding.itemTag1.setTextColor(Color.parseColor(purchasedLiveCourseList[bindingAdapterPosition].tag1?.color))
        } else
            binding.itemTag1.hide()

        // Tag2 only gets its text here; its colour is never set, so it keeps the layout's colour.
        if (purchasedLiveCourseList[bindingAdapterPosition].tag2 != null) {
            binding.itemTag2.show()
            binding.itemTag2.text = purchasedLiveCourseList[bindingAdapterPosition].tag2?.data
        } else
            binding.itemTag2.hide()

        val date=purchasedLiveCourseList[bindingAdapterPosition].startTimeToShow
        // Only the first seven characters are shown, so a 10-character value keeps characters 0 to
        // 6, and a value shorter than seven throws.
        binding.tvStartTime.text=date.substring(0,7)


        binding.clParent.setPressAnimationAndClick {
            // The position is read when the tap happens rather than at bind time, so it follows
            // later moves of the row; any other type ignores the tap.
            if (purchasedLiveCourseList[bindingAdapterPosition].type == "liveclass") {
                val intent = Intent(context, LiveClassProfileActivity::class.java).apply {
                    putExtra("slug", purchasedLiveCourseList[bindingAdapterPosition].slug)
                    putExtra("from","Live_Class_Filter_Screen")
                    putExtra("SectionName","Previous")
                    addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                }
                context.startActivity(intent)
            }
        }
    }

}
