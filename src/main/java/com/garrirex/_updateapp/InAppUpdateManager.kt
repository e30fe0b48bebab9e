/*
 * Wraps Play's AppUpdateManager for one activity. Configure it with the chainable mode() and
 * resumeUpdates() setters, call checkForAppUpdate(), and call onDestroy() to drop the install
 * listener. The check reads AppUpdateInfo asynchronously and picks at most one action; the result
 * of any started flow arrives through the caller's resultLauncher.
 */
package com.garrirex._updateapp

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Asks Google Play whether a newer version is out and starts Play's update flow in the chosen
 * mode, through resultLauncher. With resumeUpdates, an update left running is started again on the
 * next check, and a flexible update that has finished downloading is installed.
 */
class InAppUpdateManager(
    activity: AppCompatActivity,
    private val resultLauncher: ActivityResultLauncher<IntentSenderRequest>
) {
    private val appUpdateManager = AppUpdateManagerFactory.create(activity)
    private var mode = Constants.UpdateMode.FLEXIBLE
    private var resumeUpdates = true
    private val installListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) appUpdateManager.completeUpdate()
    }

    fun resumeUpdates(resumeUpdates: Boolean) = apply { this.resumeUpdates = resumeUpdates }

    fun mode(mode: Constants.UpdateMode) = apply { this.mode = mode }

    fun checkForAppUpdate() {
        val type = if (mode == Constants.UpdateMode.IMMEDIATE) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE
        // Only flexible updates need the listener that installs once the download finishes;
        // onDestroy() removes it.
        if (type == AppUpdateType.FLEXIBLE) appUpdateManager.registerListener(installListener)
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            when {
                // Branches are tried in order. A fresh, allowed update starts first; otherwise,
                // when resumeUpdates is false, nothing else happens, so a stalled update is
                // neither resumed nor installed.
                info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(type) -> startUpdate(info, type)
                !resumeUpdates -> {}
                info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> startUpdate(info, type)
                // With resumeUpdates on and nothing new to start, a flexible update that has
                // already downloaded is installed now instead of waiting for the listener.
                info.installStatus() == InstallStatus.DOWNLOADED -> appUpdateManager.completeUpdate()
            }
        }
    }

    private fun startUpdate(info: AppUpdateInfo, type: Int) {
        appUpdateManager.startUpdateFlowForResult(info, resultLauncher, AppUpdateOptions.newBuilder(type).build())
    }

    fun onDestroy() {
        appUpdateManager.unregisterListener(installListener)
    }
}
