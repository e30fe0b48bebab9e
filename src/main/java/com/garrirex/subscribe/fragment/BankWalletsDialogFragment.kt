/*
 * Shows a centred dialog that lists bank or wallet entries and passes the tapped entry to a
 * listener before closing. The title and the list are kept in the fragment arguments, while the
 * listener is held in a field that falls back to the host. setupDialog inflates the binding into
 * the dialog it is given, registers this fragment with the adapter and loads the list. A selection
 * goes from the adapter to onItemSelect, then to the listener, and then the dialog is dismissed.
 */
package com.garrirex.subscribe.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.garrirex.R
import com.garrirex.databinding.DialogBankWalletSelectionBinding
import com.garrirex.subscribe.adapter.BankWalletsAdapter
import com.garrirex.subscribe.model.BankWalletList

class BankWalletsDialogFragment() : DialogFragment(), BankWalletsAdapter.OnItemSelectionListener {

    constructor(title: String, list: ArrayList<BankWalletList>, listener: DialogSelectionListener) : this() {
        arguments = bundleOf("title" to title, "list" to list)
        this.listener = listener
    }

    val title get() = requireArguments().getString("title")!!
    val list get() = requireArguments().getParcelableArrayList<BankWalletList>("list")!!
    // The listener cannot go into the arguments: on re-creation it is the parent fragment or
    // activity that implements DialogSelectionListener.
    var listener: DialogSelectionListener? = null
        get() = field ?: (parentFragment ?: activity) as? DialogSelectionListener

    private var binding: DialogBankWalletSelectionBinding? = null
    /**
     * The adapter is created on first use in setupDialog with an empty list, and updateAdapter
     * supplies the entries later.
     */
    private val adapter = lazy { BankWalletsAdapter(ArrayList()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val dialog = Dialog(requireContext(), theme)
        dialog.setOnShowListener { dialogInterface ->
            val d = dialogInterface as Dialog
            val bottomSheet = d.findViewById<View>(R.id.select_dialog_listview)
            if (bottomSheet != null) {
                setupFullHeight(bottomSheet)
            }
        }

        // Set up window animation
        val window = dialog.window
        window?.attributes?.windowAnimations = R.style.DialogAnimation
    }

    /**
     * Content comes from the binding rather than from onCreateView, so the title, the adapter and
     * the close button are all wired here before the list is loaded.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        binding = DialogBankWalletSelectionBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding!!.root)
        adapter.value.setListener(this)

        binding!!.apply {
            tvTitle.text = title
            rvBankWallets.adapter = adapter.value
            imgCancel.setOnClickListener {
                dismiss()
            }
        }
        // This runs after the adapter is attached and the listener is set, so taps on the loaded
        // rows already reach onItemSelect.
        adapter.value.updateAdapter(list)
    }

    /**
     * The margins are in pixels, so 40 gives a different physical gap at each screen density; the
     * cast throws if the view's params are not MarginLayoutParams.
     */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(40, 40, 40, 40)
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    /**
     * The choice is forwarded before dismissing, so the listener (if the host has one after
     * re-creation) runs even though the dialog then closes.
     */
    override fun onItemSelect(value: BankWalletList, layoutPosition: Int) {
        listener?.onItemSelect(value, layoutPosition)
        dismiss()
    }

    /**
     * Callers of getInstance implement this, and after re-creation the hosting fragment or
     * activity does.
     */
    interface DialogSelectionListener {
        fun onItemSelect(value: BankWalletList, layoutPosition: Int)
    }

    companion object {
        fun getInstance(
            title: String,
            list: ArrayList<BankWalletList>,
            listener: DialogSelectionListener,
        ): BankWalletsDialogFragment {
            return BankWalletsDialogFragment(title, list, listener)
        }
    }
}
