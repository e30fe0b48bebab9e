package com.garrirex.podcast

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.garrirex.MyApplication
import com.garrirex.R
import com.garrirex.analytics.Analytics
import com.garrirex.camera.utils.SharedPrefsManager
import com.garrirex.customwidget.PlayerScreenMotionLayout
import com.garrirex.databinding.PodcastFragmentBinding
import com.garrirex.service.OnClearFromRecentService
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.net.URL
import java.util.ArrayList
import java.util.concurrent.TimeUnit.MILLISECONDS
import java.util.concurrent.TimeUnit.MINUTES
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class PodcastFragment : Hilt_PodcastFragment(), Playable {

    private lateinit var binding : PodcastFragmentBinding
    private var player: OnClearFromRecentService? = null
    private var serviceBound = false
    private var position : Int = 0
    private val viewModel : PodcastViewModel by activityViewModels()

    var isDown : Boolean = false


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PodcastFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Read once, on first access, from the activity-scoped view model. Later changes to
     * podcastData are not picked up by this fragment.
     */
    private val data by lazy {
        viewModel.podcastData.value
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rootLayout.setListener(gestureCompleteListener)

        // A value of -1 means nothing is selected, so nothing is played.
        viewModel.position.observe(viewLifecycleOwner){
            if (it == null || it != -1){
                position = it
                playAudio(position)

            }

        }

        binding.forward15ImageView.setOnClickListener {
            player?.mediaPlayer?.apply {
                // Jumps 5000 ms ahead and clamps to the track duration, so it never seeks past the
                // end.
                val newPosition: Long = currentPosition + 5000
                if (newPosition <= duration) {
                    seekTo(newPosition)
                } else {
                    seekTo(duration)
                }
            }
        }

        binding.back15ImageView.setOnClickListener {
            // Get the player instance from the service
            player?.mediaPlayer?.apply {
                // Calculate the new position by subtracting 5 seconds
                val newPosition = currentPosition - 5000
                // Clamped at 0 so a seek near the start never goes negative.
                if (newPosition >= 0) {
                    // Seek to the new position
                    seekTo(newPosition)
                } else {
                    seekTo(0)
                }
            }
        }

        binding.playPauseLayout.setOnClickListener {
            player?.apply {
                mediaPlayer?.apply {
                    if (isPlaying){
                        pauseMedia()
                    } else{
                        resumeMedia()
                    }
                }
            }

        }

        binding.nextImageView.setOnClickListener {
            player?.skipToNext()
        }

        binding.prevImageView.setOnClickListener {
            player?.skipToPrevious()
        }

    }



    /**
     * Can be called before onCreateView, so it does nothing until binding exists.
     */
    fun downAnimation(){
        if (::binding.isInitialized) {
            binding.rootLayout.down()
        }
    }

    private val gestureCompleteListener = object : PlayerScreenMotionLayout.GestureCompleteListener {
        override fun isDown(value: Boolean) {
            this@PodcastFragment.isDown = value
        }
    }

    /**
     * isPause shows the play icon; otherwise the pause icon is shown. The seekbar listener is
     * replaced on every call.
     */
    private fun initialize(position: Int, isPause: Boolean = false){

        data?.apply {
            if (isNotEmpty()){
                if (isPause)
                    binding.playPauseLayout.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_purple_video_play_icon))
                else
                    binding.playPauseLayout.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_blue_pause_icon))
                binding.tvTitle.text = data!![position].heading
                binding.tvArtist.text = data!![position].subheading
                binding.tvTitleMin.text = data!![position].heading
                binding.tvArtistMin.text = data!![position].subheading


                // SIZE_ORIGINAL loads the image at full size before fitCenter and the 8 px rounded
                // corners are applied.
                val requestOptions = RequestOptions.bitmapTransform(RoundedCorners(8))
                    .fitCenter()
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .override(Target.SIZE_ORIGINAL)

                Glide.with(requireContext())
                    .load(data!![position].image_url)
                    .apply(requestOptions)
                    .into(binding.albumArtImageView)

            }
        }


        // Seekbar units are whole seconds, so progress is scaled to milliseconds (90 becomes 90000
        // ms). Only user drags seek, so updates from onSeekBarUpdate don't feed back into the
        // player.
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) player?.let {
                    it.mediaPlayer?.seekTo((progress * 1000).toLong())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
    }

    private fun playAudio(audioIndex : Int)
    {
        if(!serviceBound)
        {
            if (data != null){

                // Covers are fetched on the IO dispatcher without waiting. storeAudio below can
                // therefore run before some item.bitmap values are set.
                for (item in data!!){
                    if (item.image_url.length > 0){
                        viewModel.launch {
                            val bitmap = withContext(Dispatchers.IO) {
                                convertBitmap(item.image_url)
                            }
                            item.bitmap = bitmap
                        }
                    }
                }

            }

            // The list and index are written before the service is started or bound.
            val manager: SharedPrefsManager = SharedPrefsManager.newInstance(requireContext())
            manager.storeAudio(data as ArrayList<PodcastData?>?)
            manager.storeAudioIndex(audioIndex)
            //startService
            val playerIntent = Intent(MyApplication.getInstance(),OnClearFromRecentService::class.java)
            // Starting the service before binding lets it keep running after unbind, until it is
            // stopped.
            requireActivity().startService(playerIntent)
            requireActivity().bindService(playerIntent,serviceConnection, Context.BIND_AUTO_CREATE)
        }else {
            val manager = SharedPrefsManager.newInstance(requireContext())
            manager.storeAudioIndex(audioIndex)
            //Service is active
            //Send a broadcast to the service -> PLAY_NEW_AUDIO
            val broadcastIntent = Intent(Broadcast_PLAY_NEW_AUDIO)
            requireActivity().sendBroadcast(broadcastIntent)
        }
    }

    //Binding this client to the player service
    private val serviceConnection = object : ServiceConnection {
        // serviceBound turns true only here. Any playAudio call before the connection arrives
        // takes the start-and-bind path again.
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // Bound to the service, cast the IBinder and get the service instance
            val binder = service as OnClearFromRecentService.LocalBinder
            player = binder.getService()

            player?.setListener(this@PodcastFragment)


            serviceBound = true
        }

        override fun onServiceDisconnected(name: ComponentName) {
            serviceBound = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // unbindService throws if this connection is not bound, hence the guard.
        if (serviceBound) {
            requireActivity().unbindService(serviceConnection)
            //service is active
            player!!.stopSelf()
        }
    }

    override fun onTrackPrevious(index: Int) {
        binding.nextImageView.setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), R.color.black))
        data.apply {
            if (!isNullOrEmpty()){
                // At index 0 there is no earlier track, so the previous button is greyed; the
                // service's playAudio then calls onTrackPlay, which refreshes the screen.
                if (index - 1 >= 0){
                    initialize(index)
                    val analytics = Analytics()
                    analytics.podcastData("PREVIOUS_PODCAST_CLICK", data!![index])
                } else {
                    binding.prevImageView.setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), R.color.lightGrey))
                }
            }
        }


    }

    override fun onTrackPlay(index: Int) {
        initialize(index)
    }

    override fun onTrackPause(index: Int) {
        initialize(index, isPause = true)
    }

    override fun onTrackNext(index: Int) {
        binding.prevImageView.setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), R.color.black))
        data.apply {
            if (!isNullOrEmpty()){
                // On the last track the next button is greyed; the service's playAudio then calls
                // onTrackPlay, which refreshes the screen.
                if (data!!.size > index + 1){
                    initialize(index)
                    val analytics = Analytics()
                    analytics.podcastData("NEXT_PODCAST_CLICK", data!![index])
                } else {
                    binding.nextImageView.setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), R.color.lightGrey))
                }
            }
        }

    }

    /**
     * The seekbar gets whole seconds. The label shows mm:ss, so 125000 ms becomes 02:05.
     */
    override fun onSeekBarUpdate(currentPosition: Int) {
        binding.seekbar.progress = currentPosition/1000
        binding.tvStartTime.text = String.format("%02d:%02d", MILLISECONDS.toMinutes(currentPosition.toLong()),
            MILLISECONDS.toSeconds(currentPosition.toLong()) - MINUTES.toSeconds(
                MILLISECONDS.toMinutes(currentPosition.toLong())))
    }

    override fun duration(duration: Long) {
        binding.tvEndTime.text = String.format("%02d:%02d", MILLISECONDS.toMinutes(duration),
            MILLISECONDS.toSeconds(duration) - MINUTES.toSeconds(
                MILLISECONDS.toMinutes(duration)))
        binding.seekbar.progress = 0
        // Max is in seconds to match the progress units above.
        binding.seekbar.max = (player!!.mediaPlayer!!.duration/1000).toInt()
    }

    override fun previousPlayerData(adapterPos: Int, trackPos: Int) {
        data?.apply {
            val analytics = Analytics()
            analytics.podcastData("PODCAST_PLAYED", this[adapterPos], trackPos)
        }

    }

    /**
     * Stops playback, the notification and the service together with the view.
     */
    override fun onDestroyView() {
        player?.apply {
            stopMedia()
            removeNotification()
            stopSelf()

        }
        super.onDestroyView()
    }

    companion object {
        /**
         * Exposed as a plain static field for Java callers.
         */
        @JvmField
        var Broadcast_PLAY_NEW_AUDIO = "com.garrirex.podcast.PlayNewAudio"

        fun newInstance() = PodcastFragment()
    }

    /**
     * Opens a network stream, so callers must stay off the main thread. An IOException gives null
     * instead of a bitmap.
     */
    internal fun convertBitmap(url: String): Bitmap? {
        return try {
            val url = URL(com.garrirex.network.ApiBaseOverride.rewrite(url))
            url.openStream().use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }



}
