// Stand-in for the 100ms video SDK (live.hms.video, not served): the local peer's microphone; it starts muted.
package live.hms.video.media.tracks;

public class HMSLocalAudioTrack extends HMSAudioTrack {
    public HMSLocalAudioTrack() {
        super(true);
    }

    @Override
    public boolean isMute() { return mute; }

    public void setMute(boolean mute) { this.mute = mute; }
}
