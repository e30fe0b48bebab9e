// Stand-in for the 100ms video SDK (live.hms.video, not served): an audio track.
package live.hms.video.media.tracks;

public abstract class HMSAudioTrack extends HMSTrack {
    HMSAudioTrack(boolean mute) {
        super(HMSTrackType.AUDIO, mute);
    }
}
