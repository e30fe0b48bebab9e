/*
 * Shows grid sections as tappable tiles and reports a tap by writing the tapped section into the
 * view model's directOptionSelected. Each item carries two card layouts, llOne and llTwo, filled
 * with the same text, icon and background color. bindTo makes one of them visible according to
 * getItemViewType, which reads the section's length field. onCreateViewHolder ignores the view
 * type and keeps the parent's context for the vibration on tap. updateAdapter swaps the whole list
 * in place and redraws every item.
 */
package com.garrirex.landingsubscribe

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garrirex.databinding.ItemGridLayoutBinding
import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.util.Utils
import com.garrirex.util.hide
import com.garrirex.util.setPressAnimationAndClick
import com.garrirex.util.show

class GridSectionAdapter (private val data: MutableList<HomeLiveCourseResponse.GridSection>,val viewModel: LandingViewModel) : RecyclerView.Adapter<GridSectionAdapter.ViewHolder>() {
    /**
     * Assigned in onCreateViewHolder, so it is set before any bound click handler can read it.
     */
    lateinit var context:Context

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int) = ViewHolder(
        ItemGridLayoutBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        ).also {
            context = viewGroup.context
        })



    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bindTo(data[position])

    }

    override fun getItemCount() = data.size


    /**
     * length is compared as a string: "2" gives type 2, and any other value, null included, gives
     * type 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data[position].length == "2") {
            2
        } else {
            1
        }

    }

    /**
     * Clears and refills the list passed to the constructor, so the caller's list changes too.
     */
    fun updateAdapter(gridSections: List<HomeLiveCourseResponse.GridSection>) {
        data.apply {
            clear()
            addAll(gridSections)
        }
        notifyDataSetChanged()
    }

    inner class ViewHolder(var binding: ItemGridLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindTo(gridSection: HomeLiveCourseResponse.GridSection) {
            binding.llOne.setCardBackgroundColor(Color.parseColor(gridSection.direct_options_bg_border))
            binding.llTwo.setCardBackgroundColor(Color.parseColor(gridSection.direct_options_bg_border))

            if (gridSection.show_dot == true) {

                binding.lottieLiveOne.show()
            } else {
                binding.lottieLiveOne.hide()

            }
            Glide.with(binding.imgSelectionIcon.context)
                .load(gridSection.icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.imgSelectionIcon)


            Glide.with(binding.imgSelectionIconTwo.context)
                .load(gridSection.icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.imgSelectionIconTwo)

            binding.tvStreamName.text = gridSection.text
            binding.tvStreamNameTwo.text = gridSection.text

            binding.clParent.setPressAnimationAndClick {

                Utils.vibrate(context,50)
                viewModel.directOptionSelected.value = gridSection


            }



            // Worked case: a section with length "2" shows llOne and hides llTwo, while one with
            // length "1" shows llTwo and hides llOne.
            if (getItemViewType(bindingAdapterPosition) == 1) {
                binding.llOne.hide()
                binding.llTwo.show()
            } else {
                binding.llOne.show()
                binding.llTwo.hide()

            }
        }


    }


}
