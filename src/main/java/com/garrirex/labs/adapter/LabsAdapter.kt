/*
 * Shows lab subjects as rounded image cards and reports taps back to the caller by position. The
 * whole list is swapped through updateAdapter. Each bind loads the image with Glide, may wrap a
 * coloured shadow around it, and sets a click handler. Item ids are the positions themselves, so
 * an id follows a slot rather than a subject.
 */
package com.garrirex.labs.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.Target
import com.garrirex.R
import com.garrirex.analytics.Analytics
import com.garrirex.databinding.ItemViewLabsBinding
import com.garrirex.labs.data.LabSubjectData
import com.garrirex.util.wrapInCustomShadow

class LabsAdapter(
    var imageUrlList: ArrayList<LabSubjectData>,
    private val itemClickListener: (Int) -> Unit,
) : RecyclerView.Adapter<LabsAdapter.LabsViewHolder>() {

    /**
     * Keeps the caller's list reference rather than copying it, then redraws every row.
     */
    fun updateAdapter(list: ArrayList<LabSubjectData>) {
        imageUrlList = list
        notifyDataSetChanged()
    }

    // Stable ids are always enabled, whatever the caller asks for
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)
    }

    inner class LabsViewHolder(private val binding: ItemViewLabsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItems(data: LabSubjectData) {

            // Loads the image at full source size, cropped to fill and with corners rounded by 35
            // pixels; DiskCacheStrategy.ALL keeps both the source and the transformed result on
            // disk.
            Glide.with(binding.imgView.context).load(data.image_url)
                .transform(CenterCrop(), RoundedCorners(35))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .placeholder(R.drawable.lab_subects_img_placeholder)
                .into(binding.imgView)

            // The shadow is drawn only when a colour string is present; parseColor expects forms
            // such as #RRGGBB.
            if(!data.image_shadow_color.isNullOrEmpty()) {
                val shadowColor = Color.parseColor(data.image_shadow_color)
                binding.shadowView.wrapInCustomShadow(shadowColor)
            }


            // The analytics event is sent only when both teacher name and subject name are
            // present, but the click callback always runs.
            binding.imgView.setOnClickListener {
                data.teacherName?.let { teacherName ->
                    data.subject_name?.let { subjectName ->
                        Analytics().labSubjectOpened(
                            subjectName = subjectName, teacherName = teacherName, course_id = data.course_id, source = "LabsNew"
                        )
                    }
                }
                // The position is read at tap time, so it reflects moves made since binding; it is
                // NO_POSITION (-1) if the row has been removed.
                itemClickListener(bindingAdapterPosition)
            }
        }
    }


    override fun getItemCount(): Int {
        return imageUrlList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabsViewHolder {
        val binding = ItemViewLabsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LabsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LabsViewHolder, position: Int) {
        holder.bindItems(imageUrlList[position])
    }

    override fun getItemId(position: Int) = position.toLong()
}
