/*
 * Builds and shows a popup over a live-class screen that the user cannot cancel, with its text,
 * buttons and image taken from a class status. The model overload only unpacks fields into the
 * string overload, which does all the work. Each button logs a popup event with its label and
 * finishes the host activity, and the confirm button first opens a web view. Nothing happens when
 * the context is null, and the context must be an Activity because the code casts it to one.
 */
package com.garrirex.agora.openlive.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.garrirex.R
import com.garrirex.agora.network.LiveClassAnalyticsData
import com.garrirex.agora.network.LiveClassStatusModel
import com.garrirex.analytics.Analytics
import com.garrirex.databinding.CustomSubscribeDialogBinding
import com.garrirex.referandearn.WebViewActivity
import com.garrirex.util.hide
import com.garrirex.util.show

object SubscribeDialog {

    /**
     * The limited-access popup of a class status: its content, CTAs, image and left-CTA link.
     */
    fun openSubscribe(mContext: Context?, data: LiveClassStatusModel?, analyticsData: LiveClassAnalyticsData?) =
        openSubscribe(mContext, data?.limited_access_content, data?.limited_access_cta, data?.limited_access_cta_cancel,
            data?.limited_access_image, data?.url, analyticsData)

    fun openSubscribe(mContext: Context?, content:String?, cta:String?,
        ctaCancel:String?, image:String?, value:String?, analyticsData: LiveClassAnalyticsData?){
        mContext?.let {
            // The opened event is logged only when analytics data is given, and it carries an
            // empty label.
            analyticsData?.let { it1 -> Analytics().liveClassPopup("LIVE_CLASS_POP_UP_OPENED", it1,"") }
            val inflater = LayoutInflater.from(mContext)
            val itemview = CustomSubscribeDialogBinding.inflate(inflater)
            val mBottomSheetDialog = Dialog(mContext)
            mBottomSheetDialog.setContentView(itemview.root)
            // With both cancel routes turned off, the popup closes only through its buttons.
            mBottomSheetDialog.setCancelable(false)
            mBottomSheetDialog.setCanceledOnTouchOutside(false)

            if (!content.isNullOrEmpty()){
                itemview.contentTv.text=content
            }else{
                itemview.contentTv.hide()
            }

            // The content text and each button appear only when their string is non-empty.
            if (!ctaCancel.isNullOrEmpty()){
                itemview.btnCancel.show()
                itemview.btnCanceltv.text=ctaCancel
            }else{
                itemview.btnCancel.hide()
            }


            if (!cta.isNullOrEmpty()){
                itemview.btnSubmit.show()
                itemview.JoinBatchtv.text=cta
            }else{
                itemview.btnSubmit.hide()
            }

            // Finishes the activity before dismissing the popup, so the screen under it closes as
            // well.
            itemview.btnCanceltv.setOnClickListener {
                analyticsData?.let { it1 -> Analytics().liveClassPopup("LIVE_CLASS_POP_UP", it1, itemview.btnCanceltv.text.toString())
                }
                (mContext as Activity).finish()
                mBottomSheetDialog.dismiss()
            }

            // Only a null image skips loading.
            if (image != null) {
                Glide.with(mContext.applicationContext).load(image).placeholder(R.drawable.bannerplaceholder)
                    .error(R.drawable.bannerplaceholder).into(itemview.imgLogo)
            }

            itemview.btnSubmit.setOnClickListener {
                analyticsData?.let { it1 -> Analytics().liveClassPopup("LIVE_CLASS_POP_UP", it1, itemview.JoinBatchtv.text.toString())
                }
                val intent = Intent(mContext, WebViewActivity::class.java)
                intent.putExtra("ScreenName", "LIVESTREAMING")

                // Without a link, the web view starts with no web_url extra.
                if (!value.isNullOrEmpty()) {
                    intent.putExtra("web_url", value)
                }
                mContext.startActivity(intent)
                (mContext as Activity).finish()
                mBottomSheetDialog.dismiss()
            }

            // A transparent window background means only the layout's own background is drawn, not
            // the default dialog frame.
            mBottomSheetDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
            // Showing a dialog on an activity that is finishing can fail, so the popup is skipped
            // in that case.
            if (!(mContext as Activity).isFinishing)
                mBottomSheetDialog.show()
        }
    }
}
