/*
 * Shows chat messages in a RecyclerView, placing each one on the left when another user sent it
 * and on the right when the current user or "SYSTEM" sent it. Each row can show text, an image, a
 * reply preview and an overlay that opens the payment screen. Selection mode is state shared by
 * the whole adapter: a long press turns it on and toggles that row's isSelected, and later taps
 * keep toggling rows. After each toggle the full messageBeanList is pushed to
 * viewModel.deleteMessageList and every row is rebound. The listener callback runs before most tap
 * and long-press handling.
 */
package com.garrirex.chat

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.BlurMaskFilter
import android.graphics.MaskFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.style.MaskFilterSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.garrirex.R
import com.garrirex._user.UserService
import com.garrirex.agora.openlive.ui.FullImageViewActivity
import com.garrirex.databinding.ItemUserChatBinding
import com.garrirex.subscribe.payment.SelectPaymentMethodNewActivity
import com.garrirex.util.Utils
import com.garrirex.util.hide
import com.garrirex.util.show

/**
 * messageBeanList is the backing list, and the adapter changes it in place: it appends, clears and
 * flips isSelected on its items.
 */
class UserChatAdapter(var messageBeanList : ArrayList<UsersData>, private var viewModel : UserViewModel,
                      private val listener: () -> Unit
): RecyclerView.Adapter<UserChatAdapter.MyViewHolder>()
{
    /**
     * When true, taps on a row or on an incoming image toggle selection instead of acting
     * normally. Any long press sets it to true, and only enableDisableLongPressed sets it back to
     * false.
     */
    private var isLongEnabled: Boolean = false
    /**
     * When true, incoming text messages are drawn with a blur span instead of rendered HTML.
     * Outgoing messages are never blurred.
     */
    private var isBlur: Boolean = false
    @SuppressLint("NotifyDataSetChanged")
    fun updateList(messageBeanList: ArrayList<UsersData>) {
        // Appends the new items after the existing ones, so the inserted range starts at the old
        // size. For example, with 10 items present and 5 added, the size becomes 15 and the range
        // is start 15-5=10, count 5.
        this.messageBeanList.addAll(messageBeanList)
        notifyItemRangeInserted(this.messageBeanList.size - messageBeanList.size, messageBeanList.size)
    }
    @SuppressLint("NotifyDataSetChanged")
    fun blur(isBlur: Boolean)
    {
        this@UserChatAdapter.isBlur = isBlur

         // Every incoming text row depends on isBlur, so all rows are rebound.
         notifyDataSetChanged()
    }
    @SuppressLint("NotifyDataSetChanged")
    fun enableDisableLongPressed(isLongEnabled: Boolean) {
        this.isLongEnabled = isLongEnabled
        // map is used only for its side effect of clearing every selection, so both entering and
        // leaving selection mode start with nothing selected. The mapped result is discarded.
        messageBeanList.map {
            it.isSelected = false
        }
        // Every row needs rebinding because each row's highlight comes from isSelected.
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearList() {
        // After clearing, getItemCount returns 0 and the full refresh removes all rows.
        messageBeanList.clear()
        notifyDataSetChanged()
    }
    @SuppressLint("NotifyDataSetChanged")
    fun updateListData(messageBean: UsersData) {
        this.messageBeanList.add(messageBean)
        // The new message was appended, so it sits at the last index, size - 1.
        notifyItemInserted(this.messageBeanList.size - 1)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =  ItemUserChatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Marks this holder as not recyclable, so RecyclerView keeps it out of the shared view
        // pool.
        holder.setIsRecyclable(false)
        setupView(holder, position)
    }

    override fun getItemCount(): Int {
        return messageBeanList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupView(holder: MyViewHolder, position: Int){
        // position comes from RecyclerView and indexes straight into messageBeanList.
        val messageBean = messageBeanList[position]
        holder.bindItems(messageBean)
    }

    /**
     * It is an inner class so its listeners can read and change the adapter's isLongEnabled and
     * messageBeanList and call its notify methods.
     */
    inner class MyViewHolder(private val binding: ItemUserChatBinding): RecyclerView.ViewHolder(binding.root){
        @SuppressLint("NotifyDataSetChanged", "ClickableViewAccessibility")
        fun bindItems(bean: UsersData)
        {
            // Selected rows get a transparent blue highlight. Other rows get a fully transparent
            // background, which resets any color left from an earlier bind.
            if (bean.isSelected)
            {
                binding.selectedView.setBackgroundColor(ContextCompat.getColor(binding.parent.context, R.color.transparent_blue))
            }
            else {
                binding.selectedView.setBackgroundColor(ContextCompat.getColor(binding.parent.context, android.R.color.transparent))
            }
            binding.selectedView.setOnClickListener {
                listener()
                // bindingAdapterPosition is checked against NO_POSITION and against the list size,
                // so a tap that arrives while the list is changing does not index out of range.
                if (isLongEnabled && bindingAdapterPosition != RecyclerView.NO_POSITION && bindingAdapterPosition < messageBeanList.size) {

                    Utils.vibrate(binding.selectedView.context, 40)
                    // The new value comes from the bean captured at bind time. This is correct
                    // because each toggle triggers a full rebind, which refreshes that bean.
                    messageBeanList[bindingAdapterPosition].isSelected = !bean.isSelected
                    // The whole list is published, selected or not, so consumers must filter by
                    // isSelected themselves.
                    viewModel.deleteMessageList.value = messageBeanList
                    notifyDataSetChanged()
                }
            }
            // Only messages with an order_id get the clickable overlay. Its tap opens the payment
            // screen and passes the plan details as extras, with plan_id converted to a string.
            if (!bean.order_id.isNullOrEmpty())
            {
                binding.clickableView.show()
                binding.clickableView.setOnClickListener {
                    val intent = Intent(binding.imgMessageLeft.context, SelectPaymentMethodNewActivity::class.java)
                        .putExtra("order_id",  bean.order_id)
                        .putExtra("plan_name", bean.plan_name)
                        .putExtra("plan_price", bean.plan_price)
                        .putExtra("plan_id", bean.plan_id.toString())
                        // The coupon extra is added only when a non-empty coupon code exists.
                        if (!bean.coupon_code.isNullOrEmpty())
                        {
                            intent.putExtra("payment_coupon", bean.coupon_code)
                        }
                    binding.imgMessageLeft.context?.startActivity(intent)

                }
            }
            else
            {
                binding.clickableView.hide()
            }

            // A long press on the row starts selection mode and toggles this row, with a 40 ms
            // vibration. Returning false reports the long press as not consumed.
            binding.selectedView.setOnLongClickListener {
                listener()
                if (bindingAdapterPosition != RecyclerView.NO_POSITION)
                {
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION && bindingAdapterPosition < messageBeanList.size) {
                        messageBeanList[bindingAdapterPosition].isSelected = !bean.isSelected
                        Utils.vibrate(binding.selectedView.context, 40)
                        viewModel.deleteMessageList.value = messageBeanList
                        isLongEnabled = true
                        notifyDataSetChanged()
                    }
                }
                
                false
            }

            // Works like the row's long press but without vibration and without the upper bound
            // check on the position.
            binding.imgMessageRight.setOnLongClickListener {
                listener()
                if (bindingAdapterPosition != RecyclerView.NO_POSITION)
                {
                    messageBeanList[bindingAdapterPosition].isSelected = !bean.isSelected
                    viewModel.deleteMessageList.value = messageBeanList
                    isLongEnabled = true
                    notifyDataSetChanged()
                }
                false
            }

            binding.imgMessageLeft.setOnLongClickListener {
                listener()
                if (bindingAdapterPosition != RecyclerView.NO_POSITION)
                {
                    messageBeanList[bindingAdapterPosition].isSelected = !bean.isSelected
                    viewModel.deleteMessageList.value = messageBeanList
                    isLongEnabled = true
                    notifyDataSetChanged()
                }
                false
            }



            // Messages from other users go on the left; own and system messages on the right
            if (bean.sender_id != UserService(binding.parent.context).userId.toString()
                && bean.sender_id != "SYSTEM"){
                // A reply_to value that contains "https" is treated as an image URL: the preview
                // shows the label "Photo" and a rounded thumbnail. Any other non-empty value is
                // shown as the quoted text.
                if(bean.reply_to.isNotEmpty()){
                    binding.leftReplyLayout.show()
                    if (bean.reply_to.contains("https")) {
                        binding.msgReplyLeft.text = "Photo"
                        binding.tvReplyUserLeft.text = bean.user_name
                        binding.imgReplyLeft.show()
                        Glide.with(binding.imgReplyLeft.context)
                            .load(bean.reply_to)
                            .transform(CenterCrop(), RoundedCorners(5))
                            .placeholder(R.drawable.bannerplaceholder)
                            .into(binding.imgReplyLeft)
                    } else {
                        binding.imgReplyLeft.hide()
                        binding.msgReplyLeft.text = bean.reply_to
                        binding.tvReplyUserLeft.text = bean.user_name
                    }
                }else{
                    binding.leftReplyLayout.hide()
                }

                // An image message hides the text bubble. The text branch below hides the image
                // view, so every bind leaves exactly one of the two visible.
                if (bean.message_image.isNotEmpty()) {
                    binding.msgReceive.hide()
                    binding.imgMessageLeft.show()
                    Glide.with(binding.imgMessageLeft.context)
                        .load(bean.message_image)
                        .transform(CenterCrop(), RoundedCorners(15))
                        .placeholder(R.drawable.bannerplaceholder)
                        .into(binding.imgMessageLeft)
                }else {
                    binding.msgReceive.show()
                    binding.imgMessageLeft.hide()

                    // The blur radius is 12 pixels, with NORMAL blur style.
                    val blurThick = 12f    // pixel
                    val blur: MaskFilter = BlurMaskFilter(blurThick, BlurMaskFilter.Blur.NORMAL)
                    // The span covers the whole raw message_text, from 0 to its length. When
                    // blurred, the text is not parsed as HTML, so any markup shows as literal
                    // text.
                    val spannable = SpannableString(bean.message_text)
                    spannable.setSpan(MaskFilterSpan(blur), 0, bean.message_text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    // Unblurred incoming text is parsed with flag 0, which is HtmlCompat's legacy
                    // mode. Outgoing text uses the compact mode instead, so paragraph spacing can
                    // differ between the two sides.
                    if (isBlur)
                        binding.msgReceive.text = spannable
                    else
                        binding.msgReceive.text = HtmlCompat.fromHtml(bean.message_text,0)
                }
                binding.tvTimeLeft.text = bean.message_time

                // Switches to the incoming layout by hiding the outgoing container.
                binding.itemLayoutR.hide()
                binding.itemRecieve.show()
                // Outside selection mode, a tap on the image opens the full-screen viewer with the
                // image URL and the screen name "UserChat". In selection mode the tap toggles the
                // row instead. This listener is set even on text rows, where the image view is
                // hidden.
                binding.imgMessageLeft.setOnClickListener {
                    listener()
                    if(!isLongEnabled) {
                        val intent = Intent(binding.imgMessageLeft.context, FullImageViewActivity::class.java)
                        intent.putExtra("image", bean.message_image)
                        intent.putExtra("ScreenName", "UserChat")
                        binding.imgMessageLeft.context?.startActivity(intent)
                    }else if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        messageBeanList[bindingAdapterPosition].isSelected = !bean.isSelected
                        viewModel.deleteMessageList.value = messageBeanList
                        notifyDataSetChanged()
                    }
                }

            }else{

                // On the outgoing side the reply author's name is set before branching, so it
                // shows for both image replies and text replies.
                if(bean.reply_to.isNotEmpty()){
                    binding.rightReplyLayout.show()
                    binding.tvReplayUserNameRight.text = bean.user_name
                    if (bean.reply_to.contains("https")) {
                        binding.tvReplyRight.text = "Photo"
                        binding.imgReplyRight.show()
                        Glide.with(binding.imgReplyRight.context)
                            .load(bean.reply_to)
                            .transform(CenterCrop(), RoundedCorners(5))
                            .placeholder(R.drawable.bannerplaceholder)
                            .into(binding.imgReplyRight)
                    } else {
                        binding.imgReplyRight.hide()
                        binding.tvReplyRight.text = bean.reply_to
                    }
                }else{
                    binding.rightReplyLayout.hide()
                }

                if (bean.message_image.isNotEmpty()) {
                    binding.imgMessageRight.show()
                    binding.itemSend.hide()
                    Glide.with(binding.imgMessageRight.context)
                        .load(bean.message_image)
                        .transform(CenterCrop(), RoundedCorners(15))
                        .placeholder(R.drawable.bannerplaceholder)
                        .into(binding.imgMessageRight)
                    // Behaves like the incoming image tap, except that it does not call listener
                    // first.
                    binding.imgMessageRight.setOnClickListener {
                        if(!isLongEnabled) {
                            val intent =
                                Intent(binding.imgMessageRight.context, FullImageViewActivity::class.java)
                            intent.putExtra("image", bean.message_image)
                            intent.putExtra("ScreenName", "UserChat")
                            binding.imgMessageRight.context?.startActivity(intent)
                        }else if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                            messageBeanList[bindingAdapterPosition].isSelected = !bean.isSelected
                            viewModel.deleteMessageList.value = messageBeanList
                            notifyDataSetChanged()
                        }
                    }
                }else {
                    binding.itemSend.show()
                    binding.imgMessageRight.hide()
                    binding.itemSend.text = HtmlCompat.fromHtml(bean.message_text, HtmlCompat.FROM_HTML_MODE_COMPACT)
                }

                // An empty message_time hides the time label instead of setting empty text.
                if(bean.message_time.isNotEmpty()){
                    binding.tvTimeRight.text = bean.message_time
                }else{
                    binding.tvTimeRight.hide()
                }

                // Switches to the outgoing layout by showing its container and hiding the incoming
                // one.
                binding.itemLayoutR.show()
                binding.itemRecieve.hide()
            }
        }
    }

}
