/*
 * Shows a payment order's price breakdown in a bottom sheet dialog that opens fully expanded. The
 * order is stored as JSON in the fragment arguments when the sheet is built. It is decoded lazily
 * from those arguments on first use, so a sheet the framework recreates still has its data.
 * onCreateDialog builds the dialog and sets it to expand when shown. setupDialog, which
 * DialogFragment calls after that, inflates the layout, makes it the dialog content and fills in
 * the prices.
 */
package com.garrirex.subscribe.payment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garrirex.R
import com.garrirex.coursedetail.payment.model.PaymentOrderModel
import com.garrirex.databinding.LayoutViewDetailsBinding
import com.garrirex.util.show
import com.garrirex.util.toJson
import com.google.gson.Gson

/**
 * The empty primary constructor lets the framework recreate the fragment, and after that the order
 * comes only from the arguments.
 */
class ViewDetailsBottomSheet() : BottomSheetDialogFragment() {
    // Kept as JSON: the order's nested parts are not all Serializable, and the arguments are saved
    // with the fragment.
    constructor(data: PaymentOrderModel) : this() {
        arguments = bundleOf("data" to data.toJson())
    }

    /**
     * Decoded on first access, here in setupDialog; requireArguments throws if the sheet was made
     * with the no-arg constructor and given no arguments.
     */
    private val data by lazy {
        Gson().fromJson(requireArguments().getString("data"), PaymentOrderModel::class.java)
    }

    companion object {
        fun getInstance(data: PaymentOrderModel): ViewDetailsBottomSheet {
            return ViewDetailsBottomSheet(data)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog =
            BottomSheetDialog(requireContext(), theme)

        // open the sheet fully expanded once it is shown
        bottomSheetDialog.setOnShowListener { dialog ->
            val dialogInterface = dialog as BottomSheetDialog
            // If the dialog has no view with this id, the listener returns and the sheet keeps its
            // default state.
            val bottomSheet: View =
                dialogInterface.findViewById(R.id.design_bottom_sheet) ?: return@setOnShowListener
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // The animation style is set only when the dialog already has a window and attributes.
        bottomSheetDialog.window?.attributes?.apply {
            this.windowAnimations = R.style.DialogAnimation
        }
        return bottomSheetDialog
    }

    private lateinit var binding: LayoutViewDetailsBinding
    override fun setupDialog(dialog: Dialog, style: Int) {
        binding = LayoutViewDetailsBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        binding.tvMainPrice.text = data.main_price
        binding.tvDiscountPrice.text = "- " + data.discount
        // The rupee sign is added only to the total. A price of "499" shows as "₹499", while the
        // main price is shown exactly as given.
        binding.tvTotalPrice.text = "" + "\u20B9" + data.price
        // Only this branch changes the visibility of the coupon rows, and the coupon amount gets
        // the same "- ₹" prefix.
        if (data.isCouponApplied!!) {
            binding.tvCouponDiscount.show()
            binding.tvCouponPrice.show()
            binding.divider3.show()
            binding.tvCouponPrice.text =
                "- " + "\u20B9" + data.save_price
        }
    }
}
