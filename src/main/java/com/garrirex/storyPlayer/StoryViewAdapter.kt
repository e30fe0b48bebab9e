/*
 * Shows one row for each user who has stories: the avatar, the name, and a ring split into one
 * portion per story, with watched portions coloured. A tap on a row hands the whole list and that
 * row's index to the listener. updateWatchedStories and updateAdapter change the backing data and
 * rebind every row.
 */
package com.garrirex.storyPlayer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garrirex.R
import com.garrirex.databinding.StoryItemLayoutBinding

class StoryViewAdapter(
    private var userStories: ArrayList<StoryData>,
    private val listener: (Pair<ArrayList<StoryData>, Int>) -> Unit
) : RecyclerView.Adapter<StoryViewAdapter.StoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryViewHolder {
        return StoryViewHolder(
            StoryItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {
        // bindTo only colours portions and never resets them, so rows are kept out of recycling so
        // that colours from one user do not show on another.
        holder.setIsRecyclable(false)
        holder.bindTo(userStories[position])
    }

    override fun getItemCount(): Int = userStories.size

    inner class StoryViewHolder(private val binding: StoryItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindTo(user: StoryData) {
            Glide.with(binding.imgUser.context)
                .load(user.user_image)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(R.mipmap.profile_photo)
                .error(R.mipmap.profile_photo)
                .into(binding.imgUser)
            binding.circularStatusView.setPortionsCount(user.status_data.size)

            binding.username.setText(user.user_name)
            if (user.watchedStories != null) {
                // The range is inclusive, so watchedStories = 2 colours portions 0, 1 and 2, which
                // is three in all.
                for (i in 0..user.watchedStories!!) {
                    binding.circularStatusView.setPortionColorForIndex(i)
                }
            }
            binding.imageLayout.setOnClickListener {
                // The position is read when the click happens, so it matches the row's current
                // place in the list.
                listener.invoke(Pair(userStories, bindingAdapterPosition))
            }
        }
    }

    fun updateWatchedStories(position: Int, watchedStories: Int) {
        // This changes the shared StoryData object in place, and then all rows are rebound.
        userStories[position].watchedStories = watchedStories
        notifyDataSetChanged()
    }

    fun updateAdapter(userStories: ArrayList<StoryData>) {
        // This keeps a reference to the caller's list and does not copy it.
        this.userStories = userStories
        notifyDataSetChanged()
    }
}
