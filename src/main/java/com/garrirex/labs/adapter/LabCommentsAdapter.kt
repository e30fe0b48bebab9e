/*
 * Shows a list of doubt comments, each row with an avatar, a name, a collapsible body and a
 * readable time. The adapter keeps one mutable list that callers replace, insert into, append to
 * or clear, and each of these calls tells RecyclerView which rows to redraw. When binding, each
 * holder reads its own item from that shared list using its current adapter position.
 */
package com.garrirex.labs.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garrirex.R
import com.garrirex.coursedetail.livecourse.watchscreen.WatchScreenViewModel
import com.garrirex.databinding.ItemCommentsLabLayoutBinding
import com.garrirex.model.livecoursesdetail.DoubtComments
import com.garrirex.util.ShowMoreLess

class LabCommentsAdapter(
    private var commentDoubts: MutableList<DoubtComments>,
    private var viewModel: WatchScreenViewModel
) : RecyclerView.Adapter<LabCommentsAdapter.CommentsViewHolder>() {

    /**
     * Keeps a reference to the caller's list rather than a copy, so later inserts, appends and
     * clears change that same list. Every row is redrawn because old and new contents are not
     * compared.
     */
    fun updateAdapter(commentDoubts: MutableList<DoubtComments>) {
        this.commentDoubts = commentDoubts
        notifyDataSetChanged()
    }

    // A new question goes right below the first item when the list is not empty
    fun updateTopItem(question: DoubtComments) {
        // On an empty list the question becomes item 0 and only that insert is reported.
        // Otherwise, inserting at index 1 shifts every later row down, so the whole list is
        // redrawn.
        if (commentDoubts.isEmpty()) {
            commentDoubts.add(question)
            notifyItemInserted(0)
        } else {
            commentDoubts.add(1, question)
            notifyDataSetChanged()
        }
    }

    /**
     * New items are reported from the old size onward. For example, with 10 items and 5 new ones,
     * rows 10 to 14 are reported as inserted and existing rows are not rebound.
     */
    fun updateBottomItem(videoDoubts: List<DoubtComments>) {
        val startPosition = commentDoubts.size
        commentDoubts.addAll(videoDoubts)
        notifyItemRangeInserted(startPosition, videoDoubts.size)
    }

    fun clear() {
        commentDoubts.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentsViewHolder {
        val itemViews = ItemCommentsLabLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return CommentsViewHolder(itemViews)
    }

    override fun getItemCount(): Int {
        return commentDoubts.size
    }

    override fun onBindViewHolder(holder: CommentsViewHolder, position: Int) {
        // The holder is marked not recyclable and is given the whole list, not one item. bindTo
        // picks its item by bindingAdapterPosition.
        holder.setIsRecyclable(false)
        holder.bindTo(commentDoubts)
    }

    inner class CommentsViewHolder(private val itemViews: ItemCommentsLabLayoutBinding) : RecyclerView.ViewHolder(itemViews.root) {
        fun bindTo(videoDoubts: List<DoubtComments>) {

            val comments = videoDoubts[bindingAdapterPosition]

            // The question text colour is changed only when the row at position 0 holds an item
            // whose id is 0.
            if (comments.id == 0 && bindingAdapterPosition == 0) {
                itemViews.questionTV.setTextColor(Color.parseColor("#FFFFFF"))
            }
            Glide.with(itemViews.profileIV.context)
                .load(comments.user_avatar)
                .apply(RequestOptions.circleCropTransform())
                .error(R.mipmap.profile_photo)
                .placeholder(R.mipmap.profile_photo)
                .into(itemViews.profileIV)

            itemViews.nameTV.text = comments.name

            // A new ShowMoreLess helper is built on every bind. A null body is never passed to it,
            // so questionTV keeps its earlier text.
            val showMoreLess = ShowMoreLess.Builder(itemViews.questionTV.context)
                .textLengthAndLengthType(5, 1)
                .showMoreLabel("show more")
                .showLessLabel("show less")
                .showMoreLabelColor(R.color.black)
                .showLessLabelColor(R.color.black)
                .labelUnderLine(false)
                .expandAnimation(false)
                .enableLinkify(false)
                .textClickable(true, true)
                .build()

            comments.body?.let { showMoreLess.addShowMoreLess(itemViews.questionTV, it, false) }

            showMoreLess.setListener(object : ShowMoreLess.OnShowMoreLessClickedListener {
                override fun onShowMoreClicked() {
                }

                override fun onShowLessClicked() {
                }

            })

            // time_readable is parsed as HTML. When it is null or empty, timeTv keeps the text
            // from an earlier bind.
            if (!comments.time_readable.isNullOrEmpty()) itemViews.timeTv.text =
                HtmlCompat.fromHtml(comments.time_readable!!, HtmlCompat.FROM_HTML_MODE_LEGACY)


        }


    }
}
