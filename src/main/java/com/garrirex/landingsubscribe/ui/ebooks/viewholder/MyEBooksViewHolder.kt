/*
 * Fills one ebook card from a list of purchased courses: a cover image, up to three tags, the name
 * and the PDF count. Every field is read from the list at bindingAdapterPosition rather than from
 * a passed item. That includes the click listener, which reads the position again when tapped. So
 * the list given to bindView must still line up with the adapter's positions for as long as the
 * card is on screen. A tap hands the course slug to the listener and then logs an analytics event.
 */
package com.garrirex.landingsubscribe.ui.ebooks.viewholder

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.R
import com.garrirex._filter.ebook.MyEbooksFilterAdapter
import com.garrirex.analytics.Analytics
import com.garrirex.coursedetail.teacherprofile.tabs.myclassroom.Model.PurchasedLiveCourse
import com.garrirex.databinding.ItemMyEbookFilterBinding
import com.garrirex.util.hide
import com.garrirex.util.show

class MyEBooksViewHolder (var binding: ItemMyEbookFilterBinding): RecyclerView.ViewHolder(binding.root){

    fun bindView(onEbookClickListener: MyEbooksFilterAdapter.OnEbookClickListener,
                 recordedCourseList: List<PurchasedLiveCourse>){
        // A null URL and an empty URL both fall through to the placeholder branch, so Glide is
        // only asked to load a non-empty string.
        if (recordedCourseList[bindingAdapterPosition].featuredImageUrl != null && recordedCourseList[bindingAdapterPosition].featuredImageUrl!!.isNotEmpty()) {
            Glide.with(binding.featureBannerImageView.context)
                .load(recordedCourseList[bindingAdapterPosition].featuredImageUrl)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
                .error(R.drawable.ic_book_placeholder)
                .placeholder(R.drawable.ic_book_placeholder)
                .into(binding.featureBannerImageView)
        } else {
            // The placeholder gets the same 10-pixel rounded corners, so cards with and without a
            // cover keep the same shape.
            Glide.with(binding.featureBannerImageView.context)
                .load(R.drawable.ic_book_placeholder)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
                .into(binding.featureBannerImageView)
        }

        // Each tag is shown only when it is non-null. The hide in the else branch matters because
        // a recycled card keeps the visibility left by its earlier binding.
        if (recordedCourseList[bindingAdapterPosition].tag1 != null) {
            binding.itemTag1.show()
            binding.itemTag1.text = recordedCourseList[bindingAdapterPosition].tag1?.data
        } else {
            binding.itemTag1.hide()
        }
        if (recordedCourseList[bindingAdapterPosition].tag2 != null) {
            binding.itemTag2.show()
            binding.itemTag2.text = recordedCourseList[bindingAdapterPosition].tag2?.data
        } else {
            binding.itemTag2.hide()
        }
        if (recordedCourseList[bindingAdapterPosition].tag3 != null) {
            binding.itemTag3.show()
            binding.itemTag3.text = recordedCourseList[bindingAdapterPosition].tag3?.data
        } else {
            binding.itemTag3.hide()
        }

        binding.tvCourseName.text = recordedCourseList[bindingAdapterPosition].name
        // For example, a number_of_pdfs of 3 displays as "3 PDF".
        binding.itemPdfCountTv.text = "${recordedCourseList[bindingAdapterPosition].number_of_pdfs} PDF"

        binding.itemPurchasedLiveBatchCardView.setOnClickListener {
            // The position is read at tap time, not at bind time, so the slug and analytics fields
            // come from whatever entry sits at the card's current position.
            onEbookClickListener.onEbookCLick(recordedCourseList[bindingAdapterPosition].slug)
            val au = Analytics()
            au.ebookClickedSelected("Recent Ebooks", recordedCourseList[bindingAdapterPosition].name,
                recordedCourseList[bindingAdapterPosition].course_id)
        }
    }
}
