/*
 * Renders the options of one survey question as a list in which one item is checked at a time.
 * Selection lives in each SurveyOption's isSelected flag rather than in the adapter. A tap clears
 * every flag, sets the tapped one, reports the position to the owner through the listener, and
 * then rebinds all rows so each redraws its checked state and background.
 */
package com.garrirex.survey

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.databinding.ItemSurveyOptionBinding

class SurveyFragmentAdapter(
    private val options: ArrayList<SurveyOption>,
    private val color: String,
    private val listener: (Int) -> Unit
) :
    RecyclerView.Adapter<SurveyFragmentAdapter.SurveyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurveyViewHolder {
        val binding =
            ItemSurveyOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SurveyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SurveyViewHolder, position: Int) {
        holder.bind(options[position], position)
    }

    override fun getItemCount(): Int = options.size
    inner class SurveyViewHolder(private val binding: ItemSurveyOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(option: SurveyOption, position: Int) {
            binding.optionText.text = HtmlCompat.fromHtml(option.option, HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.optionText.isChecked = option.isSelected

            // Both states fill with the given color and 16 px corners; only the checked row adds a
            // 4 px stroke. Color.parseColor throws IllegalArgumentException if color is not a
            // valid color string.
            if (binding.optionText.isChecked) {
                val shape = GradientDrawable()
                shape.setColor(Color.parseColor(color))
                shape.cornerRadius = 16f
                shape.setStroke(4, Color.parseColor("#E55A01"))
                binding.optionText.background = shape
            } else {
                val shape = GradientDrawable()
                shape.setColor(Color.parseColor(color))
                shape.cornerRadius = 16f
                binding.optionText.background = shape
            }

            binding.optionText.setOnClickListener {
                // map is used only for its side effect; the list is changed in place, so the
                // SurveyOption objects the caller passed in carry the selection.
                options.map { it.isSelected = false }
                options[position].isSelected = true
                listener(position)
                notifyDataSetChanged()
            }
        }
    }
}
