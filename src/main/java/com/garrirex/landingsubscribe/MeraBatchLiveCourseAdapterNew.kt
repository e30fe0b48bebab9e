/*
 * Fills a horizontal list of live course cards, one per HomeLiveCourseResponse.Livecourse in the
 * given list, bound by the inner ViewHolder. Binding loads the banner image, applies optional
 * colors sent in the item, fills price and CTA text, and shows or hides the lock and bottom
 * buttons by purchase state. Taps lead either to a web view, for the CTA link or a plan purchase,
 * or to the live course screen. That screen gets the slug, screenName as the source and
 * filter_name as the section. Item IDs are positions, and stable IDs are forced on whatever value
 * callers pass.
 */
package com.garrirex.landingsubscribe

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.garrirex.R
import com.garrirex.analytics.Analytics
import com.garrirex.coursedetail.livecourse.LiveCoursesActivity
import com.garrirex.databinding.ItemMeraBatchLiveCourseHorizontalBinding
import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.referandearn.WebViewActivity
import com.garrirex.util.Utils
import com.garrirex.util.hide
import com.garrirex.util.show
import java.util.ArrayList

/**
 * filter_name may be null and is passed unchanged as SectionName. screenName becomes ScreenName or
 * from on the intents that a card tap starts.
 */
class MeraBatchLiveCourseAdapterNew(
    private val livecourse: ArrayList<HomeLiveCourseResponse.Livecourse>,
    private val filter_name: String?,
    private val screenName: String
) :
    RecyclerView.Adapter<MeraBatchLiveCourseAdapterNew.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemMeraBatchLiveCourseHorizontalBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The list given to the constructor is held by reference and indexed by position at bind
        // time.
        holder.bindItems(livecourse[position])
    }

    /**
     * Stable IDs are switched on whatever the caller passes. Since getItemId returns the position,
     * a card's ID is its index, so inserting or removing items shifts the ID of every later card.
     */
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)
    }

    override fun getItemCount(): Int {
        return livecourse.size
    }

    /**
     * Cards with a null or empty main image get type 1 and the rest 0. RecyclerView keeps a
     * separate holder pool per type, so the two kinds never share holders, even though
     * onCreateViewHolder inflates the same layout for both.
     */
    override fun getItemViewType(position: Int): Int {
        return if (livecourse[position].main_image_to_show.isNullOrEmpty()) {
            1
        } else {
            0
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    // Holds the views of a single live course card
    inner class ViewHolder(private var binding: ItemMeraBatchLiveCourseHorizontalBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Read once when the holder is built, from the layout's own elevation, so an unpurchased
         * card can get it back after a purchased card has set 5f on this recycled view.
         */
        private val defaultElevation = binding.cardview.elevation

        fun bindItems(livecourse: HomeLiveCourseResponse.Livecourse) {

            // Target.SIZE_ORIGINAL asks Glide for the image at its own pixel size instead of the
            // view's size, with the placeholder shown while it loads.
            Glide.with(binding.ivBanner.context)
                .load(livecourse.main_image_to_show)
                .override(Target.SIZE_ORIGINAL).placeholder(R.drawable.merabatchplaceholder)
                .into(binding.ivBanner)
            // Each color field is applied only when present and non-empty. Color.parseColor
            // accepts forms such as #RRGGBB or #AARRGGBB and throws IllegalArgumentException on
            // anything else, which would end this bind.
            if (livecourse.price_color != null && livecourse.price_color.isNullOrEmpty() == false) {
                binding.tvPrice.setTextColor(Color.parseColor(livecourse.price_color))
            }
            if (livecourse.discount_color != null && livecourse.discount_color.isNullOrEmpty() == false) {
                binding.tvDiscountPrice.setTextColor(Color.parseColor(livecourse.discount_color))
            }
            if (livecourse.cut_price_color != null && livecourse.cut_price_color.isNullOrEmpty() == false) {
                binding.tvDiscountText.setTextColor(Color.parseColor(livecourse.cut_price_color))
            }

            if (livecourse.view_batch_cta_text_color != null && livecourse.view_batch_cta_text_color.isNullOrEmpty() == false) {
                binding.btnViewMoretv.setTextColor(Color.parseColor(livecourse.view_batch_cta_text_color))
            }
            if (livecourse.view_batch_cta_color != null && livecourse.view_batch_cta_color.isNullOrEmpty() == false) {
                // setTint colors the button's existing background drawable in place, keeping its
                // shape, rather than replacing it.
                binding.btnViewMoretv.background.setTint(
                    Color.parseColor(
                        livecourse.view_batch_cta_color
                    )
                )
            }
            if (livecourse.background_bottom != null && livecourse.background_bottom.isNullOrEmpty() == false) {
                binding.clBottomBtnLayout.background.setTint(
                    Color.parseColor(
                        livecourse.background_bottom
                    )
                )
            }
            if (livecourse.join_batch_cta_text_color != null && livecourse.join_batch_cta_text_color.isNullOrEmpty() == false) {
                binding.btnBuyNow.setTextColor(
                    Color.parseColor(
                        livecourse.join_batch_cta_text_color
                    )
                )
            }
            if (livecourse.join_batch_cta_color != null && livecourse.join_batch_cta_color.isNullOrEmpty() == false) {
                binding.btnBuyNow.background.setTint(Color.parseColor(livecourse.join_batch_cta_color))
            }
            // OR keeps the existing paint flags and adds strike-through. This field shows the
            // original price, while the selling price (garrirex_price) goes in tvPrice.
            binding.tvDiscountPrice.setPaintFlags(binding.tvDiscountPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)

            binding.btnBuyNow.text = livecourse.rightCTA
            binding.btnViewMoretv.text = livecourse.leftCTA
            binding.tvPrice.text = livecourse.garrirex_price
            binding.tvDiscountPrice.text = livecourse.price
            // An empty discount_text hides the whole discount row, so no blank label is left
            // showing.
            if (livecourse.discount_text.length > 0) {
                binding.tvDiscountText.text = livecourse.discount_text
                binding.llDiscount.show()
            } else {
                binding.llDiscount.hide()
            }
            binding.cardview.setOnClickListener {

                // Worked cases: an unpurchased course with leftCTA_URL set opens that URL in the
                // web view. An unpurchased course with an empty URL, or any purchased course,
                // opens LiveCoursesActivity with the slug.
                if ((!livecourse.is_course_purchased && livecourse.leftCTA_URL.length > 0)) {
                    Analytics().meraBatchCtaClick(
                        livecourse.leftCTA,
                        livecourse.name.toString()
                    )
                    val intent = Intent(binding.cardview.context, WebViewActivity::class.java)
                    intent.putExtra("ScreenName", screenName)
                    intent.putExtra("web_url", livecourse.leftCTA_URL)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    binding.cardview.context.startActivity(intent)
                } else {
                    val intent = Intent(binding.cardview.context, LiveCoursesActivity::class.java)
                    // The card-click event is logged only when a main image exists, since that
                    // value is sent as the event's first argument.
                    if (livecourse.main_image_to_show != null) {
                        Analytics().meraBatchCardClick(
                            livecourse.main_image_to_show,
                            livecourse.name.toString()
                        )
                    }
                    intent.putExtra("slug", livecourse.slug)
                    intent.putExtra("from", screenName)
                    intent.putExtra("SectionName", filter_name)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    binding.cardview.context.startActivity(intent)
                }

            }
            // Purchased courses drop the lock and the bottom buttons and get a fixed 5f elevation.
            // Unpurchased ones show both and get the layout's elevation back.
            if (livecourse.is_course_purchased == false) {
                binding.imgLock.show()
                binding.clBottomBtnLayout.show()
                binding.cardview.setElevation(defaultElevation)
            } else {
                binding.imgLock.hide()
                binding.clBottomBtnLayout.hide()
                binding.cardview.setElevation(5f)
            }
            // This button always opens leftCTA_URL with ScreenName fixed to Mera Batch, whatever
            // screenName or purchase state the card has. It vibrates for 50 ms before logging.
            binding.btnViewMoretv.setOnClickListener {
                Utils.vibrate(binding.btnBuyNow.context, 50)
                Analytics().meraBatchCtaClick(
                    livecourse.leftCTA,
                    livecourse.name.toString()
                )

                val intent = Intent(binding.btnViewMoretv.context, WebViewActivity::class.java)
                intent.putExtra("ScreenName", "Mera Batch")
                intent.putExtra("web_url", livecourse.leftCTA_URL)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                binding.btnViewMoretv.context.startActivity(intent)
            }
            // Buy now sends plan details rather than a URL: plan_price comes from
            // garrirex_price_int and PlanPrice from garrirex_price. These are the same keys the
            // home banner's direct_payment branch uses.
            binding.btnBuyNow.setOnClickListener {
                Analytics().meraBatchCtaClick(
                    livecourse.rightCTA,
                    livecourse.name.toString()
                )
                Utils.vibrate(binding.btnBuyNow.context, 50)

                val intent = Intent(binding.btnViewMoretv.context, WebViewActivity::class.java)
                intent.putExtra("ScreenName", "Mera Batch")
                intent.putExtra("plan_id", livecourse.plan_id)
                intent.putExtra("plan_name", livecourse.plan_name)
                intent.putExtra("plan_price", livecourse.garrirex_price_int)
                intent.putExtra("PlanPrice", livecourse.garrirex_price)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                binding.btnViewMoretv.context.startActivity(intent)
            }
        }
    }

}
