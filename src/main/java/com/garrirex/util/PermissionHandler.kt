/*
 * Checks and requests storage permissions for saving a PDF through a launcher the screen
 * registers. requestPdfPermission either reports success at once or launches the request. The
 * screen must pass the launcher's result map to handlePermissionsResult, which turns it into one
 * callback. The permission set is chosen by API level each time it is read.
 */
package com.garrirex.util

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat

/**
 * PermissionHelper for screens that ask through an ActivityResultLauncher of
 * RequestMultiplePermissions: the launcher's result is handed back to handlePermissionsResult.
 */
class PermissionHandler private constructor(
    private val launcher: ActivityResultLauncher<Array<String>>,
    private val activity: Activity,
    private val permissionCallback: PermissionCallback
) {
    /**
     * Declares nothing of its own; permissionGranted and permissionRefused come from the parent
     * interface.
     */
    interface PermissionCallback : PermissionHelper.PermissionCallback

    /**
     * The storage permissions a PDF needs: the media pair from API 33, read and write below.
     */
    private val pdfPermissions: Array<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        }

    fun requestPdfPermission() {
        // When every permission is already granted, the launcher is never started and the callback
        // runs synchronously.
        if (pdfPermissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            permissionCallback.permissionGranted()
        } else {
            launcher.launch(pdfPermissions)
        }
    }

    fun handlePermissionsResult(permissions: Map<String, Boolean>) {
        // An empty map, such as a dismissed request, counts as refused, and so does any single
        // denied entry.
        if (permissions.isNotEmpty() && permissions.values.all { it }) {
            permissionCallback.permissionGranted()
        } else {
            permissionCallback.permissionRefused("Storage")
        }
    }

    companion object {
        fun getInstance(
            launcher: ActivityResultLauncher<Array<String>>,
            activity: Activity,
            permissionCallback: PermissionCallback
        ): PermissionHandler = PermissionHandler(launcher, activity, permissionCallback)
    }
}
