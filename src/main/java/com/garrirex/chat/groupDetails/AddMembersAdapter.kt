/*
 * Lists chat users who can be picked for a group, and a tap toggles a user's selection. A tap
 * vibrates the device and records the choice in a position-to-user-id map, which is pushed to the
 * view model's addMembersToGrpData. It then flips the item's isSelected flag, redraws that row and
 * reports the change to AddMembersInteraction. Selection state lives in two places, the item flags
 * and the map, and disableMultiSelect clears both. DiffUtil matches items by user_id and compares
 * their contents with equals.
 */
package com.garrirex.chat.groupDetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.Target
import com.garrirex.R
import com.garrirex.chat.UserViewModel
import com.garrirex.chat.groupDetails.data.ChatUserData
import com.garrirex.databinding.ItemAddMemberLayoutBinding
import com.garrirex.util.Utils
import com.garrirex.util.hide
import com.garrirex.util.show

class AddMembersAdapter (val userViewModel: UserViewModel,val membersInteraction: AddMembersInteraction): ListAdapter<ChatUserData, RecyclerView.ViewHolder>(
    AddMembersDiffCallback()
){
    inner class AddMembersViewHolder(private val binding: ItemAddMemberLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItems(userData: ChatUserData) {
            // Names are parsed as HTML in legacy mode, so markup in a name is rendered rather than
            // shown as text.
            binding.tvHeading.text = HtmlCompat.fromHtml(userData.user_name, HtmlCompat.FROM_HTML_MODE_LEGACY)

            Glide.with(binding.userImg.context)
                .load(userData.user_avatar)
                .transform(CenterCrop(),RoundedCorners(15))
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.profile_photo)
                .into(binding.userImg)

            // Both branches set a colour because rows are recycled; otherwise a reused row could
            // keep a previous row's tint.
            if (userData.isSelected) binding.selectedView.setBackgroundColor(
                ContextCompat.getColor(binding.parent.context, R.color.transparent_blue)
            )
            else binding.selectedView.setBackgroundColor(
                ContextCompat.getColor(binding.parent.context, android.R.color.transparent)
            )

            binding.parent.setOnClickListener {
                // NO_POSITION appears while a row is being removed or re-laid out; such taps are
                // ignored.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION && bindingAdapterPosition < itemCount) {
                    Utils.vibrate(binding.selectedView.context, 40L)
                    // Order matters because the map update reads the old flag. For example, an
                    // unselected user with id 7 at position 2 adds the entry 2→7 and its flag
                    // becomes true; a second tap removes key 2.
                    updateSelectedUserMap(userData)
                    userData.isSelected = !userData.isSelected
                    // The payload is ignored by this adapter's onBindViewHolder, so the whole row
                    // is rebound with the new tint.
                    notifyItemChanged(bindingAdapterPosition,userData)
                    membersInteraction.onMemberSelect(bindingAdapterPosition,userData)
                }
            }

            // Hiding the view on empty input keeps a recycled row from showing the old sub
            // heading.
            if (!userData.sub_heading.isNullOrEmpty()) {
                binding.tvSubHeading.show()
                binding.tvSubHeading.text = HtmlCompat.fromHtml(userData.sub_heading.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            } else binding.tvSubHeading.hide()

        }
        // Called before the selection flag is toggled, so a selected item is being deselected
        private fun updateSelectedUserMap(userData: ChatUserData) {
            if (userData.isSelected) selectedUserMap.remove(bindingAdapterPosition)
            else selectedUserMap[bindingAdapterPosition] = userData.user_id!!
            // The same map instance is published each time, not a snapshot.
            userViewModel.addMembersToGrpData.value = selectedUserMap
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemAddMemberLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,false
        )
        return AddMembersViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AddMembersViewHolder -> {
                try {
                    // Binding errors are printed and swallowed, so the row keeps whatever it
                    // showed before.
                    holder.bindItems(getItem(position))
                } catch (e: Exception) { e.printStackTrace()}
            }
        }
    }

    // Adapter position -> selected user id
    private val selectedUserMap by lazy { HashMap<Int,Int>()}

    class AddMembersDiffCallback: DiffUtil.ItemCallback<ChatUserData>(){
        override fun areItemsTheSame(
            oldItem: ChatUserData,
            newItem: ChatUserData
        ): Boolean {
            // Identity comes from user_id alone, so two items that both have a null id count as
            // the same item.
            return oldItem.user_id == newItem.user_id
        }

        override fun areContentsTheSame(
            oldItem: ChatUserData,
            newItem: ChatUserData
        ): Boolean {
            return oldItem == newItem
        }
    }

    fun disableMultiSelect() {
        // The copied list is thrown away. Only the side effect counts: the items are the same
        // objects held in currentList, so their flags are cleared.
        currentList.toMutableList().map { it?.isSelected = false }
        selectedUserMap.clear()
        userViewModel.addMembersToGrpData.value = selectedUserMap
        // Flags were changed in place, so a diff would find no change and a full redraw is needed.
        notifyDataSetChanged()
    }

    interface AddMembersInteraction{
        fun onMemberSelect(position: Int,userData: ChatUserData)
    }
}
