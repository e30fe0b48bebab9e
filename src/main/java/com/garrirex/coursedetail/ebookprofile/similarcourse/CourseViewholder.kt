/*
 * Fills one card of the similar e-book list from the list of course models. It reads the entry at
 * the holder's current adapter position each time it needs a field. CoursesAdapter creates the
 * holder and calls bindTo with the whole list on every bind, so the rating, lock, tags, colour,
 * name and banner all come from the same entry. Tapping the card opens EBookProfileActivity with
 * that entry's slug.
 */
package com.garrirex.coursedetail.ebookprofile.similarcourse

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garrirex.R
import com.garrirex.coursedetail.ebookprofile.EBookProfileActivity
import com.garrirex.databinding.ItemHomeSimilarCourseEbookCoursesListBinding
import com.garrirex.model.coursedetail.CourseCardModel
import com.garrirex.util.hide
import com.garrirex.util.show

class CourseViewholder (var binding: ItemHomeSimilarCourseEbookCoursesListBinding) :
    RecyclerView.ViewHolder(binding.root) {
        /**
         * Every view is set on both branches, shown or hidden, because holders are recycled and a
         * skipped branch would keep the state of an earlier item. bindingAdapterPosition must be a
         * valid index into the list.
         */
        fun bindTo(mContext: Context, mCourseCardModel: List<CourseCardModel>) {
            // A rating of exactly 0f counts as no rating, so the star and the count are hidden; a
            // rating of 4.5f shows the text "4.5".
            if(mCourseCardModel[bindingAdapterPosition].rating==0f)
            {
                binding.imgRating.hide()
                binding.tvRatingCount.hide()
            }
            else
            {

                binding.tvRatingCount.text="${mCourseCardModel[bindingAdapterPosition].rating}"

                binding.imgRating.show()
                binding.tvRatingCount.show()
            }


            // Purchased items show the purchased image and no lock, whatever their price.
            if (mCourseCardModel[bindingAdapterPosition].isIs_course_purchased) {
                binding.imgEbookPurchases.show()
                binding.lockRl.hide()

            } else {
                binding.imgEbookPurchases.hide()
                // free e-books carry no lock
                if (mCourseCardModel[bindingAdapterPosition].garrirex_price == 0) {
                    binding.lockRl.hide()
                } else {
                    binding.lockRl.show() }
            }

            binding.tvPdfCount.text= "${mCourseCardModel[bindingAdapterPosition].number_of_pdfs} PDF"
            // Color.parseColor throws IllegalArgumentException when bgcolor is not a colour string
            // it accepts, such as "#RRGGBB".
            binding.cvEbook.setCardBackgroundColor(Color.parseColor(mCourseCardModel[bindingAdapterPosition].bgcolor))
            binding.tvCourseName.text= mCourseCardModel[bindingAdapterPosition].name
            if(mCourseCardModel[bindingAdapterPosition].tag1!=null)
            {
                binding.tvTagOne.visibility=View.VISIBLE
                binding.tvTagOne.text= mCourseCardModel[bindingAdapterPosition].tag1?.data
            }
            else
            {
                binding.tvTagOne.hide() }
            if(mCourseCardModel[bindingAdapterPosition].tag2!=null)
            {
                binding.tvTagTwo.visibility=View.VISIBLE
                binding.tvTagTwo.text= mCourseCardModel[bindingAdapterPosition].tag2?.data
            }
            else
            {
                binding.tvTagTwo.hide() }
            // Null and empty image strings both get the bundled placeholder. Any other value is
            // loaded as an image, with the placeholder shown while it loads and on error. Every
            // branch rounds the corners by 10 pixels.
            if(mCourseCardModel[bindingAdapterPosition].feature_image!=null)
            {
                if(mCourseCardModel[bindingAdapterPosition].feature_image?.isEmpty()!!)
                {
                    Glide.with(mContext).load(R.drawable.ic_book_placeholder).apply(
                        RequestOptions.bitmapTransform(
                            RoundedCorners(10))).into(binding.imgBanner)
                } else
                {

                    Glide.with(mContext).load(mCourseCardModel[bindingAdapterPosition].feature_image).apply(
                        RequestOptions.bitmapTransform(
                            RoundedCorners(10))).error(R.drawable.ic_book_placeholder).placeholder(R.drawable.ic_book_placeholder)
                        .into(binding.imgBanner)
                }
            }
            else
            {
                Glide.with(mContext).load(R.drawable.ic_book_placeholder).apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(10))).into(binding.imgBanner)
            }

            // The position is read when the tap happens, not at bind time, so the slug follows the
            // item if the list has moved it.
            binding.itemEbookParentRl.setOnClickListener {
                val intent = Intent(mContext, EBookProfileActivity::class.java)
                intent.putExtra("slug", mCourseCardModel[bindingAdapterPosition].slug)
                mContext.startActivity(intent)
            }
        }

    }
