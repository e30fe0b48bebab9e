/*
 * Immutable note: text plus an audio path that may be null.
 */
package com.garrirex.coursedetail.livecourse.watchscreen

data class Note(val text: String, val audioPath: String?)
