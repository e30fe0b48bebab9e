/*
 * A single ExoPlayer and a single playing index drive playback. onStartCommand loads the list and
 * index from SharedPrefsManager, playAudio loads a track and starts the seek-bar ticker and the
 * notification, and the bound Playable hears every play, pause, skip and duration change.
 * skipToNext and skipToPrevious store the new index before playing, so the stored index tracks the
 * current track. The player is built on the first playAudio and released only in onDestroy.
 */
package com.garrirex.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.garrirex.R
import com.garrirex.camera.utils.SharedPrefsManager
import com.garrirex.network.ApiBaseOverride
import com.garrirex.podcast.PlaybackStatus
import com.garrirex.podcast.Playable
import com.garrirex.podcast.PodcastData
import com.garrirex.podcast.PodcastFragment

/**
 * Plays the podcast list that PodcastFragment stores in SharedPrefsManager, from the stored index.
 * The fragment binds to it for the controls; a PLAY_NEW_AUDIO broadcast switches to the newly stored
 * index. Removing the app from the recent list stops playback and the notification.
 */
class OnClearFromRecentService : Service(), Player.Listener {

    inner class LocalBinder : Binder() {
        fun getService(): OnClearFromRecentService = this@OnClearFromRecentService
    }

    private val binder = LocalBinder()
    /**
     * Null until the first track plays and again after onDestroy; it is public, so the bound
     * screen can read it directly.
     */
    var mediaPlayer: ExoPlayer? = null
    /**
     * Set by the bound screen through setListener and cleared in onUnbind, so callbacks stop once
     * no screen is bound.
     */
    private var listener: Playable? = null
    private var audioList = ArrayList<PodcastData?>()
    /**
     * -1 means nothing has played yet; while it stays -1, reportPlayed is skipped.
     */
    private var audioIndex = -1
    private val handler = Handler(Looper.getMainLooper())

    // Reports the position to the seek bar once a second while a track is loaded
    private val seekBarUpdate = object : Runnable {
        override fun run() {
            mediaPlayer?.let { listener?.onSeekBarUpdate(it.currentPosition.toInt()) }
            // The runnable reposts itself every 1000 ms until removeCallbacks runs in playAudio,
            // stopMedia or onDestroy. Positions are in milliseconds, so 90 seconds in is reported
            // as 90000.
            handler.postDelayed(this, 1000)
        }
    }

    private val playNewAudio = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The index comes from preferences, not from the broadcast intent, and is checked
            // against the list loaded at the last start. For example, 5 in a 3-item list is
            // ignored and the current track keeps playing.
            val index = SharedPrefsManager.newInstance(context).loadAudioIndex()
            if (index in audioList.indices) playAudio(index)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // RECEIVER_NOT_EXPORTED limits the broadcast to this app. The registration here is paired
        // with unregisterReceiver in onDestroy.
        ContextCompat.registerReceiver(this, playNewAudio, IntentFilter(PodcastFragment.Broadcast_PLAY_NEW_AUDIO), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onBind(intent: Intent): IBinder = binder

    override fun onUnbind(intent: Intent?): Boolean {
        listener = null
        return super.onUnbind(intent)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val manager = SharedPrefsManager.newInstance(this)
        // Every start command reloads both list and index, so a new start replaces the playlist.
        // An index outside the list, for example any index with an empty list, stops the service
        // instead.
        audioList = manager.loadAudio()
        val index = manager.loadAudioIndex()
        if (index in audioList.indices) playAudio(index) else stopSelf()
        // START_NOT_STICKY: if the system kills the service, it is not restarted on its own.
        return START_NOT_STICKY
    }

    fun setListener(listener: Playable) {
        this.listener = listener
    }

    private fun playAudio(index: Int) {
        // A null entry returns at once, so the previous track keeps playing and audioIndex does
        // not change.
        val track = audioList[index] ?: return
        // Listening time is reported for the track being left, but not for the very first track
        // and not when the same index is replayed.
        if (audioIndex != -1 && audioIndex != index) reportPlayed()
        audioIndex = index
        // The player is built once and registers this service as its listener, so ready and ended
        // states reach onPlaybackStateChanged.
        val player = mediaPlayer ?: ExoPlayer.Builder(this).build().also {
            it.addListener(this)
            mediaPlayer = it
        }
        // The track's audio_url passes through ApiBaseOverride.rewrite before it becomes the media
        // item.
        player.setMediaItem(MediaItem.fromUri(ApiBaseOverride.rewrite(track.audio_url)))
        player.prepare()
        player.play()
        listener?.onTrackPlay(audioIndex)
        // Removing before posting keeps exactly one ticker running when tracks change.
        handler.removeCallbacks(seekBarUpdate)
        handler.post(seekBarUpdate)
        buildNotification(PlaybackStatus.PLAYING)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> mediaPlayer?.let { listener?.duration(it.duration) }
            // When a track ends, playback moves to the next one; on the last track skipToNext does
            // nothing, so playback ends there.
            Player.STATE_ENDED -> skipToNext()
        }
    }

    fun pauseMedia() {
        mediaPlayer?.pause()
        listener?.onTrackPause(audioIndex)
        buildNotification(PlaybackStatus.PAUSED)
    }

    fun resumeMedia() {
        mediaPlayer?.play()
        listener?.onTrackPlay(audioIndex)
        buildNotification(PlaybackStatus.PLAYING)
    }

    fun skipToNext() {
        // For example, with 4 tracks and index 3, 3 + 1 is not below 4, so nothing happens.
        // Otherwise the listener is told first, the index is stored, and then the track plays.
        if (audioIndex + 1 < audioList.size) {
            listener?.onTrackNext(audioIndex + 1)
            SharedPrefsManager.newInstance(this).storeAudioIndex(audioIndex + 1)
            playAudio(audioIndex + 1)
        }
    }

    fun skipToPrevious() {
        // Index 0 has no previous track; it fails the check, so the same track keeps playing.
        if (audioIndex - 1 >= 0) {
            listener?.onTrackPrevious(audioIndex - 1)
            SharedPrefsManager.newInstance(this).storeAudioIndex(audioIndex - 1)
            playAudio(audioIndex - 1)
        }
    }

    fun stopMedia() {
        // The played time is read before stop, while the position is still that of the current
        // track. The player object is kept, so a later playAudio can reuse it.
        if (audioIndex != -1) reportPlayed()
        handler.removeCallbacks(seekBarUpdate)
        mediaPlayer?.stop()
    }

    // Tells the screen how many seconds of the track that is being left were heard
    private fun reportPlayed() {
        // Integer division truncates, so 65400 ms is reported as 65 seconds.
        mediaPlayer?.let { listener?.previousPlayerData(audioIndex, (it.currentPosition / 1000).toInt()) }
    }

    private fun buildNotification(status: PlaybackStatus) {
        // No notification is shown while audioIndex is -1 or outside the list.
        val track = audioList.getOrNull(audioIndex) ?: return
        // Notification channels exist only from API 26, so older versions post without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "Podcast", NotificationManager.IMPORTANCE_LOW)
            )
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_logo_notification)
            .setContentTitle(track.heading)
            .setContentText(track.subheading)
            .setLargeIcon(track.bitmap)
            .setOngoing(status == PlaybackStatus.PLAYING)
            .build()
        // Without notification permission, notify can throw SecurityException; catching it keeps
        // that from stopping playback.
        try {
            NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, notification)
        } catch (e: SecurityException) {
            // Notifications not allowed: playback goes on without one
        }
    }

    fun removeNotification() {
        NotificationManagerCompat.from(this).cancel(NOTIFICATION_ID)
    }

    /**
     * stopMedia runs first so the listening time is reported while a listener may still be bound;
     * the service then stops itself.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        stopMedia()
        removeNotification()
        stopSelf()
        super.onTaskRemoved(rootIntent)
    }

    override fun onDestroy() {
        handler.removeCallbacks(seekBarUpdate)
        // The receiver is unregistered here to match its registration in onCreate, and the player
        // is released and cleared so no later call reaches it.
        unregisterReceiver(playNewAudio)
        mediaPlayer?.release()
        mediaPlayer = null
        removeNotification()
        super.onDestroy()
    }

    companion object {
        private const val CHANNEL_ID = "podcast"
        private const val NOTIFICATION_ID = 101
    }
}
