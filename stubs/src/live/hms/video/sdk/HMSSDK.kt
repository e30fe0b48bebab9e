// Stand-in for the 100ms video SDK (live.hms.video, not served): no media and no server. Joining a
// room calls back onJoin, on the main thread, with a room that holds the local peer (role
// "student", a muted local audio track, no video); nobody else is ever in the room.
package live.hms.video.sdk

import android.content.Context
import android.os.Handler
import android.os.Looper
import live.hms.video.error.HMSException
import live.hms.video.media.tracks.HMSLocalAudioTrack
import live.hms.video.sdk.models.HMSConfig
import live.hms.video.sdk.models.HMSLocalPeer
import live.hms.video.sdk.models.HMSPeer
import live.hms.video.sdk.models.HMSRole
import live.hms.video.sdk.models.HMSRoom
import java.util.UUID

class HMSSDK private constructor() {
    private var localPeer: HMSLocalPeer? = null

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
        val peer = HMSLocalPeer(UUID.randomUUID().toString(), HMSRole("student"), HMSLocalAudioTrack())
        localPeer = peer
        main { update.onJoin(HMSRoom(listOf(peer))) }
    }

    fun leave(listener: HMSActionResultListener?) {
        localPeer = null
        main { listener?.onSuccess() }
    }

    fun getLocalPeer(): HMSLocalPeer? = localPeer

    fun getRemotePeers(): List<HMSPeer> = emptyList()
}
