/*
 * Shows each OptionsData as a row with an icon loaded through Glide and a title. updateAdapter
 * swaps in a whole new list and redraws every row. Row taps go to the listener given to
 * setListener.
 */
package com.garrirex._profile.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrirex._profile.ui.OptionsData
import com.garrirex.databinding.ItemSettingOptionsBinding

class SettingsAdapter(private var mutableList: ArrayList<OptionsData>) :
    RecyclerView.Adapter<SettingsAdapter.ViewHolder>() {

    /**
     * Reading this before setListener throws UninitializedPropertyAccessException.
     */
    private lateinit var onItemClickListener: OnItemClickListener


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val itemViewBinding: ItemSettingOptionsBinding =
            ItemSettingOptionsBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)

        return ViewHolder(itemViewBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The whole list is passed, and the holder picks its item by bindingAdapterPosition
        // instead of the position argument.
        holder.bindView(mutableList)
    }

    fun updateAdapter(mutableList: ArrayList<OptionsData>) {
        this.mutableList = mutableList
        // With no item-level diff, every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mutableList.size
    }

    inner class ViewHolder(var binding: ItemSettingOptionsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView(data: ArrayList<OptionsData>) {
            val adapterData = data[bindingAdapterPosition]
            Glide.with(binding.imgIcon.context).load(adapterData.icon)
                .into(binding.imgIcon)
            binding.tvTitle.text = adapterData.text
            // The position is read again when the tap happens, so the item sent matches the row's
            // position at that moment rather than at bind time.
            binding.parent.setOnClickListener { onItemClickListener.onItemClick(data[bindingAdapterPosition]) }
        }
    }

    fun setListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(data: OptionsData)
    }
}
