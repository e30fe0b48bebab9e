/*
 * Binds one row of the upcoming live-course list. Each value is read from the passed list at the
 * holder's bindingAdapterPosition, so the caller must pass the same list the adapter counts, and
 * bind only while the holder has a position. The row shows the banner, name, start time and up to
 * two tags. A tap on the row opens LiveClassProfileActivity for courses of type "liveclass".
 */
package com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.UpCommingClass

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

/**
 * The binding is kept for the holder's life, and each bindView call rewrites the row's views for
 * the current position.
 */
class UpComingViewHolder(
    var binding: ItemTodayClassBinding,
) : RecyclerView.ViewHolder(binding.root) {
    fun bindView(
        context: Context,
        purchasedLiveCourseList: List<PurchasedLiveCourse>
    ) {
        binding.apply {
            // An empty URL skips the network load and shows the placeholder straight away, still
            // with the same 12-pixel rounded corners; for a real URL the placeholder shows while
            // it loads and stays if the load fails.
            if (purchasedLiveCourseList[bindingAdapterPosition].featuredImageUrl.isNotEmpty()) {
                Glide.with(context)
                    .load(purchasedLiveCourseList[bindingAdapterPosition].featuredImageUrl)
                    .apply(
                        RequestOptions.bitmapTransform(RoundedCorners(12))
                    )
                    .error(R.drawable.bannerplaceholder)
                    .placeholder(R.drawable.bannerplaceholder)
                    .into(ivBanner)
            } else
                Glide.with(context)
                    .load(R.drawable.bannerplaceholder)
                    .apply(
                        RequestOptions.bitmapTransform(RoundedCorners(12))
                    )
                    .into(ivBanner)
            tvCourseName.text = purchasedLiveCourseList[bindingAdapterPosition].name
            // Each tag is shown or hidden on every bind, so a recycled row does not keep the
            // previous course's tags.
            if (purchasedLiveCourseList[bindingAdapterPosition].tag1 != null) {
                itemTag1.show()
                itemTag1.text = purchasedLiveCourseList[bindingAdapterPosition].tag1?.data
                // A non-empty tag1.color must be a string Color.parseColor accepts, such as
                // "#RRGGBB", or this throws; a null or empty one leaves the layout's colour.
                if (!purchasedLiveCourseList[bindingAdapterPosition].tag1?.color.isNullOrEmpty())
                    itemTag1.setTextColor(
                        Color.parseColor(
                            purchasedLiveCourseList[bindingAdapterPosition].tag1?.color
                        )
                    )
            } else {
                itemTag1.hide()
            }
            // Only the text is set for tag2, so its colour stays whatever the layout or an earlier
            // bind gave it.
            if (purchasedLiveCourseList[bindingAdapterPosition].tag2 != null) {
                itemTag2.show()
                itemTag2.text = purchasedLiveCourseList[bindingAdapterPosition].tag2?.data

            } else {
                itemTag2.hide()

            }
            tvStartTime.text = purchasedLiveCourseList[bindingAdapterPosition].startTimeToShow

            // The watch button is hidden in every row of this list.
            tvWatchNow.hide()
            // The position is read again when the row is tapped, so the tap uses the course at the
            // holder's position at that moment rather than at bind time.
            clParent.setPressAnimationAndClick {
                // Any other type value leaves the tap without navigation.
                if (purchasedLiveCourseList[bindingAdapterPosition].type == "liveclass") {
                    // The receiving screen is given the course slug plus a fixed source and
                    // section name.
                    context.startActivity(
                        Intent(context, LiveClassProfileActivity::class.java).putExtra(
                            "slug",
                            purchasedLiveCourseList[bindingAdapterPosition].slug
                        ).putExtra(
                            "from",
                            "Live_Class_Filter_Screen"
                        ).putExtra("SectionName", "Upcoming")
                    )
                }
            }
        }
    }

}
