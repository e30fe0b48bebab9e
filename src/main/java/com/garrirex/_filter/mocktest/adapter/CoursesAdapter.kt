/*
 * Binds each CourseCardModel to a mock-test card. The purchase flag picks the side colour, label
 * colour, icon and label text. Up to two tags are shown, each with optional text and background
 * colours parsed from the model's strings. Tapping a card opens MockTestActivity with the item's
 * slug. The adapter only reads the list it was given, and its owner mutates the list and calls
 * notifyDataSetChanged.
 */
package com.garrirex._filter.mocktest.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrirex.R
import com.garrirex.coursedetail.mocktestprofile.MockTestActivity
import com.garrirex.databinding.ItemHomeMocktestFilterBinding
import com.garrirex.model.coursedetail.CourseCardModel
import com.garrirex.util.hide
import com.garrirex.util.show
import androidx.core.content.ContextCompat

class CoursesAdapter(
    private val mContext: Context,
    private val mCourseCardModel: List<CourseCardModel>
) : RecyclerView.Adapter<CoursesAdapter.CourseViewHolder>() {

    /**
     * The tag colour lists are captured when the holder is created, before any bind alters them,
     * so a recycled card can revert to the layout's own colours.
     */
    inner class CourseViewHolder(var binding: ItemHomeMocktestFilterBinding) : RecyclerView.ViewHolder(binding.root) {
        private val tagOneTextColors = binding.tvTagOne.textColors
        private val tagTwoTextColors = binding.tvTagTwo.textColors
        fun bindTo(
            mContext: Context,
            mCourseCardModel: List<CourseCardModel>
        ) {
            // Reads the item at the holder's current adapter position from the passed list, not
            // from the position argument of onBindViewHolder.
            val model = mCourseCardModel[bindingAdapterPosition]
            // Both branches set the same four views, so a recycled card never keeps the enrolled
            // state of a previous item.
            if (model.isIs_course_purchased) {
                binding.itemLeftView.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.MainColor
                    )
                )
                binding.tvEnrollName.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.MainColor
                    )
                )
                Glide.with(mContext).load(R.drawable.ic_stream_verified).into(binding.imgEnroll)
                binding.tvEnrollName.text = mContext.getString(R.string.enrolled)
            } else {
                binding.itemLeftView.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.red_light
                    )
                )
                binding.tvEnrollName.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.home_content
                    )
                )
                Glide.with(mContext).load(R.drawable.ic_enroll_add).into(binding.imgEnroll)
                binding.tvEnrollName.text = mContext.getString(R.string.enroll_test)

            }
            binding.tvCourseName.text = model.name
            // A null tag hides the view. A non-null tag calls show, so a view hidden by an earlier
            // bind becomes visible again.
            if (model.tag1 != null) {
                binding.tvTagOne.show()
                binding.tvTagOne.text = model.tag1?.data
                // An empty colour restores the text colour or tint the view had when it was
                // created. Color.parseColor throws IllegalArgumentException for strings it cannot
                // parse.
                if (!model.tag1?.color.isNullOrEmpty()) {
                    binding.tvTagOne.setTextColor(Color.parseColor(model.tag1?.color))
                } else {
                    binding.tvTagOne.setTextColor(tagOneTextColors)
                }
                if (!model.tag1?.background.isNullOrEmpty()) {
                    binding.tvTagOne.background.setTint(Color.parseColor(model.tag1?.background))
                } else {
                    // Clears any tint an earlier bind applied, leaving the background's own
                    // colour.
                    binding.tvTagOne.background?.setTintList(null)
                }
            } else {
                binding.tvTagOne.hide()
            }
            // Follows the same show, colour and reset rules as the first tag.
            if (model.tag2 != null) {
                binding.tvTagTwo.show()
                binding.tvTagTwo.text = model.tag2?.data
                if (!model.tag2?.color.isNullOrEmpty()) {
                    binding.tvTagTwo.setTextColor(Color.parseColor(model.tag2?.color))
                } else {
                    binding.tvTagTwo.setTextColor(tagTwoTextColors)
                }
                if (!model.tag2?.background.isNullOrEmpty()) {
                    binding.tvTagTwo.background.setTint(Color.parseColor(model.tag2?.background))
                } else {
                    binding.tvTagTwo.background?.setTintList(null)
                }
            } else {
                binding.tvTagTwo.hide()
            }
            // The listener is replaced on every bind and captures this model, so a recycled card
            // opens the slug of the item it currently shows.
            binding.itemCardView.setOnClickListener {
                val intent = Intent(mContext, MockTestActivity::class.java)
                intent.putExtra("slug", model.slug)
                mContext.startActivity(intent)
            }
        }

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CourseViewHolder {

        return CourseViewHolder(
            ItemHomeMocktestFilterBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    /**
     * The position argument is not used here; the holder looks up its own item.
     */
    override fun onBindViewHolder(courseViewholder: CourseViewHolder, position: Int) {
        courseViewholder.bindTo(mContext, mCourseCardModel)
    }

    /**
     * Reads the live list size, so items the activity appends are counted after it notifies.
     */
    override fun getItemCount(): Int {
        return mCourseCardModel.size
    }


}
