/*
 * Adapter over a caller-supplied mutable list of TestSheetData. The list is changed both here,
 * through addItem and deleteItem, and by its owner.
 */
package com.garrirex.coursedetail.livecourse.watchscreen

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.databinding.TestSheetItemBinding
import com.garrirex.model.livecoursesdetail.TestSheetData

class UploadedSheetAdapter(private var sheetList: MutableList<TestSheetData> = mutableListOf(),private val viewModel: WatchScreenViewModel) :
    RecyclerView.Adapter<UploadedSheetAdapter.SheetViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SheetViewHolder {

        val binding = TestSheetItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SheetViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return sheetList.size
    }

    override fun onBindViewHolder(holder: SheetViewHolder, position: Int) {
        // Positions outside the list are left unbound.
        if (position >= 0 && position < sheetList.size){
            holder.bindTo(sheetList[position])
        }
    }

    inner class SheetViewHolder(var binding: TestSheetItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindTo(testItem: TestSheetData) {
        }
    }

    fun addItem(testSheet: TestSheetData) {
        sheetList.add(testSheet);
        // The appended item sits at the last index, so a list of 2 becomes 3 and the insert is
        // reported at index 2.
        notifyItemInserted(sheetList.size - 1)
    }

    fun deleteItem(position: Int) {
        if (position >= 0 && position < sheetList.size) {
            sheetList.removeAt(position)
            notifyItemRemoved(position)
            // Rows after the removed one shift down a position and are rebound. Example: 5 items
            // with index 1 deleted leaves 4, which rebinds positions 1 to 3 (count 3).
            notifyItemRangeChanged(position, sheetList.size - position)
        }
    }
}
