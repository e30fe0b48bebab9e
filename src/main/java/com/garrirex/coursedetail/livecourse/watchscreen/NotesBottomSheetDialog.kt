/*
 * Shows a lecture's notes in a fixed-height bottom sheet backed by the activity-scoped
 * WatchScreenViewModel. setupDialog attaches the adapter, asks the view model for notes by the
 * lecture slug, then wires observers and click listeners. When a notes list arrives, each note's
 * audio is downloaded on a worker thread and the filled list is posted back to the adapter. Adding
 * or editing opens AddNotesBottomSheet under one shared tag, and the cached note-limit flag gates
 * the add button. Cancel, back, the cross, add, edit and stop-recording events all tell the
 * adapter to release its media player.
 */
package com.garrirex.coursedetail.livecourse.watchscreen

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.media3.common.Player
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.moengage.core.internal.utils.showToast
import com.garrirex.R
import com.garrirex.analytics.Analytics
import com.garrirex.databinding.NotesBottomSheetBinding
import com.garrirex.model.livecoursesdetail.LiveCourseLectureDetail
import com.garrirex.model.livecoursesdetail.Notes
import com.garrirex.util.Utils
import com.garrirex.util.hide
import com.garrirex.util.show
import com.garrirex.util.toJson
import com.google.gson.Gson
import timber.log.Timber
import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.net.URLConnection

/**
 * The empty primary constructor is what the system uses when it recreates the fragment, so all
 * inputs must already be in the arguments bundle.
 */
class NotesBottomSheetDialog() : BottomSheetDialogFragment(), Player.Listener {
    // The lecture is kept as JSON: its nested parts are not all Serializable, and the arguments are
    // saved with the fragment.
    constructor(data: LiveCourseLectureDetail, duration: Long, heightt: Int) : this() {
        arguments = bundleOf("data" to data.toJson(), "duration" to duration, "heightt" to heightt)
    }

    /**
     * Parsed once, on first access. requireArguments throws if the fragment was created without
     * the secondary constructor.
     */
    private val data by lazy {
        Gson().fromJson(requireArguments().getString("data"), LiveCourseLectureDetail::class.java)
    }
    /**
     * Read from the arguments on every access rather than cached.
     */
    private val duration get() = requireArguments().getLong("duration")
    private val heightt get() = requireArguments().getInt("heightt")
    /**
     * Inflated once per fragment instance, without a parent view, and reused by the dialog.
     */
    private val binding by lazy { NotesBottomSheetBinding.inflate(LayoutInflater.from(context)) }
    private val mWatchScreenViewModel by activityViewModels<WatchScreenViewModel>()
    private var limitReached = false
    private val notesAdapter by lazy{
        // The callback gets the deleted note's identifier, which is passed on as a string with the
        // slug. With a null slug nothing is deleted, but the empty view is still refreshed.
        NotesAdapter(ArrayList(), mWatchScreenViewModel){
            data.slug?.let { slug -> mWatchScreenViewModel.deleteNotes(slug, it.toString()) }
            updateEmptyViewVisibility()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                // Peek and max height are both heightt, the sheet opens expanded and cannot be
                // dragged. It cannot be swiped away, so it closes through back, the cross or a tap
                // outside, and all of them release the player.
                val behavior = BottomSheetBehavior.from(it)
                behavior.maxHeight = heightt
                behavior.peekHeight = heightt
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isDraggable = false
            }
            bottomSheet?.setBackgroundResource(R.drawable.rounded_top_corners)
        }

        // The enter and exit animation is set on the dialog window, not on the sheet view.
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        return dialog
    }

    /**
     * Runs when the dialog is cancelled, for example by a tap outside, so the player stops even
     * without the cross.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        notesAdapter.releaseMediaPlayer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Taking the adapter off the list makes it release its players.
        binding.notesRecycler.adapter = null
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        dialog.setContentView(binding.root)
        binding.notesRecycler.adapter = notesAdapter
        // Returning true for back keeps the default back handling from running again after this
        // explicit dismiss.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && dialog.isShowing) {
                notesAdapter.releaseMediaPlayer()
                dialog.dismiss()
            }
            // Consume every key except volume up/down, which are left to the system
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) false
            else true
        }
        // The content is fixed to the same height as the sheet, so the layout fills the expanded
        // sheet exactly.
        val params = binding.mainLayout.layoutParams
        params.height = heightt
        binding.mainLayout.layoutParams = params
        // With no slug no request is made, and the list shows whatever the view model already
        // holds.
        data.slug?.let { mWatchScreenViewModel.getlistNotes(it) }

        observeData()
        setListeners()

    }

    private fun observeData() {
        mWatchScreenViewModel.isShimmer.observe(this,
            Observer {
                // A null shimmer value counts as false and hides the indicator.
                if(it == true){
                    binding.rvIndicator.show()
                }else{
                    binding.rvIndicator.hide()
                }

            }
        )

        mWatchScreenViewModel.noteLimitReached.observe(this) {
            // Cached so the add click can decide synchronously without reading the LiveData.
            limitReached = it
        }

        mWatchScreenViewModel.notesList.observe(this,
            Observer {
                // For a null or empty list the adapter is not updated here; only the empty view is
                // recomputed from the current item count.
                if(it!=null && it.isNotEmpty()){
                    Thread {
                    for(note in it){
                        // Each note's audio is downloaded on a background thread before the list
                        // reaches the adapter, so the adapter gets the bytes together with the notes.
                        if(note.audio!=null){
                            try{
                                // A failed download returns null and leaves the note's byteArray
                                // unchanged, so that note reaches the adapter without audio bytes.
                                val data = mp3UrlToByteArray(note.audio!!)
                                if (data != null) {
                                    note.byteArray = data
                                }
                                }catch (e: IOException){
                                Timber.e("Error ${e.localizedMessage}")
                            }
                        }
                    }
                    // Views may only be touched on the main thread, so the adapter update is
                    // posted back to it from the worker.
                    binding.root.post {
                        notesAdapter.updateAdapter(it)
                        updateEmptyViewVisibility()
                    }
                    }.start()

                } else {
                    updateEmptyViewVisibility()
                }
            }
        )

        mWatchScreenViewModel.editNote.observe(this, Observer {
            // A non-null note to edit opens the editor; the player is released whether or not one
            // is set.
            if(it!=null){
                showAddBottomSheet()
            }
            notesAdapter.releaseMediaPlayer()
        })

        mWatchScreenViewModel.stopRecording.observe(this) {
            notesAdapter.releaseMediaPlayer()
        }
    }

    private fun setListeners() {

        binding.imgAdd.setOnClickListener {
            Timber.d("here it is value 123 $limitReached")
            // At the limit only a toast is shown, and no sheet, vibration or analytics event
            // follows.
            if (limitReached) showToast(requireContext(), "Limit Reached for Notes")
            else {
                Utils.vibrate(
                    binding.imgAdd.context,
                    50
                )
                showAddBottomSheet()
                Analytics().notesAnalytics(data, "Add icon Clicked")
                notesAdapter.releaseMediaPlayer()
            }

        }

        binding.imgCross.setOnClickListener {
            dialog?.dismiss()
            Analytics().notesAnalytics(data, "Note Cross Clicked")
            notesAdapter.releaseMediaPlayer()
        }
    }

    private fun showAddBottomSheet() {
        val addNotesBottomSheetDialog = AddNotesBottomSheet(heightt, duration, data)
        // The tag check keeps a second editor from stacking on one already shown, for example
        // after a quick double tap, even though a new instance has been built.
        if (parentFragmentManager.findFragmentByTag("POP_UP_EDIT") == null) {
            addNotesBottomSheetDialog.show(parentFragmentManager, "POP_UP_EDIT")
        }

    }

    private fun updateEmptyViewVisibility() {
        if (notesAdapter.itemCount == 0) {
            binding.emptyView.clParent.show()
            // The lecture's own prompt replaces the layout's text only when it is non-null and
            // non-empty.
            if (data.notes_text != null && data.notes_text?.length != 0) binding.emptyView.tvaddNotes.text =
                data.notes_text
            binding.notesRecycler.hide()
        } else {
            binding.emptyView.clParent.hide()
            binding.notesRecycler.show()
        }
    }

    /**
     * Blocking network call, so it is only run from the worker thread above. The whole file is
     * read one byte at a time into a list of boxed bytes and then copied out. For example, a
     * 3-byte response gives a list of 3 entries and a 3-byte array. Any exception, including a bad
     * URL, yields null.
     */
    private fun mp3UrlToByteArray(mp3Url: String): ByteArray? {
        return try {
            val url = URL(mp3Url)
            val connection: URLConnection = url.openConnection()
            val inputStream: InputStream = BufferedInputStream(connection.getInputStream())
            val buffer = ArrayList<Byte>()
            var data: Int
            try {
                while (inputStream.read().also { data = it } != -1) {
                    buffer.add(data.toByte())
                }
            } finally {
                // Closing in finally releases the connection's stream even when a read throws
                // partway through.
                inputStream.close()
            }
            buffer.toByteArray()
        } catch (e: Exception) {
            Timber.e("Failed to download MP3 file: ${e.message}")
            null
        }
    }


}
