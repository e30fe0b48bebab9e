/*
 * Shows chat messages in a RecyclerView, each row as a circular avatar and then a bold sender name
 * followed by the message text. Rows are bound from the adapter's own messageBeanList, which
 * refactorList replaces in one step. The diff callback supplies Bundle payloads that take a
 * lighter rebind path. The full bind and the payload bind apply the same avatar and text rules.
 */
package com.garrirex.agora.message.adapter

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garrirex._updateapp.Constants
import com.garrirex.agora.message.model.MessageBean
import com.garrirex.customwidget.char_text.AvatarGenerator
import com.garrirex.databinding.MsgItemLayoutBinding

class MessageAdapter(var messageBeanList: ArrayList<MessageBean>) : ListAdapter<MessageBean, MessageAdapter.MyViewHolder>(MessageDiffCallback) {

    companion object {
        /**
         * Key under which getChangePayload stores the item and the payload path reads it back.
         */
        private const val BUNDLE_MESSAGE = "bundle_message"
    }

    /**
     * Replaces the list that getItemCount and onBindViewHolder read, then redraws every row, since
     * no per-item change is computed.
     */
    fun refactorList(messageBeanList: ArrayList<MessageBean>) {
        this.messageBeanList = messageBeanList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = MsgItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bindItems(messageBeanList[position])
    }

    /**
     * With no payloads, super falls through to the two-argument onBindViewHolder and a full
     * bindItems; a Bundle first payload rebinds from the item it carries; any other payload type
     * binds nothing.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int, payloads: MutableList<Any>) {

        when {
            payloads.isEmpty() -> {
                super.onBindViewHolder(holder, position, payloads)
            }
            payloads[0] is Bundle -> {
                payloads[0].let { bundle ->
                    val item = (bundle as? Bundle)?.getParcelable(BUNDLE_MESSAGE, MessageBean::class.java)

                    // The avatar is loaded only when a sender name exists, because the placeholder
                    // is drawn from that name.
                    if (!item?.messageContent?.user_name.isNullOrEmpty()) {
                        Glide.with(holder.binding.imgUser.context)
                            .load(item?.messageContent?.image)
                            .placeholder(AvatarGenerator.avatarImage(holder.binding.imgUser.context, 200, Constants.CIRCLE, item?.messageContent?.user_name.toString()))
                            .apply(RequestOptions.circleCropTransform())
                            .into(holder.binding.imgUser)
                    }
                        if (item?.messageContent?.message != null) {
                            // Both name and message are HTML-escaped so that only the bold tag is
                            // rendered; a message of "<b>hi</b>" appears literally.
                            val html = "<b>${TextUtils.htmlEncode(item.messageContent.user_name.toString())} : </b> ${TextUtils.htmlEncode(item.messageContent.message!!)}"
                            holder.binding.tvMessage.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
                        }

                }
            }
        }
    }

    /**
     * Counts messageBeanList, not the list held by ListAdapter.
     */
    override fun getItemCount(): Int = messageBeanList.size

    inner class MyViewHolder(val binding: MsgItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItems(bean: MessageBean) {
            if (!bean.messageContent.user_name.isNullOrEmpty()) {
                // A circular avatar of size 200, generated from the name, shows while the image
                // loads, and the loaded image is cropped to a circle to match it.
                Glide.with(binding.imgUser.context)
                    .load(bean.messageContent.image)
                    .placeholder(AvatarGenerator.avatarImage(binding.imgUser.context, 200, Constants.CIRCLE, bean.messageContent.user_name.toString()))
                    .apply(RequestOptions.circleCropTransform())
                    .into(binding.imgUser)
            }

            if (bean.messageContent.message != null) {
                val html = "<b>${TextUtils.htmlEncode(bean.messageContent.user_name.toString())} : </b> ${TextUtils.htmlEncode(bean.messageContent.message!!)}"
                binding.tvMessage.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
            }
        }
    }

    object MessageDiffCallback : DiffUtil.ItemCallback<MessageBean>() {
        override fun areItemsTheSame(oldItem: MessageBean, newItem: MessageBean): Boolean {
            // Items are matched by MessageBean equality.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: MessageBean, newItem: MessageBean): Boolean {
            // Always false, so every matched item is reported as changed and receives a payload
            // from getChangePayload.
            return false
        }

        override fun getChangePayload(oldItem: MessageBean, newItem: MessageBean): Any? {
            return Bundle().apply { putParcelable(BUNDLE_MESSAGE, oldItem) }
        }
    }
}
