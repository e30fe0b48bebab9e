/*
 * Shows a full-height bottom sheet that lists bank or wallet entries and reports the tapped entry
 * to a listener. The title and the list live in the fragment arguments, so they survive
 * re-creation. setupDialog inflates the binding, registers this fragment with the adapter and
 * fills the adapter from those arguments. A tap goes from the adapter to onItemSelect here, then
 * to the listener, and then the sheet is dismissed. onCreateDialog only shapes the dialog: once it
 * is shown, the sheet is stretched and expanded.
 */
package com.garrirex.subscribe.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garrirex.R
import com.garrirex.databinding.FragmentBankWalletSelectionBinding
import com.garrirex.subscribe.adapter.NetBankingAdapter
import com.garrirex.subscribe.model.BankWalletList

/**
 * The framework calls the no-argument constructor when it restores the fragment; the secondary
 * constructor is for first creation from code.
 */
class BankWalletsBottomSheetFragment() : BottomSheetDialogFragment(), NetBankingAdapter.OnItemSelectionListener {

    constructor(title: String, list: ArrayList<BankWalletList>, listener: BottomSheetSelectionListener) : this() {
        arguments = bundleOf("title" to title, "list" to list)
        this.listener = listener
    }

    /**
     * Both getters read the arguments on every access, so they throw if the arguments were never
     * set, and the !! fails if a key is missing.
     */
    val title get() = requireArguments().getString("title")!!
    val list get() = requireArguments().getParcelableArrayList<BankWalletList>("list")!!
    // The listener cannot go into the arguments: on re-creation it is the parent fragment or
    // activity that implements BottomSheetSelectionListener.
    var listener: BottomSheetSelectionListener? = null
        get() = field ?: (parentFragment ?: activity) as? BottomSheetSelectionListener

    private var binding: FragmentBankWalletSelectionBinding? = null
    private val adapter = lazy {
        NetBankingAdapter(
            ArrayList()
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        // The sheet container can be found only after the dialog is shown, so its height and state
        // are set in the show listener; if it is not found, the defaults stay.
        dialog.setOnShowListener { dialogInterface ->
            val d = dialogInterface as BottomSheetDialog
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)

                // Set full height
                setupFullHeight(bottomSheet)

                // Set state to expanded
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        // Set up window animation
        val window = dialog.window
        window?.attributes?.windowAnimations = R.style.DialogAnimation

        return dialog
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        binding = FragmentBankWalletSelectionBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding!!.root)
        adapter.value.setListener(this)

        binding!!.apply {
            tvTitle.text = title
            rvBankWallets.adapter=adapter.value
            imgCancel.setOnClickListener {
                dismiss()
            }
        }
        adapter.value.updateAdapter(list)
    }

    /**
     * Assigning layoutParams back to the view makes it lay out again with the new MATCH_PARENT
     * height.
     */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    interface BottomSheetSelectionListener {
        fun onItemSelect(value: BankWalletList, layoutPosition: Int)
    }

    /**
     * If no listener is set and the host does not implement the interface, a tap only closes the
     * sheet.
     */
    override fun onItemSelect(value: BankWalletList, layoutPosition: Int) {
        listener?.onItemSelect(value,layoutPosition)
        dismiss()
    }

    companion object {

        fun getInstance(
            title: String,
            list:ArrayList<BankWalletList>,
            listener: BottomSheetSelectionListener,
        ): BankWalletsBottomSheetFragment {
            return BankWalletsBottomSheetFragment(title, list, listener)
        }
    }
}
