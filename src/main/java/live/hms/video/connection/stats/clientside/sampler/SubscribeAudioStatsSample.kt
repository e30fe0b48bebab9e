/*
 * Builds per-window subscribe-side audio entries from cumulative receiver counters. add keeps the
 * latest counter totals and appends per-reading audio-level flags and jitter-buffer delays. Once
 * SAMPLE_DURATION has passed, shouldSample stores one AudioSamplesSubscribe whose counters are
 * differences from the previous entry, then clears the per-reading lists. lastSample links these
 * differences across resetSamples, so flushing the stored entries does not restart counting from
 * zero.
 */
package live.hms.video.connection.stats.clientside.sampler

import live.hms.video.connection.stats.clientside.model.AudioAnalytics
import live.hms.video.connection.stats.clientside.model.AudioSamplesSubscribe

class SubscribeAudioStatsSample(val SAMPLE_DURATION: Double, val trackId: String, val ssrc: String) {

    private val subscribeAudioStatsSample: MutableList<AudioSamplesSubscribe> by lazy { createSubscribeAudioStatsSample() }
    var START_AUDIO_SAMPLE_DURATION: Double = 0.0


    /**
     * Set only when a sample is stored or when resetSamples runs; it is the baseline that the next
     * entry's counters are subtracted from.
     */
    var lastSample: AudioSamplesSubscribe? = null

    val audioLevelList: MutableList<Int> = mutableListOf()
    val jitterBufferDelay: MutableList<Double> = mutableListOf() // milliseconds
    /**
     * These counter fields hold the most recent totals from add and are not cleared per window,
     * because the differences in shouldSample need them.
     */
    var audioConcealedSamples: Long = 0
    var audioTotalSampleReceived: Long = 0
    var audioConcealmentEvents: Long = 0
    var fecPacketDiscarded: Long = 0
    var fecPacketReceived: Long = 0

    var totalPacketLost: Long = 0
    var totalPacketReceived: Long = 0
    var totalSampleDuration = 0f


    fun shouldSample(currentTimeStamp: Double): Boolean {
        if (shouldSampleAudio(currentTimeStamp)) {
            // Each counter is reduced by the same field of the last stored entry. When the list is
            // empty after resetSamples, the entry saved there is used; at first lastSample is null
            // and the current totals are stored whole. For example, 100 concealed samples gives 100.
            lastSample = subscribeAudioStatsSample.getOrNull(subscribeAudioStatsSample.lastIndex) ?: lastSample
            // total_audio_level sums the 0/1 flags, so levels 0.2, 0.01 and 0.1 give 2.
            // jitter_buffer_delay is the window's mean in milliseconds, or 0.0 when there were no
            // readings.
            subscribeAudioStatsSample.add(
                AudioSamplesSubscribe(
                    timestamp = currentTimeStamp.toLong(),
                    total_audio_level = if(audioLevelList.isEmpty()) 0 else audioLevelList.sum().toLong(),
                    audio_concealed_samples = audioConcealedSamples - (lastSample?.audio_concealed_samples ?: 0),
                    audio_total_samples_received = audioTotalSampleReceived - (lastSample?.audio_total_samples_received ?: 0),
                    audio_concealment_events = audioConcealmentEvents - (lastSample?.audio_concealment_events ?: 0),
                    fec_packets_discarded = fecPacketDiscarded - (lastSample?.fec_packets_discarded ?: 0),
                    fec_packets_received = fecPacketReceived - (lastSample?.fec_packets_received ?: 0),
                    total_samples_duration = totalSampleDuration - (lastSample?.total_samples_duration ?: 0f),
                    total_packets_received = totalPacketReceived - (lastSample?.total_packets_received ?: 0),
                    total_packets_lost = totalPacketLost - (lastSample?.total_packets_lost ?: 0),
                    jitter_buffer_delay = if(jitterBufferDelay.isEmpty()) 0.0 else jitterBufferDelay.average(),
                )
            )

            reset()
            return true
        }
        return false
    }

    fun hasSample(): Boolean = subscribeAudioStatsSample.isNotEmpty()

    fun getCollectedSamples(): AudioAnalytics = AudioAnalytics(
        analyticsPerSamples = subscribeAudioStatsSample.map { it.copy() },
        trackId = trackId,
        ssrc = ssrc,
        source = "regular",
    )

    fun resetSamples() {
        // Saving the last entry before clearing lets the next sample subtract from it, so totals
        // already reported are not counted again.
        lastSample = subscribeAudioStatsSample.getOrNull(subscribeAudioStatsSample.lastIndex)
        subscribeAudioStatsSample.clear()
    }

    /**
     * Only the per-reading lists are cleared and the start time stays, so the next window begins
     * at the timestamp that closed this one.
     */
    private fun reset() {
        audioLevelList.clear()
        jitterBufferDelay.clear()
    }

    fun add(
        audioLevel: Double,
        audioConcealedSamples: Long,
        audioTotalSampleReceived: Number,
        audioConcealmentEvents: Number,
        fecPacketDiscarded: Number,
        fecPacketReceived: Number,
        totalSampleDuration: Float,
        totalPacketReceived: Long,
        totalPacketLost: Long,
        jitterBufferDelay: Double,
    ) {
        // Counts the readings whose level is above 0.05
        audioLevelList.add(if (audioLevel > .05) 1 else 0)
        this.audioConcealedSamples = audioConcealedSamples
        // Number arguments are converted with toLong, so any fractional value is truncated.
        this.audioTotalSampleReceived = audioTotalSampleReceived.toLong()
        this.audioConcealmentEvents = audioConcealmentEvents.toLong()
        this.fecPacketDiscarded = fecPacketDiscarded.toLong()
        this.fecPacketReceived = fecPacketReceived.toLong()
        this.totalSampleDuration = totalSampleDuration
        this.totalPacketReceived = totalPacketReceived
        this.totalPacketLost = totalPacketLost
        this.jitterBufferDelay.add(jitterBufferDelay * 1000) // seconds to milliseconds
    }

    // Starts a window on the first call and reports when SAMPLE_DURATION has elapsed since its start
    private fun shouldSampleAudio(currentTimeStamp: Double): Boolean{
        // A start of 0.0 or below means no window is open, so this call only records the start.
        if(START_AUDIO_SAMPLE_DURATION <= 0.0){
            START_AUDIO_SAMPLE_DURATION = currentTimeStamp
            return false
        }

        // With SAMPLE_DURATION 10 and a start at 100, a call at 112 stores an entry and moves the
        // start to 112, and the next entry needs a timestamp of 122 or later.
        if(currentTimeStamp - START_AUDIO_SAMPLE_DURATION < SAMPLE_DURATION){

            return false
        }

        START_AUDIO_SAMPLE_DURATION = currentTimeStamp

        return true
    }
}
