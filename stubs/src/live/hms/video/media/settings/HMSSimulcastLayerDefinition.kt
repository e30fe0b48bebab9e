// Stand-in for the 100ms video SDK (live.hms.video, not served): the simulcast layers of a video.
package live.hms.video.media.settings

enum class HMSLayer { LOW, MID, HIGH }

class HMSSimulcastLayerDefinition(val layer: HMSLayer)
