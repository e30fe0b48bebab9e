/*
 * Serializable album record whose id, caption and cover are mutable and nullable.
 */
package com.garrirex.camera.adapter

import java.io.Serializable

data class GalleryAlbumModel(
    var id: String?=null,
    var caption: String?=null,
    var cover: String?=null
): Serializable
