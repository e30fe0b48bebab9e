/*
 * Shows the refer-and-earn screen. onCreate styles the status bar and insets, asks
 * ReferEarnViewModel for page data, then observes pageData. Each emitted ReferEarnData fills the
 * gradient background, heading, toolbar icon, banner, bottom box, the cash and coin cards, and the
 * steps list. Sections with null data are hidden rather than filled, so the screen only shows what
 * the data provides.
 */
package com.garrirex.referandearn

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bumptech.glide.Glide
import com.garrirex.R
import com.garrirex.databinding.ActivityReferEarnHomeBinding
import com.garrirex.util.fromHtml
import com.garrirex.util.hide
import com.garrirex.util.setBackgroundWithBorder
import com.garrirex.util.setDynamicGradientBackground
import com.garrirex.util.show
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class ReferEarnHomeActivity :
    Hilt_ReferEarnHomeActivity<ActivityReferEarnHomeBinding>() {

    /**
     * Scoped to this activity by viewModels(), so pageData keeps its last value across
     * configuration changes.
     */
    private val viewModel: ReferEarnViewModel by viewModels()

    /**
     * Created once with an empty list. setShareSteps reattaches it on every emission and passes
     * each new list to updateAdapter.
     */
    private val shareStepsAdapter by lazy {
        ShareStepsAdapter(arrayListOf())
    }

    /**
     * Returns the lazily inflated binding. The first call to this method or to binding does the
     * inflation.
     */
    override fun getLayout(): ActivityReferEarnHomeBinding = binding

    /**
     * Observing after getPageData still works, because LiveData hands its latest value to a newly
     * registered observer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpScreen()
        viewModel.getPageData()
        viewmodelObserver()
    }

    /**
     * One instance is shared by getLayout and every view update below, so they all act on the same
     * views.
     */
    val binding: ActivityReferEarnHomeBinding by lazy {
        ActivityReferEarnHomeBinding.inflate(layoutInflater)
    }

    private fun viewmodelObserver(){
        // Tied to this activity's lifecycle, and runs each time pageData is assigned.
        viewModel.pageData.observe(this) { data ->
            binding.mainSv.show()
            // Both gradient colors, the toolbar text, and the box colors are asserted non-null. A
            // missing one throws NullPointerException inside the observer.
            binding.main.setDynamicGradientBackground(
                data.gradientBgColor1!!,
                data.gradientBgColor2!!
            )
            binding.tvHeading.text = data.toolbarText!!.fromHtml()

            val toolbarEndImage = data.toolbarEndImage
            // A null image still goes through Glide, then the check below hides the view, so it ends up
            // hidden.
            Glide.with(binding.faq.context).load(data.toolbarEndImage).into(binding.faq)
            binding.faq.show()
            if(toolbarEndImage == null) {
                binding.faq.hide()
            }

            // The banner is shown only when its image source is present.
            if(data.bannerImage != null) {
                binding.imgParent.show()
                Glide.with(binding.imgParent.context).load(data.bannerImage).into(binding.imgParent)
            }else{
                binding.imgParent.hide()
            }

            binding.bottomCl.show()
            binding.bottomCl.setBackgroundWithBorder(data.boxBgColor!!, data.boxBorderColor!!, 2, 15f)

            // Each helper hides its own section when given null.
            setCashBalanceView(data.cashBalance)
            setCoinBalanceView(data.coinBalance)
            setShareSteps(data.shareSteps)


            if(data==null){
                binding.mainSv.hide()
            }
        }
    }

    private fun setUpScreen() {
        // This is the same dark value the view model uses for both gradient colors.
        window.statusBarColor = Color.parseColor("#0D051A")
        val decorView = window.decorView
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Clear the light status bar flag so the status bar icons stay light
            decorView.systemUiVisibility =
                decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        // Pads the root by the system bar insets so content stays clear of the status and
        // navigation bars. Returning insets passes them on to children.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }

    /**
     * When coinBalance is present, heading, subheading and totalBalance must be non-null. bgColor
     * and balanceBgColor must be colour strings such as "#1E36BC", or Color.parseColor throws
     * IllegalArgumentException.
     */
    private fun setCoinBalanceView(coinBalance: BalanceData?) {

        if(coinBalance != null){

            binding.coinCl.background.setTint(Color.parseColor(coinBalance.bgColor))

            binding.totalCoin.text = coinBalance.heading!!.fromHtml()
            binding.totalCoinSubtext.text = coinBalance.subheading!!.fromHtml()
            binding.coinTxt.text = coinBalance.totalBalance!!.fromHtml()
            binding.coinTxt.background.setTint(Color.parseColor(coinBalance.balanceBgColor))
            binding.coinCl.show()
        }else{
            binding.coinCl.hide()
        }
    }

    /**
     * Same rules as setCoinBalanceView, applied to the cash card views.
     */
    private fun setCashBalanceView(cashBalance: BalanceData?) {
        if(cashBalance != null){
            binding.balanceCl.background.setTint(Color.parseColor(cashBalance.bgColor))

            binding.totalBalance.text = cashBalance.heading!!.fromHtml()
            binding.totalBalanceSubtext.text = cashBalance.subheading!!.fromHtml()
            binding.balanceTxt.text = cashBalance.totalBalance!!.fromHtml()
            binding.balanceTxt.background.setTint(Color.parseColor(cashBalance.balanceBgColor))
            binding.balanceCl.show()
        }else{
            binding.balanceCl.hide()
        }
    }

    private fun setShareSteps(shareSteps: ArrayList<ShareEarnSteps>?) {

        binding.rvSteps.adapter = shareStepsAdapter

        // A null list hides the list, but the adapter keeps whatever items it was given before.
        if(shareSteps!=null){
            binding.rvSteps.show()
            shareStepsAdapter.updateAdapter(shareSteps)
        }else{
            binding.rvSteps.hide()
        }
    }

    override fun onBottomLayoutHidden() {
        TODO("Not yet implemented")
    }

}
