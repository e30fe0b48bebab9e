/*
 * Feeds a RecyclerView with e-book cards, one per CourseCardModel in the given list.
 * onCreateViewHolder inflates the card binding and keeps the parent's context, which later binds
 * use for image loading and navigation. bindTo fills in the purchase badge, lock, title, subject
 * tag and cover image. It also sets a click handler that logs an analytics event with sectionName
 * and screenName, then opens a detail screen chosen by the card's type.
 */
package com.garrirex.landingsubscribe.ui.ebooks.viewholder

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garrirex.R
import com.garrirex.analytics.Analytics
import com.garrirex.coursedetail.ebookprofile.EBookProfileActivity
import com.garrirex.databinding.HomeItemEbookBinding
import com.garrirex.landingsubscribe.ui.subjectsprofile.SubjectsProfileActivity
import com.garrirex.model.coursedetail.CourseCardModel
import com.garrirex.util.hide
import com.garrirex.util.show

/**
 * The list is held as given and never changed here, so the item count is simply its size;
 * sectionName and screenName are used only by the analytics call on click.
 */
class EbooksAdapter(
    private val mCourseCardModel: List<CourseCardModel>,
    private var sectionName: String,
    private var screenName: String
) :
    RecyclerView.Adapter<EbooksAdapter.ViewHolder>() {
    /**
     * Set in onCreateViewHolder, which RecyclerView always runs before the first onBindViewHolder,
     * so binding never reads it uninitialized; it holds the context of the most recent parent
     * passed in.
     */
    private lateinit var mContext: Context
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): ViewHolder {
        mContext = viewGroup.context
        val binding = HomeItemEbookBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        courseViewholder: ViewHolder,
        position: Int
    ) {
        // The position argument is not passed on; bindTo finds its own item through
        // bindingAdapterPosition, which matches position at bind time.
        courseViewholder.bindTo(mContext, mCourseCardModel, sectionName)
    }

    override fun getItemCount(): Int {
        return mCourseCardModel.size
    }

    /**
     * Declared inner so the click handler can read the adapter's screenName.
     */
    inner class ViewHolder(var binding: HomeItemEbookBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindTo(
            mContext: Context,
            mCourseCardModel: List<CourseCardModel>,
            sectionName: String
        ) {

            // Purchase state wins: a purchased card shows its badge and never the lock, whatever
            // its price.
            when {
                mCourseCardModel[bindingAdapterPosition].isIs_course_purchased -> {
                    binding.imgEbookPurchased.show()
                    binding.lockRl.hide()
                }
                else -> {
                    binding.imgEbookPurchased.hide()

                    // For unpurchased cards the lock depends on price: a garrirex_price equal to 0
                    // hides it, and any other value shows it.
                    if (mCourseCardModel[bindingAdapterPosition].garrirex_price.equals(0)) {
                        binding.lockRl.hide()

                    } else {
                        binding.lockRl.show()

                    }
                }
            }

            binding.tvCourseName.text = mCourseCardModel[bindingAdapterPosition].name

            // The subject tag appears only when subject_name is non-empty. Its color is applied
            // only when subject_color is non-empty, and it must then be a string Color.parseColor
            // accepts, such as "#1A73E8", or parsing throws IllegalArgumentException.
            if (mCourseCardModel[bindingAdapterPosition].subject_name.isNotEmpty()) {
                binding.tvTagTwo.show()
                binding.tvTagTwo.text = mCourseCardModel[bindingAdapterPosition].subject_name

                if (mCourseCardModel[bindingAdapterPosition].subject_color.isNotEmpty()) {
                    binding.tvTagTwo.setTextColor(
                        Color.parseColor(
                            mCourseCardModel[bindingAdapterPosition].subject_color
                        )
                    )
                }
            } else {
                binding.tvTagTwo.hide()
            }

            // With no feature_image, the bundled banner drawable is loaded instead of a URL, still
            // clipped to 14-pixel rounded corners, with the book placeholder shown until it is
            // ready.
            if (mCourseCardModel[bindingAdapterPosition].feature_image.isEmpty()) {
                Glide.with(mContext)
                    .load(R.drawable.bannerplaceholder)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(14)))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_book_placeholder)
                    .into(binding.imgBanner)
            } else {
                // A URL that fails to load falls back to the book placeholder;
                // DiskCacheStrategy.ALL keeps both the downloaded data and the rounded result on
                // disk.
                Glide.with(mContext)
                    .load(mCourseCardModel[bindingAdapterPosition].feature_image)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(14)))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.ic_book_placeholder)
                    .placeholder(R.drawable.ic_book_placeholder)
                    .into(binding.imgBanner)
            }

            // The item is looked up again at click time through bindingAdapterPosition, so the
            // click uses the card's current position rather than the one it had when bound.
            binding.clParent.setOnClickListener {
                Analytics().ebookClickedSelected(
                    sectionName,
                    mCourseCardModel[bindingAdapterPosition].name,
                    mCourseCardModel[bindingAdapterPosition].course_id,
                    screenName

                )
                // Cards of type "ebooklivecourse" open SubjectsProfileActivity with title, slug
                // and CourseId; every other type opens EBookProfileActivity.
                if (mCourseCardModel[bindingAdapterPosition].type == "ebooklivecourse") {
                    val intent = Intent(
                        binding.clParent.context,
                        SubjectsProfileActivity::class.java
                    )
                    intent.putExtra("title", mCourseCardModel[bindingAdapterPosition].name)
                    intent.putExtra(
                        "slug", mCourseCardModel[bindingAdapterPosition].slug
                    )
                    intent.putExtra(
                        "CourseId",
                        mCourseCardModel[bindingAdapterPosition].course_id
                    )
                    binding.clParent.context.startActivity(intent)
                } else {
                    val intent = Intent(mContext, EBookProfileActivity::class.java)
                    intent.putExtra("from", "EBOOKS_SCREEN")
                    // tag2?.data yields null when tag2 is missing, and the extra is then stored as
                    // null.
                    intent.putExtra(
                        "SectionName",
                        mCourseCardModel[bindingAdapterPosition].tag2?.data
                    )
                    intent.putExtra(
                        "slug",
                        mCourseCardModel[bindingAdapterPosition].slug
                    )
                    // The e-book profile opens without a transition animation; the live-course
                    // branch keeps the default.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    mContext.startActivity(
                        intent
                    )

                }
            }
        }
    }
}
