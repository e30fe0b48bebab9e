/*
 * Callbacks for player events: play, pause and skip by position, duration, seek progress, and
 * restoring earlier adapter and track positions.
 */
package com.garrirex.podcast

interface Playable {
    fun onTrackPlay(pos:Int)
    fun onTrackPause(pos:Int)
    fun onTrackNext(pos:Int)
    fun onTrackPrevious(pos: Int)
    fun duration(duration:Long)
    fun onSeekBarUpdate(currentPosition:Int)
    fun previousPlayerData(adapterPos:Int, trackPos:Int)
}
