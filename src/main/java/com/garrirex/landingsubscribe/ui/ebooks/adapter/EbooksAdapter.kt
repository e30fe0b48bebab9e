/*
 * Lists ebook sections, one EboooksViewholder per EbookModel. Each bind passes the stored Context,
 * the row position, the full list and mTeacherId, leaving the holder to pick its row and lay it
 * out.
 */
package com.garrirex.landingsubscribe.ui.ebooks.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.databinding.ItemEbookHeaderListBinding
import com.garrirex.landingsubscribe.ui.ebooks.model.EbookModel
import com.garrirex.landingsubscribe.ui.ebooks.viewholder.EboooksViewholder

class EbooksAdapter(val mContext: Context, private val mBundleDetailsResponses: List<EbookModel>, var mTeacherId : Int) :RecyclerView.Adapter<EboooksViewholder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): EboooksViewholder {
        val binding=ItemEbookHeaderListBinding.inflate(
            LayoutInflater.from(viewGroup.getContext()),viewGroup,false)

        return EboooksViewholder(binding)
    }

    /**
     * mTeacherId is read at bind time, so a new value reaches only rows bound after the change.
     */
    override fun onBindViewHolder(courseViewholder: EboooksViewholder, position: Int) {
        courseViewholder.bindTo(mContext,position,mBundleDetailsResponses,mTeacherId)
    }

    override fun getItemCount(): Int {
        return mBundleDetailsResponses.size
    }


}
