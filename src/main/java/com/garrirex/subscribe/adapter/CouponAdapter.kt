/*
 * Lists coupons with their code and two lines of text, and reports the code of a tapped coupon to
 * the listener. updateAdapter replaces the whole list and redraws every row.
 */
package com.garrirex.subscribe.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.databinding.LayoutCoupanItemBinding
import com.garrirex.subscribe.model.Coupon
import com.garrirex.util.setPressAnimationAndClick
import java.util.ArrayList

class CouponAdapter(var list: ArrayList<Coupon>) :
    RecyclerView.Adapter<CouponAdapter.ViewHolder>() {

    /**
     * Must be set through setListener before any tap; reading this lateinit field while unset
     * throws.
     */
    private lateinit var onApplyClickListener: OnApplyClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutCoupanItemBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(list[position])
    }

    override fun getItemCount(): Int = list.size

    inner class ViewHolder(var binding: LayoutCoupanItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItems(coupon: Coupon) {
            binding.run {
                tvCoupon.text = coupon.coupon
                tvMainText.text = coupon.main_text
                tvText.text = coupon.text
                // Inside binding.run, parent is a view of the item binding, not the RecyclerView;
                // the helper is given the click action, which sends the coupon code, possibly
                // null, to the listener.
                parent.setPressAnimationAndClick {
                    onApplyClickListener.onApplyClick(coupon.coupon)
                }
            }
        }

    }

    fun updateAdapter(list: ArrayList<Coupon>){
        this.list = list
        notifyDataSetChanged()
    }
    interface OnApplyClickListener{
        fun onApplyClick(coupon:String?)
    }

    fun setListener(onApplyClickListener: OnApplyClickListener){
        this.onApplyClickListener = onApplyClickListener
    }
}
