/*
 * Binds each testimonial to a page with a profile photo, text and an ExoPlayer video view, keeping
 * one video URL, one player and one listener per adapter position in sparse arrays keyed by that
 * position. Binding a page records its URL and gives it a fresh player. Attaching a page wires a
 * Player.Listener and the custom play/pause and replay controls, then loads and auto-plays the
 * URL, and detaching stops that page's player. stopPlaying releases all players and sets
 * playersReleased; startPlaying then swaps in new players and reruns the attach logic for the
 * remembered holder before playing. The host must call updateAdapter to fill the pages and pair
 * stopPlaying with startPlaying across pause and resume.
 */
package com.garrirex.landingsubscribe.ui.testimonial

import android.content.Context
import android.net.Uri
import android.text.method.ScrollingMovementMethod
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.moengage.core.internal.utils.CoreUtils
import com.garrirex.R
import com.garrirex.analytics.Analytics
import com.garrirex.databinding.ExoPlaybackControlViewzBinding
import com.garrirex.databinding.TestimonialItemLayoutBinding
import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.util.hide
import com.garrirex.util.invisible
import com.garrirex.util.show

class TestimonialActivityAdapter(private var testimoniallist: ArrayList<HomeLiveCourseResponse.Testimonials>) :
    RecyclerView.Adapter<TestimonialActivityAdapter.TestimonialViewHolder>() {

    /**
     * Set when the first holder is created; players exist only after that, so startPlaying, which
     * builds players from it, never runs before it is set.
     */
    private lateinit var context: Context
    private val mStoredPlayers = SparseArray<ExoPlayer>()
    private val mStoredMedia = SparseArray<String>()
    private var attachPlayerPosition: Int = 0
    private var detachPlayerPosition: Int = 0
    /**
     * One listener per position, so a reattached page can remove its old listener before adding a
     * new one.
     */
    private val mStoredListeners = SparseArray<Player.Listener>()
    /**
     * Last attached holder and its position; startPlaying uses both to rewire the page after
     * players are rebuilt.
     */
    private var attachedHolder: TestimonialViewHolder? = null
    /**
     * True from stopPlaying until the next startPlaying, telling it the stored players must be
     * replaced.
     */
    private var playersReleased = false


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestimonialViewHolder {
        context = parent.context
        return TestimonialViewHolder(
            TestimonialItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = testimoniallist.size

    override fun onBindViewHolder(holder: TestimonialViewHolder, position: Int) {
        val testimonialsModel: HomeLiveCourseResponse.Testimonials = testimoniallist[position]
        // Passes the shared arrays so the holder registers its URL and a new player under its own
        // position.
        holder.setTestimonialVideoPath(testimonialsModel, mStoredMedia, mStoredPlayers)
    }

    override fun onViewAttachedToWindow(holder: TestimonialViewHolder) {
        super.onViewAttachedToWindow(holder)

        val position = holder.bindingAdapterPosition

        val urlVideo = mStoredMedia[position]
        val player = mStoredPlayers[position]
        attachPlayerPosition = holder.bindingAdapterPosition
        attachedHolder = holder

        // Binds the custom control layout inside the PlayerView to reach its play/pause, replay,
        // back and setting views.
        val playerBinding = ExoPlaybackControlViewzBinding.bind(holder.binding.exoVideo)

        val listener = object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                Toast.makeText(context, "Can't play this video.", Toast.LENGTH_SHORT).show()
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                // READY shows the pause icon and ENDED swaps the button for replay; other states
                // leave the controls unchanged.
                when (playbackState) {
                    ExoPlayer.STATE_READY -> {
                        hide(playerBinding.exoReplay)
                        show(playerBinding.exoPlayPause)
                        playerBinding.exoPlayPause.setBackgroundResource(R.drawable.ic_pause_new)
                    }

                    ExoPlayer.STATE_ENDED -> {
                        playerBinding.exoPlayPause.invisible()
                        playerBinding.exoPlayPause.setBackgroundResource(R.drawable.ic_play_new)
                        show(playerBinding.exoReplay)
                    }
                }
            }
        }
        // Removing the previous listener stops a player from firing twice after its page
        // reattaches, such as after scrolling back or after startPlaying.
        mStoredListeners[position]?.let { player.removeListener(it) }
        mStoredListeners.put(position, listener)
        player.addListener(listener)

        // playWhenReady is still true after the video ends, so seeking to 0 restarts playback and
        // the READY callback shows pause again.
        playerBinding.exoReplay.setOnClickListener { player.seekTo(0) }

        hide(playerBinding.imgBack)
        hide(playerBinding.imgSetting)

        playerBinding.exoPlayPause.setOnClickListener {
            if (player.isPlaying) {
                player.pause()
                playerBinding.exoPlayPause.setBackgroundResource(R.drawable.ic_play_new)
            } else {
                player.play()
                playerBinding.exoPlayPause.setBackgroundResource(R.drawable.ic_pause_new)
            }
        }

        val mExoPlayerView: PlayerView = holder.binding.exoVideo

        // A missing or empty URL hides the video view, but the position's player is left in place.
        if (urlVideo != null && urlVideo.isNotEmpty()) {
            show(mExoPlayerView)

            val mediaItem: MediaItem = MediaItem.fromUri(Uri.parse(urlVideo))

            player.setMediaItem(mediaItem)
            // Seeking to the start on each attach makes a revisited page replay from the
            // beginning.
            player.seekTo(0)
            player.repeatMode = ExoPlayer.REPEAT_MODE_OFF
            player.prepare()
            player.playWhenReady = true

            holder.binding.exoVideo.player = player
        } else {
            hide(mExoPlayerView)
        }
    }

    override fun onViewDetachedFromWindow(holder: TestimonialViewHolder) {
        super.onViewDetachedFromWindow(holder)

        detachPlayerPosition = holder.bindingAdapterPosition
        // stop leaves the player usable, so startPlaying can prepare and play it again.
        mStoredPlayers[detachPlayerPosition].stop()
    }

    // Pauses the player at the given position, then stops and releases every stored player.
    fun stopPlaying(position: Int) {
        try {
            // With no stored players nothing happens and playersReleased stays false.
            if (mStoredPlayers.size() != 0) {
                val p = mStoredPlayers.get(position)
                p?.pause()
                p?.playWhenReady = false

                // Keys are adapter positions, so the loop reads players by index with valueAt to
                // reach every one.
                for (i in 0 until mStoredPlayers.size()) {
                    val mPlayer = mStoredPlayers.valueAt(i)

                    try {
                        mPlayer?.pause()
                        mPlayer?.playWhenReady = false
                        mPlayer?.stop()
                        mPlayer?.release()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                playersReleased = true
            }
        } catch (e: Exception) {
            // Only a failure outside the per-player try reaches this toast; errors on single
            // players are printed and the loop goes on.
            CoreUtils.showToast(context, "Something went wrong!!")
            e.printStackTrace()
        }
    }

    fun startPlaying() {
        if (mStoredPlayers.size() != 0) {
            if (playersReleased) {
                playersReleased = false
                // Example: with players stored at keys 0, 1 and 2, each value is replaced by a new
                // player and the keys stay the same.
                for (i in 0 until mStoredPlayers.size()) {
                    mStoredPlayers.setValueAt(i, getVPlayer(context))
                }
                // Rerun only if the holder still sits at the remembered position, so the new
                // player gets its listener, media item and view.
                attachedHolder?.takeIf { it.bindingAdapterPosition == attachPlayerPosition }
                    ?.let { onViewAttachedToWindow(it) }
            }
            // prepare is needed because the player was either just rebuilt or stopped by a detach.
            mStoredPlayers[attachPlayerPosition].prepare()
            mStoredPlayers[attachPlayerPosition].play()
            mStoredPlayers[attachPlayerPosition].playWhenReady = true
        }
    }

    fun updateAdapter(mdata: ArrayList<HomeLiveCourseResponse.Testimonials>) {
        testimoniallist.addAll(mdata)
        // The range starts at 0 and spans the whole list, which matches the insertion when the
        // list was empty, as it is on the activity's single call.
        notifyItemRangeInserted(0, testimoniallist.size)
    }

    private fun getVPlayer(context: Context): ExoPlayer {
        // Seek back and forward move by 15000 ms, 15 seconds.
        return ExoPlayer.Builder(context).setSeekBackIncrementMs(15000)
            .setSeekForwardIncrementMs(15000).build()
    }


    inner class TestimonialViewHolder(var binding: TestimonialItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setTestimonialVideoPath(
            testimonials: HomeLiveCourseResponse.Testimonials,
            mStoredMedia: SparseArray<String>,
            mStoredPlayers: SparseArray<ExoPlayer>
        ) {
            // append replaces the value when the key already exists, so rebinding a position keeps
            // a single URL for it.
            mStoredMedia.append(
                bindingAdapterPosition,
                testimonials.videourl
            )
            // Releases any player already stored for this position before replacing it, so
            // rebinding does not leave the old one open.
            mStoredPlayers.get(bindingAdapterPosition)?.release()
            mStoredPlayers.append(bindingAdapterPosition, getVPlayer(context))

            Glide.with(binding.ivProfile.context).load(testimonials.image)
                .apply(RequestOptions.circleCropTransform()).placeholder(R.drawable.profile_photo)
                .into(binding.ivProfile)
            binding.tvStudentComment.text = testimonials.content
            binding.tvStudentName.text = testimonials.name
            binding.tvStudentStd.text = testimonials.subname
            // Lets a long comment scroll inside its own text view.
            binding.tvStudentComment.movementMethod = ScrollingMovementMethod()
            // Logs a clicked event with source "home" every time a page is bound, including
            // rebinds.
            Analytics().testimonialsClickEvent(testimonials.name.orEmpty(), "home", "TESTIMONIAL_CLICKED")
        }
    }
}
