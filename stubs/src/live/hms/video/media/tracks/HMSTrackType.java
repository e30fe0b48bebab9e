// Stand-in for the 100ms video SDK (live.hms.video, not served): the kind of a track.
package live.hms.video.media.tracks;

public enum HMSTrackType { AUDIO, VIDEO }
