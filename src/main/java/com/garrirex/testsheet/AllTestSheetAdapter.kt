/*
 * Binds SubjectiveTest items to answer-sheet rows, showing each heading parsed from HTML. The list
 * passed to the constructor is kept and changed in place. updateItem swaps one entry and refreshes
 * only that row.
 */
package com.garrirex.testsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.databinding.ViewAnswersheetLayoutBinding

class AllTestSheetAdapter(
    private var testSheetList: MutableList<SubjectiveTest>,
) : RecyclerView.Adapter<AllTestSheetAdapter.TestSheetViewHolder>() {

    inner class TestSheetViewHolder(var binding: ViewAnswersheetLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindTo(testItem: SubjectiveTest) {
            // Legacy mode turns the heading's markup into styled text for the row.
            binding.testName.text = HtmlCompat.fromHtml(testItem.heading.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestSheetViewHolder {
        val binding = ViewAnswersheetLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TestSheetViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return testSheetList.size
    }

    override fun onBindViewHolder(holder: TestSheetViewHolder, position: Int) {
        holder.bindTo(testSheetList[position])
    }

    fun updateItem(position: Int, updatedTestSheet: SubjectiveTest) {
        // Out-of-range positions, and any position on an empty list, are ignored without
        // notifying.
        if (position in 0 until testSheetList.size) {
            testSheetList[position] = updatedTestSheet
            notifyItemChanged(position)
        }
    }

    /**
     * The id equals the position; for example, row 4 gets id 4.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


}
