/*
 * Collects publish-side audio stats between sampling points and turns each window into one
 * averaged AudioSamplesPublish entry. Callers feed readings through the two add overloads and call
 * shouldSample with the current time. Once SAMPLE_DURATION has passed, the averages are stored and
 * the window's readings are cleared. Stored entries build up until getCollectedSamples reads them
 * and resetSamples or clearCurrentSampledStats drops them.
 */
package live.hms.video.connection.stats.clientside.sampler

import live.hms.video.connection.stats.clientside.model.AudioAnalytics
import live.hms.video.connection.stats.clientside.model.AudioSamplesPublish

class LocalAudioStatsSampler(val SAMPLE_DURATION: Double,
                             val trackId: String,
                             val ssrc: String,
                             val source: String = "regular") {

    var START_AUDIO_SAMPLE_DURATION: Double = 0.0


    /**
     * Holds the latest packet-loss value passed to add rather than a sum, and is zeroed when a
     * window closes.
     */
    var totalPacketsLost: Long = 0
    private val localAudioSamples: MutableList<AudioSamplesPublish> by lazy { createLocalAudioSamples() }

    private val roundTripTimeMs: MutableList<Long> = mutableListOf()
    val jitterMs: MutableList<Double> = mutableListOf()
    val avgBitrateBps: MutableList<Long> = mutableListOf()
    val avgAvailableOutgoingBitrateBps: MutableList<Long> = mutableListOf()

    /**
     * Returns true only when an entry was stored. An empty list averages to 0, so a window with no
     * round-trip readings gives avgRoundTripTimeMs 0.
     */
    fun shouldSample(currentTimeStamp: Double): Boolean {
        if(shouldSampleAudio(currentTimeStamp)) {
            localAudioSamples.add(
                AudioSamplesPublish(
                    timestamp = currentTimeStamp.toLong(),
                    avgRoundTripTimeMs = if(roundTripTimeMs.isEmpty()) 0 else roundTripTimeMs.average().toInt(),
                    avgJitterMs = if(jitterMs.isEmpty()) 0f else jitterMs.average().toFloat(),
                    totalPacketsLost = totalPacketsLost,
                    avgBitrateBps = if(avgBitrateBps.isEmpty()) 0 else avgBitrateBps.average().toLong(),
                    avgAvailableOutgoingBitrateBps = if(avgAvailableOutgoingBitrateBps.isEmpty()) 0 else avgAvailableOutgoingBitrateBps.average().toLong(),
                )
            )

            reset()
            return true
        }
        return false
    }

    private fun reset() {
        // Because the start is zeroed here, the call after a sample only opens the next window, so
        // windows in this class do not run back to back.
        START_AUDIO_SAMPLE_DURATION = 0.0
        roundTripTimeMs.clear()
        avgAvailableOutgoingBitrateBps.clear()
        jitterMs.clear()
        totalPacketsLost = 0
        avgBitrateBps.clear()
    }

    fun add(roundTripTime: Double, availableOutgoingBitrate: Double, bitRate: Double) {
        // Converts seconds to milliseconds and truncates, so 0.0456 s gives 45.
        roundTripTimeMs.add((roundTripTime * 1000).toLong())
        avgAvailableOutgoingBitrateBps.add(availableOutgoingBitrate.toLong())
        avgBitrateBps.add(bitRate.toLong())
    }

    fun add(jitter: Double, packetLoss: Int) {
        totalPacketsLost = packetLoss.toLong()
        jitterMs.add(jitter * 1000.0)
    }

    fun hasSample(): Boolean = localAudioSamples.isNotEmpty()

    fun getCollectedSamples(): AudioAnalytics = AudioAnalytics(
        analyticsPerSamples = localAudioSamples.map { it.copy() },
        trackId = trackId,
        ssrc = ssrc,
        source = source,
    )

    fun resetSamples() = localAudioSamples.clear()

    /**
     * Drops both the stored entries and the open window, including its start time.
     */
    fun clearCurrentSampledStats() {
        resetSamples()
        reset()
    }

    // Starts a window on the first call and reports when SAMPLE_DURATION has elapsed since its start
    private fun shouldSampleAudio(currentTimeStamp: Double): Boolean{
        if(START_AUDIO_SAMPLE_DURATION <= 0.0){
            START_AUDIO_SAMPLE_DURATION = currentTimeStamp
            return false
        }

        if(currentTimeStamp - START_AUDIO_SAMPLE_DURATION < SAMPLE_DURATION){
            return false
        }

        START_AUDIO_SAMPLE_DURATION = currentTimeStamp

        return true
    }
}
