/*
 * Shows a group's members in a RecyclerView list, each row with an HTML-rendered name, an avatar,
 * an optional subheading and a selection checkbox. The host calls initListener, setAdminKey and
 * enableRemoveUser to set up the rows. Row taps go back to the host through GroupMemberInterface,
 * either to start a chat or to report a selection in remove mode. Adapter flags decide what each
 * row shows. In remove mode, taps also flip a member's isSelected flag, and bindItems reads that
 * flag back to draw the checkbox.
 */
package com.garrirex.chat.groupDetails

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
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
import com.garrirex.analytics.Analytics
import com.garrirex.chat.groupDetails.data.Members
import com.garrirex.databinding.ItemGrpMemberLayoutBinding
import com.garrirex.util.Utils
import com.garrirex.util.hide
import com.garrirex.util.show

/**
 * loggedInUserId is compared with each member's id as a string, so it marks the "(You)" row and
 * decides whether the current user is the admin.
 */
class GroupMembersAdapter(val loggedInUserId: String) : ListAdapter<Members, RecyclerView.ViewHolder>(MembersDiffCallback()) {
    private var adminId =""
    private var isRemoveUserEnabled = false
    private var listener: GroupMemberInterface? = null

    /**
     * Positions of -1 or at or past the list size leave the list unchanged; a fresh copy is still
     * submitted so ListAdapter diffs it, e.g. position 2 of 5 members leaves 4.
     */
    fun removeUser(itemPosition: Int) {
        val currentList = currentList.toMutableList()
        if (itemPosition != -1 && itemPosition < currentList.size) {
            currentList.removeAt(itemPosition)
        }

        submitList(currentList)
    }

    // Resubmits a copy of the current list.
    fun removeUserList(removeUserList: ArrayList<Int>) {
        val currentList = currentList.toMutableList()
        submitList(currentList)
    }

    fun initListener(groupMemberInterface: GroupMemberInterface){
        listener = groupMemberInterface
        }

    fun setAdminKey(adminId: String){
        this.adminId = adminId
    }

    /**
     * Turning remove mode off clears isSelected on every member object. The copy holds the same
     * objects the adapter shows, so the flags change in place. A full rebind then redraws the
     * checkboxes because DiffUtil would see no list change.
     */
    fun enableRemoveUser(isRemoveUserEnabled: Boolean){
        this.isRemoveUserEnabled = isRemoveUserEnabled

        val currentList = currentList.toMutableList()
        if (!isRemoveUserEnabled){
            currentList.forEach {
                it.isSelected = false
            }
        }
        notifyDataSetChanged()
    }

    interface GroupMemberInterface {
        fun startChat(data: Members)
        fun removeUser(itemPosition: Int, data: Members)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = ItemGrpMemberLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GroupMembersViewHolder(itemBinding)
    }

    inner class GroupMembersViewHolder(private val binding: ItemGrpMemberLayoutBinding) : RecyclerView.ViewHolder(binding.root){
        fun bindItems(membersData: Members){
            // The id is stringified to match loggedInUserId, so the user's own row gets " (You)"
            // added before the HTML is parsed.
            if (membersData.id.toString() == loggedInUserId){
                val nameYou = membersData.name + " (You)"
                binding.userName.text = HtmlCompat.fromHtml(nameYou, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }else{
                binding.userName.text = HtmlCompat.fromHtml(membersData.name, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            // Only avatar strings containing "https" go to Glide. Any other value, and null or
            // empty ones, fall back to the profile_photo drawable, which also replaces a recycled
            // row's old image.
            if (!membersData.avatar.isNullOrEmpty() && membersData.avatar!!.contains("https")){
                Glide.with(binding.userImg.context)
                    .load(membersData.avatar)
                    .transform(CenterCrop(), RoundedCorners(15))
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.profile_photo)
                    .into(binding.userImg)
            }else{
                binding.userImg.setImageDrawable(AppCompatResources.getDrawable(binding.userImg.context, R.drawable.profile_photo))
            }
            if (membersData.is_admin != null && membersData.is_admin == 1){
                binding.grpAdmin.hide()
            }
            else{
                binding.grpAdmin.hide()
            }

            // The checkbox shows only in remove mode when the viewer is the admin and the row is
            // someone else. For example, with loggedInUserId "7" and adminId "7", member 9 gets a
            // checkbox and member 7 does not.
            if (isRemoveUserEnabled){
                if ((loggedInUserId == adminId && adminId != membersData.id.toString())){
                    binding.checkBoxUserSelect.show()
                }else{
                    binding.checkBoxUserSelect.hide()
                }
            }else{
                binding.checkBoxUserSelect.hide()
            }

            binding.checkBoxUserSelect.isChecked = membersData.isSelected
            // Taps on the user's own row do nothing. Other taps vibrate for 40 ms. Outside remove
            // mode they log START_CHAT and open a chat. In remove mode they toggle the flag only
            // for non-admin members.
            binding.selectedView.setOnClickListener {
                if (membersData.id.toString() != loggedInUserId){
                Utils.vibrate(binding.selectedView.context, 40L)
                if (!isRemoveUserEnabled){
                    Analytics().mapEvents("START_CHAT", "Group")
                    listener?.startChat(membersData)
                }else{
                    val isAdmin = membersData.is_admin
                    if (isAdmin == null || isAdmin != 1){
                        if (membersData.isSelected){
                            membersData.isSelected = false
                            // The payload is not read by a payload-aware bind, so this triggers a
                            // full rebind that redraws the checkbox from the new flag.
                            notifyItemChanged(bindingAdapterPosition, membersData)
                        }else{
                            membersData.isSelected = true
                            notifyItemChanged(bindingAdapterPosition, membersData)
                        }
                        // The listener gets the position as it stands after the toggle, and it
                        // must read membersData.isSelected to tell whether the member was selected
                        // or deselected.
                        listener?.removeUser(bindingAdapterPosition, membersData)
                    }
                }
            }
                }

            // Each branch sets the subheading's colour, typeface and visibility so a recycled row
            // keeps none of the previous member's styling. Admins with a non-empty sub_heading
            // show "Group Admin" instead of their own text.
            if (!membersData.sub_heading.isNullOrEmpty() && (membersData.is_admin == null || membersData.is_admin != 1)){
                binding.tvSubHeading.setTextColor(Color.parseColor("#808080"))

                val typeface = ResourcesCompat.getFont(binding.parent.context, R.font.nunito_regular)
                binding.tvSubHeading.typeface = typeface
                binding.tvSubHeading.show()
                binding.tvSubHeading.text = HtmlCompat.fromHtml(membersData.sub_heading.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }else if(!membersData.sub_heading.isNullOrEmpty() && (membersData.is_admin != null && membersData.is_admin == 1)){
                binding.tvSubHeading.show()
                binding.tvSubHeading.text = HtmlCompat.fromHtml("Group Admin", HtmlCompat.FROM_HTML_MODE_LEGACY)
                binding.tvSubHeading.setTextColor(
                    ResourcesCompat.getColor(
                        binding.parent.context.resources,
                        R.color.text_dark_blue,
                        null
                    )
                )
                val typeface = ResourcesCompat.getFont(binding.parent.context, R.font.nunito_semibold)
                binding.tvSubHeading.typeface = typeface
            }else{
                binding.tvSubHeading.hide()
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is GroupMembersViewHolder) holder.bindItems(getItem(position))
    }

    class MembersDiffCallback : DiffUtil.ItemCallback<Members>() {
        override fun areItemsTheSame(oldItem: Members, newItem: Members): Boolean {
            // Rows match by id. The old item's id must be non-null, or the !! throws while the
            // list is diffed.
            return oldItem.id!! == newItem.id
        }

        override fun areContentsTheSame(oldItem: Members, newItem: Members): Boolean {
            // Contents match through Members.equals, so rows redraw only when that comparison
            // differs.
            return oldItem == newItem
        }
    }

}
