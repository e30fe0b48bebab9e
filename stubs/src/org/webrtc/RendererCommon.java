// Stand-in for WebRTC's org.webrtc.RendererCommon (shipped inside the 100ms SDK, not served).
package org.webrtc;

public class RendererCommon {
    public enum ScalingType { SCALE_ASPECT_FIT }
}
