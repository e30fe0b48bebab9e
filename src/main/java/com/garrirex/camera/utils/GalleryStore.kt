/*
 * Reads the shared MediaStore images collection through the content resolver. folders and photos
 * each run one query sorted newest first, and a null cursor gives an empty list. pdf reads
 * pictures by uri string, draws them onto PdfDocument pages and writes the result to a file in the
 * app cache.
 */
package com.garrirex.camera.utils

import android.content.ContentUris
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.provider.MediaStore
import com.garrirex.camera.adapter.GalleryAlbumModel
import com.garrirex.camera.adapter.GalleryItemModel
import java.io.File
import java.io.FileOutputStream

/**
 * The device's pictures for the camera screens: the folders (media buckets) with their newest
 * picture as cover, the pictures of one folder, and a PDF of chosen pictures.
 */
object GalleryStore {
    private val images: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

    fun folders(context: Context): List<GalleryAlbumModel> {
        val folders = LinkedHashMap<String, GalleryAlbumModel>()
        context.contentResolver.query(
            images,
            arrayOf(MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA),
            null, null, MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use {
            // Rows come newest first and only the first row of each bucket is kept, so each
            // folder's cover and its place in the order follow its newest picture. For example,
            // rows A1, B1, A2 give folder A with cover A1, then folder B.
            while (it.moveToNext()) {
                // Rows without a bucket id are skipped.
                val id = it.getString(0) ?: continue
                if (!folders.containsKey(id)) folders[id] = GalleryAlbumModel(id, it.getString(1), it.getString(2))
            }
        }
        return folders.values.toList()
    }

    fun photos(context: Context, bucketId: String): List<GalleryItemModel> {
        val photos = ArrayList<GalleryItemModel>()
        context.contentResolver.query(
            images,
            arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME),
            MediaStore.Images.Media.BUCKET_ID + " = ?", arrayOf(bucketId), MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use {
            while (it.moveToNext()) {
                val id = it.getLong(0)
                // The last argument is photos.size before the add, which is the item's 0-based
                // index in the returned list.
                photos.add(GalleryItemModel(id.toInt(), it.getString(1), ContentUris.withAppendedId(images, id), false, it.getString(2), photos.size))
            }
        }
        return photos
    }

    /**
     * One page a picture, each decoded at a quarter of its size and re-encoded as JPEG at quality
     * 30. Returns null when no picture could be read.
     */
    fun pdf(context: Context, uris: List<String>): File? {
        val document = PdfDocument()
        uris.forEachIndexed { index, uri ->
            val bitmap = (try {
                context.contentResolver.openInputStream(Uri.parse(uri))?.use {
                    // With inSampleSize 4, a 4000x3000 picture decodes to 1000x750, and that
                    // becomes the page size in PDF points.
                    BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = 4 })
                }
            } catch (e: java.io.IOException) {
                null
            } catch (e: SecurityException) {
                null
            }) ?: return@forEachIndexed
            // The JPEG bytes are decoded again before drawing, so the page holds the quality-30
            // image.
            val bytes = java.io.ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 30, it) }.toByteArray()
            val page = document.startPage(PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, index + 1).create())
            page.canvas.drawBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size), 0f, 0f, null)
            document.finishPage(page)
        }
        if (document.pages.isEmpty()) return null.also { document.close() }
        val file = File(context.cacheDir, "answer_sheet_${System.currentTimeMillis()}.pdf")
        // Write errors are not caught here and reach the caller.
        FileOutputStream(file).use { document.writeTo(it) }
        document.close()
        return file
    }
}
