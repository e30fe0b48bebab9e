/*
 * Shows profile options in a RecyclerView, filling each row with a Glide-loaded icon, a heading,
 * and an optional subheading and tag, and reports row taps to one listener. The adapter owns the
 * list, updateAdapter swaps it and redraws all rows, and each holder reads its own item from that
 * list by its binding position.
 */
package com.garrirex._profile.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrirex.databinding.ItemProfileOptionsBinding
import com.garrirex.util.show

class ProfileOptionAdapter(private var mutableList: ArrayList<OptionsData>) :
    RecyclerView.Adapter<ProfileOptionAdapter.ViewHolder>() {


    /**
     * setListener must be called before any row is tapped, because reading this lateinit field
     * before it is set throws.
     */
    private lateinit var onItemClickListener: OnItemClickListener

    inner class ViewHolder(var binding: ItemProfileOptionsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.parent.setOnClickListener {
                val position = adapterPosition
                // Ignores taps on a row whose position is not known, such as one being removed, so
                // the list index stays valid.
                if (position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(mutableList[position])
                }
            }
        }

        fun bindView(data: ArrayList<OptionsData>) {
            data[bindingAdapterPosition].also {

                Glide.with(binding.imgIcon.context).load(it.icon).into(binding.imgIcon)
                binding.tvHeading.text = it.text
                // Both optional views are hidden first because holders are recycled, so a row
                // without a tag never keeps the previous row's tag.
                binding.tvSubHeading.visibility = View.GONE
                binding.tvTag.visibility = View.GONE
                it.sub_text?.let {
                    // Only non-empty text shows the view; null or empty leaves it hidden.
                    if (it.isNotEmpty()) {
                        binding.tvSubHeading.show()
                        binding.tvSubHeading.text = it
                    }
                }
                it.tag?.let {
                    if (it.isNotEmpty()) {
                        binding.tvTag.show()
                        binding.tvTag.text = it
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemProfileOptionsBinding.inflate(
                LayoutInflater.from(
                    viewGroup.context
                ), viewGroup, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The holder picks its item by bindingAdapterPosition, not by this position.
        holder.bindView(mutableList)
    }

    fun updateAdapter(mutableList: ArrayList<OptionsData>) {
        this.mutableList = mutableList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mutableList.size
    }

    interface OnItemClickListener {
        fun onItemClick(data: OptionsData)
    }

    fun setListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
