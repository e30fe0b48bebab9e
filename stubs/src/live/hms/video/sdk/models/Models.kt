// Stand-in for the 100ms video SDK (live.hms.video, not served): room, peers and the requests that
// the listeners name.
package live.hms.video.sdk.models

import live.hms.video.media.tracks.HMSAudioTrack
import live.hms.video.media.tracks.HMSLocalAudioTrack
import live.hms.video.media.tracks.HMSVideoTrack

class HMSConfig(val userName: String, val authtoken: String)

class HMSRole(val name: String)

open class HMSPeer(val peerID: String, val hmsRole: HMSRole, open val audioTrack: HMSAudioTrack?, val videoTrack: HMSVideoTrack?)

class HMSLocalPeer(peerID: String, hmsRole: HMSRole, override val audioTrack: HMSLocalAudioTrack?) :
    HMSPeer(peerID, hmsRole, audioTrack, null)

class HMSRoom(val peerList: List<HMSPeer>)

class HMSMessage

class HMSRemovedFromRoom

class HMSRoleChangeRequest
