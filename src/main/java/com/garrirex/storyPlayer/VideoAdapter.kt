/*
 * Plays a vertical list of short videos in a RecyclerView and gives each bound position its own
 * ExoPlayer. Binding a position stores the reel's URL and a new player in two SparseArrays keyed
 * by adapter position. Attaching a holder to the window loads that URL into the player, adds a
 * listener and starts playback. Detaching reports how far the reel was watched and stops the
 * player, and recycling releases it. The holder picks one of three layouts per reel: a plan promo,
 * a web link, or a normal reel with like, share and play/pause controls.
 */
package com.garrirex.storyPlayer

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.Toast
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garrirex.R
import com.garrirex.analytics.Analytics
import com.garrirex.databinding.ReelsPlayerViewBinding
import com.garrirex.databinding.VideoItemLayoutBinding
import com.garrirex.network.ApiBaseOverride
import com.garrirex.referandearn.WebViewActivity
import com.garrirex.util.animateHeartClick
import com.garrirex.util.hide
import com.garrirex.util.show
import unnamed.DoubleClickListener
import java.io.Serializable

/**
 * allReels is changed in place by updateAdapter and performLike, and the listener receives the
 * watch, end and like events.
 */
class VideoAdapter(
    private val allReels: ArrayList<ReelsData>,
    private val videoPreparedListener: OnVideoPreparedListener
) : RecyclerView.Adapter<VideoAdapter.VideoHolder>() {
    /**
     * Set from the parent in onCreateViewHolder, so it is uninitialized until the first holder is
     * created, and reading it earlier throws.
     */
    lateinit var context: Context
    /**
     * Holds the reel URL for each adapter position; setVideoPath writes it and
     * onViewAttachedToWindow reads it back to build the MediaItem.
     */
    private val mStoredMedia = SparseArray<String>()
    /**
     * Holds one player per adapter position: replaced on every bind, removed on recycle, and
     * emptied by releaseResources.
     */
    private val mStoredPlayers = SparseArray<ExoPlayer>()
    private var detachPlayerPosition: Int = 0
    /**
     * Holds the position of the last attached holder; startPlaying plays the player under this
     * key, so it must be set before startPlaying runs.
     */
    private var attachPlayerPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoHolder {
        context = parent.context
        val binding = VideoItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VideoHolder(binding)
    }

    /**
     * Stops and releases every stored player, then empties both maps, so a later attach finds no
     * player until that position is bound again.
     */
    fun releaseResources() {
        val size = mStoredPlayers.size()
        for (i in 0 until size) {
            val player = mStoredPlayers.valueAt(i)
            if (player != null) {
                player.stop()
                player.release()
            }
        }
        mStoredMedia.clear()
        mStoredPlayers.clear()
    }

    /**
     * Each bind replaces the position's player, so any earlier playback state for that position is
     * discarded.
     */
    override fun onBindViewHolder(holder: VideoHolder, position: Int) {
        holder.setVideoPath(allReels[position], mStoredMedia, mStoredPlayers)
    }

    override fun getItemCount(): Int {
        return allReels.size
    }

    /**
     * Reports the playback position before stopping, so the reported time is where the reel was
     * when it scrolled away; the `!!` needs a player stored at this position.
     */
    override fun onViewDetachedFromWindow(holder: VideoHolder) {
        super.onViewDetachedFromWindow(holder)
        detachPlayerPosition = holder.bindingAdapterPosition
        videoPreparedListener.onVideoWatched(
            allReels[holder.bindingAdapterPosition],
            mStoredPlayers[holder.bindingAdapterPosition]!!.currentPosition
        )
        // Detaching the listener keeps this player's error and end callbacks from reaching the
        // holder after its view has left the window.
        holder.playerListener?.let { mStoredPlayers[holder.bindingAdapterPosition]?.removeListener(it) }
        holder.playerListener = null
        mStoredPlayers[holder.bindingAdapterPosition]!!.stop()
    }

    /**
     * A recycled holder is bound again before it is shown, and that bind builds a new player for its
     * position, so the player of the position it held is released here.
     */
    override fun onViewRecycled(holder: VideoHolder) {
        super.onViewRecycled(holder)
        mStoredPlayers[holder.bindingAdapterPosition]?.release()
        mStoredPlayers.remove(holder.bindingAdapterPosition)
    }

    /**
     * If no player is stored for the position, for example after releaseResources, nothing is
     * loaded or played.
     */
    override fun onViewAttachedToWindow(holder: VideoHolder) {
        super.onViewAttachedToWindow(holder)
        val pos = holder.bindingAdapterPosition
        val path = mStoredMedia[pos]
        val player = mStoredPlayers[pos]
        attachPlayerPosition = holder.bindingAdapterPosition
        player?.let {
            // Each attach adds a fresh listener, so the previous one is removed first; without
            // this, errors and end events would be handled once per earlier attach.
            holder.playerListener?.let { l -> player.removeListener(l) }
            holder.playerListener = object : Player.Listener {
                override fun onPlayerError(error: PlaybackException) {
                    super.onPlayerError(error)
                    Toast.makeText(
                        context,
                        "Can't play this video.",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    super.onIsPlayingChanged(isPlaying)
                    if (isPlaying) {
                        holder.playerBinding.imgPause.hide()
                    }
                }

                override fun onPlaybackStateChanged(playbackState: Int) {
                    when (playbackState) {
                        Player.STATE_ENDED -> {
                            videoPreparedListener.onVideoEnded()
                            it.stop()
                        }
                    }
                    super.onPlaybackStateChanged(playbackState)
                }
            }
            player.addListener(holder.playerListener!!)
            // The stored URL goes through ApiBaseOverride.rewrite before it is parsed, and
            // seekTo(0) restarts the reel from the beginning each time it scrolls back into view.
            val mediaItem = MediaItem.fromUri(Uri.parse(ApiBaseOverride.rewrite(path)))
            player.setMediaItem(mediaItem)
            player.seekTo(0)
            player.repeatMode = Player.REPEAT_MODE_ALL
            player.prepare()
            player.playWhenReady = true
            holder.binding.exoVideo.showController()
            holder.playerBinding.exoProgress.hideScrubber()
            holder.binding.exoVideo.player = player
            // Because attachPlayerPosition was just set to this holder's position, startPlaying
            // acts on this same player.
            startPlaying()
        }
    }

    /**
     * Appends without shifting existing positions, so players stay keyed correctly; for example,
     * 10 reels plus 5 new ones gives notifyItemRangeInserted(10, 5).
     */
    fun updateAdapter(reels: ArrayList<ReelsData>) {
        val positionStart = allReels.size
        allReels.addAll(reels)
        notifyItemRangeInserted(positionStart, reels.size)
    }

    /**
     * Only players that are playing report progress and are paused; players already paused are
     * left alone. keyAt(i) maps each player back to its reel index.
     */
    fun stopPlaying() {
        if (mStoredPlayers.size() != 0) {
            for (i in 0 until mStoredPlayers.size()) {
                val player = mStoredPlayers.valueAt(i)
                if (player != null) {
                    if (player.isPlaying) {
                        videoPreparedListener.onVideoWatched(
                            allReels[mStoredPlayers.keyAt(i)],
                            player.currentPosition
                        )
                        player.pause()
                        player.playWhenReady = false
                    }
                }
            }
        }
    }

    /**
     * The `!!` needs a player at attachPlayerPosition whenever the map is not empty.
     */
    fun startPlaying() {
        if (mStoredPlayers.size() != 0) {
            mStoredPlayers[attachPlayerPosition]!!.prepare()
            mStoredPlayers[attachPlayerPosition]!!.play()
            mStoredPlayers[attachPlayerPosition]!!.playWhenReady = true
        }
    }

    /**
     * playerBinding binds the controller layout inside exoVideo, which is where the overlay views
     * and the progress bar live.
     */
    inner class VideoHolder(val binding: VideoItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        val playerBinding = ReelsPlayerViewBinding.bind(binding.exoVideo)
        var playerListener: Player.Listener? = null
        fun setVideoPath(
            reelItem: ReelsData,
            mStoredMedia: SparseArray<String>,
            mStoredPlayers: SparseArray<ExoPlayer>
        ) {
            // SparseArray.append replaces the value when the key already exists, so rebinding a
            // position overwrites its URL instead of adding a duplicate.
            mStoredMedia.append(bindingAdapterPosition, reelItem.url)
            // The old player is released before it is replaced, so rebinding the same position
            // does not leave an unreleased player.
            mStoredPlayers[bindingAdapterPosition]?.release()
            mStoredPlayers.append(bindingAdapterPosition, getVPlayer(context))
            // A positive plan_id is checked first: for example, plan_id 3 selects the promo layout
            // even if web_url is also set. The overlay is hidden, and tapping opens
            // WebViewActivity with the plan extras.
            if (reelItem.plan_id > 0) {
                playerBinding.heartAnimView.hide()
                playerBinding.tvDescription.hide()
                playerBinding.tvLikes.hide()
                playerBinding.tvName.hide()
                playerBinding.imgLike.hide()
                playerBinding.imgPause.hide()
                playerBinding.imgShare.hide()
                playerBinding.imgLikeLottie.hide()
                playerBinding.imgUser.hide()
                playerBinding.view.hide()
                binding.exoVideo.setOnClickListener(View.OnClickListener { v: View ->
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("plan_id", reelItem.plan_id)
                    intent.putExtra("plan_name", reelItem.plan_name)
                    intent.putExtra("plan_price", reelItem.plan_garrirex_price_int as Serializable?)
                    intent.putExtra("PlanPrice", reelItem.plan_garrirex_price)
                    context.startActivity(intent)
                })
            } else {
                // Non-plan reels with a web_url get the same bare layout, and tapping opens
                // WebViewActivity with only that URL.
                if (!reelItem.web_url.isNullOrEmpty()) {
                    playerBinding.heartAnimView.hide()
                    playerBinding.tvDescription.hide()
                    playerBinding.tvLikes.hide()
                    playerBinding.tvName.hide()
                    playerBinding.imgLike.hide()
                    playerBinding.imgPause.hide()
                    playerBinding.imgShare.hide()
                    playerBinding.imgLikeLottie.hide()
                    playerBinding.imgUser.hide()
                    playerBinding.view.hide()
                    binding.exoVideo.setOnClickListener(View.OnClickListener { v: View ->
                        val intent = Intent(
                            binding.exoVideo.context,
                            WebViewActivity::class.java
                        )
                        intent.putExtra("web_url", reelItem.web_url)
                        binding.exoVideo.context.startActivity(intent)
                    })
                } else {
                    // Normal reel: the like icon reflects is_liked, and the text and avatar come
                    // from the reel. Glide shows the profile placeholder while loading and when
                    // loading fails.
                    if (reelItem.is_liked) {
                        playerBinding.imgLike.setBackgroundResource(R.drawable.ic_reel_like)
                    } else {
                        playerBinding.imgLike.setBackgroundResource(R.drawable.ic_reel_dislike)
                    }
                    playerBinding.tvDescription.text = reelItem.description
                    playerBinding.tvName.text = reelItem.name
                    playerBinding.tvLikes.text = reelItem.like_count.toString()
                    Glide.with(context)
                        .load(reelItem.user_image)
                        .apply(RequestOptions.circleCropTransform()).error(R.mipmap.profile_photo)
                        .placeholder(R.mipmap.profile_photo)
                        .into(playerBinding.imgUser)
                    val imgShare: ImageView = playerBinding.imgShare
                    // Shares the name, then the description, then the link as plain text,
                    // separated by one and then two newlines.
                    imgShare.setOnClickListener { v ->
                        Analytics().reelsData("REEL_SHARED", reelItem)
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = "text/plain"
                        shareIntent.putExtra(
                            Intent.EXTRA_TEXT,
                            reelItem.name + "\n" + reelItem.description + "\n\n" + reelItem.link
                        )
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        context.startActivity(shareIntent)
                    }
                    playerBinding.imgLike.setOnClickListener { v ->
                        performLike(reelItem)
                    }
                    // The first callback looks up the player at click time, not bind time, so it
                    // always acts on whatever player is stored for the holder's current position.
                    // It shows the pause icon with a bounce when pausing and hides it when
                    // resuming.
                    val onDoubleClickListener = DoubleClickListener(
                        {
                            val player: ExoPlayer = mStoredPlayers.get(bindingAdapterPosition)!!
                            if (player.isPlaying) {
                                val anim = AnimationUtils.loadAnimation(
                                    context, R.anim.bounce
                                )
                                val interpolator =
                                    MyBounceInterpolator(0.1, 15.0)
                                anim.interpolator = interpolator
                                playerBinding.imgPause.startAnimation(anim)
                                playerBinding.imgPause.visibility = View.VISIBLE
                                player.pause()
                                player.playWhenReady = false
                            } else {
                                playerBinding.imgPause.visibility = View.GONE
                                player.play()
                                player.playWhenReady = true
                            }
                        }
                    ) {
                        // Both branches show the heart animation for 1000 ms through a main-looper
                        // Handler. Only the not-yet-liked branch calls performLike, so this path
                        // can like a reel but never unlike it.
                        if (reelItem.is_liked) {
                            playerBinding.heartAnimView.setAnimation(R.raw.heartlikeicon)
                            playerBinding.heartAnimView.playAnimation()
                            playerBinding.heartAnimView.visibility = View.VISIBLE
                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed({
                                playerBinding.heartAnimView.visibility = View.GONE
                            }, 1000)
                        } else {
                            playerBinding.heartAnimView.setAnimation(R.raw.heartlikeicon)
                            playerBinding.heartAnimView.playAnimation()
                            playerBinding.heartAnimView.visibility = View.VISIBLE
                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed({
                                playerBinding.heartAnimView.visibility = View.GONE
                            }, 1000)
                            performLike(reelItem)
                        }
                    }
                    playerBinding.container.setOnClickListener {

                        playerBinding.heartImage.animateHeartClick()
                    }
                    binding.exoVideo.setOnClickListener(onDoubleClickListener)
                    // Holders are reused, so these calls restore the views that a previous plan or
                    // web-link bind hid. imgPause and heartAnimView stay as they were left.
                    playerBinding.tvDescription.show()
                    playerBinding.tvLikes.show()
                    playerBinding.tvName.show()
                    playerBinding.imgLike.show()
                    playerBinding.imgShare.show()
                    playerBinding.imgUser.show()
                    playerBinding.view.show()
                }
            }
        }

        /**
         * Toggles is_liked and like_count on the allReels entry at the holder's current position,
         * swaps the icon, then shows the count read from reelItem and reports the reel id to the
         * listener.
         */
        fun performLike(reelItem: ReelsData) {
            if (reelItem.is_liked) {
                allReels[bindingAdapterPosition].is_liked = false
                allReels[bindingAdapterPosition].like_count--
                playerBinding.imgLike.setBackgroundResource(R.drawable.ic_reel_dislike)
                Analytics().reelsData("REEL_DISLIKE", reelItem)
            } else {
                Analytics().reelsData("REEL_LIKE", reelItem)
                allReels[bindingAdapterPosition].is_liked = true
                allReels[bindingAdapterPosition].like_count++
                playerBinding.imgLike.setBackgroundResource(R.drawable.ic_reel_like)
                // Scales the like icon to 1.2 in runs of 200 ms; repeatCount 4 with REVERSE gives
                // five alternating runs, 1000 ms in total.
                val heartPropertyHolder = ObjectAnimator.ofPropertyValuesHolder(
                    playerBinding.imgLike,
                    PropertyValuesHolder.ofFloat("scaleX", 1.2f),
                    PropertyValuesHolder.ofFloat("scaleY", 1.2f)
                )
                heartPropertyHolder.duration = 200
                heartPropertyHolder.repeatCount = 4
                heartPropertyHolder.repeatMode = ValueAnimator.REVERSE
                heartPropertyHolder.start()
            }
            playerBinding.tvLikes.text = reelItem.like_count.toString()
            videoPreparedListener.onLikeDislike(reelItem.id)
        }

        /**
         * Builds a new player whose seek back and seek forward steps are each 15000 ms.
         */
        private fun getVPlayer(context: Context): ExoPlayer {
            return ExoPlayer.Builder(context)
                .setSeekBackIncrementMs(15000L)
                .setSeekForwardIncrementMs(15000L).build()
        }

    }

    /**
     * Implemented by the host to record watch time, react to the end of a reel and send like
     * changes.
     */
    interface OnVideoPreparedListener {
        fun onVideoWatched(data: ReelsData, currentPosition: Long)
        fun onVideoEnded()
        fun onLikeDislike(id: Int)
    }
}
