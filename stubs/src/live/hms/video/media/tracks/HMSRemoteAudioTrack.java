// Stand-in for the 100ms video SDK (live.hms.video, not served): another peer's audio.
package live.hms.video.media.tracks;

public class HMSRemoteAudioTrack extends HMSAudioTrack {
    public HMSRemoteAudioTrack() {
        super(false);
    }

    /** There is no audio to play, so the volume has nothing to act on. */
    public void setVolume(double volume) {
    }
}
