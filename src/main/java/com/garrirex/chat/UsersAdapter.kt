package com.garrirex.chat

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garrirex.databinding.ItemChatsBinding
import com.garrirex.util.hide
import com.garrirex.util.show

/**
 * The accepted chats: each row shows the last message and the unread count, and opens the
 * conversation.
 */
class UsersAdapter(private var data: ArrayList<UsersData>) :
    RecyclerView.Adapter<UsersAdapter.ViewHolder>() {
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

        fun bindItems(usersData: UsersData) {
            if (!usersData.is_paid_user)
                binding.tvUserName.setCompoundDrawables(null, null, null, null)
            binding.tvUserName.text = usersData.user_name
            binding.tvMessage.text = usersData.message_text
            binding.tvTime.text = usersData.message_time
            if (usersData.unread_count > 0) {
                binding.tvBadge.show()
                binding.tvBadge.text = usersData.unread_count.toString()
            } else binding.tvBadge.hide()
            Glide.with(binding.imgUser.context).load(usersData.user_avatar)
                .apply(RequestOptions.circleCropTransform()).into(binding.imgUser)

            binding.parent.setOnClickListener {
                binding.parent.context.startActivity(
                    Intent(binding.parent.context, UserChatActivity::class.java)
                        .putExtra("DATA", usersData)
                )
            }
        }
    }
}
