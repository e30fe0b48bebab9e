/*
 * Shows leaderboard rows in a RecyclerView, one LeaderBoard per row. onBindViewHolder passes the
 * item at each position to ViewHolder.bindTo, which renders HTML text, loads the avatar and
 * optional medal with Glide, and sets the progress bar. updateAdapter replaces the whole list and
 * rebinds every row.
 */
package com.garrirex.agora.openlive.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.garrirex._updateapp.Constants
import com.garrirex.agora.openlive.model.LeaderBoard
import com.garrirex.customwidget.char_text.AvatarGenerator
import com.garrirex.databinding.ItemLeaderboardBinding
import com.garrirex.util.hide
import com.garrirex.util.show

class LeaderBoardAdapter(private var leaderBoard: MutableList<LeaderBoard>) :
        RecyclerView.Adapter<LeaderBoardAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: ItemLeaderboardBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bindTo(data: LeaderBoard) {
            binding.apply {

                tvScore.text = HtmlCompat.fromHtml(data.points,HtmlCompat.FROM_HTML_MODE_LEGACY)
                tvUserName.text = HtmlCompat.fromHtml(data.name,HtmlCompat.FROM_HTML_MODE_LEGACY)

                // The placeholder is an avatar generated from user_name at size 200 and in circle
                // shape. It shows until image loads, and the loaded image is circle-cropped to
                // match.
                Glide.with(binding.imgUser.context)
                        .load(data.image)
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(
                                AvatarGenerator.avatarImage(
                                        binding.imgUser.context,
                                        200,
                                        Constants.CIRCLE,
                                        data.user_name
                                )
                        )
                        .apply(RequestOptions.circleCropTransform())
                        .into(imgUser)

                // Both branches set visibility because holders are recycled. Without the hide, a
                // row would keep the medal or rank of the item it showed before.
                if (data.image_medal == null || data.image_medal.length == 0) {
                    imgRank.hide()
                } else {
                    imgRank.show()
                    Glide.with(binding.imgRank.context)
                        .load(data.image_medal)
                        .into(imgRank)
                }

                if (data.rank == null || data.rank.length == 0) {
                    tvRank.hide()
                } else {
                    tvRank.show()
                    tvRank.text =
                        HtmlCompat.fromHtml(data.rank, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }

                tvProgress.setProgress(data.percentage)
                // Color.parseColor throws IllegalArgumentException when background is not a colour
                // string it recognises, such as "#FF8800".
                tvProgress.setIndicatorColor(Color.parseColor(data.background))
            }
        }
    }

    /**
     * Clears the list held so far, then keeps a reference to the given list rather than a copy.
     * notifyDataSetChanged rebinds every row because no per-item difference is computed.
     */
    fun updateAdapter(leaderBoard: MutableList<LeaderBoard>) {
        this.leaderBoard.clear()
        this.leaderBoard = leaderBoard
        notifyDataSetChanged()
    }

    /**
     * attachToParent is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(
                    ItemLeaderboardBinding.inflate(
                            LayoutInflater.from(viewGroup.context),
                            viewGroup,
                            false
                    )
            )

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) =
            viewHolder.bindTo(leaderBoard[position])

    override fun getItemCount() = leaderBoard.size
}
