package com.garrirex.camera.adapter

import android.net.Uri

/**
 * A picture the camera screens hand on, shared through its uri.
 */
data class Media(val uri: Uri)
