// Stand-in for the 100ms video view (live.hms.videoview, not served): a plain black view that holds
// the video track it shows (there are no frames to draw).
package live.hms.videoview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import live.hms.video.media.tracks.HMSVideoTrack
import org.webrtc.RendererCommon

class HMSVideoView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var videoTrack: HMSVideoTrack? = null
        private set

    init {
        setBackgroundColor(Color.BLACK)
    }

    fun addTrack(track: HMSVideoTrack?) {
        videoTrack = track
    }

    fun removeTrack() {
        videoTrack = null
    }

    fun setEnableHardwareScaler(enable: Boolean) {}

    fun setScalingType(scalingType: RendererCommon.ScalingType) {}

    fun disableAutoSimulcastLayerSelect(disable: Boolean) {}
}
