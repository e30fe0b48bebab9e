/*
 * Bridges Agora's single IRtcEngineEventHandler to many screens. mRtcEventHandler is the one
 * object passed to the engine, and each override loops over the handlers set that addEventHandler
 * and removeEventHandler change.
 */
package com.garrirex.agora.openlive.model

import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Fans the engine's events out to every registered AGEventHandler, on the engine's thread.
 * Adding a handler twice registers it once.
 */
class MyEngineEventHandler {
    /**
     * A copy-on-write set lets handlers be added or removed from other threads while a callback is
     * iterating. Each loop sees a snapshot, so a handler removed mid-dispatch may still get that
     * one event.
     */
    private val handlers = CopyOnWriteArraySet<AGEventHandler>()

    fun addEventHandler(handler: AGEventHandler) {
        handlers.add(handler)
    }

    fun removeEventHandler(handler: AGEventHandler) {
        handlers.remove(handler)
    }

    val mRtcEventHandler: IRtcEngineEventHandler = object : IRtcEngineEventHandler() {
        override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) =
            handlers.forEach { it.onFirstRemoteVideoDecoded(uid, width, height, elapsed) }

        // The engine may pass a null channel, but AGEventHandler takes a non-null String, so null
        // becomes an empty string.
        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) =
            handlers.forEach { it.onJoinChannelSuccess(channel.orEmpty(), uid, elapsed) }

        override fun onUserOffline(uid: Int, reason: Int) = handlers.forEach { it.onUserOffline(uid, reason) }

        override fun onUserJoined(uid: Int, elapsed: Int) = handlers.forEach { it.onUserJoined(uid, elapsed) }

        override fun onLastmileQuality(quality: Int) = handlers.forEach { it.onLastmileQuality(quality) }

        override fun onLastmileProbeResult(result: LastmileProbeResult?) =
            handlers.forEach { it.onLastmileProbeResult(result) }

        override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) =
            handlers.forEach { it.onNetworkQuality(uid, txQuality, rxQuality) }

        // The video source type is dropped, so handlers get the same call for every source's local
        // stats.
        override fun onLocalVideoStats(source: Constants.VideoSourceType?, stats: LocalVideoStats?) =
            handlers.forEach { it.onLocalVideoStats(stats) }

        override fun onRtcStats(stats: RtcStats?) = handlers.forEach { it.onRtcStats(stats) }

        override fun onRemoteAudioStats(stats: RemoteAudioStats?) = handlers.forEach { it.onRemoteAudioStats(stats) }

        override fun onRemoteVideoStats(stats: RemoteVideoStats?) = handlers.forEach { it.onRemoteVideoStats(stats) }
    }
}
