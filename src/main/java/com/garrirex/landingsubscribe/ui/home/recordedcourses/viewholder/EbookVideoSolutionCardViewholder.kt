/*
 * Fills one horizontal course card from either cached EbookVideoCourseCard entries or
 * HomeLiveCourseResponse.Course entries, picking the item at bindingAdapterPosition from the list
 * it is given. Both bindTo overloads follow the same pattern. A text field is hidden when its
 * value is null or empty. The banner is loaded through Glide with a placeholder fallback. The lock
 * icon stays visible until the course is purchased, and the top tag chip appears only with
 * non-blank text. A tap opens CourseVideoPlayerActivity with the course slug, and the second
 * overload first posts a ClickPosition to LandingViewModel so the click can be tracked.
 */
package com.garrirex.landingsubscribe.ui.home.recordedcourses.viewholder

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garrirex.R
import com.garrirex._database.networkcache.beforesubcribehome.EbookVideoCourseCard
import com.garrirex.coursedetail.mycoursevideoprofile.CourseVideoPlayerActivity
import com.garrirex.databinding.ItemHomeLiveCourseMixCardListNewBinding
import com.garrirex.landingsubscribe.LandingViewModel
import com.garrirex.model.ClickPosition
import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.util.hide
import com.garrirex.util.show

class EbookVideoSolutionCardViewholder(var itemViews: ItemHomeLiveCourseMixCardListNewBinding) :
    RecyclerView.ViewHolder(itemViews.root) {

    fun bindTo(
        mContext: Context,
        mCourseCardModel: List<EbookVideoCourseCard>,
        screenName: String
    ) {
        // The position is read at bind time, so the list passed in must be the same list the
        // adapter counts, or the index may point past its end.
        val data = mCourseCardModel[bindingAdapterPosition]

        if (data.name.isNullOrEmpty()) {
            itemViews.courseNameTv.hide()
        } else {
            itemViews.courseNameTv.show()
            itemViews.courseNameTv.text = data.name
        }

        /*Banner*/
        if (data.feature_image.isNullOrEmpty()) {
            // With no image URL the placeholder drawable is loaded on its own, so no network
            // request is made.
            Glide.with(mContext)
                .load(R.drawable.bannerplaceholder)
                .into(itemViews.bannerImageView)
        } else {
            // The same drawable serves as both placeholder and error image, so the slot shows the
            // placeholder while loading and when the load fails.
            Glide.with(mContext)
                .load(data.feature_image)
                .error(R.drawable.bannerplaceholder)
                .placeholder(R.drawable.bannerplaceholder)
                .into(itemViews.bannerImageView)
        }

        // Unpurchased courses show the lock; purchased ones hide it completely.
        itemViews.imgLock.visibility = if (data.is_course_purchased) View.GONE else View.VISIBLE

        // isBlank also treats a whitespace-only tag as absent, so a tag of "  " hides the chip.
        itemViews.liveRl.visibility =
            if (data.top_tag == null || data.top_tag!!.isBlank()) View.GONE else View.VISIBLE
        itemViews.tvLive.text = data.top_tag

        // The colour string must be a form Color.parseColor accepts, such as "#RRGGBB" or
        // "#AARRGGBB"; the tint is touched only when a value is present.
        if (data.top_tag_colour != null && data.top_tag_colour!!.isNotEmpty()) {
            itemViews.liveRl.backgroundTintList = ColorStateList.valueOf(
                Color.parseColor(data.top_tag_colour)
            )
        }

        if (data.teacher_name.isNullOrEmpty()) {
            itemViews.teacherNameTv.visibility = View.GONE
        } else {
            itemViews.teacherNameTv.visibility = View.VISIBLE
            itemViews.teacherNameTv.text = data.teacher_name
        }

        /*item click*/
        itemViews.parentCardView.setOnClickListener {
            // The player screen gets the slug to load, the teacher name and screenName under
            // "from", so it can tell which screen opened it.
            val intent = Intent(mContext, CourseVideoPlayerActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            intent.putExtra("type", "course")
            intent.putExtra("slug", data.slug)
            intent.putExtra("teacher_name", data.teacher_name)
            intent.putExtra("from", screenName)
            mContext.startActivity(intent)

        }
    }

    /**
     * Used for the live home response; parentPosition is the index of the enclosing section and is
     * combined with this card's own position when a click is reported.
     */
    fun bindTo(
        mContext: Context,
        mCourseCardModel: List<HomeLiveCourseResponse.Course>,
        parentPosition: Int,
        viewModel: LandingViewModel
    ) {

        // Storing the holder on the root view lets code that only has the view get back to this
        // holder.
        itemViews.root.tag = this@EbookVideoSolutionCardViewholder

        val data = mCourseCardModel[bindingAdapterPosition]

        // A card without a name shows the play icon instead of the title.
        if (data.name.isNullOrEmpty()) {
            itemViews.courseNameTv.hide()
            itemViews.imgPlay.show()
        } else {
            itemViews.courseNameTv.show()
            itemViews.imgPlay.hide()
            itemViews.courseNameTv.text = data.name
        }

        // The language label takes its text colour from subject_color only when that colour is
        // present.
        if (data.language_tag != null && data.language_tag!!.isNotEmpty()) {
            itemViews.tvLanguage.show()
            itemViews.tvLanguage.text = data.language_tag
            if (data.subject_color != null && data.subject_color!!.isNotEmpty()) {
                itemViews.tvLanguage.setTextColor(
                    Color.parseColor(
                        data.subject_color
                    )
                )
            }
        } else {
            itemViews.tvLanguage.hide()
        }

        /*Banner*/
        if (data.feature_image.isNullOrEmpty()) {
            // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk, so
            // scrolling back to the card does not refetch it.
            Glide.with(mContext)
                .load(R.drawable.bannerplaceholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(itemViews.bannerImageView)
        } else {
            Glide.with(mContext)
                .load(data.feature_image)
                .error(R.drawable.bannerplaceholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.bannerplaceholder)
                .into(itemViews.bannerImageView)
        }

        // Passing 0 for all four sides removes any left, top, right or bottom icons from the start
        // time text.
        itemViews.startTimeTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

        if (data.start_time_to_show.isNullOrEmpty()) {
            itemViews.startTimeTv.visibility = View.GONE
        } else {
            itemViews.startTimeTv.visibility = View.VISIBLE
            itemViews.startTimeTv.text = data.start_time_to_show
        }

        itemViews.liveRl.visibility =
            if (data.top_tag == null || data.top_tag!!.isBlank()) View.GONE else View.VISIBLE
        itemViews.tvLive.text = data.top_tag

        // Unlike the first overload, this uses isNotBlank, so a whitespace-only colour is skipped
        // rather than passed to parseColor.
        if (data.top_tag_colour != null && data.top_tag_colour!!.isNotBlank()) {
            itemViews.liveRl.backgroundTintList = ColorStateList.valueOf(
                Color.parseColor(data.top_tag_colour)
            )
        }

        if (data.teacher_name.isNullOrEmpty()) {
            itemViews.teacherNameTv.visibility = View.GONE
        } else {
            itemViews.teacherNameTv.visibility = View.VISIBLE
            itemViews.teacherNameTv.text = data.teacher_name
        }

        itemViews.imgLock.visibility = if (data.is_course_purchased) View.GONE else View.VISIBLE

        /*item click*/
        itemViews.parentCardView.setOnClickListener {

            // bindingAdapterPosition is read when the card is tapped, and +1 makes the card index
            // 1-based: section 2, first card (position 0) gives "2,1".
            viewModel.homeCardClickListen.value = ClickPosition(
                "$parentPosition,${bindingAdapterPosition + 1}",
                "PREMIUM_COURSE", data.type!!
            )

            val intent = Intent(mContext, CourseVideoPlayerActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            intent.putExtra("type", "course")
            intent.putExtra("slug", data.slug)
            // The source is fixed to "home" here instead of coming from a screenName parameter.
            intent.putExtra("from", "home")
            intent.putExtra("teacher_name", data.teacher_name)
            mContext.startActivity(intent)

        }

    }

}
