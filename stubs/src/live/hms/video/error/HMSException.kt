// Stand-in for the 100ms video SDK (live.hms.video, not served): an SDK error.
package live.hms.video.error

class HMSException(val description: String) : Exception(description)
