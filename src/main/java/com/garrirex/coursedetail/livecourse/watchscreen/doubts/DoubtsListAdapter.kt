/*
 * Shows the doubts for a live lecture in a RecyclerView and passes user actions on to the shared
 * WatchScreenViewModel. The adapter keeps a reference to the list it was given. The update methods
 * change or replace that list and then notify RecyclerView, and each bind reads its row from the
 * same list. Taps mostly write to ViewModel fields such as upvotePos, editClick, deleteClick and
 * openDoubts, and log analytics using the lecture detail read at bind time. Only the chat taps
 * start an activity directly. Index 0 is special: new doubts go in after it, and tapping its row
 * body does nothing.
 */
package com.garrirex.coursedetail.livecourse.watchscreen.doubts

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garrirex.R
import com.garrirex.analytics.Analytics
import com.garrirex.chat.UserChatActivity
import com.garrirex.coursedetail.livecourse.watchscreen.WatchScreenViewModel
import com.garrirex.databinding.ItemDoubtsBinding
import com.garrirex.model.livecoursesdetail.VideoDoubts
import com.garrirex.util.hide
import com.garrirex.util.setPressAnimationAndClick
import com.garrirex.util.show
import com.garrirex.util.Utils
import timber.log.Timber

class DoubtsListAdapter(
    private var videoDoubts: MutableList<VideoDoubts>,
    internal var viewModel: WatchScreenViewModel
) :
    RecyclerView.Adapter<DoubtsListAdapter.DoubtListViewHolder>() {

    /**
     * Set in onCreateViewHolder from the parent view. bindTo and openChat need it, and
     * RecyclerView always creates a holder before binding it.
     */
    private lateinit var context: Context


    // replaces the whole list
    fun updateAdapter(videoDoubts: MutableList<VideoDoubts>) {
        // Stores the caller's list itself rather than a copy. Later calls to addAll, add or
        // removeAt therefore change the caller's list too.
        this.videoDoubts = videoDoubts
        notifyDataSetChanged()

    }

    // appends doubts to the end of the list
    fun updateBottomItem(videoDoubts: MutableList<VideoDoubts>) {
        // The old size is the index of the first appended row. For example, 5 existing items plus
        // 3 new ones gives notifyItemRangeInserted(5, 3).
        val lastIndex = this.videoDoubts.size
        this.videoDoubts.addAll(videoDoubts)
        notifyItemRangeInserted(lastIndex, videoDoubts.size)
    }

    // inserts a new doubt just below the first item
    fun updateTopItem(question: VideoDoubts) {
        // add(1, …) needs at least one element, so an empty list is left unchanged. With 3 items,
        // the new doubt lands at index 1 and the old items 1 and 2 move to 2 and 3.
        if (videoDoubts.size > 0) {
            this.videoDoubts.add(1, question)
            notifyDataSetChanged()
        }
    }

    fun clear() {
        // Empties the held list. After updateAdapter, that is the same list object the caller
        // passed in.
        this.videoDoubts.clear()
        notifyDataSetChanged()
    }

    // toggles the upvote state of a doubt and adjusts its count
    fun updateItem(position: Int) {

        // Positions outside the list are only logged, so a stale index from a click cannot throw
        // here.
        if (position in 0 until videoDoubts.size) {

            val doubts = videoDoubts[position]

            // Flipping the flag decides which way the count moves. For example, a not-upvoted
            // doubt with upvote_count 4 becomes upvoted with 5, and toggling it again goes back to
            // 4.
            doubts.isUpvote = !doubts.isUpvote

            if (doubts.isUpvote) {
                doubts.upvote_count += 1
            } else {
                doubts.upvote_count -= 1
            }

            notifyDataSetChanged()

        } else {
            Timber.e("DoubtsListAdapter invalid index")
        }

    }

    /**
     * Every row uses the same ItemDoubtsBinding layout, so viewType is not used.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): DoubtListViewHolder {
        context = viewGroup.context
        val binding = ItemDoubtsBinding.inflate(
            LayoutInflater.from(
                viewGroup.context
            ), viewGroup, false
        )
        return DoubtListViewHolder(binding)
    }

    override fun onBindViewHolder(
        viewHolder: DoubtListViewHolder,
        position: Int
    ) {
        // A non-recyclable holder is not put back into the pool for reuse. This matters because
        // bindTo shows several views without hiding them again on other paths.
        viewHolder.setIsRecyclable(false)

        // The whole list is passed in, and the holder picks its own row using
        // bindingAdapterPosition.
        viewHolder.bindTo(videoDoubts)
    }

    override fun getItemCount(): Int {
        return videoDoubts.size
    }

    inner class DoubtListViewHolder(var itemViews: ItemDoubtsBinding) :
        RecyclerView.ViewHolder(itemViews.root) {

        @SuppressLint("SetTextI18n")
        fun bindTo(data: MutableList<VideoDoubts>) {
            // Read once per bind. Every click handler in this row logs analytics with this
            // snapshot and skips logging when it was null.
            val batchLectureBatchDetails = viewModel.liveCourseLectureDetail.value

            // During binding, bindingAdapterPosition equals the position RecyclerView is binding.
            // The click handlers below read it again at click time.
            val doubts = data[bindingAdapterPosition]

            // a first entry without id only shows its text, without actions
            if (doubts.id == 0 && bindingAdapterPosition == 0) {
                itemViews.clParent.isClickable = false
                itemViews.clParent.isFocusable = false
                itemViews.likeTV.hide()
                itemViews.viewSolutionTV.hide()
                itemViews.divider.hide()
                itemViews.tvTotalLikes.hide()
                itemViews.tvTotalComments.hide()
                itemViews.questionTV.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.text_dark_blue
                    )
                )
                itemViews.questionTV.maxLines = 10
            }

            // The edit and delete actions are only made visible for the user's own doubts.
            if (doubts.isMyQuestion) {
                itemViews.tvEditDoubt.show()
                itemViews.tvDeleteDoubt.show()
            }

            // The avatar is circle-cropped. The profile_photo mipmap shows while it loads and when
            // loading fails.
            Glide.with(context).load(doubts.user_avatar).apply(RequestOptions.circleCropTransform())
                .error(R.mipmap.profile_photo).placeholder(R.mipmap.profile_photo)
                .into(itemViews.profileIV)

            if (!doubts.description_image.isNullOrEmpty()) {
                itemViews.imageContent.visibility = View.VISIBLE

                // CenterCrop runs before RoundedCorners, so the image is cropped to the view first
                // and then its corners are rounded with a 20-pixel radius.
                Glide.with(context).load(doubts.description_image)
                    .transform(CenterCrop(), RoundedCorners(20))
                    .placeholder(R.drawable.bannerplaceholder)
                    .into(itemViews.imageContent)

            } else {
                itemViews.imageContent.visibility = View.GONE
            }

            itemViews.apply {
                nameTV.text = doubts.user_name
                timeTv.text = doubts.time_readable
                likeTV.text = doubts.upvote_text
                questionTV.text = doubts.title


                // Shows the number of responses as text. For example, total_responses 3 gives "3
                // Answers".
                if (doubts.total_responses > 0) {
                    itemViews.tvTotalComments.show()
                    itemViews.tvTotalComments.text =
                        doubts.total_responses.toString() + " Answers"
                }

                // A count of zero or less hides the likes label instead of showing "0".
                if (doubts.upvote_count > 0) {
                    itemViews.tvTotalLikes.show()
                    itemViews.tvTotalLikes.text =
                        doubts.upvote_count.toString()
                } else {
                    itemViews.tvTotalLikes.hide()
                }


                // The text colour and the compound drawables are tinted together: subdued when not
                // upvoted, dark blue when upvoted.
                if (!doubts.isUpvote) {
                    likeTV.setTextColor(ContextCompat.getColor(context, R.color.textSubColor))
                    setTextViewDrawableColor(likeTV, R.color.textSubColor)
                } else {
                    likeTV.setTextColor(ContextCompat.getColor(context, R.color.text_dark_blue))
                    setTextViewDrawableColor(likeTV, R.color.text_dark_blue)
                }

                // The row position is stored in upvotePos before upvote is called with the doubt
                // id. The local flag and count are not changed here; updateItem is the adapter
                // method that toggles them.
                likeTV.setPressAnimationAndClick {
                    viewModel.upvotePos.value = bindingAdapterPosition
                    viewModel.upvote(doubts.id)

                    if (batchLectureBatchDetails != null) {

                        // The analytics label is "Image+Text" when the doubt has a description
                        // image and "Text" otherwise. The other handlers use the same choice.
                        if (!doubts.description_image.isNullOrEmpty()) {
                            Analytics().voteDoubt(
                                batchLectureBatchDetails,
                                doubts.id,
                                "Image+Text"
                            )
                        } else {
                            Analytics().voteDoubt(batchLectureBatchDetails, doubts.id, "Text")
                        }
                    }

                }

                tvEditDoubt.setOnClickListener {

                    // Hands the tapped doubt to the ViewModel instead of opening an editor from
                    // the adapter.
                    viewModel.editClick.value = doubts

                }

                // The chat listeners on the name, the avatar and the chat banner are only attached
                // when the doubt carries user_chat.
                doubts.user_chat?.let { user_chat ->

                    itemViews.nameTV.setOnClickListener {
                        Utils.vibrate(itemViews.clLayoutChat.context, 40)
                        if (doubts.user_chat != null) {
                            Analytics().chatClick("Text", "Doubt")
                            openChat(this@DoubtsListAdapter, doubts)
                        }
                    }

                    itemViews.profileIV.setOnClickListener {
                        Utils.vibrate(itemViews.clLayoutChat.context, 40)
                        if (doubts.user_chat != null) {
                            Analytics().chatClick("Image", "Doubt")
                            openChat(this@DoubtsListAdapter, doubts)
                        }
                    }


                    // The chat banner is shown, and made clickable, only when its call-to-action
                    // text is not empty.
                    if (user_chat.cta_text!!.isNotEmpty()) {
                        itemViews.tvChatText.text = doubts.user_chat?.cta_text
                        itemViews.clLayoutChat.show()
                        itemViews.clLayoutChat.setOnClickListener {
                            Utils.vibrate(itemViews.clLayoutChat.context, 40)
                            if (doubts.user_chat != null) {
                                Analytics().chatClick("Icon", "Doubt")
                                openChat(this@DoubtsListAdapter, doubts)
                            }
                        }
                    }
                }

                tvDeleteDoubt.setOnClickListener {
                    // The ViewModel is told the id first. The row is then removed from the local
                    // list at its current position, and the list is redrawn without waiting for a
                    // reply.
                    viewModel.deleteClick.value = doubts.id

                    videoDoubts.removeAt(bindingAdapterPosition)
                    notifyDataSetChanged()
                }

                tvTotalComments.setOnClickListener {
                    // Every open-doubt handler sets focusKeyBoard before publishing openDoubts.
                    viewModel.focusKeyBoard = true
                    viewModel.openDoubts.value = doubts
                    if (doubts.total_responses > 0) {
                        if (batchLectureBatchDetails != null) {
                            if (!doubts.description_image.isNullOrEmpty()) {
                                Analytics().viewDoubtSolution(
                                    batchLectureBatchDetails,
                                    doubts.id,
                                    "Image+Text"
                                )
                            } else {
                                Analytics().viewDoubtSolution(
                                    batchLectureBatchDetails,
                                    doubts.id,
                                    "Text"
                                )
                            }

                        }
                    }
                }

                clParent.setOnClickListener {
                    // Index 0 is excluded, so tapping the body of the first entry never opens it.
                    // Analytics only logs a solution view when the doubt already has responses.
                    if (bindingAdapterPosition > 0) {
                        viewModel.focusKeyBoard = true
                        viewModel.openDoubts.value = doubts

                        if (doubts.total_responses > 0) {
                            if (batchLectureBatchDetails != null) {
                                if (!doubts.description_image.isNullOrEmpty()) {
                                    Analytics().viewDoubtSolution(
                                        batchLectureBatchDetails,
                                        doubts.id,
                                        "Image+Text"
                                    )
                                } else {
                                    Analytics().viewDoubtSolution(
                                        batchLectureBatchDetails,
                                        doubts.id,
                                        "Text"
                                    )
                                }

                            }
                        }
                    }
                }

                // Tapping the description image opens the doubt, just like the other open
                // handlers.
                itemViews.imageContent.setOnClickListener {

                    viewModel.focusKeyBoard = true
                    viewModel.openDoubts.value = doubts

                    if (doubts.total_responses > 0) {
                        if (batchLectureBatchDetails != null) {
                            if (!doubts.description_image.isNullOrEmpty()) {
                                Analytics().viewDoubtSolution(
                                    batchLectureBatchDetails,
                                    doubts.id,
                                    "Image+Text"
                                )
                            } else {
                                Analytics().viewDoubtSolution(
                                    batchLectureBatchDetails,
                                    doubts.id,
                                    "Text"
                                )
                            }

                        }
                    }

                }

                viewSolutionTV.setPressAnimationAndClick {
                    viewModel.focusKeyBoard = true
                    viewModel.openDoubts.value = doubts
                    if (doubts.total_responses > 0) {
                        if (batchLectureBatchDetails != null) {
                            if (!doubts.description_image.isNullOrEmpty()) {
                                Analytics().viewDoubtSolution(
                                    batchLectureBatchDetails,
                                    doubts.id,
                                    "Image+Text"
                                )
                            } else {
                                Analytics().viewDoubtSolution(
                                    batchLectureBatchDetails,
                                    doubts.id,
                                    "Text"
                                )
                            }

                        }
                    }

                }

                tvTotalComments.setOnClickListener {
                    // A doubt with id 0 does not open from the answers label.
                    if (doubts.id != 0) {
                        viewModel.focusKeyBoard = true
                        viewModel.openDoubts.value = doubts

                        if (doubts.total_responses > 0) {
                            if (batchLectureBatchDetails != null) {
                                if (!doubts.description_image.isNullOrEmpty()) {
                                    Analytics().viewDoubtSolution(
                                        batchLectureBatchDetails,
                                        doubts.id,
                                        "Image+Text"
                                    )
                                } else {
                                    Analytics().viewDoubtSolution(
                                        batchLectureBatchDetails,
                                        doubts.id,
                                        "Text"
                                    )
                                }

                            }
                        }
                    }
                }


            }


        }

        /**
         * The adapter is passed in so the activity starts from its stored context. The user_chat
         * object goes in the "DATA" extra, and "request" is only added, as true, when a request is
         * pending.
         */
        private fun openChat(adapter: DoubtsListAdapter, doubts: VideoDoubts) {
            val intent = Intent(adapter.context, UserChatActivity::class.java)
            intent.putExtra("DATA", doubts.user_chat)
            if (doubts.user_chat!!.request_pending) {
                intent.putExtra("request", true)
            }
            adapter.context.startActivity(intent)
        }



        /**
         * color is a colour resource id that is resolved through the view's context. SRC_IN
         * repaints every non-null start, top, end and bottom drawable in that single colour while
         * keeping each drawable's shape.
         */
        private fun setTextViewDrawableColor(textView: AppCompatTextView, color: Int) {
            for (drawable in textView.compoundDrawablesRelative) {
                if (drawable != null) {
                    drawable.colorFilter =
                        PorterDuffColorFilter(
                            ContextCompat.getColor(textView.context, color),
                            PorterDuff.Mode.SRC_IN
                        )
                }
            }
        }
    }
}
