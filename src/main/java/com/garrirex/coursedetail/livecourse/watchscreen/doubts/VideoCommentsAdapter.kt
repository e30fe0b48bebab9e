/*
 * Drives the watch screen's question list and ties its like toggling to WatchScreenViewModel. A
 * tap on a row stores the tapped position in viewModel.upvotePos and calls viewModel.upvote with
 * the item's id. updateItem(position) is the local counterpart: it flips is_like and adjusts
 * upvote_count. Index 0 may hold an item with id 0 that is drawn highlighted and without like
 * controls, and updateTopItem inserts new questions below it. Holders are non-recyclable, and the
 * chat taps start UserChatActivity with the comment's user_chat.
 */
package com.garrirex.coursedetail.livecourse.watchscreen.doubts

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garrirex.R
import com.garrirex.analytics.Analytics
import com.garrirex.chat.UserChatActivity
import com.garrirex.coursedetail.livecourse.watchscreen.WatchScreenViewModel
import com.garrirex.databinding.ItemCommentBinding
import com.garrirex.model.livecoursesdetail.DoubtComments
import com.garrirex.util.Utils
import com.garrirex.util.hide
import com.garrirex.util.topMargin
import com.garrirex.util.show

class VideoCommentsAdapter(
    private var commentDoubts: MutableList<DoubtComments>,
    private val viewModel: WatchScreenViewModel
): RecyclerView.Adapter<VideoCommentsAdapter.ViewHolder>() {

    fun updateAdapter(commentDoubts: MutableList<DoubtComments>) {
        this.commentDoubts = commentDoubts
        notifyDataSetChanged()
    }

    /**
     * On an empty list the question becomes index 0; otherwise it goes to index 1, below the item
     * at 0, e.g. [top, a, b] becomes [top, q, a, b].
     */
    fun updateTopItem(question: DoubtComments) {
        if (commentDoubts.isEmpty()) {
            commentDoubts.add(question)
            notifyItemInserted(0)
        } else {
            commentDoubts.add(1, question)
            notifyDataSetChanged()
        }
    }

    /**
     * Positions out of range are ignored. A liked item with 5 upvotes becomes unliked with 4, and
     * an unliked one with 5 becomes liked with 6.
     */
    fun updateItem(position: Int) {
        if (position >= 0 && position < commentDoubts.size) {
            val isLiked = commentDoubts[position].is_like
            if (isLiked) {
                commentDoubts[position].upvote_count--
            } else {
                commentDoubts[position].upvote_count++
            }
            commentDoubts[position].is_like = !isLiked
            notifyDataSetChanged()
        }
    }

    /**
     * This appends a page at the end; for example, curSize 10 plus 5 new items announces the range
     * 10 to 14.
     */
    fun updateBottomItem(videoDoubts: List<DoubtComments>) {
        val curSize = commentDoubts.size
        commentDoubts.addAll(videoDoubts)
        notifyItemRangeInserted(curSize, videoDoubts.size)
    }

    fun clear(){
        commentDoubts.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val binding = ItemCommentBinding.inflate(inflater, viewGroup, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val isLastItem = position == commentDoubts.size -1
        // The holder is marked non-recyclable, so styling that is set in only one branch, such as
        // the top-item colour and the hidden like controls, cannot carry over to another item.
        viewHolder.setIsRecyclable(false)
        viewHolder.bindTo(commentDoubts, isLastItem)
    }

    override fun getItemCount(): Int {
        return commentDoubts.size
    }


    inner class ViewHolder(
        private val itemViews: ItemCommentBinding
    ): RecyclerView.ViewHolder(itemViews.root) {

        fun bindTo(videoDoubts: List<DoubtComments>, isLastItem: Boolean) {
            // As in the reply holder, the item is found by bindingAdapterPosition, so the list
            // passed in must be the adapter's current data.
            val comments: DoubtComments = videoDoubts[bindingAdapterPosition]
            // An item with id 0 at the top is shown without like controls and highlighted
            if ( comments.id == 0 && bindingAdapterPosition == 0) {
                itemViews.imgLike.hide()
                itemViews.tvLikes.hide()
                itemViews.questionTV.topMargin = 18
                itemViews.questionTV.setTextColor(Color.parseColor("#543AE3"))
            }
            Glide.with(itemViews.profileIV.context)
                .load(comments.user_avatar)
                .apply(RequestOptions.circleCropTransform())
                .error(R.mipmap.profile_photo)
                .placeholder(R.mipmap.profile_photo)
                .into(itemViews.profileIV)

            with(itemViews) {
                nameTV.text = comments.name
                questionTV.text = comments.body
                // For example, upvote_count 3 with upvote_text "Likes" shows "3 Likes"; a count of
                // 0 or less shows upvote_text alone.
                tvLikes.setText(if(comments.upvote_count >0)"${comments.upvote_count} ${comments.upvote_text}" else comments.upvote_text)
                // Unlike the reply row, timeTv is left unchanged when time_readable is empty.
                if (!comments.time_readable.isNullOrEmpty()) {
                    timeTv.text = comments.time_readable
                }

                // The icon follows is_like, so once updateItem flips the flag and notifies, the
                // rebind swaps the drawable.
                if (comments.is_like) {
                    imgLike.setImageDrawable(ContextCompat.getDrawable(imgLike.context, R.drawable.ic_reel_like))
                } else {
                    imgLike.setImageDrawable(ContextCompat.getDrawable(imgLike.context, R.drawable.ic_unlike_new))
                }

                clLayout.setOnClickListener {
                    // The position is read when the tap happens, so the view model receives the
                    // row's index at that moment along with the item's id.
                    viewModel.upvotePos.value = bindingAdapterPosition
                    viewModel.upvote(comments.id)
                }

                // The name and avatar listeners are set only when user_chat is non-null; the inner
                // checks read the same property again at tap time.
                comments.user_chat?.let {
                    nameTV.setOnClickListener {
                        if (comments.user_chat != null) {
                            clLayoutChat.context?.let { Utils.vibrate(it,40) }
                            Analytics().chatClick("Text","Comments")
                            bindToChat(comments, nameTV.context)
                        }
                    }
                    profileIV.setOnClickListener {
                        if (comments.user_chat != null) {
                            clLayoutChat.context?.let { Utils.vibrate(it,40) }
                            Analytics().chatClick("Image","Comments")
                            bindToChat(comments, profileIV.context)
                        }
                    }

                    // The chat button is shown only when cta_text is non-empty; this bind never
                    // hides clLayoutChat, so otherwise it keeps the layout's own visibility.
                    if (comments.user_chat!!.cta_text!!.isNotEmpty()) {
                        tvChatText.text = comments.user_chat?.cta_text
                        clLayoutChat.show()
                        clLayoutChat.setOnClickListener {
                            clLayoutChat.context?.let { Utils.vibrate(it,40) }
                            if (comments.user_chat != null) {
                                Analytics().chatClick("Icon","Doubt")
                                bindToChat(comments, clLayoutChat.context)
                            }
                        }
                    }

                }

            }
        }

        /**
         * This builds the same intent as the reply holder: user_chat goes under "DATA", and
         * "request" = true is added only when request_pending is true.
         */
        private fun bindToChat(comments: DoubtComments, context: Context) {
            val intent = Intent(context, UserChatActivity::class.java)
            intent.putExtra("DATA", comments.user_chat)
            if (comments.user_chat!!.request_pending) {
                intent.putExtra("request", true)
            }
            context.startActivity(intent)
        }
    }
}
