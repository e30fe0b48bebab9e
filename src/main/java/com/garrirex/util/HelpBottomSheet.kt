/*
 * Shows a bottom-sheet dialog that lists help videos and offers a call button, both filled from a
 * help-details response loaded through the view model. onCreateDialog builds the dialog, registers
 * the observer and expands the sheet once it is shown. setupDialog then inflates the binding,
 * attaches the adapter and its click listener, and sends a request built from the user service's
 * language and stream slugs. The observer writes into the adapter and the binding. Tapping a video
 * opens the player and closes the sheet, and a 204 code clears stored user data and opens the
 * login screen.
 */
package com.garrirex.util

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.JsonObject
import com.garrirex.R
import com.garrirex._login.LoginWithPhoneActivity
import com.garrirex.analytics.Analytics
import com.garrirex.databinding.BottomSheetHelpBinding
import com.garrirex.network.ApiClient
import com.garrirex.subscribe.adapter.HelpVideosAdapter
import com.garrirex.util.common.UtilViewModel
import com.garrirex.videoplayerdetails.exoplayer.VideoExoPlayerActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class HelpBottomSheet : Hilt_HelpBottomSheet() {

    private lateinit var binding: BottomSheetHelpBinding

    /**
     * The adapter starts with an empty list and is filled by updateAdapter when a response
     * arrives. Lazy creation gives setupDialog and the observer the same instance.
     */
    private val adapter by lazy {
        HelpVideosAdapter(ArrayList())
    }


    /**
     * The view model is scoped to this fragment, so the observer and getHelpList share one
     * LiveData.
     */
    private val viewModel by viewModels<UtilViewModel>()

    companion object {

        // Each call returns a new sheet that carries no arguments.
        fun getInstance(): HelpBottomSheet {
            return HelpBottomSheet()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The observer uses the fragment as its lifecycle owner and is in place before setupDialog
        // sends the request.
        liveObserver()
        // The sheet view can only be looked up once the dialog is shown, so expansion waits for
        // this listener. If design_bottom_sheet is not found, the sheet keeps its default state.
        dialog.setOnShowListener { d ->
            val sheetDialog = d as BottomSheetDialog
            val bottomSheet =
                sheetDialog.findViewById<View>(R.id.design_bottom_sheet)

            bottomSheet?.let {
               val behavior = BottomSheetBehavior.from(it) // Bottom Sheet Behaviour
               behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        // Apply the animation style
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation

        return dialog
    }

    /**
     * Receives the dialog built by onCreateDialog and gives it the inflated layout.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        // Inflate the layout using View Binding
        binding = BottomSheetHelpBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)

        // Set up the RecyclerView with the adapter
        binding.rvHelp.adapter = adapter

        // Set the listener for the adapter
        adapter.setListener(listener)
        // The request is sent only after the binding and adapter are set, because the observer
        // writes into both.
        getHelpList()




    }

    /**
     * Checks run in this order: a 204 code triggers the re-login flow, a response without data
     * stops, a non-200 code shows the message, and a 200 code fills the list and the call button.
     */
    private fun liveObserver() {
        viewModel.helpDeatils.observe(this, Observer { res ->
            if (res?.code != null && res.code == 204) {
                Utils.showToast("Re-Login to continue")
                ApiClient.mUserService!!.clearData()
                val intent = Intent(context, LoginWithPhoneActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            }
            if (res.data == null) {
                return@Observer
            }

            // For example, code 500 with data present shows the server message, or an empty toast
            // when the message is null.
            if (res.code == null || res.code != 200) {
                Utils.showToast(res.message.orEmpty())
            } else {

                res.data?.data?.let {
                    adapter.updateAdapter(it)
                }


                res.data?.contact_data?.let {

                    binding.btnCall.text = it.green_cta

                    // The number is captured when the response arrives. A later response replaces
                    // this click listener and its number.
                    val callNo = res.data?.contact_data?.helpline_number
                    binding.btnCall.setOnClickListener {
                        Analytics().ctaClickViaEvent("CALL_CTA_TEXT", "PAYMENT_SCREEN", "cta")
                        callUsNow(callNo)
                    }

                }
            }
        })
    }

    private fun callUsNow(number: String?) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$number")
        startActivity(intent)
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    /**
     * A tapped video's URL goes to the player under the "recording_url" extra, and the sheet is
     * dismissed afterwards.
     */
    private val listener = object : HelpVideosAdapter.OnVideoClickListener {
        override fun onVideoClick(value: String) {

            Analytics().ctaClickEvent("NEED_HELP_POPUP_VIDEO_CLCIKED", "PAYMENT_SCREEN")
            var intent = Intent(context, VideoExoPlayerActivity::class.java)
            intent.putExtra("recording_url", value)
            startActivity(intent)
            dismiss()
        }
    }


    private fun getHelpList() {

        // The request body carries the user service's language slug and stream slug under the keys
        // the view model sends.
        val jsonObject = JsonObject().apply {

            addProperty("language_slugs", ApiClient.mUserService.languageSlug)
            addProperty("class_slug", ApiClient.mUserService.streamSlug)
        }

        viewModel.getHelpDetails(jsonObject)

    }

}
