/*
 * Shows a list of URL strings as images in a RecyclerView, with each row bound by loading its URL
 * through Glide. Every row keeps the image's original size, caches all variants on disk and shows
 * a placeholder while loading. Item ids and view types are both the row position.
 */
package com.garrirex.pdf

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.Target
import com.garrirex.R
import com.garrirex.databinding.ItemOnlineImageBinding

class OnlinePdfAdapter(private var pdfs: ArrayList<String>) :
    RecyclerView.Adapter<OnlinePdfAdapter.OnlineViewHolder>() {


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): OnlineViewHolder {

        val binding: ItemOnlineImageBinding =
            ItemOnlineImageBinding.inflate(
                LayoutInflater.from(viewGroup.context), viewGroup, false
            )
        return OnlineViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OnlineViewHolder, position: Int) {
        holder.bindTo(pdfs[position])
    }

    override fun getItemCount(): Int {
        return pdfs.size
    }

    /**
     * Whatever argument a caller passes, stable ids are always turned on.
     */
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)
    }

    /**
     * The id is the position, so ids move if the list is reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class OnlineViewHolder(
        private val binding: ItemOnlineImageBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindTo(url: String) {
            // SIZE_ORIGINAL loads the full image dimensions, and DiskCacheStrategy.ALL caches both
            // the source and the decoded result.
            Glide.with(binding.imgPdf.context).load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .placeholder(R.drawable.ic_placeholder_qr)
                .into(binding.imgPdf)
        }

    }

}
