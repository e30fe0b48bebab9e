/*
 * Builds and shows a rating dialog for a live class that cannot be cancelled. The wrapper and the
 * direct entry both lead to the same dialog. The left button logs analytics and finishes the host
 * activity. The right button logs the star count, sends it through the view model when a network
 * is available, then also finishes. The cross only dismisses the dialog.
 */
package com.garrirex.agora.openlive.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.google.gson.JsonObject
import com.garrirex.analytics.Analytics
import com.garrirex.coursedetail.ebookprofile.EbookProfileViewModel
import com.garrirex.databinding.CustomLiveclassEndedDialogBinding
import com.garrirex.network.ApiClient
import com.garrirex.util.Utils
import com.garrirex.util.hide

object LiveClassEndedDialog {

    /**
     * The free-class screens' form: the same dialog, shown for an ended or moved class. url and
     * hasBackPressed are what those screens pass along; the dialog's buttons finish the screen.
     */
    fun openAlertDialog(
        context: Context, title: String?, id: String?, teacher: String?, classStatus: String?,
        courseId: Int, liveCourseName: String?, liveClassName: String?, subject: String?,
        yesTxt: String?, noTxt: String?, description: String?, route: String, mviewModel: EbookProfileViewModel,
        live_class_slug: String, ended: Boolean, url: String?, hasBackPressed: Boolean
    ) = openLoginAlertDialog(
        context, title, id, teacher, classStatus, courseId, liveCourseName, liveClassName, subject,
        yesTxt, noTxt, description, route, mviewModel, live_class_slug, ended
    )
    /**
     * Creates a new Dialog on each call. mContext must be an Activity, because both buttons cast
     * it in order to finish it.
     */
    fun openLoginAlertDialog(
        mContext: Context, heading: String?, mLiveCLassId: String?, teacherName: String?, classStatus: String?,
        courseId: Int, courseName: String?, lectureName: String?, subject: String?,
        leftCta: String?, rightCta: String?, description: String?, type: String, viewModel: EbookProfileViewModel, slug: String,
        isLiveClassEnded: Boolean
    ) {
        val dialog = Dialog(mContext)
        val binding = CustomLiveclassEndedDialogBinding.inflate(LayoutInflater.from(mContext))
        dialog.setContentView(binding.root)
        // Back presses and outside taps cannot close the dialog, so the buttons or the cross are
        // the only ways to leave it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // For an ended class the cross is hidden, which leaves only the two buttons, and both of
        // them finish the activity.
        if (isLiveClassEnded) {
            binding.imgCross.hide()
        }
        binding.tvHeading.text = heading
        binding.tvDescription.text = description
        binding.btnCancel.text = leftCta
        binding.btnSubmit.text = rightCta

        binding.btnCancel.setOnClickListener {
            Analytics().liveClassRatingPopup(
                mLiveCLassId, teacherName, classStatus, courseId, courseName, lectureName,
                subject, binding.btnCancel.text.toString(), type
            )
            dialog.dismiss()
            (mContext as Activity).finish()
        }

        binding.imgCross.setOnClickListener {
            dialog.dismiss()
        }

        // toInt truncates the rating float, so 3.5 stars is logged and sent as 3.
        binding.btnSubmit.setOnClickListener {
            Analytics().liveClassRatingPopup(
                mLiveCLassId, teacherName, classStatus, courseId, courseName, lectureName,
                subject, binding.btnSubmit.text.toString(), type,
                binding.starRating.rating.toInt()
            )
            // With no connection the rating is dropped without notice, but the dialog still closes
            // and the activity still finishes.
            if (Utils.isNetworkAvailable(mContext)) {
                val requestObject = JsonObject()
                requestObject.addProperty(
                    "language_slugs",
                    ApiClient.mUserService.languageSlug
                )
                requestObject.addProperty("stars", binding.starRating.rating.toInt())
                viewModel.sendRating(slug, requestObject, "liveclass")
            }
            dialog.dismiss()
            (mContext as Activity).finish()
        }

        // The transparent background removes the default dialog frame, so only the inflated layout
        // is drawn.
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }
}
