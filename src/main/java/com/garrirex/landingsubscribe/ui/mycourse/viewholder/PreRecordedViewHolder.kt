/*
 * Fills one row of the pre-recorded course list from the PurchasedLiveCourse at the holder's
 * adapter position, showing the name, banner, lock overlay, up to three tags and an underlined
 * teacher name. The tag views' original text colours are saved at construction, so a recycled row
 * can return to them when a later course gives no colour. Purchase state drives both the lock
 * overlay and the click. A purchased course opens the video player with purchase and bundle
 * extras; an unpurchased one opens it with type "course".
 */
package com.garrirex.landingsubscribe.ui.mycourse.viewholder

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garrirex.R
import com.garrirex.coursedetail.mycoursevideoprofile.CourseVideoPlayerActivity
import com.garrirex.coursedetail.teacherprofile.tabs.myclassroom.Model.PurchasedLiveCourse
import com.garrirex.databinding.ItemMyPreCourseBinding

class PreRecordedViewHolder(var itemViews: ItemMyPreCourseBinding) :
    RecyclerView.ViewHolder(itemViews.root) {
    /**
     * These values are read in the constructor, before any bind changes the colours. setTextColor
     * with the saved ColorStateList restores them later.
     */
    private val tagOneDefaultColors = itemViews.tagOneTv.textColors
    private val tagTwoDefaultColors = itemViews.tagTwoTv.textColors
    private val tagThreeDefaultColors = itemViews.tagThreeTv.textColors

    /**
     * mContext loads the banners and starts the player screen.
     */
    fun bindView(mContext: Context, liveCourseList: List<PurchasedLiveCourse>) {
        val course = liveCourseList[bindingAdapterPosition]
        itemViews.courseNameTv.text = course.name

        // The `== true` check treats both null and empty as no URL and falls to the placeholder
        // branch. Both branches round the corners with a 6 px radius.
        if (course.featuredImageUrl?.isNotEmpty() == true) {
            Glide.with(mContext).load(course.featuredImageUrl)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(6)))
                .error(R.drawable.bannerplaceholder).placeholder(R.drawable.bannerplaceholder)
                .into(itemViews.bannerImageView)
        } else {
            Glide.with(mContext).load(R.drawable.bannerplaceholder)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(6)))
                .into(itemViews.bannerImageView)
        }

        // The lock overlay is hidden for purchased courses and shown for all others.
        if (course.isIs_course_purchased) {
            itemViews.lockRl.visibility = View.GONE
        } else {
            itemViews.lockRl.visibility = View.VISIBLE
        }

        val tagOne = itemViews.tagOneTv
        // The tag is shown whenever the tag object exists, even if its data is null, in which case
        // the text is empty.
        if (course?.tag1 == null) {
            tagOne.visibility = View.GONE
        } else {
            tagOne.visibility = View.VISIBLE
            tagOne.text = course?.tag1?.data
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException on an unknown string.
            if (course?.tag1?.color?.isNotEmpty() == true) {
                tagOne.setTextColor(Color.parseColor(course.tag1?.color))
            } else {
                tagOne.setTextColor(tagOneDefaultColors)
            }
            // A given background colour tints the tag's drawable. Otherwise the tint list is
            // cleared so a tint from an earlier bind does not stay on a recycled row.
            if (course?.tag1?.background?.isNotEmpty() == true) {
                tagOne.background.setTint(Color.parseColor(course.tag1?.background))
            } else {
                tagOne.background?.setTintList(null)
            }
        }
        val tagTwo = itemViews.tagTwoTv
        if (course?.tag2 == null) {
            tagTwo.visibility = View.GONE
        } else {
            tagTwo.visibility = View.VISIBLE
            tagTwo.text = course?.tag2?.data
            // `isNullOrEmpty() == false` is the same test as for tag1: it is true only for a
            // non-null, non-empty string.
            if (course?.tag2?.color.isNullOrEmpty() == false) {
                tagTwo.setTextColor(Color.parseColor(course?.tag2?.color))
            } else {
                tagTwo.setTextColor(tagTwoDefaultColors)
            }
            if (course?.tag2?.background.isNullOrEmpty() == false) {
                tagTwo.background.setTint(Color.parseColor(course?.tag2?.background))
            } else {
                tagTwo.background?.setTintList(null)
            }
        }

        val tagThree = itemViews.tagThreeTv
        // The third tag follows the same visibility, colour and tint rules as the first two.
        if (course?.tag3 == null) {
            tagThree.visibility = View.GONE
        } else {
            tagThree.visibility = View.VISIBLE
            tagThree.text = course?.tag3?.data
            if (course?.tag3?.color.isNullOrEmpty() == false) {
                tagThree.setTextColor(Color.parseColor(course?.tag3?.color))
            } else {
                tagThree.setTextColor(tagThreeDefaultColors)
            }
            if (course?.tag3?.background.isNullOrEmpty() == false) {
                tagThree.background.setTint(Color.parseColor(course?.tag3?.background))
            } else {
                tagThree.background?.setTintList(null)
            }
        }

        val teacherNameTv = itemViews.teacherNameTv
        // The teacher name is hidden when it is null or empty.
        if (course?.teacher_name.isNullOrEmpty() == true) {
            teacherNameTv.visibility = View.GONE
        } else {
            teacherNameTv.visibility = View.VISIBLE
            val content = SpannableString(course?.teacher_name)
            // The underline covers the whole name; a five-character name gets a span from 0 to 5.
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            teacherNameTv.text = content

        }

        // The click reads the purchase flag of the course captured at bind time.
        itemViews.parentCv.setOnClickListener {
            if (course.isIs_course_purchased) {
                val i = Intent(mContext, CourseVideoPlayerActivity::class.java)
                // For a purchased course, bundle_slug is added only when it is non-null, so the
                // player receives no such extra for a course bought on its own.
                i.putExtra("is_course_purchased_by_bundle", course.isIs_course_purchased_by_bundle)
                i.putExtra("slug", course?.slug)
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                i.putExtra("teacher_name", course.teacher_name)
                if (course?.bundle_slug != null) {
                    i.putExtra("bundle_slug", course?.bundle_slug)
                }
                mContext.startActivity(i)
            } else {
                // The unpurchased path sends type "course" in place of the purchase and bundle
                // extras.
                val i = Intent(mContext, CourseVideoPlayerActivity::class.java)
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                i.putExtra("type", "course")
                i.putExtra("slug", course?.slug)
                i.putExtra("teacher_name", course.teacher_name)
                mContext.startActivity(i)
            }
        }


    }
}
