/*
 * Two playback states, playing or paused, with no other data.
 */
package com.garrirex.podcast;

public enum PlaybackStatus {
    PLAYING,
    PAUSED
}
