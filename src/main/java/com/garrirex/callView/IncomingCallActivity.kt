/*
 * Joins an HMS video room as a viewer once an auth token arrives from LiveClassStatusViewModel and
 * microphone permission is granted. Control runs from onCreate to the token observer, then to
 * either the permission launcher or initEvent, and initEvent calls joinRoom. After that, the
 * HmsClientListener callbacks drive the UI: video track events attach or detach the remote video
 * view, and a role update on the local peer mutes its audio. The activity and its inner listener
 * share hmssdk, authToken, hasJoined and hmsVideoTrack, and onDestroy leaves the room only if
 * joinRoom ran.
 */
package com.garrirex.callView

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.viewModels
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.garrirex.R
import com.garrirex.agora.network.LiveClassStatusViewModel
import com.garrirex.databinding.ActivityIncomingCallBinding
import com.garrirex.util.Utils
import dagger.hilt.android.AndroidEntryPoint
import live.hms.video.error.HMSException
import live.hms.video.media.tracks.HMSTrack
import live.hms.video.media.tracks.HMSTrackType
import live.hms.video.media.tracks.HMSVideoTrack
import live.hms.video.sdk.HMSSDK
import live.hms.video.sdk.HMSUpdateListener
import live.hms.video.sdk.models.HMSConfig
import live.hms.video.sdk.models.HMSLocalPeer
import live.hms.video.sdk.models.HMSMessage
import live.hms.video.sdk.models.HMSPeer
import live.hms.video.sdk.models.HMSRemovedFromRoom
import live.hms.video.sdk.models.HMSRoleChangeRequest
import live.hms.video.sdk.models.HMSRoom
import live.hms.video.sdk.models.enums.HMSPeerUpdate
import live.hms.video.sdk.models.enums.HMSRoomUpdate
import live.hms.video.sdk.models.enums.HMSTrackUpdate
import live.hms.video.sdk.models.trackchangerequest.HMSChangeTrackStateRequest
import org.webrtc.RendererCommon
import timber.log.Timber

@AndroidEntryPoint
class IncomingCallActivity : Hilt_IncomingCallActivity<ActivityIncomingCallBinding>() {
    /**
     * Inflated lazily on first use and handed to the base class through getLayout.
     */
    private val binding: ActivityIncomingCallBinding by lazy {
        ActivityIncomingCallBinding.inflate(layoutInflater)
    }
    private val mLiveClassStatusViewModel by viewModels<LiveClassStatusViewModel>()

    /**
     * Built lazily, so the SDK is created only when initEvent first touches it; onDestroy reaches
     * it only behind the hasJoined guard.
     */
    private val hmssdk: HMSSDK by lazy {
        HMSSDK.Builder(this).build()
    }
    /**
     * Stays empty until the observer receives a non-empty token, and is read only when initEvent
     * builds the HMSConfig.
     */
    private var authToken: String = ""

    override fun getLayout() = binding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

            // Requests a token for a fixed id; the result comes back through the authToken
            // LiveData observed below.
            mLiveClassStatusViewModel.getAuthToken("66191ff1c9386628ac161a4b")
            // The observer is tied to this activity's lifecycle and ignores empty tokens; each
            // non-empty emission runs the permission check and join path again.
            mLiveClassStatusViewModel.authToken.observe(this@IncomingCallActivity) { token ->
                if (token.length > 0) {
                    authToken = token
                    // Without RECORD_AUDIO, initEvent is deferred to the launcher callback and
                    // runs only if the user grants the permission.
                    if (checkMicPermission().not())
                        requestMicPermission()
                    else
                        initEvent()
                }
            }
    }

    private fun checkMicPermission(): Boolean {
        val result = ContextCompat.checkSelfPermission(this@IncomingCallActivity, android.Manifest.permission.RECORD_AUDIO)
        return result == android.content.pm.PackageManager.PERMISSION_GRANTED
    }

    private fun requestMicPermission() {
        permissionLauncher.launch(android.Manifest.permission.RECORD_AUDIO)
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity is started, which registerForActivityResult requires.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (!isGranted) {
            // The settings dialog appears only when the permission is denied and the platform
            // reports that no rationale should be shown; a denial where a rationale is expected
            // does nothing here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !shouldShowRequestPermissionRationale(
                    android.Manifest.permission.RECORD_AUDIO
                )
            ) {
                showDialog("<br> <h2> Teacher se baat karne ke liye permission dijiye </h2> <br> <br> <h4>Click ok -> Click on Permission -> Allow Microphone permission </h4>")
            }
        } else {
            initEvent()
        }
    }

    private fun initEvent() {
        // The user id, turned into a string, and the stored token form the config, and a fresh
        // HmsClientListener receives every room callback.
        joinRoom(HMSConfig(getUserService().userId.toString(), authToken), HmsClientListener())
        binding.remoteVideoView.setEnableHardwareScaler(true)
        binding.remoteVideoView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)
        // Turns off the view's automatic choice of simulcast layer.
        binding.remoteVideoView.disableAutoSimulcastLayerSelect(true)
        // The safe calls make this a no-op when there is no local peer or audio track yet.
        hmssdk.getLocalPeer()?.audioTrack?.setMute(true)
    }

    /**
     * join room using HMS SDK
     */
    private fun joinRoom(config: HMSConfig, hmsUpdateListener: HMSUpdateListener) {
        // The flag is set before join is called, so onDestroy calls leave whether or not the join
        // later succeeds.
        hasJoined = true
        hmssdk.join(config = config, update = hmsUpdateListener)
    }
    private var hasJoined = false

    override fun onDestroy() {
        // Resetting the flag before leave keeps a second onDestroy pass from leaving twice; null
        // means no result listener is passed.
        if (hasJoined) {
            hasJoined = false
            hmssdk.leave(null)
        }
        super.onDestroy()
    }
    /**
     * Holds the most recently added video track and gates the addTrack call in onTrackUpdate.
     */
    private var hmsVideoTrack: HMSVideoTrack? = null

    /**
     * Declared as an inner class so the callbacks can reach binding, hmssdk, hmsVideoTrack and
     * isFinishing on the activity.
     */
    inner class HmsClientListener : HMSUpdateListener {
        override fun onChangeTrackStateRequest(details: HMSChangeTrackStateRequest) {
            Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> onChangeTrackStateRequest: $details")
        }

        override fun onError(e: HMSException) {
            Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> onError: ${e.message}")
        }

        override fun onJoin(room: HMSRoom) {
            Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> onJoin: ss")
        }

        override fun onMessageReceived(message: HMSMessage) {

        }

        override fun onPeerUpdate(type: HMSPeerUpdate, peer: HMSPeer) {
            Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> onPeerUpdate: $type")

            if (!isFinishing) {
                // View and Glide work is posted to the main thread through runOnUiThread.
                runOnUiThread {
                    Timber.e("onPeerUpdate: ${peer.hmsRole.name}")
                    if (peer is HMSLocalPeer) {
                        // Only the local peer with the role named "student-with-mic" triggers the
                        // vibration, the mute and the mic-off icon on btnMute.
                        if (peer.hmsRole.name == "student-with-mic") {
                            Utils.vibrate(this@IncomingCallActivity, 50)
                            peer.audioTrack?.setMute(true)
                            Glide.with(this@IncomingCallActivity)
                                .load(R.drawable.ic_mic_offf)
                                .into(binding.btnMute)
                        }
                    }

                }

                // A teacher leaving or joining only produces a log line.
                if (type == HMSPeerUpdate.PEER_LEFT) {
                    runOnUiThread {
                        if (peer.hmsRole.name == "teacher") {

                            Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> left peer")
                        }
                    }
                } else if (type == HMSPeerUpdate.PEER_JOINED) {
                    runOnUiThread {

                        if (!isFinishing) {
                            if (peer.hmsRole.name == "teacher") {
                                Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> PEER_JOINED")

                            }
                        }

                    }
                }
            }
        }

        override fun onReconnected() {
            Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> onReconnected: onReconnected")
        }

        override fun onReconnecting(e: HMSException) {
            Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> onReconnecting: ${e.message}")
        }

        override fun onRemovedFromRoom(notification: HMSRemovedFromRoom) {

        }

        override fun onRoleChangeRequest(request: HMSRoleChangeRequest) {

        }

        override fun onRoomUpdate(type: HMSRoomUpdate, hmsRoom: HMSRoom) {
            Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> onRoomUpdate s")
        }

        override fun onTrackUpdate(type: HMSTrackUpdate, track: HMSTrack, peer: HMSPeer) {
            Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> onTrackUpdate: onPeerUpdate")
            runOnUiThread {
                // Only video tracks update the cache; TRACK_REMOVED also clears the renderer.
                if (track is HMSVideoTrack) {
                    when (type) {
                        HMSTrackUpdate.TRACK_ADDED -> {
                            hmsVideoTrack = track
                        }

                        HMSTrackUpdate.TRACK_REMOVED -> {
                            hmsVideoTrack = null
                            binding.remoteVideoView.removeTrack()
                        }

                        else -> {}
                    }
                }

                if (!isFinishing) {
                    // Example: when a video track is removed, hmsVideoTrack is already null, so
                    // addTrack is skipped. When an audio track is added while a video track is
                    // cached, the null check passes but the VIDEO type check fails. When a cached
                    // video track is unmuted, it is added to the view again.
                    if (type == HMSTrackUpdate.TRACK_UNMUTED || type == HMSTrackUpdate.TRACK_ADDED || type == HMSTrackUpdate.TRACK_REMOVED) {
                        try {
                            if (hmsVideoTrack != null && track.type == HMSTrackType.VIDEO) {
                                binding.remoteVideoView.addTrack(track as HMSVideoTrack?)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * OK opens this app's details page in system settings and then finishes the activity; Cancel
     * finishes it only when isFinish is true, and isFinish defaults to false.
     */
    private fun showDialog(content: String, isFinish: Boolean = false) {
        val dialog = MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialog_rounded)
            .setTitle("Need Permission")
            .setMessage(HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_COMPACT))
            .setPositiveButton(android.R.string.ok) { dialogInterface, i ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The settings intent targets the package named here through a "package" scheme
                // URI.
                val uri = Uri.fromParts("package", "com.garrirex", null)
                intent.data = uri
                startActivity(intent)
                finish()
            }
            .setNegativeButton(android.R.string.cancel) { dialogInterface, i ->
                if (isFinish)
                    finish()
            }
            .setIcon(R.drawable.ic_alert)
        dialog.show()
    }

}
