// Stand-in for the 100ms video SDK (live.hms.video, not served): the sample lists that the app's
// samplers in this package fill.
package live.hms.video.connection.stats.clientside.sampler

fun <T> createLocalAudioSamples(): MutableList<T> = mutableListOf()

fun <T> createSubscribeAudioStatsSample(): MutableList<T> = mutableListOf()
