/*
 * Lists the user's purchased courses as ebook rows, one MyEBooksViewHolder per
 * PurchasedLiveCourse. Click handling is delegated through a listener typed as
 * MyEbooksFilterAdapter.OnEbookClickListener, which this adapter stores and forwards to each
 * holder.
 */
package com.garrirex.landingsubscribe.ui.ebooks.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrirex._filter.ebook.MyEbooksFilterAdapter
import com.garrirex.coursedetail.teacherprofile.tabs.myclassroom.Model.PurchasedLiveCourse
import com.garrirex.databinding.ItemMyEbookFilterBinding
import com.garrirex.landingsubscribe.ui.ebooks.viewholder.MyEBooksViewHolder

class MyEbooksAdapter(
    private val mBundleDetailsResponses: List<PurchasedLiveCourse>
) : RecyclerView.Adapter<MyEBooksViewHolder>() {

    /**
     * Read on every bind, so setListener must be called before the first row is bound, or binding
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var onEbookClickListener: MyEbooksFilterAdapter.OnEbookClickListener

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyEBooksViewHolder {
        val binding = ItemMyEbookFilterBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false
        )
        return MyEBooksViewHolder(
            binding
        )
    }

    /**
     * No position is passed; the holder receives the whole list and must locate its own row.
     */
    override fun onBindViewHolder(subjectCourseViewholder: MyEBooksViewHolder, position: Int) {
        subjectCourseViewholder.bindView(onEbookClickListener,mBundleDetailsResponses)
    }

    override fun getItemCount(): Int {
        return mBundleDetailsResponses.size
    }

    fun setListener(onEbookClickListener: MyEbooksFilterAdapter.OnEbookClickListener){
        this.onEbookClickListener=onEbookClickListener
    }

}
