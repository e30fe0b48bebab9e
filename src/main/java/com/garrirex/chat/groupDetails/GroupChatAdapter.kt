/*
 * Renders a group chat conversation in a RecyclerView using five row layouts: date headers,
 * text-or-single-image bubbles for the current user or SYSTEM, the same for other members, and an
 * image-grid bubble for each side. The owner changes the shared messageBeanList only through
 * updateList (prepend), updateListData (append), updateMessageId, removeDate and clearList, and
 * each one fires the matching notify call so row positions stay in step with the list.
 * getItemViewType picks a layout per message, onCreateViewHolder inflates it, and onBindViewHolder
 * hands the message to that holder's bindItems. Taps are reported through the shared
 * UserViewModel: showImageGroupChatData opens images, and while isLongEnabled is on, single-image
 * taps toggle isSelected and publish the whole list to deleteGroupMessageList.
 */
package com.garrirex.chat.groupDetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.garrirex.R
import com.garrirex._user.UserService
import com.garrirex.chat.GroupChat
import com.garrirex.chat.UserViewModel
import com.garrirex.databinding.GrpItemReceiveLayoutBinding
import com.garrirex.databinding.GrpItemSenderLayoutBinding
import com.garrirex.databinding.ImageGroupingItemBinding
import com.garrirex.databinding.ItemChatDateBinding
import com.garrirex.databinding.ReceiverItemClubedImageLayoutBinding
import com.garrirex.databinding.SenderItemClubedImageLayoutBinding
import com.garrirex.util.hide
import com.garrirex.util.show

/**
 * The adapter mutates messageBeanList in place, so the caller's list and the adapter's list are
 * the same object. listener is invoked only from ReceiverViewHolder's image tap, before that tap
 * is routed; viewModel receives every image-open and selection event.
 */
class GroupChatAdapter(
    var messageBeanList: ArrayList<GroupChat>,
    private var viewModel: UserViewModel,
    private val listener: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Selection mode flag. Click lambdas read it when the tap happens, not when the row was bound,
     * so a change takes effect on rows already on screen; it is set only by
     * enableDisableLongPressed.
     */
    private var isLongEnabled = false

    /**
     * Prepends a page of older messages. Inside this method the bare name messageBeanList is the
     * parameter, not the field, so the notified count is the page size. Example: with 5 rows
     * showing and a page of 20 arriving, rows 0..19 are inserted and the old rows move to 20..24.
     */
    fun updateList(messageBeanList: ArrayList<GroupChat>) {
        this.messageBeanList.addAll(0, messageBeanList)
        notifyItemRangeInserted(0, messageBeanList.size)

    }

    /**
     * Drops whatever row is currently first and tells the view that position 0 went away; on an
     * empty list removeAt(0) throws IndexOutOfBoundsException.
     */
    fun removeDate() {
        this.messageBeanList.removeAt(0)
        notifyItemRemoved(0)

    }

    /**
     * Switching the mode in either direction clears every selection, and all rows are refreshed so
     * text and single-image bubbles repaint their backgrounds from isSelected.
     */
    fun enableDisableLongPressed(isLongEnabled: Boolean) {
        this.isLongEnabled = isLongEnabled

        // map is used only for its side effect on each item; the resulting list is discarded.
        messageBeanList.map { it.isSelected = false }
        notifyItemRangeChanged(0, messageBeanList.size)
    }

    /**
     * notifyDataSetChanged is used because every position becomes invalid at once.
     */
    fun clearList() {
        messageBeanList.clear()
        notifyDataSetChanged()
    }

    /**
     * Appends one message at the end and notifies the new last index, e.g. size 12 after the add
     * gives position 11.
     */
    fun updateListData(messageBean: GroupChat) {
        this.messageBeanList.add(messageBean)
        notifyItemInserted(this.messageBeanList.size - 1)
    }

    /**
     * Writes the id onto the last row, the one most recently appended by updateListData. The list
     * must not be empty, since itemCount - 1 would be -1.
     */
    fun updateMessageId(id: String) {

        this@GroupChatAdapter.messageBeanList[itemCount - 1].id = id
        // The list is passed as a change payload; onBindViewHolder here ignores payloads, so the
        // row is fully re-bound.
        notifyItemChanged(itemCount - 1, messageBeanList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Maps the codes from getItemViewType to bindings; 2 is the only other code that method
        // returns, so it lands in the else branch as a date header.
        return when(viewType){

            1 -> {
                val binding = GrpItemSenderLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SenderViewHolder(binding)

            }
            3 -> {
                val binding = SenderItemClubedImageLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SenderClubbedImageViewHolder(binding)

            }
            4 -> {
                val binding = ReceiverItemClubedImageLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ReceiverClubbedImageViewHolder(binding)

            }
            0 -> {
                val binding = GrpItemReceiveLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ReceiverViewHolder(binding)

            }
            else -> {
                val binding = ItemChatDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DateChatViewHolder(binding)

            }

        }
    }

    /**
     * Dispatches by holder class rather than view type, so each holder receives the GroupChat at
     * its current position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ReceiverViewHolder -> holder.bindItems(messageBeanList[position])
            is SenderViewHolder -> holder.bindItems(messageBeanList[position])
            is DateChatViewHolder -> holder.bindItems(messageBeanList[position])
            is ReceiverClubbedImageViewHolder -> holder.bindItems(messageBeanList[position])
            is SenderClubbedImageViewHolder -> holder.bindItems(messageBeanList[position])

        }
    }

    override fun getItemCount(): Int {
        return messageBeanList.size
    }

    // 2: date header; 0/4: others' text or image group; 1/3: own or system text or image group
    override fun getItemViewType(position: Int): Int {
       // The type string is checked first, so a DATE row is a header whatever its sender or
       // images.
       return if(messageBeanList[position].type == "DATE"){
            2
        }else{
            // Ids are compared as strings, and a new UserService is built on every call. A null
            // sender_id becomes the string "null" through toString, so it counts as another member
            // unless userId is also null.
            if (messageBeanList[position].sender_id.toString() != UserService().userId.toString() && messageBeanList[position].sender_id.toString() != "SYSTEM"){
                // An image list that is non-null but empty falls back to the text layout. Example:
                // sender "SYSTEM" with an empty list gives 1, while another member with three
                // images gives 4.
                if(messageBeanList[position].message_image_list != null && messageBeanList[position].message_image_list?.isNotEmpty() == true) {
                    return 4
                }
                return 0
            }else{
                if(messageBeanList[position].message_image_list != null && messageBeanList[position].message_image_list?.isNotEmpty() == true)
                    return 3
                return 1
            }
        }

    }

    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Header row that shows only message_date.
     */
    inner class DateChatViewHolder(private val binding: ItemChatDateBinding) :
        RecyclerView.ViewHolder(binding.root) {


        /**
         * No other fields are read, so a header needs only message_date.
         */
        fun bindItems(bean: GroupChat) {
            binding.tv.text = bean.message_date
        }
    }

    /**
     * Own or SYSTEM bubble that shows either text or a single image, with an optional reply
     * preview above it.
     */
    inner class SenderViewHolder(private val binding: GrpItemSenderLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bindItems(bean: GroupChat) {


            // Both branches set a colour because a recycled view keeps the previous row's
            // background; a null isSelected is painted as unselected.
            if(bean.isSelected == true){
                binding.parent.setBackgroundColor(ContextCompat.getColor(binding.parent.context, R.color.transparent_blue))
            }else{
                binding.parent.setBackgroundColor(ContextCompat.getColor(binding.parent.context, android.R.color.transparent))
            }


            // A reply preview appears only when reply_to is non-empty; the quoted author's name is
            // parsed as HTML.
            if (bean.reply_to?.isNotEmpty() == true) {
                showReplyViews(true)
                binding.tvReplayUserNameRight.text =
                    HtmlCompat.fromHtml(bean.reply_user_name.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)

                // The reply shows a thumbnail with the label "Photo" only when reply_message_image
                // is non-empty and contains "https"; otherwise the quoted reply_message is shown
                // as HTML text and the thumbnail is hidden.
                if (!bean.reply_message_image.isNullOrEmpty() && bean.reply_message_image.toString()
                        .contains("https")
                ) {
                    if (!bean.reply_message_image.isNullOrEmpty() && bean.reply_message_image.toString()
                            .contains("https")
                    ) {
                        binding.imgReplyRight.show()
                        binding.tvReplyRight.text = "Photo"
                        Glide.with(binding.imgReplyRight.context)
                            .load(bean.reply_message_image)
                            .transform(CenterCrop(), RoundedCorners(15))
                            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.banner_placeholder_square)
                            .into(binding.imgReplyRight)
                    } else {
                        binding.imgReplyRight.hide()
                        binding.tvReplyRight.text = HtmlCompat.fromHtml(bean.reply_message.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
                    }
                } else {
                    binding.imgReplyRight.hide()
                    binding.tvReplyRight.text = HtmlCompat.fromHtml(bean.reply_message.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
                }

            } else {
                showReplyViews(false)

            }

            // A non-empty message_image replaces the text bubble with the picture, and only this
            // branch attaches a click handler.
            if (!bean.message_image.isNullOrEmpty()) {
                binding.imgMessageRight.show()
                binding.itemSend.hide()
                Glide.with(binding.imgMessageRight.context)
                    .load(bean.message_image)
                    .transform(CenterCrop(), RoundedCorners(15))
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.banner_placeholder_square)
                    .into(binding.imgMessageRight)
                binding.imgMessageRight.setOnClickListener {

                    // Outside selection mode the tap opens the image with index 0 and flag false,
                    // unlike grid tiles, which send their tile index and true.
                    if(!isLongEnabled)
                        viewModel.showImageGroupChatData.value =  Triple(bean, 0, false)
                    else{
                        // The row is looked up by its current adapter position at tap time, its
                        // selection is flipped, the whole list is sent out, and that row is
                        // re-bound to repaint its background.
                        messageBeanList[bindingAdapterPosition].isSelected = !bean.isSelected!!
                        viewModel.deleteGroupMessageList.value = messageBeanList
                        notifyItemChanged(bindingAdapterPosition)
                    }

                }
            } else {
                binding.itemSend.show()
                binding.imgMessageRight.hide()
                // COMPACT mode separates block elements with single line breaks, while LEGACY,
                // used for the other texts, separates them with blank lines.
                binding.itemSend.text = HtmlCompat.fromHtml(bean.message.toString(), HtmlCompat.FROM_HTML_MODE_COMPACT)

            }

            // An empty time hides the label instead of leaving a blank gap.
            if (bean.message_time!!.isNotEmpty()) {
                binding.tvTimeRight.show()
                binding.tvTimeRight.text = bean.message_time
            } else {
                binding.tvTimeRight.hide()
            }

        }

        /**
         * The hide branch also hides the reply thumbnail; the show branch leaves the thumbnail to
         * bindItems, which decides between image and text.
         */
        private fun showReplyViews(visibility: Boolean) {
            if (visibility) {
                binding.viewReplyChat.show()
                binding.tvReplayUserNameRight.show()
                binding.tvReplyRight.show()
            } else {
                binding.viewReplyChat.hide()
                binding.tvReplayUserNameRight.hide()
                binding.tvReplyRight.hide()
                binding.imgReplyRight.hide()
            }
        }
    }

    /**
     * Bubble for another member, with sender name and avatar, showing text or a single image and
     * an optional reply preview.
     */
    inner class ReceiverViewHolder(private val binding: GrpItemReceiveLayoutBinding) : RecyclerView.ViewHolder(binding.root) {


        fun bindItems(bean: GroupChat) {


            // Background comes from isSelected on every bind, so recycled rows do not carry over a
            // highlight.
            if(bean.isSelected == true){
                binding.parent.setBackgroundColor(ContextCompat.getColor(binding.parent.context, R.color.transparent_blue))
            }else{
                binding.parent.setBackgroundColor(ContextCompat.getColor(binding.parent.context, android.R.color.transparent))
            }

            // Same reply rule as the own-side bubble: only a non-empty reply_to shows the strip.
            if (bean.reply_to?.isNotEmpty() == true) {
                showReplyChatView(true)
                binding.tvReplyUserLeft.text = HtmlCompat.fromHtml(bean.reply_user_name.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
                // Thumbnail and "Photo" label only for a non-empty reply_message_image that
                // contains "https"; any other value shows reply_message as HTML.
                if (!bean.reply_message_image.isNullOrEmpty() && bean.reply_message_image.toString()
                        .contains("https")
                ) {
                    if (!bean.reply_message_image.isNullOrEmpty() && bean.reply_message_image.toString()
                            .contains("https")
                    ) {
                        binding.imgReplyLeft.show()
                        binding.msgReplyLeft.text = "Photo"
                        Glide.with(binding.imgReplyLeft.context)
                            .load(bean.reply_message_image)
                            .transform(CenterCrop(), RoundedCorners(15))
                            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.banner_placeholder_square)
                            .into(binding.imgReplyLeft)
                    } else {
                        binding.imgReplyLeft.hide()
                        binding.msgReplyLeft.text = HtmlCompat.fromHtml(bean.reply_message.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)

                    }
                } else {
                    binding.imgReplyLeft.hide()
                    binding.msgReplyLeft.text = HtmlCompat.fromHtml(bean.reply_message.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)

                }

            } else {
                showReplyChatView(false)

            }

            // A picture hides the text bubble; otherwise the message text is parsed as HTML.
            if (!bean.message_image.isNullOrEmpty()) {
                binding.msgReceive.hide()
                binding.imgMessageLeft.show()
                Glide.with(binding.imgMessageLeft.context)
                    .load(bean.message_image)
                    .transform(CenterCrop(), RoundedCorners(15))
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.banner_placeholder_square)
                    .into(binding.imgMessageLeft)

            } else {
                binding.msgReceive.show()
                binding.imgMessageLeft.hide()
                binding.msgReceive.text = HtmlCompat.fromHtml(bean.message.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }

            // The name label collapses when sender_name is null or empty.
            if (!bean.sender_name.isNullOrEmpty()) {
                binding.tvReceiverName.show()
                binding.tvReceiverName.text = HtmlCompat.fromHtml(bean.sender_name.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            } else {
                binding.tvReceiverName.hide()

            }

            // The avatar is requested only when a URL is present and is cropped to a circle.
            if (!bean.sender_avatar.isNullOrEmpty())
                Glide.with(binding.imgUserPicLeft.context)
                    .load(bean.sender_avatar)
                    .placeholder(R.drawable.profile_place_holder)
                    .apply(RequestOptions().circleCrop())
                    .into(binding.imgUserPicLeft)



            // Unlike the other bubbles, the time is always assigned and the label's visibility is
            // left unchanged.
            binding.tvTimeLeft.text = bean.message_time
            binding.itemRecieve.show()

            // Each row's image gets a name unique to its position, e.g. position 7 gives
            // "transition7", which a shared-element transition can match.
            binding.imgMessageLeft.transitionName = "transition$bindingAdapterPosition"
            // The handler is attached on every bind, even when the image is hidden. listener runs
            // first in both modes, and the tap is then routed like the own-side image.
            binding.imgMessageLeft.setOnClickListener {
                listener.invoke()

                if(!isLongEnabled)
                    viewModel.showImageGroupChatData.value =  Triple(bean, 0, false)
                else{
                    // Selection toggles by the row's current adapter position and re-binds only
                    // that row.
                    messageBeanList[bindingAdapterPosition].isSelected = !bean.isSelected!!
                    viewModel.deleteGroupMessageList.value = messageBeanList
                    notifyItemChanged(bindingAdapterPosition)
                }
            }

        }

        private fun showReplyChatView(visibility: Boolean) {
            if (visibility) {
                binding.viewReplyChat.show()
                binding.tvReplyUserLeft.show()
                binding.msgReplyLeft.show()
            } else {
                binding.viewReplyChat.hide()
                binding.tvReplyUserLeft.hide()
                binding.msgReplyLeft.hide()
                binding.imgReplyLeft.hide()
            }
        }

    }

    /**
     * Own or SYSTEM bubble for a message with several images, shown as a nested grid. It has no
     * selection background or selection toggle.
     */
    inner class SenderClubbedImageViewHolder(private val binding: SenderItemClubedImageLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItems(bean: GroupChat) {
            // Reply preview follows the same rules as the single-image bubbles.
            if (bean.reply_to?.isNotEmpty() == true) {
                showReplyViews(true)
                binding.tvReplayUserNameRight.text = HtmlCompat.fromHtml(bean.reply_user_name.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
                // Thumbnail and "Photo" only for a non-empty reply_message_image containing
                // "https"; otherwise the quoted reply_message is shown as HTML.
                if (!bean.reply_message_image.isNullOrEmpty() && bean.reply_message_image.toString().contains("https")) {
                    if (!bean.reply_message_image.isNullOrEmpty() && bean.reply_message_image.toString().contains("https")) {
                        binding.imgReplyRight.show()
                        binding.tvReplyRight.text = "Photo"
                        Glide.with(binding.imgReplyRight.context)
                            .load(bean.reply_message_image)
                            .transform(CenterCrop(), RoundedCorners(15))
                            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.banner_placeholder_square)
                            .into(binding.imgReplyRight)
                    } else {
                        binding.imgReplyRight.hide()
                        binding.tvReplyRight.text = HtmlCompat.fromHtml(bean.reply_message.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
                    }
                } else {
                    binding.imgReplyRight.hide()
                    binding.tvReplyRight.text = HtmlCompat.fromHtml(bean.reply_message.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
                }


            } else {
                // The call is qualified with this holder, so it runs this class's own
                // showReplyViews.
                this@SenderClubbedImageViewHolder.showReplyViews(false)

            }

            // A null or empty time hides the label.
            if (!bean.message_time.isNullOrEmpty()) {
                binding.tvTimeRight.show()
                binding.tvTimeRight.text = bean.message_time
            } else {
                binding.tvTimeRight.hide()

            }

            // The grid is shown only for a non-null, non-empty image list; getItemViewType already
            // ensures that for this holder, and the else branch covers a list that is emptied
            // later.
            if (bean.message_image_list != null && bean.message_image_list?.isNotEmpty() == true) {
                binding.recyclerViewImage.show()
                // A new grid adapter is built on every bind, holding this row's message for tile
                // taps.
                val adapter = ImageGroupAdapter(bean.message_image_list!!,bean)
                binding.recyclerViewImage.adapter = adapter
            } else {
                binding.recyclerViewImage.hide()
            }



        }

        /**
         * The hide branch also hides the thumbnail, because bindItems decides its visibility only
         * when the strip is shown.
         */
        private fun showReplyViews(visibility: Boolean) {
            if (visibility) {
                binding.viewReplyChat.show()
                binding.tvReplayUserNameRight.show()
                binding.tvReplyRight.show()
            } else {
                binding.viewReplyChat.hide()
                binding.tvReplayUserNameRight.hide()
                binding.tvReplyRight.hide()
                binding.imgReplyRight.hide()
            }
        }
    }

    /**
     * Grid bubble for another member's multi-image message, with name, avatar and time; it has no
     * selection background or selection toggle.
     */
    inner class ReceiverClubbedImageViewHolder(private val binding: ReceiverItemClubedImageLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindItems(bean: GroupChat) {

            // Reply strip shown only for a non-empty reply_to, with the author name parsed as
            // HTML.
            if (bean.reply_to?.isNotEmpty() == true) {
                showReplyChatView(true)
                binding.tvReplyUserLeft.text = HtmlCompat.fromHtml(bean.reply_user_name.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
                // Thumbnail and "Photo" only when reply_message_image is non-empty and contains
                // "https"; otherwise the quoted text is shown.
                if (!bean.reply_message_image.isNullOrEmpty() && bean.reply_message_image.toString().contains("https")) {
                    if (!bean.reply_message_image.isNullOrEmpty() && bean.reply_message_image.toString().contains("https")) {
                        binding.imgReplyLeft.show()
                        binding.msgReplyLeft.text = "Photo"
                        Glide.with(binding.imgReplyLeft.context)
                            .load(bean.reply_message_image)
                            .transform(CenterCrop(), RoundedCorners(15))
                            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.banner_placeholder_square)
                            .into(binding.imgReplyLeft)
                    } else {
                        binding.imgReplyLeft.hide()
                        binding.msgReplyLeft.text = HtmlCompat.fromHtml(bean.reply_message.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)


                    }
                } else {
                    binding.imgReplyLeft.hide()
                    binding.msgReplyLeft.text = HtmlCompat.fromHtml(bean.reply_message.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)

                }


            } else {
                showReplyChatView(false)

            }

            // A fresh ImageGroupAdapter is attached on each bind, holding this row's message and
            // its URLs.
            if (bean.message_image_list != null && bean.message_image_list?.isNotEmpty() == true) {
                binding.recyclerViewImage.show()
                val adapter = ImageGroupAdapter(bean.message_image_list!!,bean)
                binding.recyclerViewImage.adapter = adapter
            } else {
                binding.recyclerViewImage.hide()

            }

            // Null or empty time hides the label.
            if (!bean.message_time.isNullOrEmpty()) {
                binding.tvTimeLeft.show()
                binding.tvTimeLeft.text = bean.message_time
            } else {
                binding.tvTimeLeft.hide()
            }

            // The name label collapses when sender_name is null or empty.
            if (!bean.sender_name.isNullOrEmpty()) {
                binding.tvReceiverName.show()
                binding.tvReceiverName.text = HtmlCompat.fromHtml(bean.sender_name.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            } else {
                binding.tvReceiverName.hide()
            }

            // The avatar is loaded only for a non-empty URL and is cropped to a circle.
            if (!bean.sender_avatar.isNullOrEmpty())
                Glide.with(binding.imgUserPicLeft.context)
                    .load(bean.sender_avatar)
                    .placeholder(R.drawable.profile_place_holder)
                    .apply(RequestOptions().circleCrop())
                    .into(binding.imgUserPicLeft)
        }

        /**
         * The hide branch also hides the reply thumbnail, which the show branch leaves to
         * bindItems.
         */
        private fun showReplyChatView(visibility: Boolean) {
            if (visibility) {
                binding.viewReplyChat.show()
                binding.tvReplyUserLeft.show()
                binding.msgReplyLeft.show()
            } else {
                binding.viewReplyChat.hide()
                binding.tvReplyUserLeft.hide()
                binding.msgReplyLeft.hide()
                binding.imgReplyLeft.hide()
            }
        }

    }

    /**
     * Inner grid adapter for one grouped-image message. parentItem is the row's message, so a tile
     * tap opens that message even after rows are inserted or removed before it.
     */
    inner class ImageGroupAdapter(private val messageImageList: ArrayList<String>,private val parentItem: GroupChat) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {


        /**
         * Every tile uses the same layout, so viewType is not consulted.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

                val binding =
                    ImageGroupingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ImageGroupViewHolder(binding)

        }

        // At most four thumbnails; the fourth carries the count of the rest
        override fun getItemCount(): Int {
            return messageImageList.size.coerceAtMost(4)

        }

        /**
         * Positions stay below 4 because of getItemCount, so indexing messageImageList is within
         * range.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is ImageGroupViewHolder -> holder.bindItems(messageImageList[position])
            }
        }


        override fun setHasStableIds(hasStableIds: Boolean) {
            super.setHasStableIds(true)
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }


        /**
         * One thumbnail tile. It reads the outer image list to decide whether to show the overflow
         * badge.
         */
        inner class ImageGroupViewHolder(private val binding: ImageGroupingItemBinding) :
            RecyclerView.ViewHolder(binding.root) {


            /**
             * Each tile is center-cropped with rounded corners and shows a square placeholder
             * while it loads.
             */
            fun bindItems(messageImageUrl: String) {


                Glide.with(binding.imageView.context)
                    .load(messageImageUrl)
                    .transform(CenterCrop(), RoundedCorners(15))
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.banner_placeholder_square)
                    .into(binding.imageView)


                // The overflow badge appears only on the fourth tile when there are more than four
                // images, and it counts that tile plus the hidden ones. Example: 7 images show
                // tiles 0..3, and tile 3 reads "+ 4". With exactly 4 images there is no badge.
                if(messageImageList.size > 4 && bindingAdapterPosition == 3) {
                    binding.tvImageCount.show()
                    binding.viewShadow.show()
                    binding.tvImageCount.text = "+ ${messageImageList.size  - 3}"
                }else{
                    // Hiding is needed because a recycled tile may have shown the badge before.
                    binding.tvImageCount.hide()
                    binding.viewShadow.hide()
                }

                binding.imageView.setOnClickListener {
                   // The tap sends the row's message, the tile index taken at tap time, and true
                   // to mark it as a grid tap; it ignores selection mode.
                   viewModel.showImageGroupChatData.value =  Triple(parentItem,bindingAdapterPosition, true)
                }


            }

        }
    }

}
