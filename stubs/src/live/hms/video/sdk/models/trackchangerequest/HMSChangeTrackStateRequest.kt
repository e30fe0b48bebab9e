// Stand-in for the 100ms video SDK (live.hms.video, not served): a request to mute or unmute a
// track (never sent by the stand-in).
package live.hms.video.sdk.models.trackchangerequest

class HMSChangeTrackStateRequest
