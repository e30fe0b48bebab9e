/*
 * Shows a list of live-course records as RecyclerView cards, one card per entry.
 * onCreateViewHolder inflates the item layout, and onBindViewHolder picks the record at the given
 * position and passes it to the holder's bindItems. bindItems fills the card's text, banner,
 * prices and purchase state, then attaches click listeners. A tap on the card or on either button
 * starts WebViewActivity or LiveCoursesActivity, with extras taken from the record and from the
 * adapter's screenName and filter_name. The web launches also log a CTA click through Analytics.
 */
package com.garrirex.landingsubscribe

import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NO_ANIMATION
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garrirex.R
import com.garrirex.analytics.Analytics
import com.garrirex.coursedetail.livecourse.LiveCoursesActivity
import com.garrirex.databinding.MeraBatchLiveCourseItemBinding
import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.referandearn.WebViewActivity
import com.garrirex.util.Utils
import com.garrirex.util.hide
import com.garrirex.util.show
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList

/**
 * livecourse is read by index on every bind. filter_name is forwarded as "SectionName", and
 * screenName is sent as "ScreenName" or "from" when the card itself is tapped.
 */
class MeraBatchLiveCourseAdapter(
    private var livecourse: ArrayList<HomeLiveCourseResponse.Livecourse>,
    private var filter_name: String?,
    private var screenName: String,
    private var viewModel: LandingViewModel,
) : RecyclerView.Adapter<MeraBatchLiveCourseAdapter.TopViewModel>() {


    /**
     * position indexes livecourse directly, so the list must still hold at least getItemCount
     * entries when RecyclerView binds.
     */
    override fun onBindViewHolder(holder: TopViewModel, position: Int) {
        val items = livecourse[position]
        holder.bindItems(items)
    }

    override fun getItemCount(): Int {
        return livecourse.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopViewModel {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = MeraBatchLiveCourseItemBinding.inflate(layoutInflater, parent, false)
        return TopViewModel(binding)
    }

    /**
     * Declared inner so that bindItems can read the adapter's itemCount, screenName and
     * filter_name.
     */
    inner class TopViewModel (private var binding: MeraBatchLiveCourseItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItems(items: HomeLiveCourseResponse.Livecourse) {

            // extra margins for the last card in the list
            if (bindingAdapterPosition == itemCount - 1) {
                // The cast only works if cardview sits in a parent whose layout params are margin
                // params. setMargins takes pixel values, not dp.
                val p = binding.cardview.layoutParams as ViewGroup.MarginLayoutParams
                p.setMargins(10, 20, 10, 10)
                binding.cardview.layoutParams = p
            }

            Glide.with(binding.ivBanner.context).load(items.feature_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL) // cache both original & resized image
                .placeholder(R.drawable.bannerplaceholder).into(binding.ivBanner)


            binding.txtCouseName.text = items.name

            binding.txtTeacherName.text = items.teacher_name
            binding.tvDateTime.text = items.start_time_to_show
            // OR-ing keeps the view's existing paint flags and only adds the strike-through. It
            // marks items.price as the original price next to garrirex_price.
            binding.tvDiscountPrice.paintFlags = binding.tvDiscountPrice.paintFlags or
                    Paint.STRIKE_THRU_TEXT_FLAG






            // rightCTA labels the buy button and leftCTA labels the view-more button. The same
            // strings are sent to Analytics when those buttons are clicked.
            binding.btnBuyNowtv.text = items.rightCTA
            binding.btnViewMoretv.text = items.leftCTA

            binding.tvPrice.text = items.garrirex_price
            binding.tvDiscountPrice.text = items.price

            // An empty discount_text hides the whole llDiscount row instead of showing a blank
            // label.
            if (items.discount_text.length > 0) {
                binding.tvDiscountText.text = items.discount_text
                binding.llDiscount.show()
            } else {
                binding.llDiscount.hide()
            }

            if (!items.subjects.isNullOrEmpty()) {
                binding.tvSubjects.text = items.subjects
            } else {
                // Clearing the text matters because holders are reused, so a previous item's
                // subjects would otherwise stay visible.
                binding.tvSubjects.text = ""
            }
            if (!items.pricing_text.isNullOrEmpty()) {
                binding.pricingTv.show()
                binding.pricingTv.text = items.pricing_text
            } else {
                binding.pricingTv.hide()
            }



            // An unpurchased course with a non-empty leftCTA_URL opens that URL in
            // WebViewActivity. Every other case opens LiveCoursesActivity by slug. Examples:
            // is_course_purchased=false with leftCTA_URL="" goes to LiveCoursesActivity, and so
            // does any purchased course.
            binding. llMain.setOnClickListener {
                if (!items.is_course_purchased && items.leftCTA_URL.isNotEmpty()) {
                    val analytics = Analytics()
                    analytics.meraBatchCtaClick(items.leftCTA, "${items.name}")
                    val intent = Intent(binding.llMain.context, WebViewActivity::class.java)

                    intent.putExtra(
                       "ScreenName",
                        screenName
                    )
                    intent.putExtra("web_url", items.leftCTA_URL)
                    intent.addFlags(FLAG_ACTIVITY_NO_ANIMATION)

                    binding.llMain.context.startActivity(intent)
                } else {

                    val intent = Intent(binding.llMain.context, LiveCoursesActivity::class.java)
                    intent.putExtra("slug", items.slug)
                    intent.putExtra("from", this@MeraBatchLiveCourseAdapter.screenName)
                    intent.putExtra(
                        "SectionName",

                       filter_name
                    )
                    intent.addFlags(FLAG_ACTIVITY_NO_ANIMATION)

                    binding.llMain.context.startActivity(intent)

                }
            }

            // The lock icon and the button row appear only for unpurchased courses. When the row
            // is hidden, the buy and view-more buttons below cannot be tapped.
            if (!items.is_course_purchased) {
                val imgLock = binding.imgLock
                imgLock.show()
                val clBtnLayout = binding.clBtnLayout
                clBtnLayout.show()
            } else {
                val imgLock = binding.imgLock
                imgLock.hide()
                val clBtnLayout = binding.clBtnLayout
                clBtnLayout.hide()
            }


            // Unlike the card tap, this path always opens leftCTA_URL in WebViewActivity and sends
            // the fixed "Mera Batch" as ScreenName instead of the adapter's screenName.
            binding.btnViewMoretv.setOnClickListener(View.OnClickListener {
                val analytics = Analytics()
                analytics.meraBatchCtaClick(items.leftCTA, "${items.name}")
                val intent = Intent(binding.cardView2.context, WebViewActivity::class.java)

                intent.putExtra(
                    "ScreenName",
                    "Mera Batch"
                )
                intent.putExtra("web_url", items.leftCTA_URL)
                intent.addFlags(FLAG_ACTIVITY_NO_ANIMATION)

                binding.cardView2.context.startActivity(intent)
            })
            // The 50 ms vibration gives tactile feedback before launching. The price is passed
            // both as garrirex_price_int under "plan_price" and as garrirex_price text under
            // "PlanPrice".
            binding.btnBuyNowtv.setOnClickListener(View.OnClickListener {
                val analytics = Analytics()
                analytics.meraBatchCtaClick(items.rightCTA, "${items.name}")

                Utils.vibrate(binding.btnBuyNow.context, 50L)
                // No "web_url" extra is put here. WebViewActivity receives only the screen name
                // and the plan id, name and price extras.
                val intent = Intent(binding.cardView2.context, WebViewActivity::class.java)

                intent.putExtra(
                    "ScreenName",
                    "Mera Batch"
                )
                intent.putExtra("plan_id", items.plan_id)
                intent.putExtra("plan_name", items.plan_name)
                intent.putExtra("plan_price", items.garrirex_price_int)
                intent.putExtra("PlanPrice", items.garrirex_price)

                intent.addFlags(FLAG_ACTIVITY_NO_ANIMATION)

                binding.cardView2.context.startActivity(intent)
            })
        }

    }

}
