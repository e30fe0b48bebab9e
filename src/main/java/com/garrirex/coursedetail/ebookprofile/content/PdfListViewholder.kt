/*
 * Binds one PDF section row: its title, the section_pdfs text in the duration field and a plus or
 * minus icon. It also binds a nested list of that section's PDFs, shown only while the section's
 * isSelected is true.
 */
package com.garrirex.coursedetail.ebookprofile.content

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.garrirex.R
import com.garrirex.databinding.ItemCourseDetailsCiriculumBinding
import com.garrirex.model.mycourse.lecturesModel.MyLecturesCourseListModel
import com.garrirex.util.hide
import com.garrirex.util.visible

class PdfListViewholder(var binding: ItemCourseDetailsCiriculumBinding) : RecyclerView.ViewHolder(binding.root){

    fun bindTo(
        mContext: Context,
        mMyLecturesCourseListModels: List<MyLecturesCourseListModel>,
        mPdfCLickListnerInterface: PdfListAdapter.PdfCLickListnerInterface

    ) {
        val model = mMyLecturesCourseListModels[bindingAdapterPosition]

        // A new child adapter is built on every bind, with this row's position as parentPosition.
        // A null pdf_data leaves the child list with no adapter.
        val adapter = model.pdf_data?.let {
            PdfChapterChildAdapter(mContext, it, mPdfCLickListnerInterface, bindingAdapterPosition)
        }
        binding.rvChapterChild.adapter = adapter

        if (!model.isSelected) {
            Glide.with(mContext)
                .load(R.drawable.ic_plus)
                .into(binding.imgArrow)
            binding.rvChapterChild.visibility = View.GONE
            binding.divider.hide()

        }else {

            Glide.with(mContext)
                .load(R.drawable.ic_minus)
                .into(binding.imgArrow)

            binding.rvChapterChild.visibility = View.VISIBLE
            binding.divider.visible()
        }

        binding.tvChapterName.text = model.section_name
        binding.tvDuration.text = model.section_pdfs

        // A tap first redraws the current state, then asks the adapter to store the opposite value
        // through arrowClick. The adapter's full rebind then shows the new state. For example, a
        // collapsed section sends true and ends up expanded with the minus icon.
        binding.viewChapterGroup.setOnClickListener {
            if (!model.isSelected) {
                Glide.with(mContext)
                    .load(R.drawable.ic_plus)
                    .into(binding.imgArrow)
                binding.rvChapterChild.visibility = View.GONE

                mPdfCLickListnerInterface.arrowClick(true,bindingAdapterPosition  )
                binding.divider.hide()

            }else{
                Glide.with(mContext)
                    .load(R.drawable.ic_minus)
                    .into(binding.imgArrow)

                binding.rvChapterChild.visibility = View.VISIBLE

                mPdfCLickListnerInterface.arrowClick(false, bindingAdapterPosition )
                binding.divider.visible()

            }
        }
    }
}
