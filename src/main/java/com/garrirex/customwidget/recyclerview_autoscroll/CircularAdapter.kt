package com.garrirex.customwidget.recyclerview_autoscroll

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter whose items repeat without end, so a banner row can scroll on forever. Subclasses
 * create and bind one item; actualPosition is the item's index in items, position the adapter
 * position.
 */
abstract class CircularAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<T> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    abstract fun bindItemViewHolder(holder: RecyclerView.ViewHolder, item: T, actualPosition: Int, position: Int)

    override fun getItemCount() = if (items.isEmpty()) 0 else Int.MAX_VALUE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = createItemViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val actual = position % items.size
        bindItemViewHolder(holder, items[actual], actual, position)
    }
}
