// Stand-in for the Agora RTC engine (io.agora.rtc2.RtcEngine is served, but its native libraries
// can't load on the JVM): the calls the app's WorkerThread makes, with no media. Engines in this
// process that join the same channel see each other: each gets onJoinChannelSuccess, and is told of
// the broadcasters (client role 1) there with onUserJoined / onUserOffline, as an audience would be.
package io.agora.rtc2.standin

import io.agora.rtc2.IRtcEngineEventHandler
import kotlin.random.Random

class PlainRtcEngine(private val handler: IRtcEngineEventHandler) {
    private var role = 2
    private var channel: String? = null
    private var uid = 0

    fun setChannelProfile(profile: Int) = 0

    fun enableVideo() = 0

    fun setClientRole(role: Int): Int {
        this.role = role
        return 0
    }

    /** A uid of 0 gets a random one; joining again before leaving fails (-17, already joined). */
    fun joinChannel(token: String?, channelName: String, optionalInfo: String?, uid: Int): Int {
        val others: List<PlainRtcEngine>
        synchronized(CHANNELS) {
            if (channel != null) return -17
            channel = channelName
            this.uid = if (uid != 0) uid else Random.nextInt(1, Int.MAX_VALUE)
            val members = CHANNELS.getOrPut(channelName) { mutableListOf() }
            others = members.toList()
            members.add(this)
        }
        handler.onJoinChannelSuccess(channelName, this.uid, 0)
        others.filter { it.role == 1 }.forEach { handler.onUserJoined(it.uid, 0) }
        if (role == 1) others.forEach { it.handler.onUserJoined(this.uid, 0) }
        return 0
    }

    fun leaveChannel(): Int {
        val others: List<PlainRtcEngine>
        synchronized(CHANNELS) {
            val name = channel ?: return 0
            channel = null
            val members = CHANNELS[name]!!
            members.remove(this)
            if (members.isEmpty()) CHANNELS.remove(name)
            others = members.toList()
        }
        handler.onLeaveChannel(IRtcEngineEventHandler.RtcStats())
        if (role == 1) others.forEach { it.handler.onUserOffline(uid, 0) }
        return 0
    }

    private companion object {
        val CHANNELS = HashMap<String, MutableList<PlainRtcEngine>>()
    }
}
