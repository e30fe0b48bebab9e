/*
 * Checks and requests runtime permissions for two flows: camera with media access, and PDF storage
 * access. Each flow picks the media permissions on API 33 and above and the external-storage
 * permissions below. getCameraPermission and getPdfPermission report a grant at once when
 * everything is already held. Otherwise they ask the system with their own request code, and the
 * activity must forward the answer to onRequestPermissionsResult, which maps the code back to the
 * callback. Each flow's check and request use the same permission set, so a full grant makes the
 * next check pass.
 */
package com.garrirex.util

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Holds the activity used for every check and request, and the callback shared by both flows. The
 * constructor is private, so instances come only from getInstance.
 */
class PermissionHelper private constructor(private val activity: AppCompatActivity,
                       private val permissionCallback: PermissionCallback) {

    /**
     * When the permissions are held, the callback runs synchronously. Otherwise the answer arrives
     * later through onRequestPermissionsResult with code 100.
     */
    fun getCameraPermission() {
        if (checkPermission()) {
            permissionCallback.permissionGranted()
        } else {
            requestPermission()
        }
    }
    /**
     * Works the same way as the camera flow but without camera, using request code 2001.
     */
    fun getPdfPermission()
    {
        if (checkPdfPermission()) {
            permissionCallback.permissionGranted()
        } else {
            requestPdfPermission()
        }
    }
    /**
     * Both storage grants are read on every API level but only count below 33. On 33 and above,
     * only READ_MEDIA_VIDEO and READ_MEDIA_IMAGES decide the result.
     */
    private fun checkPdfPermission(): Boolean {
        val writeStorage: Int = ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val readStorage: Int = ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            var readMediaVideo: Int =  ContextCompat.checkSelfPermission(
                activity, Manifest.permission.READ_MEDIA_VIDEO)
            val readMediaImages: Int = ContextCompat.checkSelfPermission(
                activity, Manifest.permission.READ_MEDIA_IMAGES)

            return readMediaVideo == PackageManager.PERMISSION_GRANTED &&
                    readMediaImages == PackageManager.PERMISSION_GRANTED
        } else {
            return writeStorage == PackageManager.PERMISSION_GRANTED &&
                    readStorage == PackageManager.PERMISSION_GRANTED
        }
    }
    /**
     * Requests exactly the pair that checkPdfPermission tests on the same API level.
     */
    private fun requestPdfPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(activity,
                arrayOf(
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_IMAGES), PDF_PERMISSION_REQUEST_CODE
            )
        } else {
            ActivityCompat.requestPermissions(activity,
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE), PDF_PERMISSION_REQUEST_CODE
            )
        }
    }


    companion object {
        /**
         * The two codes keep the flows apart in onRequestPermissionsResult, so they must stay
         * distinct.
         */
        private const val PERMISSION_REQUEST_CODE = 100
        private const val PDF_PERMISSION_REQUEST_CODE = 2001
        /**
         * Every call builds a new helper for the given activity and callback; none is kept
         * between calls.
         */
        fun getInstance(activity: AppCompatActivity, permissionCallback: PermissionCallback): PermissionHelper {
            return PermissionHelper(activity, permissionCallback)
        }
    }

    /**
     * Camera must be granted on every level, together with the media grants on API 33+ or the
     * two storage grants below 33, matching what requestPermission asks for.
     */
    fun checkPermission(): Boolean {
        val writeStorage = ContextCompat.checkSelfPermission(
            activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val readStorage = ContextCompat.checkSelfPermission(
            activity, Manifest.permission.READ_EXTERNAL_STORAGE)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            var readMediaVideo =  ContextCompat.checkSelfPermission(
                activity, Manifest.permission.READ_MEDIA_VIDEO)
            val readMediaImages = ContextCompat.checkSelfPermission(
                activity, Manifest.permission.READ_MEDIA_IMAGES)
            val cameraPermission = ContextCompat.checkSelfPermission(
                activity, Manifest.permission.CAMERA)

            return readMediaVideo == PackageManager.PERMISSION_GRANTED &&
                    cameraPermission == PackageManager.PERMISSION_GRANTED &&
                    readMediaImages == PackageManager.PERMISSION_GRANTED
        } else {
            val cameraPermission = ContextCompat.checkSelfPermission(
                activity, Manifest.permission.CAMERA)
            return writeStorage == PackageManager.PERMISSION_GRANTED &&
                    cameraPermission == PackageManager.PERMISSION_GRANTED &&
                    readStorage == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * On API 30, for example, this asks for camera, write storage and read storage, which is the
     * set checkPermission tests below 33.
     */
    private fun requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(activity,
                arrayOf(
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.CAMERA), PERMISSION_REQUEST_CODE
            )
        } else {
            ActivityCompat.requestPermissions(activity,
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE), PERMISSION_REQUEST_CODE
            )
        }
    }


    /**
     * The activity must forward its own result here. For the camera request every grant must be
     * given; for the PDF request only the first decides: READ_MEDIA_VIDEO on API 33+,
     * WRITE_EXTERNAL_STORAGE below. An empty result, as
     * after a cancelled request, counts as refused, and unknown codes are ignored.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String?>, grantResults: IntArray) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // For example, results of [GRANTED, DENIED, GRANTED] report "Camera" as refused.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                permissionCallback.permissionGranted()
            } else {
                permissionCallback.permissionRefused("Camera")
            }
        }
        else if (requestCode == PDF_PERMISSION_REQUEST_CODE) {
            // For example, below API 33, results of [GRANTED, DENIED] still count as granted.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                permissionCallback.permissionGranted()
            } else {
                permissionCallback.permissionRefused("Storage")
            }
        }
    }

    /**
     * A screen overrides one of the two refusal forms; the one taking a String gets the name of
     * what was refused ("Camera" or "Storage").
     */
    interface PermissionCallback {
        /**
         * Called either directly from a get method or later from onRequestPermissionsResult.
         */
        fun permissionGranted()
        fun permissionRefused() {}
        /**
         * By default this forwards to the no-argument form, which does nothing. A screen that
         * overrides neither form therefore ignores refusals.
         */
        fun permissionRefused(value: String) = permissionRefused()
    }
}
