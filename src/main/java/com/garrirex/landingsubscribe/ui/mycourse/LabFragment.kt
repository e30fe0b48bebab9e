/*
 * Shows lab subjects from the activity-scoped LandingViewModel and may show a one-time offer
 * popup. onViewCreated attaches the adapter, observes labSubjects, then requests the data. Each
 * emission fills the HTML headings and the list from the first data element and keeps that element
 * in data. The popup is offered from onResume, or from the observer when data arrives after
 * resume. isPopupOpened makes sure only the first qualifying call builds a dialog, and analytics
 * logs OPEN, CTA_CLICK and CLOSE for it.
 */
package com.garrirex.landingsubscribe.ui.mycourse

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.garrirex.analytics.Analytics
import com.garrirex.databinding.ApplyPaymentCouponBinding
import com.garrirex.databinding.FragmentLabBinding
import com.garrirex.landingsubscribe.LandingViewModel
import com.garrirex.landingsubscribe.ui.mycourse.adapter.LabSubjectAdapter
import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.referandearn.WebViewActivity
import com.garrirex.util.hide
import com.garrirex.util.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LabFragment : Hilt_LabFragment() {

    /**
     * Scoped to the host activity, so this instance is shared with the activity and other
     * fragments that use it.
     */
    private val viewModel: LandingViewModel by activityViewModels()

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentLabBinding

    /**
     * Created on first access in onViewCreated. It then lives as long as the fragment instance,
     * across view recreation.
     */
    private val adapter by lazy {
        LabSubjectAdapter(ArrayList())
    }

    private var analytics = Analytics()

    /**
     * Stays null until the first emission, so an earlier onResume shows nothing.
     */
    private var data: HomeLiveCourseResponse.Data? = null

    // The offer popup is shown at most once per fragment instance
    private var isPopupOpened = false

    companion object {
        fun newInstance() =
            LabFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentLabBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvLabSubjects.adapter = adapter

        viewModel.labSubjects.observe(viewLifecycleOwner) {

            // Expects a non-null, non-empty data list whose first element has non-null subjects.
            // Otherwise the !! or the index throws.
            binding.tvHeading.text =
                HtmlCompat.fromHtml(it.data!![0].heading, HtmlCompat.FROM_HTML_MODE_LEGACY)

            binding.tvSubHeading.text =
                HtmlCompat.fromHtml(it.data!![0].subheading, HtmlCompat.FROM_HTML_MODE_LEGACY)

            adapter.updateAdapter(it.data!![0].subjects!!)

            // Kept for onResume. When this arrives after the screen is already resumed, the
            // popup is offered here instead.
            data = it.data?.get(0)
            if (isResumed) data?.let { d -> couponDialog(d) }

        }

        // Called after the observer is registered, and again each time a view is created.
        viewModel.getLabSubjects()

    }

    /**
     * This also runs on return from WebViewActivity. By then isPopupOpened is already true if the
     * popup was opened, so it is not shown again.
     */
    override fun onResume() {
        super.onResume()

        data?.let { couponDialog(it) }

    }

    /**
     * Returns without effect when show_popup is false or a popup was already opened. The flag is
     * set before the dialog is built, so the later call from onResume or the observer skips.
     */
    private fun couponDialog(data: HomeLiveCourseResponse.Data) {
        if (data.show_popup && !isPopupOpened) {
            isPopupOpened = true
            analytics.offerPopup("OPEN", "Lab")
            val dialog = Dialog(requireContext())
            val couponBinding =
                ApplyPaymentCouponBinding.inflate(LayoutInflater.from(requireContext()))
            dialog.setContentView(couponBinding.root)
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

            // In image mode, the text views are hidden. In text mode, the views keep their layout
            // visibility and only their text is set.
            if (data.content_image.isNotEmpty()) {
                couponBinding.imgCoupon.show()
                couponBinding.txtReferTitle.hide()
                couponBinding.imgCelebration.hide()
                couponBinding.txtCode.hide()
                couponBinding.txtPrice.hide()
                Glide.with(requireContext()).load(data.content_image).into(couponBinding.imgCoupon)

            } else {
                couponBinding.txtReferTitle.text = data.content_main
                couponBinding.txtCode.text = data.content_code
                couponBinding.txtPrice.text = data.content_subheading

            }

            couponBinding.btnContinue.text = data.content_CTA
            couponBinding.btnContinue.setOnClickListener {
                analytics.offerPopup("CTA_CLICK", "Lab")
                // dismiss() does not fire the cancel listener, so this path logs CTA_CLICK but no
                // CLOSE.
                Intent(requireContext(), WebViewActivity::class.java).apply {
                    putExtra("ScreenName", "Lab Coupon Dialog")
                    putExtra("plan_id", data.plan_id)
                    putExtra("plan_name", data.plan_name)
                    putExtra("plan_price", data.plan_garrirex_price_int)
                    putExtra("PlanPrice", data.plan_garrirex_price)
                    addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    startActivity(this)
                    dialog.dismiss()
                }
            }

            // Back press or an outside touch cancels the dialog and is logged by the cancel
            // listener below. This button dismisses instead, so it logs CLOSE itself and no close
            // is counted twice.
            couponBinding.imgBack.setOnClickListener {
                analytics.offerPopup("CLOSE", "Lab")
                dialog.dismiss()
            }

            dialog.setOnCancelListener {
                analytics.offerPopup("CLOSE", "Lab")
            }

            dialog.show()
        }
    }
}
