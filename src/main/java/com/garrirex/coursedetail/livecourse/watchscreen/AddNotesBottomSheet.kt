/*
 * Shows a fixed-height bottom sheet where a note can be typed at the current lecture position,
 * optionally with a voice clip of about three minutes at most, or where an existing note can be
 * edited. The arguments carry the sheet height, the playback position and the lecture as JSON. The
 * activity-scoped WatchScreenViewModel sends in notes to edit and stop signals, and it receives
 * each saved note. Tapping the mic starts a MediaRecorder and a one-second timer chain; stopping
 * it uploads the file through APIUtils, with this sheet as the response listener, and loads an
 * ExoPlayer for replay, and a successful upload then triggers a waveform download. The isStop,
 * isEditEmpty and mProfileKey fields are shared by these paths: they decide whether saving is
 * allowed, whether closing asks first, and whether the saved note links to audio.
 */
package com.garrirex.coursedetail.livecourse.watchscreen

import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.media.MediaRecorder
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garrirex.R
import com.garrirex.analytics.Analytics
import com.garrirex.apirequest.ResponseListener
import com.garrirex.constant.ApiConstant
import com.garrirex.databinding.AddNotesBottomSheetBinding
import com.garrirex.databinding.NotesPlayerViewBinding
import com.garrirex.model.livecoursesdetail.LiveCourseLectureDetail
import com.garrirex.model.livecoursesdetail.Notes
import com.garrirex.network.ApiClient
import com.garrirex.util.APIUtils
import com.garrirex.util.ProgressBarDialog
import com.garrirex.util.Utils
import com.garrirex.util.gone
import com.garrirex.util.hide
import com.garrirex.util.show
import com.garrirex.util.showAnimate
import com.garrirex.util.toEditable
import com.garrirex.util.toJson
import com.google.gson.Gson
import java.io.BufferedInputStream
import java.io.File
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import timber.log.Timber

/**
 * The no-argument constructor lets the system re-create the sheet, and the secondary constructor
 * fills in the arguments that every property reads back, so a sheet built without arguments fails
 * on first access through requireArguments.
 */
class AddNotesBottomSheet() :
    BottomSheetDialogFragment(), Player.Listener, ResponseListener {

    // The lecture is kept as JSON: its nested parts are not all Serializable, and the arguments are
    // saved with the fragment.
    constructor(height: Int, duration: Long, data: LiveCourseLectureDetail) : this() {
        arguments = bundleOf("height" to height, "duration" to duration, "data" to data.toJson())
    }

    /**
     * Height and duration are read from the arguments on each access; the lecture is parsed from
     * JSON only once, on first use.
     */
    private val height get() = requireArguments().getInt("height")
    private val duration get() = requireArguments().getLong("duration")
    private val data by lazy {
        Gson().fromJson(requireArguments().getString("data"), LiveCourseLectureDetail::class.java)
    }

    /**
     * The binding is inflated lazily and first used in setupDialog, so it stays the same view tree
     * for the whole life of the fragment.
     */
    private val binding by lazy { AddNotesBottomSheetBinding.inflate(LayoutInflater.from(context)) }
    private var audioRecord: MediaRecorder? = null
    private lateinit var player: ExoPlayer
    private val mWatchScreenViewModel: WatchScreenViewModel by activityViewModels()
    /**
     * Holds the local path of the last recording, or the audio URL of a note being edited.
     */
    private var file: String = ""
    private val playerBinding by lazy { NotesPlayerViewBinding.bind(binding.recording.styledPlayer) }
    /**
     * Holds the upload key of the current clip, relative to the storage base. It is set when an
     * upload starts with network, and it is cleared on an upload error, on delete and after each
     * save.
     */
    private var mProfileKey = ""
    /**
     * Elapsed time drives the on-screen timer. playingTimeMillis is copied from it at the start of
     * each tick, so it matches the time last shown, for example 5000 while the timer reads 00:05.
     */
    private var elapsedRecordingTimeMillis: Long = 0L
    private var playingTimeMillis: Long = 0L
    private var waveAnimator: ObjectAnimator? = null
    /**
     * This is false only while a recording runs; the save button, the text watcher and onDestroy
     * all check it.
     */
    private var isStop: Boolean = true
    private var timerJob: Job? = null
    private var note: Notes? = null
    private var editPos = -1
    /**
     * This is true while the text is empty or a recording runs; while it is true, the cross and
     * the back key close the sheet without asking.
     */
    private var isEditEmpty = true
    /**
     * This keeps repeated back presses from stacking several discard prompts.
     */
    private var isDialogShowing = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheet = BottomSheetDialog(requireContext(), theme)

        // The layout is adjusted only once the dialog is shown, because the design_bottom_sheet
        // view exists only then.
        bottomSheet.setOnShowListener { dialog ->
            val parentLayout = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
            parentLayout?.let { bottomSheetView ->
                val behavior = BottomSheetBehavior.from(bottomSheetView)
                // Max height and peek height both equal the given height, and dragging is off, so
                // the sheet opens fully and closes only through the cross, the back key or a stop
                // signal.
                behavior.maxHeight = height
                behavior.peekHeight = height
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isDraggable = false

            }
            parentLayout?.setBackgroundResource(R.drawable.rounded_top_corners)

        }
        bottomSheet.window?.attributes?.windowAnimations = R.style.DialogAnimation

        return bottomSheet
    }

    /**
     * The content view is set here, on the dialog itself, rather than returned from onCreateView;
     * the observers and listeners are registered against that same binding.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        dialog.setContentView(binding.root)
        // The back key closes the sheet at once when nothing is unsaved, and otherwise asks first.
        dialog.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK && dialog.isShowing) {
                if (isEditEmpty) {
                    releaseMediaPlayer()
                    onRecordingCanceled()
                    dialog.dismiss()
                } else if (!isDialogShowing) {
                    showBackPopupDialog()
                }
            }
            // Returning true consumes every key except the volume keys, which fall through so the
            // system can still change the volume.
            keyCode != KeyEvent.KEYCODE_VOLUME_UP && keyCode != KeyEvent.KEYCODE_VOLUME_DOWN
        }
        // The inner parent view gets the same height as the sheet's behavior, so the content fills
        // the fixed sheet.
        val layoutParams = binding.parent.layoutParams
        layoutParams.height = height
        binding.parent.layoutParams = layoutParams

        observeData()

        setListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // However the sheet goes (the cross, the discard prompt or re-creation), a recording still
        // running is stopped and the recorder released, and so is the player.
        if (!isStop) {
            onRecordingCanceled()
        }
        if (::player.isInitialized) {
            player.release()
        }
    }

    private fun observeData() {
        // A true stop signal from the watch screen cancels any running recording and pauses the
        // replay player.
        mWatchScreenViewModel.stopRecording.observe(this) { stop ->
            if (stop == true) {
                if (!isStop) {
                    onRecordingCanceled()
                }
                releaseMediaPlayer()
            }
        }
        // The edit pair holds the note and its position. The note's text is loaded and the
        // keyboard raised, and when the note has audio, the mic is swapped for the player, which
        // streams that URL, along with the stored duration and waveform bytes.
        mWatchScreenViewModel.editNote.observe(this) {
            if (it != null) {
                binding.recording.editTextNote.text = it.first.note?.toEditable()
                binding.recording.editTextNote.requestFocus()
                val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.recording.editTextNote, 0)
                if (!it.first.audio.isNullOrEmpty()) {
                    binding.recording.clMic.gone()
                    binding.recording.styledPlayer.show()
                    file = it.first.audio!!
                    initializeMusicPlayer(it.first.audio!!)
                    playerBinding.exoDuration.text = Utils.formatTime(it.first.audio_duration)
                    it.first.byteArray?.let {
                        playerBinding.wave.setRawData(it)
                    }
                }
                note = it.first
                editPos = it.second
                // The value is reset to null so the same note is not loaded again when the
                // observer is called once more.
                mWatchScreenViewModel.editNote.value = null
            }
        }
    }

    private fun setListeners() {
        // The hint shows the lecture position as formatted by Utils.milltominute.
        binding.recording.editTextNote.hint = "Take a Note at ${Utils.milltominute(duration)}...."

        binding.recording.editTextNote.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No implementation needed
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The save button looks enabled only when there is text and no recording is
                // running, and it is the same condition that drives isEditEmpty.
                if (s.isNullOrEmpty() || !isStop) {
                    isEditEmpty = true
                    binding.recording.saveBtn.setBackgroundResource(R.drawable.bg_disable_button)
                } else {
                    isEditEmpty = false
                    binding.recording.saveBtn.setBackgroundResource(R.drawable.button_gradient)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // No implementation needed
            }
        })

        binding.recording.saveBtn.setOnClickListener {
            Utils.vibrate(binding.recording.clMic.context, 50L)
            // A recording still in progress blocks saving, because its file has not been finalized
            // or uploaded yet.
            if (!isStop) {
                Utils.showToastShort("Please stop recording before saving")
                return@setOnClickListener
            }
            // The check runs on the raw text but the trimmed text is sent, so text made only of
            // spaces passes here; onClickSendDta then saves nothing for the empty string, but it
            // still dismisses.
            if (binding.recording.editTextNote.text.isNotEmpty()) {
                onClickSendDta(binding.recording.editTextNote.text.toString().trim(), duration, data.slug)
                releaseMediaPlayer()
                binding.recording.styledPlayer.gone()
                binding.recording.editTextNote.setText("")
                Utils.showToastShort("Note saved")
            } else {
                Utils.showToastShort("Type some message to save")
            }
        }

        // The mic area and the mic icon both start a new recording and show the recording
        // controls.
        binding.recording.clMic.setOnClickListener {
            Utils.vibrate(it.context, 50L)
            onRecordStart()
            binding.recording.clRecording.show()
        }

        binding.imgCross.setOnClickListener {
            if (isEditEmpty) {
                dialog?.dismiss()
            } else {
                showBackPopupDialog()
            }
        }

        binding.recording.imgMic.setOnClickListener {
            Utils.vibrate(it.context, 50L)
            onRecordStart()
            binding.recording.clRecording.show()
        }

        binding.recording.icStop.setOnClickListener {
            Utils.vibrate(it.context, 50L)
            onRecordingCompleted()
        }

        // Deleting while recording drops the clip and stops any loaded player; the upload key from
        // an earlier clip is left as it is.
        binding.recording.icDelete.setOnClickListener {
            Utils.vibrate(it.context, 50L)
            onRecordingCanceled()
            if (::player.isInitialized) {
                player.stop()
            }
        }
    }

    /**
     * The audio path is the storage base plus the upload key, and it is stored only when a key
     * exists.
     */
    private fun onClickSendDta(msg: String, duration: Long, slug: String?) {
        val audioPath = "https://user-notes.s3.example/" + mProfileKey
        if (msg != "") {
            // A note is present only when one came in through editNote; its fields are updated in
            // place before it is handed to editNotes.
            note?.let {
                it.note = msg
                it.duration = duration
                it.class_id = slug
                // The audio duration is replaced only when a new clip was timed in this sheet, so
                // an edited note keeps its old length otherwise.
                if (playingTimeMillis > 0L) {
                    it.audio_duration = playingTimeMillis
                }
                if (mProfileKey.isNotEmpty()) {
                    it.audio = audioPath
                    try {
                        // mp3UrlToByteArray catches its own failures and returns null, so on
                        // failure the note keeps its previous waveform bytes. The download runs
                        // off the main thread, in the screen's scope as this sheet closes below.
                        requireActivity().lifecycleScope.launch {
                            // This runs in the activity's scope because the sheet is dismissed
                            // right after; the waveform bytes land on the note object later, after
                            // the note has been passed on.
                            val byteArray = withContext(Dispatchers.IO) { mp3UrlToByteArray(audioPath) }
                            if (byteArray != null) {
                                it.byteArray = byteArray
                            }
                        }
                    } catch (e: IOException) {
                        Timber.e("Error ${e.localizedMessage}")
                    }
                }
                Analytics().notesUpdate(it, "Edit")
            }
            // A note with no id, or no note at all, is added as new. It gets the uploaded clip's
            // path and recorded time when a key exists, and otherwise an empty path and zero.
            if (note?.id == null) {
                if (mProfileKey.isNotEmpty()) {
                    slug?.let {
                        mWatchScreenViewModel.listNotes(it, msg, audioPath, duration, playingTimeMillis)
                        Analytics().notesNewAdded(it, msg, audioPath, Utils.formatTime(playingTimeMillis), ApiClient.mUserService.userId.toString())
                    }
                } else slug?.let {
                    mWatchScreenViewModel.listNotes(it, msg, "", duration, 0L)
                    Analytics().notesNewAdded(it, msg, "", "", ApiClient.mUserService.userId.toString())
                }
            } else {
                note?.let { mWatchScreenViewModel.editNotes(it) }
            }
        }

        // The sheet closes and the key and note are cleared whether or not anything was saved.
        dialog?.dismiss()
        mProfileKey = ""
        note = null
    }

    private fun onRecordingCanceled() {
        isStop = true
        binding.recording.clRecording.hide()
        binding.recording.clMic.show()
        if (audioRecord != null) {
            // stop() throws when no audio has come in yet, as right after start(); the recording
            // is dropped here anyway, so the recorder is released all the same.
            try {
                audioRecord?.stop()
            } catch (e: RuntimeException) {
                Timber.e("Error ${e.localizedMessage}")
            }
            audioRecord?.release()
            audioRecord = null
        }
        if (!binding.recording.editTextNote.text.isNullOrEmpty()) {
            // Text typed during the recording counted as empty; now it is a note to keep.
            isEditEmpty = false
            binding.recording.saveBtn.setBackgroundResource(R.drawable.button_gradient)
        }
    }

    private fun onRecordStart() {
        // Each recording gets a fresh file in the app's external files directory, named by the
        // current time in milliseconds.
        file = "${requireContext().getExternalFilesDir(null)?.absolutePath}/${System.currentTimeMillis()}.mp3"
        binding.recording.saveBtn.setBackgroundResource(R.drawable.bg_disable_button)
        binding.recording.clMic.gone()
        isStop = false
        elapsedRecordingTimeMillis = 0L // Reset elapsed time when starting recording
        binding.recording.tvTimer.text = "00:00"
        // The previous timer chain is cancelled before a new one starts, and the elapsed time is
        // reset to zero.
        timerJob?.cancel()
        startRecordingTimer()
        // From API 31 on, MediaRecorder takes a context; the no-argument constructor is used below
        // that.
        val recorder = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            // Use the secondary constructor for API 31 and above
            MediaRecorder(requireContext())
        } else {
            MediaRecorder()
        }
        // MediaRecorder needs this order: source, then format, then encoder and output file, then
        // prepare before start; a failing prepare throws out of this method.
        recorder.apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setOutputFile(file)
            prepare()
            start()
        }
        audioRecord = recorder
    }

    // Start the timer for the recording
    private fun startRecordingTimer() {
        // Each tick launches a new coroutine that re-checks isStop, so the loop ends on the first
        // tick after a stop; timerJob holds the latest one, which a new recording cancels so the
        // loop of a stopped one cannot run on beside it. With the strict check against 180000 ms,
        // the 181st tick (elapsed 181000) is the one that auto-completes the recording.
        timerJob = lifecycleScope.launch {
            if (isStop) return@launch

            // Check for the 3-minute limit
            if (elapsedRecordingTimeMillis > 3 * 60 * 1000) {
                onRecordingCompleted()
                return@launch
            }
            playingTimeMillis = elapsedRecordingTimeMillis
            delay(1000)
            elapsedRecordingTimeMillis += 1000
            binding.recording.tvTimer.text = Utils.formatTime(elapsedRecordingTimeMillis)
            startRecordingTimer() // Recur every second
        }
    }

    /**
     * This is reached from the stop icon, or from the timer once past 180000 ms.
     */
    private fun onRecordingCompleted() {
        binding.recording.clRecording.hide()
        binding.recording.styledPlayer.showAnimate()
        // Stop and release the recorder instance
        audioRecord?.stop()
        isStop = true
        audioRecord?.release()
        audioRecord = null
        playerBinding.btnAudioPlay.show()
        playerBinding.btnAudioPause.hide()
        // The upload and the local player start together, so the clip can be replayed from disk
        // before the upload answers.
        postFilesToAWS(file)
        initializeMusicPlayer(file)

        if (!binding.recording.editTextNote.text.isNullOrEmpty()) {
            // Text typed during the recording counted as empty; now it is a note to keep.
            isEditEmpty = false
            binding.recording.saveBtn.setBackgroundResource(R.drawable.button_gradient)
        } else {
            Utils.showToast("Add message to save note")
        }
    }

    private fun postFilesToAWS(filePath: String) {
        val audioFile: File = File(filePath)
        // The key is set only when the network is up; otherwise the call below goes out with
        // whatever key is already held.
        if (Utils.isNetworkAvailable(requireContext())) {
            // The shimmer stays on until one of the response callbacks clears it.
            mWatchScreenViewModel.isShimmer.value = true
            mProfileKey = "user_notes/" + ApiClient.mUserService.userId.toString() + "/" + audioFile.name
        }
        // The answer comes back to onResponseSuccess or onResponseError, tagged with the same call
        // type.
        APIUtils.sendFileToAWS(ApiConstant.CALL_TYPE.CALL_FOR_POSTFILE_TO_AWS.getCallType(), mProfileKey, "public-read", audioFile, this)
    }

    private fun initializeMusicPlayer(mp3URL: String) {
        // A later recording or edited note replaces the player, so the old one is released first.
        if (::player.isInitialized) {
            player.release()
        }
        // Extension renderers are preferred, with decoder fallback on, so playback can go on when
        // the first decoder fails.
        player = ExoPlayer.Builder(requireContext(), buildRenderersFactory(true))
            .setTrackSelector(DefaultTrackSelector(requireContext()))
            .build()
        binding.recording.styledPlayer.player = player
        binding.recording.styledPlayer.controllerHideOnTouch = false
        player.addListener(this)
        val mediaItem = MediaItem.fromUri(mp3URL)
        player.setMediaItem(mediaItem)
        player.prepare()

        // When playback ends, the player is paused and the play button comes back. Each new player
        // gets its own listener, so a replaced player's listener goes with it.
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    player.pause()
                    playerBinding.btnAudioPlay.show()
                    playerBinding.btnAudioPause.hide()
                }
                super.onPlaybackStateChanged(playbackState)
            }
        })

        // Play always restarts from the beginning and starts the waveform progress animation
        // alongside.
        playerBinding.btnAudioPlay.setOnClickListener {
            Utils.vibrate(it.context, 50L)
            play()
            playRecordedAudio()
        }

        playerBinding.btnAudioPause.setOnClickListener {
            Utils.vibrate(it.context, 50L)
            releaseMediaPlayer()
        }

        playerBinding.deleteIV.setOnClickListener {
            Utils.vibrate(it.context, 50L)
            showDeleteConfirmationDialog()
        }
    }

    /**
     * This only pauses and resets the buttons; the player is kept for replay and released only in
     * onDestroy or when a new one is built.
     */
    private fun releaseMediaPlayer() {
        if (::player.isInitialized) {
            waveAnimator?.cancel()
            player.pause()
            playerBinding.btnAudioPlay.show()
            playerBinding.btnAudioPause.gone()
        }
    }

    private fun showDeleteConfirmationDialog() {
        // Confirming drops the upload key and the edited note's audio, so the next save stores no
        // audio, and it brings the mic back.
        Utils.showConfirmationDialog(binding.parent.context, "Delete Confirmation", "Are you sure you want to Delete?", "Yes", {
            mProfileKey = ""
            note?.audio = null
            binding.recording.clMic.show()
            binding.recording.styledPlayer.gone()
            releaseMediaPlayer()
        }, "No", {})
    }

    private fun playRecordedAudio() {
        playerBinding.btnAudioPause.show()
        playerBinding.btnAudioPlay.hide()
        // The waveform progress runs 0 to 100 linearly over the player's duration in milliseconds.
        // Before the player has prepared the duration is unknown (negative) and counts as 0.
        waveAnimator = ObjectAnimator.ofFloat(playerBinding.wave, "progress", 0f, 100f).apply {
            interpolator = LinearInterpolator()
            duration = player.duration.coerceAtLeast(0L)
            start()
        }
    }

    /**
     * This reads the whole response one byte at a time into a boxed list before copying it to an
     * array. Any exception returns null. Both callers run it on the IO dispatcher.
     */
    private fun mp3UrlToByteArray(mp3Url: String): ByteArray? {
        try {
            val url = URL(mp3Url)
            val connection = url.openConnection()
            val inputStream = BufferedInputStream(connection.getInputStream())
            val byteArrayBuffer = mutableListOf<Byte>()

            var current: Int
            while (inputStream.read().also { current = it } != -1) {
                byteArrayBuffer.add(current.toByte())
            }
            inputStream.close()

            return byteArrayBuffer.toByteArray()
        } catch (e: Exception) {
            Timber.e("Failed to download MP3 file: ${e.message}")
            return null
        }
    }

    private fun createWave(mp3Url: String) {
        // The download runs on IO, and the waveform is set back on the main thread in the sheet's
        // own scope, so it stops if the sheet is destroyed first.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) { mp3UrlToByteArray(mp3Url) }?.let {
                playerBinding.wave.setRawData(it)
            }
        }
    }

    /**
     * The player is sought to the start and set to play when ready; nothing happens before a
     * player exists.
     */
    fun play() {
        if (::player.isInitialized) {
            player.seekTo(0)
            player.play()
            player.playWhenReady = true
        }
    }

    /**
     * The only caller passes true, so the preferred extension mode is the one in use.
     */
    private fun buildRenderersFactory(preferExtensionRenderer: Boolean): RenderersFactory {
        val extensionRendererMode =
            if (preferExtensionRenderer) DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER else DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON

        return DefaultRenderersFactory(requireContext())
            .setExtensionRendererMode(extensionRendererMode)
            .setEnableDecoderFallback(true)
    }

    override fun onResponseSuccess(successStr: String, tag: String, userDto: Any?) {
        try {
            // Only the upload tag is handled. The waveform is drawn from the uploaded file, at the
            // key held when the answer arrives.
            if (tag.equals(ApiConstant.CALL_TYPE.CALL_FOR_POSTFILE_TO_AWS.getCallType(), ignoreCase = true)) {
                mWatchScreenViewModel.isShimmer.value = false
                createWave("https://user-notes.s3.example/" + mProfileKey)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mWatchScreenViewModel.isShimmer.value = false
        }
    }

    override fun onResponseError(errorStr: String, tag: String, userDto: Any?) {
        ProgressBarDialog.dismiss()
        // The upload failed: the shimmer is cleared and the key dropped, so a save stores no link
        // to a file that was never uploaded, as when there is no network.
        mWatchScreenViewModel.isShimmer.value = false
        mProfileKey = ""
    }

    override fun onResponseSuccessSale(successStr: String, tag: String, userDto: Any?, data: JSONObject) {}

    /**
     * Confirming dismisses the fragment, and onDestroy then cancels any recording and releases the
     * player; declining only clears the guard.
     */
    private fun showBackPopupDialog() {
        isDialogShowing = true
        Utils.showConfirmationDialog(
            binding.parent.context,
            "Unsaved Changes", "Are you sure you want discard this changes?", "Yes",
            {
                isDialogShowing = false
                dismiss()
            },
            "No",
            {
                isDialogShowing = false
            }
        )
    }
}
