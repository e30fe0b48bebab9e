/*
 * Renders a row of ebook tabs and highlights the one whose name matches the stored selection. Taps
 * are reported to a listener set through setListener; the adapter does not move the highlight
 * itself, so the caller must pass the chosen name to changeItem, which redraws every tab.
 * updateAdapter swaps in a whole new list and also redraws everything.
 */
package com.garrirex.landingsubscribe.ui.ebooks.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.R
import com.garrirex.databinding.CoursesTabItemBinding
import com.garrirex.landingsubscribe.ui.ebooks.model.EbookTab
import com.garrirex.util.hide
import com.garrirex.util.show

class EbookTabAdapter(
    private var list: ArrayList<EbookTab>,
    private var previousSelectedItem: String = ""
) : RecyclerView.Adapter<EbookTabAdapter.ViewHolder>() {

    /**
     * Must be set with setListener before any tab is tapped; a tap while it is unset throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onTabItemSelectionListener: OnTabItemSelectionListener

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding: CoursesTabItemBinding = CoursesTabItemBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false
        )
        return ViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindTo(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(private var binding: CoursesTabItemBinding):RecyclerView.ViewHolder(binding.root){

        fun bindTo(tab: EbookTab) {
            binding.tvTabName.setText(tab.name)

            // Matching ignores case, so a selection of "maths" highlights a tab named "Maths", and
            // every tab sharing that name is highlighted. The selected tab gets dark text at full
            // opacity plus its indicator view; the others get lighter text at 60% opacity.
            binding.clParent.setSelected(previousSelectedItem.equals(tab.name, ignoreCase = true));
            if (previousSelectedItem.equals(tab.name, ignoreCase = true)) {
                binding.tvTabName.setTextColor(ContextCompat.getColor(binding.tvTabName.getContext(), R.color.text_dark_blue));
                binding.tvTabName.setAlpha(1F);
                show(binding.view);
            } else {
                binding.tvTabName.setTextColor(ContextCompat.getColor(binding.tvTabName.getContext(), R.color.text_color3));
                binding.tvTabName.setAlpha(0.6F);
                hide(binding.view);
            }
            binding.clParent.setOnClickListener{
                onTabItemSelectionListener.onItemSelect(tab)
            }

        }
    }

    fun updateAdapter(list: ArrayList<EbookTab>) {
        this.list = list
        notifyDataSetChanged()
    }

    fun changeItem(newSelectedItem: String) {
        previousSelectedItem = newSelectedItem
        notifyDataSetChanged()
    }

    fun setListener(onTabItemSelectionListener: OnTabItemSelectionListener) {
        this.onTabItemSelectionListener = onTabItemSelectionListener
    }

    interface OnTabItemSelectionListener {
        fun onItemSelect(tab: EbookTab)
    }

}
