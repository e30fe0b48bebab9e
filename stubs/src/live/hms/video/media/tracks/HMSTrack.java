// Stand-in for the 100ms video SDK (live.hms.video, not served): a track is a plain object, with no media.
package live.hms.video.media.tracks;

public abstract class HMSTrack {
    private final HMSTrackType type;
    boolean mute;

    HMSTrack(HMSTrackType type, boolean mute) {
        this.type = type;
        this.mute = mute;
    }

    public HMSTrackType getType() { return type; }

    public boolean isMute() { return mute; }
}
