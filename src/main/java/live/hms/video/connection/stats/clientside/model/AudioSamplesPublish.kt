/*
 * Holds one sample of published-audio statistics: round-trip time, jitter, lost packets and
 * bitrates at a timestamp. Gson maps each field to the snake_case JSON key given in its
 * SerializedName annotation.
 */
package live.hms.video.connection.stats.clientside.model

import com.google.gson.annotations.SerializedName

data class AudioSamplesPublish(
    @SerializedName("timestamp")
    override val timestamp: Long,
    @SerializedName("avg_round_trip_time_ms")
    override val avgRoundTripTimeMs: Int,
    @SerializedName("avg_jitter_ms")
    override val avgJitterMs: Float,
    @SerializedName("total_packets_lost")
    override val totalPacketsLost: Long,
    @SerializedName("avg_bitrate_bps")
    override val avgBitrateBps: Long,
    @SerializedName("avg_available_outgoing_bitrate_bps")
    override val avgAvailableOutgoingBitrateBps: Long
) : PublishBaseSamples
