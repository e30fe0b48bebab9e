/*
 * Shows reaction strings in a RecyclerView, rendering each row's text as HTML. A tapped row passes
 * its reaction to the listener lambda given at construction. onBindViewHolder hands the string at
 * each position to its holder.
 */
package com.garrirex.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.databinding.VideoreactionSingleTemBinding

class VideoReactionAdapter(
    private var reactionList: ArrayList<String>,
    private val listener: (reaction: String) -> Unit
) : RecyclerView.Adapter<VideoReactionAdapter.ReactionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReactionViewHolder {
        val binding =
            VideoreactionSingleTemBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return ReactionViewHolder(binding)
    }

    override fun getItemCount(): Int = reactionList.size

    override fun onBindViewHolder(holder: ReactionViewHolder, position: Int) {
        holder.bindItem(reactionList[position])
    }

     inner class ReactionViewHolder(private var binding: VideoreactionSingleTemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindItem(reaction: String) {
            // The string is parsed as HTML, so entity codes in it appear as characters.
            binding.reactionIcon.text = HtmlCompat.fromHtml(reaction, HtmlCompat.FROM_HTML_MODE_COMPACT)
            // Set on every bind, replacing the listener from the row's earlier item, so a recycled
            // row reports its current reaction.
            itemView.setOnClickListener {
                listener(reaction)
            }
        }
    }

}
