/*
 * Shows a list of notes, each with collapsible text, a timestamp and an optional audio clip drawn
 * as a waveform, and keeps one ExoPlayer per audio row in a SparseArray keyed by adapter position.
 * Binding a row with audio creates and prepares its player. Pressing play first pauses and rewinds
 * every player, then plays that row from the start and animates its waveform over the clip's
 * length. Row taps, edits and deletes are reported through the view model or the id callback.
 * Detaching from the RecyclerView cancels the animation and releases every player.
 */
package com.garrirex.coursedetail.livecourse.watchscreen

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.R
import com.garrirex.analytics.Analytics
import com.garrirex.databinding.ItemNotesBinding
import com.garrirex.databinding.NotesPlayerViewBinding
import com.garrirex.model.livecoursesdetail.Notes
import com.garrirex.util.ShowMoreLess
import com.garrirex.util.Utils
import com.garrirex.util.hide
import com.garrirex.util.show
import timber.log.Timber

/**
 * The listener receives the id of a note after its deletion is confirmed, and the view model
 * receives the note duration on a row tap and a note with its position on edit.
 */
class NotesAdapter(
        private var notesList: ArrayList<Notes>, 
        private val watchScreenViewModel: WatchScreenViewModel,
        private val listener: (Int) -> Unit
) : RecyclerView.Adapter<NotesAdapter.NotesViewHolder>(), Player.Listener {

    /**
     * Written with the position of the row whose play button was pressed last.
     */
    private var positionPlay = 0
    /**
     * Assigned in onCreateViewHolder, so bindTo and buildRenderersFactory can only run after a
     * holder has been created.
     */
    private lateinit var context: Context
    /**
     * Each key is the adapter position current when playAudio ran for that row.
     */
    private val player = SparseArray<ExoPlayer>()
    /**
     * Holds only the last started waveform animation, and each new play replaces it.
     */
    private var waveAnimator: ObjectAnimator? = null
    /**
     * Inserting at index 0 shifts every existing row down by one, for example a note at position 0
     * moves to position 1, so the whole list is refreshed.
     */
    fun updateListData(note: Notes) {
        notesList.add(0, note)
        notifyDataSetChanged()
    }

    /**
     * Keeps the caller's list object itself, so a later removeAt here also changes the caller's
     * list.
     */
    fun updateAdapter(list: ArrayList<Notes>) {
        notesList = list
        notifyDataSetChanged()
    }

    /**
     * Position must be in 0 until size, or the set throws IndexOutOfBoundsException.
     */
    fun updateItem(note: Notes, position: Int) {
        notesList[position] = note
        notifyItemChanged(position)
    }
    override fun onCreateViewHolder(
            viewGroup: ViewGroup, viewType: Int
    ): NotesViewHolder {
        this.context = viewGroup.context
        return NotesViewHolder(
                ItemNotesBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        )
    }

    override fun onBindViewHolder(holder: NotesViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // A non-recyclable holder is not rebound to a different note, so its player view stays
        // tied to its own row.
        holder.setIsRecyclable(false)
        val notes = notesList.get(position)
        holder.bindTo(notes)
    }

    override fun getItemCount(): Int {
        return notesList.size
    }

    inner class NotesViewHolder(var binding: ItemNotesBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindTo(notes: Notes) {
            // The binding is made on first use from the player view inside the item layout.
            val playerBinding: NotesPlayerViewBinding by lazy {
                NotesPlayerViewBinding.bind(binding.styledPlayer)
            }

            val showMoreLess = ShowMoreLess.Builder(context)
                    .textLengthAndLengthType(2, 1)
                    .showMoreLabel("show more")
                    .showLessLabel("show less")
                    .showMoreLabelColor(R.color.text_dark_blue)
                    .showLessLabelColor(R.color.text_dark_blue)
                    .labelUnderLine(false)
                    .labelBold(true)
                    .expandAnimation(false)
                    .enableLinkify(false)
                    .textClickable(true, true)
                    .build()
            // Skipped when the note has no text or the layout has no message view.
            notes.note?.let { binding.tvMessage?.let { messageView -> showMoreLess.addShowMoreLess(messageView, it, false) } }
            showMoreLess.setListener(object : ShowMoreLess.OnShowMoreLessClickedListener {
                override fun onShowMoreClicked() {
                }
                override fun onShowLessClicked() {
                }
            })

            // The time label is set to null when the note has no duration.
            binding.tvTime.text = notes.duration?.let { Utils.milltominute(it) }
            playerBinding.exoDuration.text = Utils.formatTime(notes.audio_duration)
            if (notes.byteArray != null){
                playerBinding.wave?.setRawData(notes.byteArray!!)
            }

            // Tapping the row pauses every clip and sends this note's position in the video to the
            // view model.
            binding.parent.setOnClickListener {
                releaseMediaPlayer()
                watchScreenViewModel.duration.value = notes.duration
            }

            binding.deleteIV.setOnClickListener {
                Utils.vibrate(binding.deleteIV.context, 50L)
                showDeleteConfirmationDialog(notes)
                releaseMediaPlayer()
            }
            binding.editIV.setOnClickListener {
                watchScreenViewModel.editNote.value = Pair(notes,bindingAdapterPosition)
                releaseMediaPlayer()
            }

            // Only a non-empty audio path shows the player, hides its own delete icon and builds a
            // new player on every bind.
            if (notes.audio != null && notes.audio!!.length != 0) {
                binding.styledPlayer.show()
                playerBinding.deleteIV.hide()
                playAudio(notes.audio!!, playerBinding)
            }

            playerBinding.btnAudioPlay.setOnClickListener {
                releaseMediaPlayer()
                play()
                positionPlay = bindingAdapterPosition
                // Until the media is prepared, Media3 reports an unknown duration as C.TIME_UNSET,
                // which is negative, so no animation starts; for a 12000 ms clip the progress runs
                // from 0 to 100 over 12 seconds.
                if (notes.byteArray != null && player.get(bindingAdapterPosition).duration > 0){
                    val animator = ObjectAnimator.ofFloat(playerBinding.wave, "progress", 0f, 100f)
                    animator.interpolator = LinearInterpolator()
                    animator.duration = player.get(bindingAdapterPosition).duration
                    animator.start()
                    waveAnimator = animator
                }
                Timber.d("test 1 ${bindingAdapterPosition} and ${notes.byteArray} and ${player.get(bindingAdapterPosition).duration}")
                Utils.vibrate(playerBinding.btnAudioPlay.context, 50L)
                playerBinding.btnAudioPlay.hide()
                playerBinding.btnAudioPause.show()
            }
            // Pausing keeps the player position, but the next play calls seekTo(0) and starts a
            // fresh animation.
            playerBinding.btnAudioPause.setOnClickListener {
                Utils.vibrate(playerBinding.btnAudioPause.context, 50L)
                player.get(bindingAdapterPosition).pause()
                playerBinding.btnAudioPlay.show()
                playerBinding.btnAudioPause.hide()
                waveAnimator?.pause()
            }
            playerBinding.deleteIV.setOnClickListener {
                Utils.vibrate(playerBinding.deleteIV.context, 50L)
                showDeleteConfirmationDialog(notes)
            }
        }

        private fun playAudio(audioPath: String, binding: NotesPlayerViewBinding) {
            // Releasing the player stored at this position before putting a new one stops a rebind
            // from leaving the old player running.
            player.get(bindingAdapterPosition)?.release()
            player.put(
                    bindingAdapterPosition,
                    ExoPlayer.Builder(context, buildRenderersFactory(true)).setTrackSelector(
                            DefaultTrackSelector(context)
                    ).build()
            )
            this.binding?.styledPlayer?.player = player.get(bindingAdapterPosition)
            this.binding.styledPlayer.setControllerHideOnTouch(false)
            player.get(bindingAdapterPosition).setMediaItem(
                    MediaItem.fromUri(audioPath)
            )
            player.get(bindingAdapterPosition).prepare()
            // When the clip ends or starts buffering, the buttons return to their play state.
            player.get(bindingAdapterPosition).addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_ENDED) {
                        player.get(bindingAdapterPosition).pause()
                        binding.btnAudioPlay.show()
                        binding.btnAudioPause.hide()
                    }
                    if (playbackState == Player.STATE_BUFFERING) {
                        binding.btnAudioPlay.show()
                        binding.btnAudioPause.hide()
                    }
                    super.onPlaybackStateChanged(playbackState)
                }
            })
        }

        fun play() {
            // Every press restarts the clip from the start instead of resuming it.
            player.get(bindingAdapterPosition).seekTo(0)
            player.get(bindingAdapterPosition).play()
            player.get(bindingAdapterPosition).setPlayWhenReady(true)
            Timber.e("DATATTA>>> $bindingAdapterPosition")
        }
        /**
         * Yes logs the delete, removes the note at the holder's current position, refreshes every
         * row and passes the id on if it is non-null, and No does nothing.
         */
        private fun showDeleteConfirmationDialog(note: Notes)  {
            Utils.showConfirmationDialog(binding.root.context, "Delete Confirmation",
                    "Are you sure you want to Delete?", "Yes",{
                Analytics().notesUpdate(note, "Delete")
                notesList.removeAt(bindingAdapterPosition)
                notifyDataSetChanged()
                note.id?.let { id -> listener(id) }
            },"No",{ })
        }
    }
    /**
     * Players are paused and rewound but not released, so they can be played again without another
     * prepare.
     */
    fun releaseMediaPlayer() {
        if (player.size() != 0) {
            waveAnimator?.pause()
            for (i in 0 until player.size()) {
                player.valueAt(i).seekTo(0)
                player.valueAt(i).pause()
            }
        }
    }
    /**
     * After release, the players are useless, so the map is cleared to drop them.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        waveAnimator?.cancel()
        for (i in 0 until player.size()) {
            player.valueAt(i).release()
        }
        player.clear()
    }
    private fun buildRenderersFactory(preferExtensionRenderer: Boolean): RenderersFactory {
        // When the flag is true, extension decoders are tried before the built-in ones, and
        // otherwise they are only available. Decoder fallback lets playback try another decoder if
        // the first one fails to initialize.
        val extensionRendererMode = if (preferExtensionRenderer) DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER else DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON
        return DefaultRenderersFactory(context).setExtensionRendererMode(extensionRendererMode).setEnableDecoderFallback(true)
    }
}
