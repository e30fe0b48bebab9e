package com.garrirex.agora.openlive.model

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.garrirex.MyApplication
import com.garrirex.R
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtc2.standin.PlainRtcEngine
import io.agora.rtc2.video.VideoEncoderConfiguration
import timber.log.Timber

/**
 * The RTC worker that MyApplication holds (start(), then waitForReady(); exit() when done). Engine
 * calls run on this thread, in order, and engine events reach the handlers registered with
 * eventHandler(). The engine is made on first use, with the app id from MyApplication.agoraId when
 * set, else the bundled one. Where Agora's native libraries are absent (RtcEngine.create gives
 * null, as on the JVM) it drives PlainRtcEngine instead and rtcEngine stays null.
 */
class WorkerThread(private val context: Context) : Thread("WorkerThread") {
    private val mEngineEventHandler = MyEngineEventHandler()
    val engineConfig = EngineConfig()
    var rtcEngine: RtcEngine? = null
        private set
    private var plainEngine: PlainRtcEngine? = null
    @Volatile
    private var handler: Handler? = null

    fun eventHandler(): MyEngineEventHandler = mEngineEventHandler

    override fun run() {
        Looper.prepare()
        handler = Handler(Looper.myLooper()!!)
        Looper.loop()
    }

    fun waitForReady() {
        while (handler == null) sleep(20)
    }

    private fun post(task: () -> Unit) {
        handler?.post(task) ?: Timber.e("WorkerThread: not started")
    }

    private fun ensureRtcEngineReadyLock() {
        if (rtcEngine != null || plainEngine != null) return
        val appId = MyApplication.agoraId?.takeIf { it.isNotEmpty() } ?: context.getString(R.string.private_app_id)
        try {
            val config = RtcEngineConfig()
            config.mContext = context
            config.mAppId = appId
            config.mEventHandler = mEngineEventHandler.mRtcEventHandler
            rtcEngine = RtcEngine.create(config)?.apply {
                setChannelProfile(1) // live broadcasting
                enableVideo()
            }
            if (rtcEngine == null) {
                plainEngine = PlainRtcEngine(mEngineEventHandler.mRtcEventHandler).apply {
                    setChannelProfile(1)
                    enableVideo()
                }
            }
        } catch (e: Exception) {
            Timber.e("WorkerThread: RtcEngine.create failed: ${e.localizedMessage}")
        }
    }

    /** Joins with no token; the engine calls back onJoinChannelSuccess. */
    fun joinChannel(channel: String, optionalInfo: String, uid: Int) = post {
        ensureRtcEngineReadyLock()
        if (rtcEngine == null && plainEngine == null) {
            Timber.e("WorkerThread: no engine, cannot join $channel")
            return@post
        }
        rtcEngine?.joinChannel(null, channel, optionalInfo, uid) ?: plainEngine?.joinChannel(null, channel, optionalInfo, uid)
        engineConfig.mChannel = channel
    }

    fun leaveChannel(channel: String) = post {
        rtcEngine?.leaveChannel() ?: plainEngine?.leaveChannel()
        engineConfig.mChannel = null
        engineConfig.mUid = 0
    }

    /** cRole 1 broadcasts, 2 watches; vProfile is the video size sent when broadcasting. */
    fun configEngine(cRole: Int, vProfile: VideoEncoderConfiguration.VideoDimensions) = post {
        ensureRtcEngineReadyLock()
        engineConfig.mClientRole = cRole
        engineConfig.mVideoDimension = vProfile
        rtcEngine?.setVideoEncoderConfiguration(
            VideoEncoderConfiguration(
                vProfile, VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                VideoEncoderConfiguration.STANDARD_BITRATE, VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE
            )
        )
        rtcEngine?.setClientRole(cRole) ?: plainEngine?.setClientRole(cRole)
    }

    /** Leaves any channel, releases the engine and ends the thread. */
    fun exit() = post {
        if (engineConfig.mChannel != null) {
            rtcEngine?.leaveChannel() ?: plainEngine?.leaveChannel()
            engineConfig.mChannel = null
        }
        if (rtcEngine != null) RtcEngine.destroy()
        rtcEngine = null
        plainEngine = null
        Looper.myLooper()?.quit()
    }
}
