/*
 * Lists user requests in a RecyclerView, with each row showing an avatar, name, date and an italic
 * grey message preview. Tapping a row opens UserChatActivity with that row's UsersData under
 * "DATA". The adapter keeps the list by reference and reads it on every bind, so changes to it
 * only show after a notify call.
 */
package com.garrirex.chat

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garrirex._user.UserService
import com.garrirex.databinding.ItemChatsBinding

class UsersRequestAdapter(private var data: ArrayList<UsersData>) :
    RecyclerView.Adapter<UsersRequestAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemChatsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(data[position])
    }

    inner class ViewHolder(private var binding: ItemChatsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * These are captured once, when the holder is created and before any bind can clear them,
         * so the original drawables can be restored later.
         */
        private val nameDrawables = binding.tvUserName.compoundDrawablesRelative

        fun bindItems(usersData: UsersData) {
            // Because holders are recycled, clearing the drawables for a non-paid user means the
            // else branch must put them back for a paid user.
            if (!usersData.is_paid_user)
                binding.tvUserName.setCompoundDrawables(null, null, null, null)
            else binding.tvUserName.setCompoundDrawablesRelative(
                nameDrawables[0], nameDrawables[1], nameDrawables[2], nameDrawables[3])

            // The span runs from 0 to length, so the whole preview is italic.
            binding.tvMessage.text = SpannableString(usersData.message_text).apply {
                setSpan(StyleSpan(Typeface.ITALIC), 0, length, 0)
            }
            binding.tvMessage.setTextColor(Color.parseColor("#828282"))
            binding.tvUserName.text = usersData.user_name
            binding.tvTime.text = usersData.message_date
            // circleCropTransform crops the avatar to a circle before it is placed into imgUser.
            Glide.with(binding.imgUser.context).load(usersData.user_avatar)
                .apply(RequestOptions.circleCropTransform()).into(binding.imgUser)

            binding.parent.setOnClickListener {
                // sender_id is compared as a string against userId.toString().
                val intent = Intent(binding.parent.context, UserChatActivity::class.java)
                    .putExtra("DATA", usersData)
                // Requests not sent by the current user open as incoming requests
                if (usersData.sender_id != UserService().userId.toString()) {
                    intent.putExtra("request", true)
                }
                binding.parent.context.startActivity(intent)
            }
        }
    }
}
