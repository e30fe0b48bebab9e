/*
 * Shows each string of an array as one RecyclerView row, inflated from a view-binding layout. The
 * adapter holds the array and reports its size as the item count. onBindViewHolder passes the
 * position and array to the holder, which sets the row's text. swapChanges replaces the array and
 * redraws every row.
 */
package com.garrirex.coursedetail.premiumcourseprofile.overview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrirex.databinding.ItemBundleDetailInfoBinding

class BundleInfoAdapter(private var mWhatWillILearn: Array<String>) : RecyclerView.Adapter<BundleInfoAdapter.BundleInfoViewHolder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BundleInfoViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = ItemBundleDetailInfoBinding.inflate(LayoutInflater.from(viewGroup.context),
                viewGroup, false)
        return BundleInfoViewHolder(binding)
    }

    override fun onBindViewHolder(bundleInfoViewholder: BundleInfoViewHolder, position: Int) {
        bundleInfoViewholder.bindTo(position, mWhatWillILearn)
    }

    override fun getItemCount(): Int {
        return mWhatWillILearn.size
    }

    /**
     * Swaps in the new array reference without copying it, then asks the list to rebind all rows,
     * with no per-item change animation.
     */
    fun swapChanges(whatWillILearn: Array<String>) {
        mWhatWillILearn = whatWillILearn
        notifyDataSetChanged()
    }

    class BundleInfoViewHolder(var binding: ItemBundleDetailInfoBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The position stays within 0 until the array size because getItemCount returns that size;
         * a three-item array binds positions 0, 1 and 2.
         */
        fun bindTo(position: Int, mWhatWillILearn: Array<String>) {
            binding.itemBundleDetailInfoTextView.text = mWhatWillILearn[position]
        }
    }

}
