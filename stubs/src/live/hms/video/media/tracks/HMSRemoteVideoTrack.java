// Stand-in for the 100ms video SDK (live.hms.video, not served): another peer's video, sent in
// simulcast layers; setLayer picks the one to receive (there is no media).
package live.hms.video.media.tracks;

import java.util.List;

import live.hms.video.media.settings.HMSLayer;
import live.hms.video.media.settings.HMSSimulcastLayerDefinition;
import live.hms.video.sdk.HMSAddSinkResultListener;

public class HMSRemoteVideoTrack extends HMSVideoTrack {
    private final List<HMSSimulcastLayerDefinition> layerDefinition;

    public HMSRemoteVideoTrack(List<HMSSimulcastLayerDefinition> layerDefinition) {
        this.layerDefinition = layerDefinition;
    }

    public List<HMSSimulcastLayerDefinition> getLayerDefinition() { return layerDefinition; }

    public void setLayer(HMSLayer layer, HMSAddSinkResultListener listener) {
        listener.onSuccess(layer.name());
    }
}
