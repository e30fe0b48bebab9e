/*
 * Fills one row of the live course list from the PurchasedLiveCourse at the holder's adapter
 * position, showing the teacher name, course name, video count, banner and first tag, and hiding
 * each view whose data is empty. The second tag view is hidden on every bind. A click on the row
 * opens one of three screens, chosen by the course's type string, and passes the course slug. Any
 * other type does nothing. bindView must run after the holder is bound to a position, using the
 * same list the adapter shows.
 */
package com.garrirex.landingsubscribe.ui.mycourse.viewholder

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garrirex.R
import com.garrirex.coursedetail.livecourse.LiveCoursesActivity
import com.garrirex.coursedetail.mycoursevideoprofile.CourseVideoPlayerActivity
import com.garrirex.coursedetail.singleliveclassprofile.LiveClassProfileActivity
import com.garrirex.coursedetail.teacherprofile.tabs.myclassroom.Model.PurchasedLiveCourse
import com.garrirex.databinding.ItemTodayClassBinding
import com.garrirex.util.hide
import com.garrirex.util.show

class LiveBatchViewHolder(var itemViews: ItemTodayClassBinding) :
    RecyclerView.ViewHolder(itemViews.root) {

    fun bindView(
        liveCourseList: List<PurchasedLiveCourse>,
    ) {
        // The course comes from the given list at bindingAdapterPosition, so the list must match
        // the adapter's current data; otherwise the row shows the wrong item or indexing fails.
        val course = liveCourseList[bindingAdapterPosition]
        itemViews.itemTag2.hide()
        // The start time view is reused to show the teacher name. Clearing all four compound
        // drawables removes any icon, so the name shows alone.
        val teacherNameTv = itemViews.tvStartTime
        // A recycled holder keeps its previous visibility, so both branches set it explicitly.
        if (course.teacher_name.isEmpty()) {
            teacherNameTv.visibility = View.GONE
        } else {
            teacherNameTv.visibility = View.VISIBLE
            teacherNameTv.text = course.teacher_name
            teacherNameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        itemViews.tvCourseName.text = course.name
        // totalVideos is a string and is shown exactly as received, not formatted as a number.
        if (course.totalVideos.isNotEmpty() && course.totalVideos.length > 0) {
            itemViews.tvTotal.show()
            itemViews.tvTotal.text = course.totalVideos
        } else {
            itemViews.tvTotal.hide()
        }
        // With a URL, the placeholder shows while loading and again if loading fails. Without one,
        // the placeholder itself is loaded so a recycled row drops its old banner. Both paths
        // round the corners with a 12 px radius.
        if (course.featuredImageUrl.isNotEmpty() && course.featuredImageUrl.isNotEmpty()) {
            Glide.with(itemViews.ivBanner.context)
                .load(course.featuredImageUrl)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(12)))
                .error(R.drawable.bannerplaceholder)
                .placeholder(R.drawable.bannerplaceholder)
                .into(itemViews.ivBanner)
        } else {
            Glide.with(itemViews.ivBanner.context)
                .load(R.drawable.bannerplaceholder)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(12)))
                .into(itemViews.ivBanner)
        }

        // The tag is shown whenever its data is non-null, so an empty string still shows an empty
        // tag.
        if (course.tag1?.data != null) {
            itemViews.itemTag1.show()
            itemViews.itemTag1.text = course.tag1?.data
            // A non-empty tag1.color must be a string Color.parseColor accepts, such as "#RRGGBB",
            // or it throws; a null or empty one leaves the layout's colour.
            if (!course.tag1?.color.isNullOrEmpty())
                itemViews.itemTag1.setTextColor(Color.parseColor(course.tag1?.color))
        } else {
            itemViews.itemTag1.hide()
        }

        // The listener captures this bind's course, and the next bind replaces it.
        itemViews.clParent.setOnClickListener {
            // Type matching is exact and case-sensitive; for example, "LiveClass" matches no
            // branch and the click does nothing.
            if (course.type == "liveclass") {
                itemViews.clParent.context.apply {
                    // Each branch passes the slug under the key "slug" and sets
                    // FLAG_ACTIVITY_NO_ANIMATION so the new screen opens without a transition.
                    val intent = Intent(itemViews.clParent.context, LiveClassProfileActivity::class.java)
                    intent.putExtra("slug", course.slug)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    itemViews.clParent.context.startActivity(intent)
                }
            } else if (course.type == "livecourse") {
                itemViews.clParent.context.apply {
                    val intent =
                        Intent(itemViews.clParent.context, LiveCoursesActivity::class.java)
                    intent.putExtra("slug", course.slug)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    itemViews.clParent.context.startActivity(intent)
                }
            } else if (course.type == "course") {
                itemViews.clParent.context.apply {
                    val intent =
                        Intent(itemViews.clParent.context, CourseVideoPlayerActivity::class.java)
                    intent.putExtra("slug", course.slug)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    itemViews.clParent.context.startActivity(intent)
                }
            }
        }
    }
}
