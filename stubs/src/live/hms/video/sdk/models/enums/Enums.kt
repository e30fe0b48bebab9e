// Stand-in for the 100ms video SDK (live.hms.video, not served): update kinds the listeners receive.
// The stand-in sends no room updates.
package live.hms.video.sdk.models.enums

enum class HMSPeerUpdate { PEER_JOINED, PEER_LEFT }

enum class HMSTrackUpdate { TRACK_ADDED, TRACK_REMOVED, TRACK_UNMUTED }

enum class HMSRoomUpdate
