/*
 * Lists net-banking options with a name and logo, and reports each tap to the listener together
 * with the row's position. Unlike BankWalletsAdapter it keeps no selected position and marks no
 * row as selected; updateAdapter replaces the list and redraws everything.
 */
package com.garrirex.subscribe.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrirex.R
import com.garrirex.databinding.LayoutNetBankingBinding
import com.garrirex.subscribe.model.BankWalletList
import java.util.ArrayList

class NetBankingAdapter(var list: ArrayList<BankWalletList>) :
    RecyclerView.Adapter<NetBankingAdapter.ViewHolder>() {

    /**
     * Assigned by setListener; a tap before that throws because this lateinit field is still
     * unset.
     */
    private lateinit var onItemSelectionListener: OnItemSelectionListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            LayoutNetBankingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(list[position])
    }

    override fun getItemCount(): Int = list.size

    inner class ViewHolder(var binding: LayoutNetBankingBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindItems(value: BankWalletList) {
            binding.run {
                tvBankWallet.text = value.name
                // Pending and failed logo loads both show the stream placeholder.
                Glide.with(imgLogo.context).load(value.logo)
                    .error(R.mipmap.stream_placeholder).placeholder(R.mipmap.stream_placeholder)
                    .into(imgLogo)
                // Only the name text takes taps, not the whole row; layoutPosition is read at the
                // moment of the tap.
                tvBankWallet.setOnClickListener {
                    onItemSelectionListener.onItemSelect(value, layoutPosition)
                }
            }
        }
    }

    fun updateAdapter(list: ArrayList<BankWalletList>) {
        this.list = list
        notifyDataSetChanged()
    }

    fun setListener(onItemSelectionListener: OnItemSelectionListener) {
        this.onItemSelectionListener = onItemSelectionListener
    }

    interface OnItemSelectionListener {
        fun onItemSelect(value: BankWalletList, layoutPosition: Int)
    }
}
