/*
 * Binds one row of the home feed from a HomeLiveCourseResponse.Data section. The row has a header
 * with an optional see-all link, then a body picked by the section's type string. The body either
 * puts an adapter, a layout manager and sometimes paging on one inner RecyclerView, or swaps that
 * list for a map card or an end image. See-all taps start a filter or watch-history activity or
 * write to LandingViewModel, which also gets quiz and map events from the body. The same holder is
 * rebound to sections of different types, so three fields keep what is needed to undo a bind's
 * changes, and bindTo undoes them before the type branch runs. Banner rows with several items also
 * run a Handler-posted auto-scroll that touch, scroll-state and attach listeners pause and resume.
 */
package com.garrirex.landingsubscribe.ui.home.livecourse.viewholder

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.garrirex.R
import com.garrirex._database.videoHistory.WatchHistory
import com.garrirex._user.UserService
import com.garrirex.analytics.Analytics
import com.garrirex.coursedetail.livecourse.livecourseadapter.ChapterWiseCourseAdapter
import com.garrirex.coursedetail.livecourse.livecourseadapter.MeraSchoolRecentVideoAdapter
import com.garrirex.coursedetail.livecourse.livecourseadapter.NewCourseAdapter
import com.garrirex.coursedetail.teacherprofile.tabs.home.livecourse.adapter.TestimonialsAdapters
import com.garrirex.databinding.ItemHomeListBinding
import com.garrirex.landingsubscribe.FreeLiveCourseAdapter
import com.garrirex.landingsubscribe.GridSectionAdapter
import com.garrirex.landingsubscribe.GridSectionNewAdapter
import com.garrirex.landingsubscribe.HomeBannerFullAdapter
import com.garrirex.landingsubscribe.HomeFullListAdapter
import com.garrirex.landingsubscribe.HomeHorizontalscrollBanner
import com.garrirex.landingsubscribe.HomeTopListAdapter
import com.garrirex.landingsubscribe.HomeWatchListAdapter
import com.garrirex.landingsubscribe.LandingViewModel
import com.garrirex.landingsubscribe.MeraBatchLiveCourseAdapter
import com.garrirex.landingsubscribe.ui.HomeQuizAdapter
import com.garrirex.landingsubscribe.ui.ebooks.viewholder.EbooksAdapter
import com.garrirex.landingsubscribe.ui.home.livecourse.adapter.CalenderAdapter
import com.garrirex.landingsubscribe.ui.home.livecourse.adapter.FreeLiveClassTabsAdapter
import com.garrirex.landingsubscribe.ui.home.livecourse.adapter.MixLiveCardAdapterTwo
import com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.LiveClassFilterActivity
import com.garrirex.landingsubscribe.ui.home.livecourse.livecoursefilter.LiveCourseFilterActivity
import com.garrirex.landingsubscribe.ui.home.recordedcourses.adapter.EbookVideosSolutionCardAdapter
import com.garrirex.landingsubscribe.ui.home.recordedcourses.adapter.FreeVideoAdapters
import com.garrirex.landingsubscribe.ui.home.recordedcourses.adapter.TeachersAdapter
import com.garrirex.landingsubscribe.ui.home.watchhistory.WatchHistoryActivity
import com.garrirex.landingsubscribe.ui.test.adapter.MyMockTestAdapter
import com.garrirex.landingsubscribe.winners.WinnersAdapter
import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.podcast.HomePodcastAdapter
import com.garrirex.storyPlayer.VideoReelViewAdapter
import com.garrirex.util.Utils
import com.garrirex.util.hide
import com.garrirex.util.setPressAnimationAndClick
import com.garrirex.util.show

import timber.log.Timber

/**
 * Holds one home-feed row from ItemHomeListBinding: header views, a divider, an inner
 * RecyclerView, a map card and an end image. The holder is reused for rows of any section type.
 * The three private fields below record what one bind did to the shared inner list, so the next
 * bindTo call can undo it. viewModel receives the row's events, such as tab clicks, quiz start and
 * map opening, instead of the holder acting on them itself.
 */
class LiveCourseViewholder(
    var itemViews: ItemHomeListBinding,
    val viewModel: LandingViewModel
) : RecyclerView.ViewHolder(itemViews.root) {

    /**
     * The layout manager the inner list had on this holder's first bind. Later binds put it back
     * after a branch such as direct_options, banner, merabatchlivecourse or calender has swapped
     * in its own. It is null until the first bindTo call.
     */
    private var defaultLayoutManager: RecyclerView.LayoutManager? = null
    /**
     * The snap helper attached by the last quiz_banner, banner or livecourse bind that had more
     * than one item. It is null when the last bind attached none. bindTo detaches it before the
     * next section is laid out.
     */
    private var pagerSnapHelper: PagerSnapHelper? = null
    /**
     * Teardown for the banner auto-scroll set up by the last bind. It cancels the pending runnable
     * and removes the scroll, attach and touch listeners from the inner list. Only a banner bind
     * with more than one banner sets it, and bindTo runs and clears it at the start of every bind.
     */
    private var stopBannerAutoScroll: (() -> Unit)? = null

    /**
     * This binds one home section. The header (see-all link, title, subheading, Lottie, icon)
     * comes first, then the divider colour, then a body chosen by type. Each type branch installs
     * a new adapter on the shared inner list. Shared list state from an earlier bind is reset
     * first; each branch then sets only the views it touches.
     */
    fun bindTo(
        detailsResponses: List<HomeLiveCourseResponse.Data>,
        manager: FragmentManager,
        screenName: String,
        historyList: ArrayList<WatchHistory>,
        listener: MeraSchoolRecentVideoAdapter.GetDurationFromHistory? = null,
    ) {
        val context = itemViews.root.context
        // The row's section is looked up by bindingAdapterPosition. detailsResponses must
        // therefore be the list the outer adapter binds from, and bindTo must run while the holder
        // has a position. With NO_POSITION (-1) this lookup throws IndexOutOfBoundsException.
        val data = detailsResponses[bindingAdapterPosition]
        // Inside this block, section and data refer to the same object, and both names are used
        // below.
        data.let { section ->
            itemViews.itemSubjectListSeeAllTvBold.visibility =
                if (section.show_view_more)
                    View.VISIBLE
                else
                    View.GONE
            // show_view_more alone decides whether the link is visible. The link gets a click
            // handler only when view_more_type is non-empty.
            if (!section.view_more_type.isNullOrEmpty()) {
                itemViews.itemSubjectListSeeAllTvBold.setPressAnimationAndClick {

                    // Analytics is logged before any navigation. filter_name!! throws
                    // NullPointerException when a section has a view_more_type but no filter_name,
                    // and then the vibration and navigation below do not run.
                    Analytics().seeAll(
                        section.view_more_type,
                        screenName,
                        section.filter_name!!
                    )

                    Utils.vibrate(itemViews.itemSubjectListSeeAllTvBold.context, 50)
                    // Each known type either opens a screen or writes to the view model. Any other
                    // view_more_type string only logs the analytics event and vibrates.
                    when (section.view_more_type) {
                        "free_live_classes" -> {
                            val intent = Intent(context, LiveClassFilterActivity::class.java)
                            // Both filter screens get the same two extras: the section's
                            // get_subject_list under the key get_subject_list, and filter_name
                            // under the key title.
                            intent.putExtra(
                                "get_subject_list",
                                section.get_subject_list
                            )
                            intent.putExtra("title", section.filter_name)
                            context.startActivity(intent)
                        }
                        "course_list" -> {
                            val intent = Intent(context, LiveCourseFilterActivity::class.java)
                            intent.putExtra(
                                "get_subject_list",
                                section.get_subject_list
                            )
                            intent.putExtra("title", section.filter_name)
                            context.startActivity(intent)
                        }
                        "watch_history" -> {
                            // The watch history screen is opened with no extras. It does not
                            // depend on this section's data.
                            val intent = Intent(context, WatchHistoryActivity::class.java)
                            context.startActivity(intent)
                        }
                        "bottombar" -> {
                            // No activity is started here. show_view_more_index is written to the
                            // view model's tabClicked value, and the tab switch is left to
                            // whatever observes that value.
                            viewModel.tabClicked.value = section.show_view_more_index

                        }
                    }
                }
            }
            // The divider is recoloured here, not hidden: gray_light when divider_show is true,
            // white otherwise. In this method only the tabs and end_text branches below change its
            // visibility.
            if (section.divider_show) {
                itemViews.divider.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.gray_light
                    )
                )
            } else {
                itemViews.divider.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
            }
            // When there is a title, the empty spacer view is hidden; without a title, empty_view
            // decides whether the spacer shows. Example: filter_name null with empty_view true
            // leaves only the spacer where the title would be. The sarthi branch later hides the
            // spacer regardless.
            if (!section.filter_name.isNullOrEmpty()) {
                itemViews.itemSubjectListTextViewSemiBold.visibility = View.VISIBLE
                itemViews.itemSubjectListTextViewSemiBold.text = data.filter_name
                hide(itemViews.emptyView)
            } else {
                itemViews.itemSubjectListTextViewSemiBold.visibility = View.GONE
                if (data.empty_view) {
                    show(itemViews.emptyView)
                } else {
                    hide(itemViews.emptyView)
                }
            }
            // Lottie loads the animation from new_lottie_url by itself. The view is shown at once,
            // without waiting for the load to finish.
            if (!section.new_lottie_url.isNullOrEmpty()) {

                itemViews.homeTopLottieView.setAnimationFromUrl(data.new_lottie_url)

                show(itemViews.homeTopLottieView)
            } else {
                hide(itemViews.homeTopLottieView)
            }

            if (!section.filter_subname.isNullOrEmpty()) {
                show(itemViews.tvNameSubHeading)
                itemViews.tvNameSubHeading.text = data.filter_subname
            } else {
                hide(itemViews.tvNameSubHeading)
            }

            // heading_icon_image is loaded by Glide into the lotti view. That view is separate
            // from homeTopLottieView above, so both can be visible at the same time.
            if (!section.heading_icon_image.isNullOrEmpty()) {
                show(itemViews.lotti)
                Glide
                    .with(context)
                    .load(data.heading_icon_image)
                    .into(itemViews.lotti)
            } else {
                hide(itemViews.lotti)
            }

            (itemViews.itemSubjectListRecyclerView.itemAnimator as SimpleItemAnimator)
                .supportsChangeAnimations = false

            // Clear what an earlier bind of this holder may have left on the shared views
            stopBannerAutoScroll?.invoke()
            // The teardown has just run. Clearing the field stops a later non-banner bind from
            // running it a second time; a banner bind with several items sets it again below.
            stopBannerAutoScroll = null
            // Passing null detaches the old snap helper, which also removes its fling listener.
            // Without this, a section with no paging would keep snapping page by page.
            pagerSnapHelper?.attachToRecyclerView(null)
            pagerSnapHelper = null
            // By default the page indicator and end image are hidden and the list is shown. Only
            // the branches that need something else change these.
            hide(itemViews.recyclerviewPagerIndicatorHorizontal)
            hide(itemViews.imgEnd)
            itemViews.itemSubjectListRecyclerView.isVisible = true
            // On the first bind this records the inflated layout manager. Later binds compare by
            // identity (!==) and restore it only when an earlier branch replaced it. Branches that
            // set their own layout manager do so after this step, so their choice wins for the
            // current bind.
            if (defaultLayoutManager == null) {
                defaultLayoutManager = itemViews.itemSubjectListRecyclerView.layoutManager
            } else if (itemViews.itemSubjectListRecyclerView.layoutManager !== defaultLayoutManager) {
                itemViews.itemSubjectListRecyclerView.layoutManager = defaultLayoutManager
            }

            // The section type decides which list (and adapter) this row shows
            when (section.type) {
                "course" -> {
                    // The map card belongs to the sarthi section. This branch hides it so a reused
                    // holder does not keep showing it.
                    hide(itemViews.map)
                    itemViews.itemSubjectListRecyclerView.also { list ->
                        list.isVisible = true
                        // course!! requires the section to carry a course list. The adapter also
                        // gets this row's position, the view model and analytics_name.
                        list.adapter = EbookVideosSolutionCardAdapter(
                            context,
                            data.course!!, bindingAdapterPosition,
                            viewModel, section.analytics_name
                        )
                        // setHasFixedSize(true) lets adapter updates skip a relayout of the list
                        // itself. A fresh RecycledViewPool replaces the earlier pool, so item
                        // views made for this holder's previous adapter are not reused by the new
                        // one. Most branches below repeat this pair after installing their
                        // adapter.
                        list.setHasFixedSize(true)
                        list.setRecycledViewPool(RecyclerView.RecycledViewPool())
                    }
                }
                "direct_options" -> {
                    hide(itemViews.map)
                    // direct_options_bg must be a colour string Color.parseColor accepts, such as
                    // #RRGGBB or #AARRGGBB; anything else throws IllegalArgumentException. The row
                    // background and the spacer both take this colour.
                    itemViews.parent.setBackgroundColor(Color.parseColor(data.direct_options_bg))
                    itemViews.emptyView.setBackgroundColor(Color.parseColor(data.direct_options_bg))
                    itemViews.itemSubjectListRecyclerView.also { list ->
                        val adapter = GridSectionAdapter(data.direct_options!!, viewModel)
                        list.isVisible = true
                        // The adapter is built first because the span lookup reads its view types.
                        // The grid has four spans per row: view type 1 takes one span and view
                        // type 2 takes two. So a row holds four regular items, or two regular
                        // items and one wide one (1 + 1 + 2 = 4).
                        val manager = GridLayoutManager(context, 4)
                        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(position: Int): Int {
                                return when (adapter.getItemViewType(position)) {
                                    1 -> 1 // Regular item
                                    2 -> 2 // Wide item
                                    else -> -1
                                }
                            }
                        }

                        // The grid replaces the default layout manager for this bind only. The
                        // reset step at the start of the next bind restores the default.
                        list.layoutManager = manager
                        list.adapter = adapter
                        list.setHasFixedSize(true)
                        list.setRecycledViewPool(RecyclerView.RecycledViewPool())
                    }
                }
                "direct_options_new" -> {
                    hide(itemViews.map)
                    itemViews.parent.setBackgroundColor(Color.parseColor(data.direct_options_bg))
                    itemViews.emptyView.setBackgroundColor(Color.parseColor(data.direct_options_bg))
                    itemViews.itemSubjectListRecyclerView.also { list ->
                        list.isVisible = true
                        // The grid has two equal columns. Unlike direct_options there is no span
                        // lookup, so every item takes one span.
                        list.layoutManager = GridLayoutManager(context, 2)
                        val adapter = GridSectionNewAdapter(data.direct_options!!, viewModel)
                        list.adapter = adapter
                        list.setHasFixedSize(true)
                        list.setRecycledViewPool(RecyclerView.RecycledViewPool())
                    }
                }

                "ebooks" -> {
                    hide(itemViews.map)
                    itemViews.itemSubjectListRecyclerView.also { list ->
                        list.isVisible = true
                        // ebooks!! must be non-null. The adapter also gets the section's
                        // analytics_name and the screenName passed to bindTo.
                        list.adapter =
                            EbooksAdapter(
                                data.ebooks!!,
                                section.analytics_name,
                                screenName
                            )
                        list.setHasFixedSize(true)
                        list.setRecycledViewPool(RecyclerView.RecycledViewPool())
                    }
                }
                "quiz" -> {
                    hide(itemViews.map)
                    itemViews.itemSubjectListRecyclerView.also { list ->
                        list.isVisible = true
                        // The value the adapter passes to its callback is written to
                        // viewModel.isQuizStarted, so quiz start is reported through the view
                        // model. manager is the FragmentManager given to bindTo.
                        list.adapter = MyMockTestAdapter(manager, data.quizes!!) {
                            viewModel.isQuizStarted.value = it
                        }
                        list.setHasFixedSize(true)
                        list.setRecycledViewPool(RecyclerView.RecycledViewPool())
                    }
                }

                "liveclass" -> {
                    hide(itemViews.map)
                    // This branch does not set the list's visibility, because the reset step above
                    // has already made the list visible.
                    itemViews.itemSubjectListRecyclerView.adapter = MixLiveCardAdapterTwo(
                        context,
                        data.liveclass!!, bindingAdapterPosition,
                        viewModel, section.analytics_name, screenName
                    )
                    itemViews.itemSubjectListRecyclerView.setHasFixedSize(true)
                    itemViews.itemSubjectListRecyclerView.setRecycledViewPool(
                        RecyclerView.RecycledViewPool()
                    )
                }

                "quiz_banner" -> {
                    hide(itemViews.map)
                    itemViews.itemSubjectListRecyclerView.also { list ->
                        list.isVisible = true
                        // The adapter gets quiz_banner!!, the FragmentManager, the literal "home",
                        // analytics_name and the view model.
                        list.adapter =
                            HomeQuizAdapter(
                                data.quiz_banner!!,
                                manager,
                                "home",
                                section.analytics_name,
                                viewModel,
                            )
                        list.setHasFixedSize(true)
                        list.setRecycledViewPool(RecyclerView.RecycledViewPool())

                        // Paging is set up only for two or more quiz banners. A single banner
                        // stays a plain list, and the indicator stays hidden from the reset step.
                        if (data.quiz_banner!!.size > 1) {
                            // The fling listener is cleared first because
                            // SnapHelper.attachToRecyclerView throws IllegalStateException when
                            // the list already has a fling listener set.
                            itemViews.itemSubjectListRecyclerView.onFlingListener = null
                            show(itemViews.recyclerviewPagerIndicatorHorizontal)
                            itemViews.recyclerviewPagerIndicatorHorizontal.attachToRecyclerView(
                                itemViews.itemSubjectListRecyclerView
                            )

                            // Set up PagerSnapHelper to function like a slider
                            val snapHelper = PagerSnapHelper()
                            snapHelper.attachToRecyclerView(itemViews.itemSubjectListRecyclerView)
                            // The helper is stored so the next bind's reset step can detach it.
                            pagerSnapHelper = snapHelper
                        }
                    }
                }

                "sarthi" -> {
                    // sarthi swaps the list for the map card: the list and spacer are hidden, and
                    // text1, text2 and users_image fill the card. text1 and text2 are parsed as
                    // HTML in legacy mode, and both must be non-null because of !!.
                    hide(itemViews.emptyView)
                    hide(itemViews.itemSubjectListRecyclerView)
                    show(itemViews.map)
                    itemViews.tvTitle.text = HtmlCompat.fromHtml(data.text1!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    itemViews.tvSubTitle.text = HtmlCompat.fromHtml(data.text2!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    Glide
                        .with(context)
                        .load(data.users_image)
                        .into(itemViews.imgUsers)
                    // Tapping the card only sets viewModel.openMap to true. The map itself is
                    // opened by whatever observes that value.
                    itemViews.map.setPressAnimationAndClick {
                        viewModel.openMap.value = true
                    }
                }
                "merabatchlivecourse" -> {
                    hide(itemViews.map)
                    // For subscribed users, the row and spacer backgrounds are set to white.
                    if (UserService().isSUBSCRIBED) {
                        itemViews.parent.setBackgroundColor(Color.parseColor("#FFFFFF"))
                        itemViews.emptyView.setBackgroundColor(Color.parseColor("#FFFFFF"))
                    }
                    val list = itemViews.itemSubjectListRecyclerView
                    // A vertical list replaces the default layout manager for this bind, so the
                    // live courses are stacked down the row.
                    list.layoutManager =
                        LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    list.adapter =
                        MeraBatchLiveCourseAdapter(
                            data.livecourse!!,
                            section.analytics_name,
                            screenName,
                            viewModel
                        )
                    list.setHasFixedSize(true)
                    list.setRecycledViewPool(RecyclerView.RecycledViewPool())
                }
                "freelivecourse" -> {
                    hide(itemViews.map)
                    itemViews.itemSubjectListRecyclerView.also { list ->
                        list.adapter =
                            FreeLiveCourseAdapter(
                                data.livecourse!!,
                                section.analytics_name,
                                screenName
                            )
                        list.setHasFixedSize(true)
                        list.setRecycledViewPool(RecyclerView.RecycledViewPool())
                    }
                }

                "podcastdata" -> {
                    hide(itemViews.map)
                    itemViews.itemSubjectListRecyclerView.also { list ->
                        list.adapter = HomePodcastAdapter(data.podcast!!)
                        list.setHasFixedSize(true)
                        list.setRecycledViewPool(RecyclerView.RecycledViewPool())
                    }
                }

                "tabs" -> {
                    hide(itemViews.map)
                    // Tabs hide the divider below the header.
                    hide(itemViews.divider)
                    itemViews.itemSubjectListRecyclerView.also { list ->
                        list.adapter =
                            FreeLiveClassTabsAdapter(
                                data.tabs_to_show!!,
                                viewModel,
                                section.analytics_name,
                                data.indextoupdate,
                                screenName
                            ){
                                // The list first scrolls to the position passed to the callback.
                                // For any position but 0, it then scrolls one more step toward the
                                // side that position is on, so a neighbouring tab comes into view.
                                // Example: visible items 2 to 6 give center (2 + 6) / 2 = 4.
                                // Tapping 5 then scrolls to 6, tapping 3 scrolls to 2, and tapping
                                // 4 adds no further scroll.
                                list.smoothScrollToPosition(it)
                                if(it!=0){
                                    // This cast requires the list's layout manager, at the time of
                                    // the tap, to be a LinearLayoutManager or a subclass. Any
                                    // other layout manager throws ClassCastException.
                                    val layoutManager=list.layoutManager as LinearLayoutManager
                                    val center=(layoutManager.findFirstVisibleItemPosition()+layoutManager.findLastVisibleItemPosition())/2
                                    if(it ==0){

                                    }else{
                                        if(it>center){
                                            list.smoothScrollToPosition(it+1)
                                        }else if(it<center){
                                            list.smoothScrollToPosition(it-1)
                                        }
                                    }
                                }
                            }
                        list.setHasFixedSize(true)
                        list.setRecycledViewPool(RecyclerView.RecycledViewPool())
                    }
                }

                "banner" -> {
                    // A banner section with a null or empty list sets no adapter in the body. The
                    // list keeps its adapter from the previous bind of this holder.
                    if (!data.banner.isNullOrEmpty()) {
                        hide(itemViews.map)
                        // A horizontal LinearLayoutManager replaces the default for this bind. The
                        // auto-scroll code below casts the layout manager back to
                        // LinearLayoutManager to find the visible banner.
                        itemViews.itemSubjectListRecyclerView.also { list ->

                            list.layoutManager =
                                LinearLayoutManager(
                                    list.context,
                                    RecyclerView.HORIZONTAL,
                                    false
                                )
                            if (!data.banner.isNullOrEmpty()) {
                                list.adapter =
                                    HomeTopListAdapter(
                                        data.banner!!, manager, screenName,
                                        section.analytics_name, viewModel
                                    )
                                // Paging, the indicator and auto-scroll are set up only for two or
                                // more banners. With one banner the list just shows it.
                                if (data.banner!!.size > 1) {
                                    // As in the quiz_banner branch, the fling listener is cleared
                                    // before the snap helper attaches, or the attach would throw.
                                    list.onFlingListener = null
                                    show(itemViews.recyclerviewPagerIndicatorHorizontal)
                                    itemViews.recyclerviewPagerIndicatorHorizontal.attachToRecyclerView(
                                        list
                                    )

                                    // Set up PagerSnapHelper to function like a slider
                                    val snapHelper = PagerSnapHelper()
                                    snapHelper.attachToRecyclerView(list)
                                    pagerSnapHelper = snapHelper

                                    // Binding runs on the main thread, so myLooper() is the main
                                    // looper. The runnable then runs on the same thread as the
                                    // listeners that cancel it. On a thread with no Looper, the !!
                                    // would throw.
                                    val handler = Handler(Looper.myLooper()!!)
                                    // autoScrollRunnable works as the shared pause flag for all
                                    // the code below: it is non-null while a scroll is scheduled
                                    // and null while paused. The scroll, touch and attach
                                    // listeners and the stopBannerAutoScroll teardown all capture
                                    // this one variable. Each restart checks for null first, so a
                                    // second posting chain is not started on top of a running one.
                                    var autoScrollRunnable: Runnable? = null

                                    // Moves to the next banner (wrapping to the first) every banner_slider_time ms
                                    fun startAutoScroll() {
                                        // Each start creates a new Runnable object.
                                        // removeCallbacks with the stored reference therefore
                                        // cancels exactly the pending post.
                                        autoScrollRunnable = object : Runnable {
                                            override fun run() {
                                                // If the layout manager is not a
                                                // LinearLayoutManager, the run does nothing and does
                                                // not post again, which ends the chain.
                                                val layoutManager =
                                                    list.layoutManager as? LinearLayoutManager

                                                layoutManager?.let {
                                                    // Worked example with three banners (indices 0 to
                                                    // 2): first visible 0 goes to 1, 1 goes to 2, and 2
                                                    // wraps to 0. If no item is laid out,
                                                    // findFirstVisibleItemPosition returns NO_POSITION
                                                    // (-1), which becomes 0.
                                                    var nextPosition =
                                                        it.findFirstVisibleItemPosition()
                                                    if (nextPosition == data.banner!!.size - 1) {
                                                        nextPosition = 0
                                                    } else {
                                                        nextPosition += 1
                                                    }

                                                    // The runnable re-posts itself after each scroll. It
                                                    // only stops when a touch, scroll-state change, detach
                                                    // or rebind removes it with removeCallbacks.
                                                    // banner_slider_time is the delay in milliseconds.
                                                    list.smoothScrollToPosition(nextPosition)

                                                    // Schedule the next scroll
                                                    handler.postDelayed(
                                                        this,
                                                        data.banner_slider_time
                                                    )
                                                }
                                            }
                                        }
                                        // Start the first scroll
                                        handler.postDelayed(autoScrollRunnable!!, data.banner_slider_time)
                                    }

                                    // Initialize the auto-scroll functionality
                                    startAutoScroll()

                                    // Monitor scroll events to toggle auto-scroll state
                                    val scrollListener = object :
                                        RecyclerView.OnScrollListener() {
                                        // RecyclerView also calls onScrolled with zero offsets
                                        // after a layout pass. In that case the idle-state check
                                        // can be true, and the timer is restarted if it was
                                        // paused.
                                        override fun onScrolled(
                                            recyclerView: RecyclerView,
                                            dx: Int,
                                            dy: Int
                                        ) {
                                            super.onScrolled(recyclerView, dx, dy)
                                            val layoutManager =
                                                list.layoutManager as? LinearLayoutManager
                                            layoutManager?.let {
                                                val currentPosition =
                                                    it.findFirstVisibleItemPosition()
                                                // The list is horizontal, so dy is 0 for every
                                                // scroll callback. An onScrolled call while the list
                                                // is idle and auto-scroll is paused restarts the timer.
                                                if (dy == 0 && autoScrollRunnable == null && recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                                                    // Start auto-scroll when the RecyclerView is idle
                                                    startAutoScroll()
                                                }
                                            }
                                        }

                                        // Any non-idle state, whether dragging or settling,
                                        // cancels the pending post and clears the flag. Going back
                                        // to idle restarts the timer, so the next auto-scroll
                                        // waits a full banner_slider_time after the list stops
                                        // moving.
                                        override fun onScrollStateChanged(
                                            recyclerView: RecyclerView,
                                            newState: Int
                                        ) {
                                            super.onScrollStateChanged(recyclerView, newState)
                                            if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                                                // Pause auto-scroll if user is interacting with the RecyclerView
                                                autoScrollRunnable?.let {
                                                    handler.removeCallbacks(it)
                                                }
                                                autoScrollRunnable = null
                                            } else if (autoScrollRunnable == null) {
                                                startAutoScroll()
                                            }
                                        }
                                    }
                                    // The listener is kept in a val so that stopBannerAutoScroll
                                    // can remove this exact instance on the next bind.
                                    list.addOnScrollListener(scrollListener)

                                    // Handle user touch events to pause/resume auto-scroll
                                    list.setOnTouchListener { _, event ->
                                        when (event.action) {
                                            // A touch pauses auto-scroll right away, before any
                                            // drag begins. This also covers a finger holding the
                                            // list still without scrolling it.
                                            MotionEvent.ACTION_DOWN -> {
                                                // Pause auto-scroll when user touches the RecyclerView
                                                autoScrollRunnable?.let {
                                                    handler.removeCallbacks(it)
                                                }
                                                autoScrollRunnable = null
                                            }
                                            // On release, auto-scroll restarts only if it is
                                            // paused. A drag that follows a touch also goes
                                            // through the scroll-state listener above.
                                            MotionEvent.ACTION_UP -> {
                                                // Resume auto-scroll when user releases the touch
                                                if (autoScrollRunnable == null) {
                                                    startAutoScroll()
                                                }
                                            }
                                        }
                                        // Returning false leaves the event unconsumed, so
                                        // RecyclerView still handles dragging and flinging.
                                        false
                                    }

                                    // Auto-scroll stops while the list is off screen and starts again when it returns
                                    val attachListener = object : View.OnAttachStateChangeListener {
                                        // Auto-scroll restarts only when paused, so a row that
                                        // comes back on screen does not start a second posting
                                        // chain.
                                        override fun onViewAttachedToWindow(v: View) {
                                            if (autoScrollRunnable == null) {
                                                startAutoScroll()
                                            }
                                        }

                                        override fun onViewDetachedFromWindow(v: View) {
                                            autoScrollRunnable?.let {
                                                handler.removeCallbacks(it)
                                            }
                                            autoScrollRunnable = null
                                        }
                                    }
                                    // Like the scroll listener, this one is kept in a val so the
                                    // teardown can remove this exact instance.
                                    list.addOnAttachStateChangeListener(attachListener)

                                    // The teardown undoes everything this branch added to the
                                    // shared list, and bindTo runs it before the next section is
                                    // bound. Without it, each rebind would add another set of
                                    // listeners and another posting chain to the same list.
                                    stopBannerAutoScroll = {
                                        autoScrollRunnable?.let {
                                            handler.removeCallbacks(it)
                                        }
                                        autoScrollRunnable = null
                                        list.removeOnScrollListener(scrollListener)
                                        list.removeOnAttachStateChangeListener(attachListener)
                                        list.setOnTouchListener(null)
                                    }
                                }
                            }
                        }
                    }
                }

                "full_banner" -> {
                    // The full-width banner uses banner!!, which must be non-null here. This
                    // branch sets up no paging, indicator or auto-scroll.
                    hide(itemViews.map)
                    itemViews.itemSubjectListRecyclerView.also { list ->
                        list.setPadding(-16 , -16, -16, -16)
                        list.adapter =
                            HomeBannerFullAdapter(
                                data.banner!!, manager, screenName,
                                section.analytics_name, viewModel
                            )
                        list.setHasFixedSize(true)
                        list.setRecycledViewPool(RecyclerView.RecycledViewPool())
                    }
                }

                "scroll_banner" -> {
                    // If image_size is null, the let returns null and the list gets no adapter, so
                    // the row shows an empty list. Otherwise HomeHorizontalscrollBanner gets
                    // image_size together with banner!!.
                    hide(itemViews.map)
                    itemViews.itemSubjectListRecyclerView.also { list ->
                        list.adapter =
                            section.image_size?.let { imageSize ->
                                HomeHorizontalscrollBanner(
                                    data.banner!!, manager, screenName,
                                    section.analytics_name, viewModel,
                                    imageSize
                                )
                            }
                        list.setHasFixedSize(true)
                        list.setRecycledViewPool(RecyclerView.RecycledViewPool())
                    }
                }
                "scroll_banner_rec" -> {
                    // This uses the same adapter choice and list setup as scroll_banner, including
                    // the null adapter when image_size is null.
                    hide(itemViews.map)
                    val list = itemViews.itemSubjectListRecyclerView
                    list.adapter =
                        section.image_size?.let { imageSize ->
                            HomeHorizontalscrollBanner(
                                data.banner!!, manager, screenName,
                                section.analytics_name, viewModel,
                                imageSize
                            )
                        }
                    list.setHasFixedSize(true)
                    list.setRecycledViewPool(RecyclerView.RecycledViewPool())
                }
                "course_new" -> {
                    hide(itemViews.map)

                    // recordedCourse!! must be non-null. It is the only argument the course
                    // adapter gets.
                    itemViews.itemSubjectListRecyclerView.also { list ->
                        list.adapter = NewCourseAdapter(data.recordedCourse!!)
                        list.setHasFixedSize(true)
                        list.setRecycledViewPool(RecyclerView.RecycledViewPool())
                    }
                }
                "reels_data" -> {
                    itemViews.itemSubjectListRecyclerView.also { list ->
                        list.isVisible = true
                        // reels!! must be non-null. The reels adapter gets only that list and
                        // screenName.
                        list.adapter = VideoReelViewAdapter(data.reels!!, screenName)
                        list.setHasFixedSize(true)
                        list.setRecycledViewPool(RecyclerView.RecycledViewPool())
                    }
                }

                "livecourse" -> {
                    hide(itemViews.map)

                    itemViews.itemSubjectListRecyclerView.also { list ->
                        list.adapter =
                            HomeFullListAdapter(
                                data.livecourse!!, section.analytics_name,
                                screenName
                            )
                        list.setHasFixedSize(true)
                        list.setRecycledViewPool(RecyclerView.RecycledViewPool())


                        // As with quiz_banner, two or more live courses get the page indicator and
                        // a snap helper; a single course stays a plain list.
                        if (data.livecourse!!.size > 1) {
                            itemViews.itemSubjectListRecyclerView.onFlingListener = null
                            show(itemViews.recyclerviewPagerIndicatorHorizontal)
                            itemViews.recyclerviewPagerIndicatorHorizontal.attachToRecyclerView(
                                itemViews.itemSubjectListRecyclerView
                            )

                            // Set up PagerSnapHelper to function like a slider
                            val snapHelper = PagerSnapHelper()
                            snapHelper.attachToRecyclerView(itemViews.itemSubjectListRecyclerView)
                            pagerSnapHelper = snapHelper
                        }
                    }
                }
                "freevideo" -> {
                    hide(itemViews.map)

                    itemViews.itemSubjectListRecyclerView.also { list ->
                        list.isVisible = true
                        list.adapter = FreeVideoAdapters(
                            context,
                            data.freevideo!!, bindingAdapterPosition, viewModel,
                            section.analytics_name
                        )
                        list.setHasFixedSize(true)
                        list.setRecycledViewPool(RecyclerView.RecycledViewPool())
                    }
                }
                "chapter_wise_course" -> {
                    hide(itemViews.map)

                    itemViews.itemSubjectListRecyclerView.also { list ->
                        list.adapter = ChapterWiseCourseAdapter(data.chapterWiseCourse!!)
                        list.setHasFixedSize(true)
                        list.setRecycledViewPool(RecyclerView.RecycledViewPool())
                    }
                }
                "testimonials" -> {
                    hide(itemViews.map)
                    itemViews.itemSubjectListRecyclerView.also { list ->
                        list.isVisible = true
                        list.adapter = TestimonialsAdapters(
                            data.testimonials!!,
                            section.analytics_name
                        )
                        list.setHasFixedSize(true)
                        list.setRecycledViewPool(RecyclerView.RecycledViewPool())
                    }
                }
                "educators" -> {
                    hide(itemViews.map)

                    itemViews.itemSubjectListRecyclerView.also { list ->
                        list.isVisible = true
                        list.adapter = TeachersAdapter(
                            context,
                            data.educators!!, bindingAdapterPosition, viewModel,
                            section.analytics_name
                        )
                        list.setHasFixedSize(true)
                        list.setRecycledViewPool(RecyclerView.RecycledViewPool())
                    }
                }
                "watch_history" -> {
                    hide(itemViews.map)

                    itemViews.itemSubjectListRecyclerView.also { list ->
                        list.isVisible = true
                        // The adapter gets the section's watch_history items and also the
                        // historyList passed to bindTo.
                        list.adapter = HomeWatchListAdapter(data.watch_history!!, historyList)
                        list.setHasFixedSize(true)
                        list.setRecycledViewPool(RecyclerView.RecycledViewPool())
                    }
                }
                "calender" -> {
                    hide(itemViews.map)
                    // The divider's margins are set to zero on all four sides. The cast requires
                    // its layout params to be MarginLayoutParams.
                    val params = itemViews.divider.layoutParams as ViewGroup.MarginLayoutParams
                    params.setMargins(0, 0, 0, 0)
                    itemViews.divider.layoutParams = params
                    // A vertical list replaces the default layout manager for this bind, so
                    // calendar entries are stacked down the row.
                    itemViews.itemSubjectListRecyclerView.layoutManager =
                        LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    itemViews.itemSubjectListRecyclerView.also { list ->
                        list.isVisible = true
                        // view_more_cta_content goes to the calendar adapter together with the
                        // entries, analytics_name and screenName.
                        list.adapter = CalenderAdapter(
                            data.calender!!,
                            section.analytics_name,
                            section.view_more_cta_content,
                            screenName
                        )
                        list.setHasFixedSize(true)
                        list.setRecycledViewPool(RecyclerView.RecycledViewPool())
                    }
                }
                "results" -> {
                    hide(itemViews.map)

                    itemViews.itemSubjectListRecyclerView.also { list ->
                        list.isVisible = true
                        list.adapter = WinnersAdapter(
                            data.results!!,
                            section.analytics_name
                        )
                        list.setHasFixedSize(true)
                        list.setRecycledViewPool(RecyclerView.RecycledViewPool())
                    }
                }
                "recent_classes" -> {
                    // listener may be null, because bindTo defaults it to null. It is passed on
                    // with historyList to MeraSchoolRecentVideoAdapter.
                    hide(itemViews.map)
                    itemViews.itemSubjectListRecyclerView.also { list ->
                        list.adapter = MeraSchoolRecentVideoAdapter(data.recent_classes!!,
                            historyList, listener)
                        list.setHasFixedSize(true)
                        list.setRecycledViewPool(RecyclerView.RecycledViewPool())
                    }
                }
                "end_text" -> {
                    // end_text shows one image instead of a list. The list is hidden, and so is
                    // the divider.
                    show(itemViews.imgEnd)
                    hide(itemViews.map)
                    hide(itemViews.divider)

                    itemViews.itemSubjectListRecyclerView.isVisible = false

                    // The try covers exceptions thrown while building and starting the request,
                    // such as Glide.with on a destroyed activity. Failures of the load itself come
                    // through onLoadFailed instead.
                    try {
                        // bannerplaceholder is shown until the image arrives.
                        // DiskCacheStrategy.ALL caches both the source data and the transformed
                        // image.
                        Glide
                            .with(context)
                            .load(data.image_url)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.bannerplaceholder)
                            .listener(object : RequestListener<Drawable> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // Returning false lets Glide go on with its default failure
                                    // handling on imgEnd.
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Drawable,
                                    model: Any,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // Once the image is ready, it is stretched to fill imgEnd and
                                    // the view's background is cleared. Returning false then lets
                                    // Glide set the drawable itself.
                                    itemViews.imgEnd.scaleType = ImageView.ScaleType.FIT_XY
                                    itemViews.imgEnd.background = null
                                    return false
                                }
                            })
                            .into(itemViews.imgEnd)
                    } catch (e: Exception) {
                        // Only the exception message is logged, and binding ends normally.
                        Timber.e(e.localizedMessage)
                    }
                }
                else -> {
                    // Unknown section types keep the header but show neither the map card nor the
                    // list.
                    hide(itemViews.map)
                    itemViews.itemSubjectListRecyclerView.isVisible = false
                }
            }
        }
    }
}
