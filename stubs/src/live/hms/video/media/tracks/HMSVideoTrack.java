// Stand-in for the 100ms video SDK (live.hms.video, not served): a video track.
package live.hms.video.media.tracks;

public abstract class HMSVideoTrack extends HMSTrack {
    HMSVideoTrack() {
        super(HMSTrackType.VIDEO, false);
    }
}
