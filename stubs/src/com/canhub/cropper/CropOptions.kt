// Stand-in for the `options(uri) { ... }` builder of older com.canhub.cropper releases, which the
// served cropper (com.vanniktech:android-image-cropper 4.6.0) no longer has: it fills the served
// CropImageOptions and returns the served CropImageContractOptions for CropImageContract.
package com.canhub.cropper

import android.graphics.Bitmap
import android.net.Uri

class CropImageOptionsBuilder internal constructor(private val options: CropImageOptions) {
    fun setGuidelines(guidelines: CropImageView.Guidelines) {
        options.guidelines = guidelines
    }

    fun setOutputCompressFormat(format: Bitmap.CompressFormat) {
        options.outputCompressFormat = format
    }

    fun setOutputUri(uri: Uri?) {
        options.customOutputUri = uri
    }
}

fun options(uri: Uri? = null, builder: CropImageOptionsBuilder.() -> Unit = {}): CropImageContractOptions {
    val options = CropImageOptions()
    CropImageOptionsBuilder(options).builder()
    return CropImageContractOptions(uri, options)
}
