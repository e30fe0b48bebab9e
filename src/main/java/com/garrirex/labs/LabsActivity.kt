/*
 * Loads lab subjects from LabsViewModel and shows them in two ViewPager2s that stay in step: a
 * carousel of subject cards (viewPagerId, backed by LabsAdapter) and a pager of LabSubjectFragment
 * pages (rvPracticals). onCreate starts the request, wires both pagers and the carousel look, then
 * observes the view model; the observer fills the pagers, the ad strip, the live class banner and
 * the back popup data. The banner's isLive flag follows two view model timers: an upcoming
 * countdown that, on reaching zero, hands over to the running class timer. Back press opens a
 * bottom sheet only when back popup data arrived.
 */
package com.garrirex.labs

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.text.HtmlCompat.FROM_HTML_MODE_COMPACT
import androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garrirex.R
import com.garrirex.agora.openlive.ui.AgoraActivity
import com.garrirex.agora.openlive.ui.ExoPlayerNewActivity
import com.garrirex.agora.openlive.ui.HundredMsActivity
import com.garrirex.analytics.Analytics
import com.garrirex.base.BaseInternetActivity
import com.garrirex.base.BasePagerAdapter
import com.garrirex.databinding.ActivityLabsBinding
import com.garrirex.labs.adapter.LabsAdapter
import com.garrirex.labs.data.LabAdData
import com.garrirex.labs.data.LabSubjectData
import com.garrirex.labs.fragment.LabSubjectFragment
import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.noInternet.NetworkReconnectionListener
import com.garrirex.referandearn.WebViewActivity
import com.garrirex.subscribe.model.BackPopUp
import com.garrirex.subscribe.payment.BackPopupBottomSheet
import com.garrirex.util.Utils
import com.garrirex.util.fadeIn
import com.garrirex.util.gone
import com.garrirex.util.hide
import com.garrirex.util.invisible
import com.garrirex.util.setDynamicGradientBackground
import com.garrirex.util.show
import com.garrirex.util.showAnimate
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LabsActivity : BaseInternetActivity<ActivityLabsBinding>() ,NetworkReconnectionListener{
    /**
     * Lazy so getLayout and every other use share one inflated binding.
     */
    private val binding: ActivityLabsBinding by lazy {
        ActivityLabsBinding.inflate(layoutInflater)
    }
    override fun getLayout(): ActivityLabsBinding {
        return binding
    }
    /**
     * Starts empty; fragments are added only in the labsSubject observer, one per subject.
     */
    private val pagerAdapter by lazy { BasePagerAdapter(supportFragmentManager, lifecycle) }
    private val viewModel: LabsViewModel by viewModels()
    private var backPopData: BackPopUp? = null
    /**
     * One sheet instance is reused across back presses, which is why backPopup checks isAdded and
     * isRemoving before showing it.
     */
    private val bottomSheetFragment by lazy { BackPopupBottomSheet("LabsNew","BackPopUp") }
    /**
     * Starts with an empty list that the observer replaces; tapping a card scrolls the page down
     * to the practicals pager.
     */
    private val labsAdapter: LabsAdapter by lazy {
        LabsAdapter(
            arrayListOf(),
            itemClickListener = { scrollView() }
        )}
    /**
     * The request is fired before observers attach; LiveData keeps its latest value, so data that
     * arrives first still reaches observerData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor()
        viewModel.getLabsSubject()
        // Initialize the ViewPager2 adapters
        initAdapters()

        setupCarousel()

        binding.backBtn.setOnClickListener {
            Utils.vibrate(this@LabsActivity, 40)
            onBackPressed()
        }

        // Observe LiveData from ViewModel
        observerData()
        setNetworkReconnectionListener(this)
    }
    private fun setStatusBarColor() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.black)
        val decor = window.decorView
        // ANDing with the inverted flag clears only the light-status-bar bit and keeps the other
        // flags, so icons draw light on the black bar.
        decor.systemUiVisibility = decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }


    /**
     * The default back action runs only when the server sent no backbtn data; otherwise the popup
     * is shown and the screen stays open.
     */
    override fun onBackPressed() {
        if(backPopData != null){
            backPopup()
        }else{
            super.onBackPressed()
        }
    }
    private fun observerData() {
        viewModel.labsSubject.observe(this) { data ->
            data?.let { uiData ->
                uiData.bottom_data?.let { bottomData ->
                    setUpLiveView(bottomData)
                }
                uiData.strip_data?.let { stripData ->
                    setUpAdView(stripData)
                }
                uiData.backbtn?.let { backPopData = it }
                // The heading is force-unwrapped, so a response without one throws here.
                binding.tvHeading.text = HtmlCompat.fromHtml(uiData.heading!!,FROM_HTML_MODE_LEGACY)

                // Each subject adds one fragment tagged with its index, so fragment i matches card
                // i in labsAdapter and the index-based sync between the two pagers holds.
                if (uiData.subjects.isNullOrEmpty().not()) {
                    uiData.subjects?.let { subject ->
                        pagerAdapter.apply {
                            repeat(subject.size) {
                                addFragment(LabSubjectFragment.newInstance(subject[it].slug),it.toString())
                            }
                        }
                        labsAdapter.updateAdapter(subject)
                        setupPageChangeLogging(subject)
                        // After a 200 ms pause both pagers move to index 1. The practicals adapter
                        // is attached only here, once its fragments exist. With three subjects,
                        // both open on the second one.
                        lifecycleScope.launch {
                            delay(200)
                            binding.viewPagerId.currentItem = 1
                            binding.rvPracticals.adapter = pagerAdapter
                            binding.rvPracticals.currentItem = 1
                        }
                    }
                }
            }
        }

        // Only a false value changes the UI; true leaves the loader as it is.
        viewModel.showLoader.observe(this){ isShowLoader ->
            if(isShowLoader.not()){
                binding.loaderLayout.invisible()
                binding.main.show()
            }
        }
    }

    /**
     * The image is loaded only when a URL exists, but the click listener is always set; a tap does
     * nothing unless plan_id is non-empty.
     */
    private fun setUpAdView(adData: LabAdData){
        if(adData.image_url.isNullOrEmpty().not()){
            binding.adRedirectIV.fadeIn(500)
            Glide.with(this@LabsActivity).load(adData.image_url).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.adRedirectIV)
        }

        binding.adRedirectIV.setOnClickListener {
            if(adData.plan_id.isNullOrEmpty().not()) {
                val analytics = Analytics()
                analytics.buyNowCtaClicked(adData, "LabsNew")
                val intent = Intent(this@LabsActivity, WebViewActivity::class.java)
                if (adData.url.isNullOrEmpty().not()) {
                    intent.putExtra("web_url", adData.url)
                }
                intent.putExtra("plan_id", adData.plan_id)
                if (adData.coupon_to_apply.isNullOrEmpty().not()) {
                    intent.putExtra("payment_coupon", adData.coupon_to_apply)
                }
                intent.putExtra("plan_name", adData.plan_name)
                // The price goes out twice, under two keys: the int field as plan_price and the
                // plain field as PlanPrice.
                intent.putExtra("plan_price",adData.plan_garrirex_price_int)
                intent.putExtra("PlanPrice",adData.plan_garrirex_price)
                startActivity(intent)
            }
        }
    }

    /**
     * A positive timer means the class is upcoming and starts the countdown; a positive
     * ongoing_class_timer means it is running and shows the 0 to 60 progress slider. The slider is
     * hidden only when no class is running.
     */
    private fun setUpLiveView(bottomData: HomeLiveCourseResponse.BottomData) {

        Glide.with(this@LabsActivity).load(bottomData.image_url).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.bannerImageView)

        binding.liveClassName.text = HtmlCompat.fromHtml(bottomData.heading!!,FROM_HTML_MODE_COMPACT)
        if(bottomData.description.isNullOrEmpty().not()){
            binding.liveClassNameDescription.show()
            binding.liveClassNameDescription.text = HtmlCompat.fromHtml(bottomData.description!!,FROM_HTML_MODE_COMPACT)
        }

        if(bottomData.timer > 0L){
            binding.upcomingLiveClassTimer.show()
            binding.videoUnlockTv.show()
            binding.videoUnlockTv.text = bottomData.tag_text
            liveClassStartTimer(bottomData.timer)
        }

        if(bottomData.ongoing_class_timer > 0L){
            binding.imgPlay.show()
            binding.slider.show()
            isLive = true
            binding.tvCurrentTime.show()
            binding.slider.valueFrom = 0.0f
            binding.slider.valueTo = 60.0f
            currentLiveTimer(bottomData.ongoing_class_timer)
        }else{
            binding.slider.hide()
            binding.tvCurrentTime.hide()
        }

        binding.homeTopLiveView.setOnClickListener {
            openLabLiveClass(bottomData)
        }

        // After 1.5 s the heading and back button give way to the animated live banner.
        lifecycleScope.launch {
            delay(1500)
            binding.tvHeading.hide()
            binding.backBtn.hide()
            binding.homeTopLiveView.showAnimate()
        }
    }

    /**
     * Taps log "Live" or "Upcoming" from isLive. A live class opens ExoPlayerNewActivity when
     * exo_live_url is set, else HundredMsActivity when is_100ms_class is true, else AgoraActivity.
     * Optional extras go only when present; slug always goes.
     */
    private fun openLabLiveClass(bottomData: HomeLiveCourseResponse.BottomData) {
        Utils.vibrate(this,50)
        if (isLive) {
            val analytics = Analytics()
            analytics.labLiveViewClicked(bottomData, "Live")
            val intent = if (bottomData.exo_live_url.isNullOrEmpty().not()){
                Intent(this, ExoPlayerNewActivity::class.java)
            }else{
                if(bottomData.is_100ms_class) Intent(this, HundredMsActivity::class.java)
                else Intent(this, AgoraActivity::class.java)
            }
            if (bottomData.teacher_image.isNullOrEmpty().not()) {
                intent.putExtra("teacher_image", bottomData.teacher_image)
            }
            if (bottomData.teacher_name.isNullOrEmpty().not()) {
                intent.putExtra("teacherName", bottomData.teacher_name)
            }
            if (bottomData.exo_live_url.isNullOrEmpty().not()) {
                // The stream URL travels under the youtube_id key.
                intent.putExtra("youtube_id", bottomData.exo_live_url)
            }
            intent.putExtra("slug", bottomData.slug)
            if (bottomData.agoraID != null) {
                intent.putExtra("agoraId", bottomData.agoraID)
            }
            if (bottomData.id100ms!= null) {
                intent.putExtra("AuthToken", bottomData.id100ms)
            }
            startActivity(intent)
        } else{
            val analytics = Analytics()
            analytics.labLiveViewClicked(bottomData, "Upcoming")
            showToast("Class not started yet")
        }
    }

    /**
     * While the remaining time is positive, hours, minutes and seconds are shown zero-padded to
     * two digits, so 5 shows as "05". A null or zero value marks the class live, hides the
     * countdown views and starts the running timer from 0.
     */
    private fun liveClassStartTimer(timeToStartLiveClass: Long,) {
        viewModel.startUpcomingTimer(timeToStartLiveClass)
        viewModel.upcomingTimeData.observe(this){ time ->
            if(time!= null && time > 0L){
                isLive = false
                binding.imgPlay.hide()
                // The triple comes back in second, minute, hour order, and the destructuring
                // follows that order.
                val (second,minute,hour) = Utils.millisecondsToTime(time)
                binding.hoursTv.setText(hour.padStart(2, '0'),true)
                binding.minutesTv.setText(minute.padStart(2, '0'),true)
                binding.secondsTv.setText(second.padStart(2, '0'),true)
            }else{
                isLive = true
                binding.imgPlay.show()
                binding.videoUnlockTv.gone()
                binding.upcomingLiveClassTimer.gone()
                currentLiveTimer(0L)
            }
        }
    }

    /**
     * Each emission shows the first value as text and also drives the slider. Turning ":" into "."
     * makes "12:30" the float 12.3, so the value has to stay inside the 0 to 60 range set in
     * setUpLiveView. The second value becomes the slider label.
     */
    private fun currentLiveTimer(startTimer: Long) {
        viewModel.startCurrentClassTimer(startTimer)
        viewModel.currentClassTimerData.observe(this){ data ->
            if (data == null) return@observe
            binding.tvCurrentTime.text = data.first
            binding.slider.value = data.first.toString().replace(":",".").toFloat()
            binding.slider.setLabelFormatter { data.second }
        }
    }

    private fun scrollView() {
        // Animates the scroll view's scrollY from its current place to the top of rvPracticals
        // over 700 ms.
        val scrollAnim = ObjectAnimator.ofInt(binding.nestedScrollView,"scrollY",binding.rvPracticals.top)
        scrollAnim.duration = 700
        scrollAnim.start()
    }

    /**
     * Each pager's page callback moves the other pager to the same index. The echo stops because
     * the second call targets the position the first pager already shows. This relies on both
     * adapters keeping subjects in the same order.
     */
    private fun initAdapters() {
        binding.viewPagerId.adapter = labsAdapter

        // Connect the dots indicator with ViewPager2
        binding.dotsIndicator.attachTo(binding.viewPagerId)

        // A card swipe drives the practicals pager.
        binding.viewPagerId.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.rvPracticals.setCurrentItem(position, true)
            }
        })

        // A practicals swipe drives the carousel back.
        binding.rvPracticals.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.viewPagerId.setCurrentItem(position, true)
            }
        })
    }

    /**
     * Each page shifts toward the centre by combinedSpacing times its offset, so the edge of the
     * next card stays in view. Its height shrinks by 25% per page of distance: position 0 keeps
     * full height, 0.5 gives 0.875 and 1 gives 0.75.
     */
    private fun setupCarousel() {
        binding.viewPagerId.offscreenPageLimit = 2 // Preloads neighbouring items

        val nextItemVisibleWidth = resources.getDimension(R.dimen.viewpager_next_item_visible)
        val itemSpacing = resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin)
        val combinedSpacing = nextItemVisibleWidth + itemSpacing

        val transformer = ViewPager2.PageTransformer { page, position ->
            page.translationX = -combinedSpacing * position
            page.scaleY = 1 - (0.25f * Math.abs(position))
        }

        binding.viewPagerId.setPageTransformer(transformer)

        binding.viewPagerId.addItemDecoration(HorizontalMarginItemDecoration(this,
            R.dimen.viewpager_current_item_horizontal_margin))
    }

    /**
     * Adds a third callback on the carousel that restyles the screen for the selected subject:
     * HTML subheading, dot colour, and a gradient from the subject's background colour to black.
     * indicator_color must be a colour string that Color.parseColor accepts, or selecting that
     * page throws.
     */
    private fun setupPageChangeLogging(subjects: ArrayList<LabSubjectData>) {
        binding.viewPagerId.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tvSubHeading.text = subjects[position].name?.let {
                    HtmlCompat.fromHtml(
                        it,
                        FROM_HTML_MODE_LEGACY
                    )
                }
                binding.dotsIndicator.setSelectedDotColor(Color.parseColor(subjects[position].indicator_color))
                binding.parent.setDynamicGradientBackground(
                    color1 = subjects[position].background_color,
                    color2 = "#000000",
                    angle = 90,
                    alpha = 0
                )
            }
        })
    }

    /**
     * Styles the shared sheet with the popup data. It is not shown again while it is attached,
     * being removed, or already found in the fragment manager under its tag. The analytics event
     * is logged only when the sheet is actually shown.
     */
    private fun backPopup() {
        backPopData?.let {
            bottomSheetFragment.setData(it)
            bottomSheetFragment.maintainBackStack(false)
            bottomSheetFragment.setStyle(
                DialogFragment.STYLE_NO_TITLE,
                R.style.QuizAppBottomSheetDialogTheme
            )
            if (bottomSheetFragment.isAdded || bottomSheetFragment.isRemoving) {
                return@let
            }
            // A non-null result means the popup is already on screen.
            val shownPopup = supportFragmentManager.findFragmentByTag("Back Popup Shown")
            if (shownPopup == null) {
                val analytics = Analytics()
                analytics.backPopupShown("Back Popup Shown","LabsNew")
                bottomSheetFragment.show(supportFragmentManager, "Back Popup Shown")
            }
        }
    }

    /**
     * Refetches only if no subject data has arrived yet. Two seconds later the black status bar
     * and light icons are set again, as in setStatusBarColor.
     */
    override fun onReNetworkReConnection() {
        if(viewModel.labsSubject.value == null){
            viewModel.getLabsSubject()
        }
        lifecycleScope.launch {
            delay(2000)
            window.statusBarColor = ContextCompat.getColor(this@LabsActivity, R.color.black)
            val decor = window.decorView
            decor.systemUiVisibility = decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }


    /**
     * Gives every carousel item the same margin on its left and right edges.
     */
    private class HorizontalMarginItemDecoration(
        context: Context,
        @DimenRes horizontalMarginInDp: Int
    ) :
        RecyclerView.ItemDecoration() {

        /**
         * getDimension returns pixels despite the parameter name; toInt drops the fraction.
         */
        private val horizontalMarginInPx: Int =
            context.resources.getDimension(horizontalMarginInDp).toInt()

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.right = horizontalMarginInPx
            outRect.left = horizontalMarginInPx
        }
    }
}
