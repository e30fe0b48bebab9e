/*
 * Shows a gift popup. It asks the view model for gift data using the age passed in the intent and
 * shows the first gift's image. When that image is tapped, it passes the gift's plan details and
 * coupon to WebViewActivity. Loader state and the gift result both come from observed view model
 * data, and closing or tapping logs an analytics event before finishing.
 */
package com.garrirex.landingsubscribe.ui.home

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garrirex.analytics.Analytics
import com.garrirex.databinding.ActivityGiftBinding
import com.garrirex.landingsubscribe.LandingViewModel
import com.garrirex.referandearn.WebViewActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GiftActivity : Hilt_GiftActivity<ActivityGiftBinding>() {

    /**
     * Returning binding triggers its lazy inflation on the first call.
     */
    override fun getLayout(): ActivityGiftBinding {
        return binding
    }

    /**
     * Inflated once on first access, then the same instance is reused.
     */
    private val binding: ActivityGiftBinding by lazy {
        ActivityGiftBinding.inflate(layoutInflater)
    }
    private val mViewModel: LandingViewModel by viewModels()

    private var coupon: String? = null
    private var data: Gift?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.close.setOnClickListener {
            Analytics().giftPopup("GIFT_POPUP_CLOSED", "Gift Popup")
            finish()
        }
        observeData()

        val age = intent.getStringExtra("popUp_age")
        // The launching intent must supply popUp_age, because the non-null assertion throws when
        // it is absent.
        mViewModel.getGiftData(age!!)

        binding.imgView.setOnClickListener {
            Analytics().giftPopup("GIFT_POPUP_CLICKED", "Gift Popup", coupon.toString())
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("ScreenName","Gift Popup")
            intent.putExtra("plan_id", data?.plan_id)
            intent.putExtra("plan_name", data?.plan_name)
            intent.putExtra("plan_price", data?.garrirex_price_int)
            intent.putExtra("PlanPrice", data?.garrirex_price)
            intent.putExtra("payment_coupon", coupon)
            startActivity(intent)

            // The popup closes after starting the web screen, and the slide-up animation covers
            // both changes.
            finish()
            overridePendingTransition(
                com.garrirex.R.anim.push_up_in,
                com.garrirex.R.anim.push_up_out
            )
        }

    }

    private fun observeData() {
        mViewModel.showLoader.observe(this) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        mViewModel.giftData.observe(this){
            // Show the first gift, or close the popup when there is none
            if(!it.output.isNullOrEmpty()){
                // Only the first gift is used, and any further entries are ignored.
                data= it.output!![0]
                Glide.with(this)
                    .load(data?.image)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
                    .into(binding.imgView)
                // The coupon is kept apart for the click handler's analytics event and payment
                // extra.
                coupon= data?.coupon
            } else {
                finish()
            }

        }

    }


}
