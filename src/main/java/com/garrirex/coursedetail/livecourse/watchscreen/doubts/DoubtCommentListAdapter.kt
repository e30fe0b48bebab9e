/*
 * Supplies doubt-reply rows to a RecyclerView from a mutable list that each CommentListViewholder
 * reads by position. updateAdapter swaps in a new list reference, while updateTopItem and clear
 * change the held list in place, which also changes the caller's list.
 */
package com.garrirex.coursedetail.livecourse.watchscreen.doubts

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrirex.databinding.ItemDoubtCommentBinding
import com.garrirex.model.livecoursesdetail.DoubtComments

class DoubtCommentListAdapter(
    private var commentDoubts: MutableList<DoubtComments>
): RecyclerView.Adapter<CommentListViewholder>() {
    fun updateAdapter(commentDoubts: MutableList<DoubtComments>) {
        this.commentDoubts = commentDoubts
        notifyDataSetChanged()
    }

    /**
     * New replies go to index 0, so the newest appears first; only that single insertion is
     * announced.
     */
    fun updateTopItem(answer: DoubtComments) {
        commentDoubts.add(0, answer)
        notifyItemInserted(0)
    }

    /**
     * This empties the same list object that was handed to the constructor or to updateAdapter.
     */
    fun clear(){
        commentDoubts.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CommentListViewholder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val binding = ItemDoubtCommentBinding.inflate(inflater, viewGroup, false)
        return CommentListViewholder(binding)
    }

    override fun onBindViewHolder(viewHolder: CommentListViewholder, position: Int) {
        // For example, with size 3, position 2 is last and hides its divider.
        val isLastItem = position == commentDoubts.size -1
        viewHolder.bindTo(commentDoubts, isLastItem)
    }

    override fun getItemCount(): Int {
        return commentDoubts.size
    }
}
