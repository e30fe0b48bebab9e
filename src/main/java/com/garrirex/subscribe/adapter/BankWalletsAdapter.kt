/*
 * Shows bank and wallet options as tappable cards and marks one of them as selected. A tap is only
 * reported to the listener; a card shows as selected only after the caller passes its position
 * back through changeItem, which stores it as text and redraws every row so that only the matching
 * row gets isSelected.
 */
package com.garrirex.subscribe.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrirex.R
import com.garrirex.databinding.LayoutBankWalletItemBinding
import com.garrirex.subscribe.model.BankWalletList
import java.util.ArrayList

class BankWalletsAdapter(var list: ArrayList<BankWalletList>) :
    RecyclerView.Adapter<BankWalletsAdapter.ViewHolder>() {
    /**
     * Must be set through setListener before any card is tapped, or reading this lateinit field
     * throws.
     */
    private lateinit var onItemSelectionListener: OnItemSelectionListener
    var currentPosition: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            LayoutBankWalletItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(list[position])
    }

    override fun getItemCount(): Int = list.size

    inner class ViewHolder(var binding: LayoutBankWalletItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindItems(value: BankWalletList) {
            binding.run {
                tvBankWallet.text = value.name
                // Positions are compared as text: after changeItem("2") only the row whose
                // layoutPosition is 2 shows as selected.
                cvMain.isSelected = currentPosition == "${layoutPosition}"
                Glide.with(imgLogo.context).load(value.logo)
                    .error(R.mipmap.stream_placeholder).placeholder(R.mipmap.stream_placeholder)
                    .into(imgLogo)
                cvMain.setOnClickListener {
                    // layoutPosition is read when the tap happens, so it reflects the row's
                    // current place in the list.
                    onItemSelectionListener.onItemSelect(value, layoutPosition)
                }
            }
        }
    }

    fun updateAdapter(list: ArrayList<BankWalletList>) {
        this.list = list
        notifyDataSetChanged()
    }

    fun changeItem(position: String) {
        currentPosition = position
        notifyDataSetChanged()
    }

    fun setListener(onItemSelectionListener: OnItemSelectionListener) {
        this.onItemSelectionListener = onItemSelectionListener
    }

    interface OnItemSelectionListener {
        fun onItemSelect(value: BankWalletList, layoutPosition: Int)
    }
}
