package com.garrirex.agora.openlive.model

import io.agora.rtc2.IRtcEngineEventHandler

/**
 * The RTC engine events that a live screen receives once it is registered with
 * MyEngineEventHandler.addEventHandler. BaseActivity gives every one an empty body.
 */
interface AGEventHandler {
    fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int)
    fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int)
    fun onUserOffline(uid: Int, reason: Int)
    fun onUserJoined(uid: Int, elapsed: Int)
    fun onLastmileQuality(quality: Int)
    fun onLastmileProbeResult(result: IRtcEngineEventHandler.LastmileProbeResult?)
    fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int)
    fun onLocalVideoStats(stats: IRtcEngineEventHandler.LocalVideoStats?)
    fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats?)
    fun onRemoteAudioStats(stats: IRtcEngineEventHandler.RemoteAudioStats?)
    fun onRemoteVideoStats(stats: IRtcEngineEventHandler.RemoteVideoStats?)
}
