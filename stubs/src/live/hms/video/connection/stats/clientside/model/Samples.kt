// Stand-in for the 100ms video SDK (live.hms.video, not served): the audio stats sample types that
// the app's own files in this package (AudioSamplesPublish, the samplers) build on.
package live.hms.video.connection.stats.clientside.model

interface PublishBaseSamples {
    val timestamp: Long
    val avgRoundTripTimeMs: Int
    val avgJitterMs: Float
    val totalPacketsLost: Long
    val avgBitrateBps: Long
    val avgAvailableOutgoingBitrateBps: Long
}

data class AudioSamplesSubscribe(
    val timestamp: Long,
    val total_audio_level: Long,
    val audio_concealed_samples: Long,
    val audio_total_samples_received: Long,
    val audio_concealment_events: Long,
    val fec_packets_discarded: Long,
    val fec_packets_received: Long,
    val total_samples_duration: Float,
    val total_packets_received: Long,
    val total_packets_lost: Long,
    val jitter_buffer_delay: Double,
)

/** The samples of one track: AudioSamplesPublish or AudioSamplesSubscribe. */
data class AudioAnalytics(
    val analyticsPerSamples: List<Any>,
    val trackId: String,
    val ssrc: String,
    val source: String,
)
