/*
 * Binds one live class or live course card from a list. It reads the card at the holder's own
 * adapter position, then shows or hides the start time, tags, teacher name, live badge and lock
 * overlay, and loads the banner with Glide. A tap sends a ClickPosition to the LandingViewModel
 * and then opens the matching profile screen, passing the card's slug. The list passed to bindTo
 * must be the one its adapter displays.
 */
package com.garrirex.landingsubscribe.ui.home.livecourse.viewholder

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrirex.R
import com.garrirex._database.networkcache.beforesubcribehome.LiveCourseCard
import com.garrirex.coursedetail.livecourse.LiveCoursesActivity
import com.garrirex.coursedetail.singleliveclassprofile.LiveClassProfileActivity
import com.garrirex.databinding.ItemHomeLiveCourseMixCardAsListBinding
import com.garrirex.landingsubscribe.LandingViewModel
import com.garrirex.model.ClickPosition

class MixLiveCardAsViewholder(var itemViews: ItemHomeLiveCourseMixCardAsListBinding) : RecyclerView.ViewHolder(itemViews.root) {

    fun bindTo(
        mContext: Context,
        mCourseCardModel: List<LiveCourseCard>,
        parentPosition :Int,
        viewModel: LandingViewModel
    ) {
        // Stores the holder on its root view, so code that has only the view can get the holder
        // back.
        itemView.tag = this
        // The index is the holder's bindingAdapterPosition, not a value passed in, so it only
        // matches when mCourseCardModel is the adapter's own list.
        val card = mCourseCardModel[bindingAdapterPosition]
        val startTimeTv = itemViews.startTimeTv
        if(!card.start_time_to_show.isNullOrEmpty()){
            startTimeTv.visibility = View.VISIBLE
            startTimeTv.text = card.start_time_to_show
        }else{
            startTimeTv.visibility = View.GONE
        }

        itemViews.courseNameTv.text = card.name

        // A null or empty URL loads the placeholder drawable directly; otherwise the same drawable
        // shows while the image loads and if loading fails.
        if (!card.feature_image.isNullOrEmpty() ) {
            Glide.with(mContext)
                .load(card.feature_image)
                .error(R.drawable.bannerplaceholder)
                .placeholder(R.drawable.bannerplaceholder)
                .into(itemViews.bannerImageView)
        }else{
            Glide.with(mContext)
                .load(R.drawable.bannerplaceholder)
                .into(itemViews.bannerImageView)
        }

        // is_live is nullable, and null counts as not live.
        itemViews.liveRl.visibility = if (card.is_live == true)  View.VISIBLE else View.GONE
        // The lock shows only for a "livecourse" card that is not purchased; a "liveclass" card or
        // a purchased course hides it.
        itemViews.lockRl.visibility = if(!(card.type=="livecourse"  && !card.is_course_purchased) ) View.GONE else View.VISIBLE

        // Each of the three tag views follows the same rule: hidden when its tag is null,
        // otherwise showing that tag's data.
        if(card.tag1==null){
            itemViews.tagOneTv.visibility  = View.GONE
        }else {
            itemViews.tagOneTv.visibility  = View.VISIBLE
            itemViews.tagOneTv.text = card.tag1?.data
        }

        if(card.tag2==null){
            itemViews.tagTwoTv.visibility  = View.GONE
        }else {
            itemViews.tagTwoTv.visibility  = View.VISIBLE
            itemViews.tagTwoTv.text = card.tag2?.data
        }

        if(card.tag3==null){
            itemViews.tagThreeTv.visibility  = View.GONE
        }else {
            itemViews.tagThreeTv.visibility  = View.VISIBLE
            itemViews.tagThreeTv.text = card.tag3?.data
        }

        val teacherNameTv = itemViews.teacherNameTv
        if(!card.teacher_name.isNullOrEmpty()){
            teacherNameTv.visibility = View.VISIBLE
            val underlinedName = SpannableString(card.teacher_name)
            // The underline spans the whole name, from 0 to its length.
            underlinedName.setSpan(UnderlineSpan(), 0, underlinedName.length, 0)
            teacherNameTv.text = underlinedName
        }else{
            teacherNameTv.visibility = View.GONE
        }


        // Reports the click position and opens the class or course profile depending on the card type
        itemViews.parentCardView.setOnClickListener{
            // Any type other than "liveclass" or "livecourse" makes the tap do nothing.
            if(card.type == "liveclass"){
                // The row is reported as parentPosition + 2 and the item as bindingAdapterPosition
                // + 1. For example, parent 0 and item 2 give "2,3", with
                // "liveclass_aftersubscribe" as the source.
                viewModel.homeCardClickListen.value = ClickPosition(
                    "${parentPosition +2},${bindingAdapterPosition+1}",
                    "LIVE_CLASS",
                    "${card.type}_aftersubscribe")
                val intent = Intent(mContext, LiveClassProfileActivity::class.java)
                intent.putExtra("slug",card.slug)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                mContext.startActivity(intent)

            }else if(card.type=="livecourse"){
                viewModel.homeCardClickListen.value = ClickPosition(
                    "${parentPosition +2},${bindingAdapterPosition+1}",
                    "LIVE_COURSE",
                    "${card.type}_aftersubscribe")
                val intent = Intent(mContext, LiveCoursesActivity::class.java)
                intent.putExtra("slug",card.slug)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                mContext.startActivity(intent)
            }
        }
    }
}
