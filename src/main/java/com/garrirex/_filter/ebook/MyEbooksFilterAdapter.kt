/*
 * RecyclerView adapter that lists purchased e-book records, inflating one filter item layout per
 * row and handing the click listener and the whole list to MyEBooksViewHolder for binding.
 */
package com.garrirex._filter.ebook

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.coursedetail.teacherprofile.tabs.myclassroom.Model.PurchasedLiveCourse
import com.garrirex.databinding.ItemMyEbookFilterBinding
import com.garrirex.landingsubscribe.ui.ebooks.viewholder.MyEBooksViewHolder

/**
 * Starts with the list given at construction; updateAdapter replaces it as a whole.
 */
class MyEbooksFilterAdapter(private var mBundleDetailsResponses: MutableList<PurchasedLiveCourse>) :
    RecyclerView.Adapter<MyEBooksViewHolder>() {
    /**
     * setListener must run before the first bind, or reading this lateinit property in
     * onBindViewHolder throws.
     */
    private lateinit var onEbookClickListener: OnEbookClickListener
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyEBooksViewHolder {
        val binding = ItemMyEbookFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyEBooksViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyEBooksViewHolder, position: Int) {
        // The position is not passed; only the listener and the whole list reach the holder.
        holder.bindView(onEbookClickListener, this.mBundleDetailsResponses)
    }
    @SuppressLint("NotifyDataSetChanged")
    fun updateAdapter(mutableList: MutableList<PurchasedLiveCourse>) {
        // Keeps the caller's list object rather than a copy, then rebinds every row.
        mBundleDetailsResponses = mutableList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mBundleDetailsResponses.size

    fun setListener(mListener: OnEbookClickListener) {
        this.onEbookClickListener = mListener
    }


    interface OnEbookClickListener {
        fun onEbookCLick(slug: String)
    }
}
