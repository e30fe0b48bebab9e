/*
 * Shows a list of Faqs in a RecyclerView, numbering each row and showing or hiding its answer. The
 * expanded state is stored on each Faqs item rather than on the view, so it survives view
 * recycling. Tapping a row flips that flag and asks for the row to be rebound. updateAdapter
 * replaces the whole backing list and redraws every row.
 */
package com.garrirex._profile.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrirex.R
import com.garrirex.databinding.FaqLayoutItemBinding

import java.util.ArrayList

class FAQAdapter(private var mutableList: ArrayList<Faqs>) :
    RecyclerView.Adapter<FAQAdapter.ViewHolder>() {

    inner class ViewHolder(var binding: FaqLayoutItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindView(data: ArrayList<Faqs>) {
            val faqs = data[bindingAdapterPosition]
            // Row numbers start at one, so the item at position 0 shows 1.
            binding.count.text = (this.bindingAdapterPosition + 1).toString()
            binding.questionTV.text = faqs.question
            binding.answerTV.text = faqs.answer

            if (faqs.expanded) {
                binding.answerTV.visibility = View.VISIBLE
                binding.arrowIV.setBackgroundResource(R.drawable.arrow_up_ios)
            } else {
                binding.answerTV.visibility = View.GONE
                binding.arrowIV.setBackgroundResource(R.drawable.arrow_down_ios)
            }
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = FaqLayoutItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(mutableList)

        holder.itemView.setOnClickListener {
            // Flipping the flag and then calling notifyItemChanged rebinds this row, so bindView
            // shows or hides the answer and swaps the arrow.
            mutableList[position].expanded = !mutableList[position].expanded
            notifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int {
        return mutableList.size
    }

    fun updateAdapter(mutableList: ArrayList<Faqs>) {
        this.mutableList = mutableList
        notifyDataSetChanged()
    }
}
