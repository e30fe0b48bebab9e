/*
 * Bundles an image upload's key, acl value, compressed file and URL.
 */
package com.garrirex.camera

import java.io.File

data class UploadImageModel(val key:String,val acl:String,val compressImageFile:File,val imageUrl:String )
