/*
 * Fills a RecyclerView with ShareEarnSteps rows, showing each heading and subheading as
 * HTML-rendered text. The adapter keeps a single list reference, each holder picks its item from
 * that list, and updateAdapter swaps the reference and redraws.
 */
package com.garrirex.referandearn

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrirex.databinding.SharestepsitemBinding
import com.garrirex.util.fromHtml

class ShareStepsAdapter(private var mutableList: ArrayList<ShareEarnSteps>) :
    RecyclerView.Adapter<ShareStepsAdapter.ViewHolder>() {
    inner class ViewHolder(var binding: SharestepsitemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(data:ArrayList<ShareEarnSteps>) {
            // The item is found by the holder's own bindingAdapterPosition, so the list passed in
            // must be the adapter's current list.
            val data = data[bindingAdapterPosition]
            binding.apply {
                tvHeading.text = data.heading?.fromHtml()
                tvSubHeading.text = data.subheading?.fromHtml()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            SharestepsitemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(mutableList)
    }

    override fun getItemCount(): Int {
        return mutableList.size
    }

    fun updateAdapter(mutableList: ArrayList<ShareEarnSteps>) {
        this.mutableList = mutableList
        // Without this call the view keeps its old rows; it rebinds every row instead of computing
        // a diff.
        notifyDataSetChanged()
    }

}
