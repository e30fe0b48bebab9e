/*
 * Shows a list of course cards for one section and opens the ebook profile when a card is tapped.
 * The adapter keeps the card list and section name and hands both, with a shared Context, to each
 * view holder, which reads its own row through bindingAdapterPosition. Binding toggles the rating,
 * lock, purchased badge and tag views, sets text and card color, and loads the banner with Glide.
 * A tap starts EBookProfileActivity and logs an analytics event.
 */
package com.garrirex.landingsubscribe.ui.ebooks.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garrirex.R
import com.garrirex.analytics.Analytics
import com.garrirex.coursedetail.ebookprofile.EBookProfileActivity
import com.garrirex.databinding.ItemHomeEbookCoursesListBinding
import com.garrirex.model.coursedetail.CourseCardModel
import com.garrirex.util.hide
import com.garrirex.util.show

class CoursesAdapter(
    private val mCourseCardModel: List<CourseCardModel>,
    private var sectionName: String
) : RecyclerView.Adapter<CoursesAdapter.CourseViewholder>() {

    /**
     * Captured from the parent in onCreateViewHolder, which RecyclerView always runs before any
     * bind, so onBindViewHolder has it to pass on; each new holder overwrites it with its parent's
     * context.
     */
    private lateinit var mContext: Context

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CourseViewholder {
        mContext = viewGroup.context
        val binding: ItemHomeEbookCoursesListBinding = ItemHomeEbookCoursesListBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false
        )
        return CourseViewholder(
            binding
        )
    }

    /**
     * The position argument is unused: the holder is given the whole list and picks its row
     * through bindingAdapterPosition.
     */
    override fun onBindViewHolder(courseViewholder: CourseViewholder, position: Int) {
        courseViewholder.bindTo(mContext, mCourseCardModel,sectionName)
    }

    override fun getItemCount(): Int {
        return mCourseCardModel.size
    }

    class CourseViewholder(var binding: ItemHomeEbookCoursesListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindTo(
            mContext: Context,
            mCourseCardModel: List<CourseCardModel>,
            sectionName: String
        ) {

            // A rating of exactly 0 hides both the star icon and the number; any other value, such
            // as 4.5, is shown as the text "4.5" by string concatenation.
            if (mCourseCardModel[bindingAdapterPosition].rating == 0f) {
                hide(binding.imgRatingIcon)
                hide(binding.tvRating)
            } else {
                binding.tvRating.setText("" + mCourseCardModel[bindingAdapterPosition].rating)
                show(binding.imgRatingIcon)
                show(binding.tvRating)
            }
            // A purchased course shows the purchased badge and never the lock. Otherwise the lock
            // shows only when garrirex_price is not 0.
            if (mCourseCardModel[bindingAdapterPosition].isIs_course_purchased) {
                show(binding.imgEbookPurchased)
                hide(binding.lockRl)
            } else {
                hide(binding.imgEbookPurchased)
                if (mCourseCardModel[bindingAdapterPosition].garrirex_price == 0) {
                    hide(binding.lockRl)
                } else {
                    show(binding.lockRl)
                }
            }
            // The count gets a fixed suffix, so 12 shows as "12 PDF".
            binding.tvPdfCount.setText(mCourseCardModel[bindingAdapterPosition].number_of_pdfs.toString() + " PDF")
            // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException
            // for text it cannot parse, so bgcolor must hold a valid color string.
            binding.cardView.setCardBackgroundColor(
                Color.parseColor(
                    mCourseCardModel[bindingAdapterPosition].bgcolor
                )
            )

            binding.tvCourseName.setText(mCourseCardModel[bindingAdapterPosition].name)

            // Each tag chip is visible only when its tag object exists, and its text comes from
            // that tag's data field.
            if (mCourseCardModel[bindingAdapterPosition].tag1 != null) {
                show(binding.tvTagOne)
                binding.tvTagOne.setText(mCourseCardModel[bindingAdapterPosition].tag1?.data)
            } else {
                hide(binding.tvTagOne)
            }

            if (mCourseCardModel[bindingAdapterPosition].tag2 != null) {
                show(binding.tvTagTwo)
                binding.tvTagTwo.setText(mCourseCardModel[bindingAdapterPosition].tag2?.data)
            } else {
                hide(binding.tvTagTwo)
            }

            // Three banner cases: null loads the book placeholder, an empty string loads the
            // banner placeholder drawable, and any other value is loaded as an image source with
            // the book placeholder shown while loading and on error; all three are cropped with
            // 10-pixel rounded corners.
            val featureImage = mCourseCardModel[bindingAdapterPosition].feature_image
            if (featureImage != null) {
                if (featureImage.length == 0) {
                    Glide.with(mContext).load(R.drawable.bannerplaceholder)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
                        .placeholder(R.drawable.ic_book_placeholder)
                        .into(binding.imgBanner)
                } else {
                    Glide.with(mContext).load(
                        featureImage
                    ).apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
                        .error(R.drawable.ic_book_placeholder)
                        .placeholder(R.drawable.ic_book_placeholder)
                        .into(binding.imgBanner)
                }
            } else {
                Glide.with(mContext).load(R.drawable.ic_book_placeholder)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
                    .into(binding.imgBanner)
            }

            // The row is looked up through bindingAdapterPosition when the tap happens, not when
            // the card was bound, so it follows the card's current place in the list. The profile
            // gets the row's slug and its tag2 text as SectionName, while the analytics event uses
            // the adapter's sectionName.
            binding.clParent.setOnClickListener {
                val intent = Intent(mContext, EBookProfileActivity::class.java)
                intent.putExtra("from", "EBOOKS_SCREEN")
                intent.putExtra("SectionName",mCourseCardModel[bindingAdapterPosition].tag2?.data)
                intent.putExtra("slug", mCourseCardModel[bindingAdapterPosition].slug)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                mContext.startActivity(intent)
                Analytics().ebookClickedSelected(
                    sectionName,
                    mCourseCardModel[bindingAdapterPosition].name,
                    mCourseCardModel[bindingAdapterPosition].course_id
                )
            }
        }
    }
}
