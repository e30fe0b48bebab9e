// Stand-in for the 100ms video SDK (live.hms.video, not served): the listeners the app implements.
package live.hms.video.sdk

import live.hms.video.error.HMSException
import live.hms.video.media.tracks.HMSTrack
import live.hms.video.sdk.models.HMSMessage
import live.hms.video.sdk.models.HMSPeer
import live.hms.video.sdk.models.HMSRemovedFromRoom
import live.hms.video.sdk.models.HMSRoleChangeRequest
import live.hms.video.sdk.models.HMSRoom
import live.hms.video.sdk.models.enums.HMSPeerUpdate
import live.hms.video.sdk.models.enums.HMSRoomUpdate
import live.hms.video.sdk.models.enums.HMSTrackUpdate
import live.hms.video.sdk.models.trackchangerequest.HMSChangeTrackStateRequest

interface HMSActionResultListener {
    fun onError(error: HMSException)
    fun onSuccess()
}

/** The app implements either onSuccess form; the SDK calls onSuccess(currentLayer). */
interface HMSAddSinkResultListener {
    fun onError(error: HMSException)
    fun onSuccess() {}
    fun onSuccess(currentLayer: String) = onSuccess()
}

interface HMSUpdateListener {
    fun onJoin(room: HMSRoom)
    fun onPeerUpdate(type: HMSPeerUpdate, peer: HMSPeer)
    fun onRoomUpdate(type: HMSRoomUpdate, hmsRoom: HMSRoom)
    fun onTrackUpdate(type: HMSTrackUpdate, track: HMSTrack, peer: HMSPeer)
    fun onMessageReceived(message: HMSMessage)
    fun onError(error: HMSException)
    fun onReconnecting(error: HMSException)
    fun onReconnected()
    fun onRemovedFromRoom(notification: HMSRemovedFromRoom)
    fun onRoleChangeRequest(request: HMSRoleChangeRequest)
    fun onChangeTrackStateRequest(details: HMSChangeTrackStateRequest)
}
