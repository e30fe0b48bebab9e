/*
 * Keeps at most one indeterminate progress dialog on screen, always titled with the app name. Each
 * show call first dismisses a dialog that is already showing, then stores the new one in the
 * shared progressDialog field. A later dismiss() or isShowing() call therefore closes whichever
 * dialog was opened last.
 */
package com.garrirex.util

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import com.garrirex.R

object ProgressBarDialog {

    /**
     * Shared by every show and dismiss call, and null whenever no dialog is held.
     */
    private var progressDialog: ProgressDialog? = null

    private val indeterminate = true

    private var title = ""

    private var message: String = "Loading.. "

    fun show(mContext: Context?) {
        // The context must be an Activity, since any other non-null Context fails this cast. A
        // null or finishing activity only clears the current dialog.
        if (mContext == null || (mContext as Activity).isFinishing) {
            dismiss()
            return
        }
        title = mContext.resources.getString(R.string.app_name)
        if (progressDialog != null && progressDialog!!.isShowing) {
            dismiss()
        }
        try {
            // A failure while creating the dialog is only logged, and no new dialog is stored.
            progressDialog = ProgressDialog.show(mContext, title, this.message, indeterminate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showOld(mContext: Context?) {
        if (mContext == null || (mContext as Activity).isFinishing) {
            dismiss()
            return
        }
        title = mContext.resources.getString(R.string.app_name)
        if (progressDialog != null && progressDialog!!.isShowing) {
            dismiss()
        }
        try {
            progressDialog = ProgressDialog.show(mContext, title, this.message, indeterminate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // The given title is replaced by the app name.
    fun show(mContext: Context?, title: String?, message: String?) {
        var title = title
        if (mContext == null || (mContext as Activity).isFinishing) {
            dismiss()
            return
        }
        title = mContext.resources.getString(R.string.app_name)
        if (progressDialog != null && progressDialog!!.isShowing) {
            dismiss()
        }
        try {
            progressDialog = ProgressDialog.show(mContext, title, message, indeterminate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Dismisses the dialog if it is showing and clears it.
    fun isShowing() {
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) {
                progressDialog?.dismiss()
            }
        }

        progressDialog = null
    }

    /**
     * Lets Java callers write ProgressBarDialog.dismiss() without going through INSTANCE.
     */
    @JvmStatic
    fun dismiss() {
        if (progressDialog != null) {
            try {
                if (progressDialog!!.isShowing) {
                    progressDialog?.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The field is cleared even if dismissing threw, so the next show starts fresh.
        progressDialog = null
    }
}
