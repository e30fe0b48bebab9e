/*
 * Shows each StatsData entry as one RecyclerView row: an icon loaded through Glide, with a
 * placeholder until it arrives, plus heading and subheading text. The adapter keeps the caller's
 * list, so changes made to that list appear once the caller notifies the adapter.
 */
package com.garrirex._profile.stats

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrirex.R
import com.garrirex.databinding.ItemStatsListBinding
import com.garrirex.model.search.StatsData

class StatsAdapter(private val mutableList: List<StatsData>) :
    RecyclerView.Adapter<StatsAdapter.StatsViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): StatsViewHolder {
        val binding =
            ItemStatsListBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return StatsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StatsViewHolder, position: Int) {
        // The holder gets the whole list and picks its entry by bindingAdapterPosition, not by the
        // position argument.
        holder.bindView(mutableList)
    }

    /**
     * This is read on every call, so the count follows the owner's additions and clears.
     */
    override fun getItemCount() = mutableList.size

    inner class StatsViewHolder(var binding: ItemStatsListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(statsList: List<StatsData>) {
            val data = statsList[bindingAdapterPosition]
            Glide.with(binding.imageView.context)
                .load(data.icon)
                .placeholder(R.drawable.ic_language_placeholdr)
                .into(binding.imageView)

            binding.headingTv.text = data.heading
            binding.subheadingTv.text = data.subheading
        }

    }
}
