// Stand-in for the 100ms video SDK (live.hms.video, not served): no media and no server. Joining a
// room calls back onJoin, on the main thread, with a room that holds the local peer (a muted local
// audio track, no video) and the others there. SDKs in this process that join with the same auth
// token share a room and see each other join and leave, as a real room would send it. The role is
// the last "_" part of the user name when that is "teacher" (whose peer sends video and audio),
// else "student".
package live.hms.video.sdk

import android.content.Context
import android.os.Handler
import android.os.Looper
import live.hms.video.error.HMSException
import live.hms.video.media.settings.HMSLayer
import live.hms.video.media.settings.HMSSimulcastLayerDefinition
import live.hms.video.media.tracks.HMSLocalAudioTrack
import live.hms.video.media.tracks.HMSRemoteAudioTrack
import live.hms.video.media.tracks.HMSRemoteVideoTrack
import live.hms.video.sdk.models.HMSConfig
import live.hms.video.sdk.models.HMSLocalPeer
import live.hms.video.sdk.models.HMSPeer
import live.hms.video.sdk.models.HMSRole
import live.hms.video.sdk.models.HMSRoom
import live.hms.video.sdk.models.enums.HMSPeerUpdate
import live.hms.video.sdk.models.enums.HMSTrackUpdate
import java.util.UUID

class HMSSDK private constructor() {
    private var localPeer: HMSLocalPeer? = null
    private var room: String? = null
    private var listener: HMSUpdateListener? = null
    /** How the others in the room see this peer. */
    private var remote: HMSPeer? = null

    class Builder(context: Context) {
        fun build() = HMSSDK()
    }

    private fun main(task: () -> Unit) {
        Handler(Looper.getMainLooper()).post(task)
    }

    fun join(config: HMSConfig, update: HMSUpdateListener) {
        if (config.authtoken.isBlank()) {
            main { update.onError(HMSException("join: no auth token")) }
            return
        }
        val id = UUID.randomUUID().toString()
        val role = HMSRole(if (config.userName.substringAfterLast('_') == "teacher") "teacher" else "student")
        val peer = HMSLocalPeer(id, role, HMSLocalAudioTrack())
        val video = if (role.name == "teacher") HMSRemoteVideoTrack(HMSLayer.values().map { HMSSimulcastLayerDefinition(it) }) else null
        val others: List<HMSSDK>
        synchronized(ROOMS) {
            localPeer = peer
            room = config.authtoken
            listener = update
            remote = HMSPeer(id, role, HMSRemoteAudioTrack(), video)
            val members = ROOMS.getOrPut(config.authtoken) { mutableListOf() }
            others = members.toList()
            members.add(this)
        }
        main {
            update.onJoin(HMSRoom(listOf<HMSPeer>(peer) + others.mapNotNull { it.remote }))
            others.forEach { other -> other.remote?.let { arrived(update, it) } }
        }
        val me = remote!!
        others.forEach { other -> main { other.listener?.let { arrived(it, me) } } }
    }

    fun leave(listener: HMSActionResultListener?) {
        val others: List<HMSSDK>
        val gone = remote
        synchronized(ROOMS) {
            others = room?.let { ROOMS[it] }?.apply { remove(this@HMSSDK) }?.toList() ?: emptyList()
            room?.let { if (ROOMS[it].isNullOrEmpty()) ROOMS.remove(it) }
            localPeer = null
            room = null
            remote = null
            this.listener = null
        }
        if (gone != null) others.forEach { other ->
            main {
                other.listener?.let { l ->
                    gone.videoTrack?.let { l.onTrackUpdate(HMSTrackUpdate.TRACK_REMOVED, it, gone) }
                    l.onPeerUpdate(HMSPeerUpdate.PEER_LEFT, gone)
                }
            }
        }
        main { listener?.onSuccess() }
    }

    fun getLocalPeer(): HMSLocalPeer? = localPeer

    fun getRemotePeers(): List<HMSPeer> = synchronized(ROOMS) { room?.let { ROOMS[it] }?.filter { it !== this }?.mapNotNull { it.remote } ?: emptyList() }

    private companion object {
        val ROOMS = HashMap<String, MutableList<HMSSDK>>()

        /** What a peer's arrival looks like to the one told: it joins, then its tracks are added. */
        fun arrived(to: HMSUpdateListener, peer: HMSPeer) {
            to.onPeerUpdate(HMSPeerUpdate.PEER_JOINED, peer)
            peer.audioTrack?.let { to.onTrackUpdate(HMSTrackUpdate.TRACK_ADDED, it, peer) }
            peer.videoTrack?.let { to.onTrackUpdate(HMSTrackUpdate.TRACK_ADDED, it, peer) }
        }
    }
}
