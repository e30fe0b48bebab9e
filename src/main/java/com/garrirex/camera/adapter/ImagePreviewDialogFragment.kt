/*
 * Shows one image full screen in a translucent dialog. newInstance stores the Uri as a string
 * argument, and onCreateDialog parses it back and loads it with Glide using rounded corners. A
 * touch on the outside area dismisses the dialog, and onStart applies the window animation style
 * once the dialog exists.
 */
package com.garrirex.camera.adapter

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.garrirex.R

class ImagePreviewDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(imageUri: Uri): ImagePreviewDialogFragment {
            val fragment = ImagePreviewDialogFragment()
            val args = Bundle()
            args.putString("image_uri", imageUri.toString())  // Convert Uri to String and store in arguments
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)

        dialog.setContentView(R.layout.dialog_image_preview)

        val previewImageView: ImageView = dialog.findViewById(R.id.previewImageView)
        val outsideTouchArea: View = dialog.findViewById(R.id.outsideTouchArea)


        // If the argument is missing, imageUri is null and the image view stays empty.
        val imageUriString = arguments?.getString("image_uri")
        val imageUri = imageUriString?.let { Uri.parse(it) }


        imageUri?.let {
            Glide.with(previewImageView.context)
                .load(it)
                .transform(RoundedCorners(20))
                .into(previewImageView)
        }

        // The listener gets every touch event, not only completed taps, so the dialog closes as
        // soon as a finger lands on the area.
        outsideTouchArea.setOnTouchListener { _, _ ->
            dismiss() // Close the dialog when the user taps outside
            true
        }

        dialog.setCancelable(true) // Allow canceling the dialog

        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Apply custom animations to the dialog
        dialog?.window?.setWindowAnimations(R.style.PreviewDialogAnimation)
    }
}
