/*
 * Shows a paged list of notice-board items, each one a NewPdfDownload. Pages come from
 * WatchScreenViewModel.getNoticeBoard and are appended to mPdfList, and the full list is pushed to
 * NoticeBoardAdapter once it has been cross-checked against the locally downloaded PDFs.
 * NoticeBoardViewModel carries row events back from the adapter: storage-permission requests,
 * download progress and download analytics. Scrolling to the bottom requests the next page, with
 * isLoading as the guard between requests. Tapping a row, when the network is available, routes on
 * the item's type string to a matching screen with its extras.
 */
package com.garrirex.noticeboard

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.R
import com.garrirex._database.pdfDownload.NewPdfDownload
import com.garrirex._database.pdfDownload.PdfDownloadViewModel
import com.garrirex.agora.openlive.ui.ExoPlayerLiveActivity
import com.garrirex.agora.openlive.ui.LiveRoomActivity
import com.garrirex.agora.openlive.ui.LiveStreamingActivity
import com.garrirex.analytics.Analytics
import com.garrirex.coursedetail.ebookprofile.EBookProfileActivity
import com.garrirex.coursedetail.livecourse.LiveCoursesActivity
import com.garrirex.coursedetail.livecourse.watchscreen.LiveCourseWatchScreenActivity
import com.garrirex.coursedetail.livecourse.watchscreen.WatchScreenViewModel
import com.garrirex.coursedetail.mocktestprofile.MockTestActivity
import com.garrirex.coursedetail.mycoursevideoprofile.CourseVideoPlayerActivity
import com.garrirex.coursedetail.quiz.QuizDetailActivity
import com.garrirex.coursedetail.singleliveclassprofile.LiveClassProfileActivity
import com.garrirex.coursedetail.teacherprofile.TeacherDetailActivity
import com.garrirex.databinding.ActivityNoticeBoardBinding
import com.garrirex.landingsubscribe.LandingPageBeforeSubscribeActivity
import com.garrirex.pdf.NewPdfActivity
import com.garrirex.referandearn.WebViewActivity
import com.garrirex.subscribe.payment.SelectPaymentMethodNewActivity
import com.garrirex.util.Utils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt supplies the Hilt_NoticeBoardActivity base, and getLayout hands that base the binding
 * declared below.
 */
@AndroidEntryPoint
class NoticeBoardActivity(): Hilt_NoticeBoardActivity<ActivityNoticeBoardBinding>() {
    /**
     * binding is lazy, so the first caller inflates it, whether that is getLayout or onCreate, and
     * both get the same instance.
     */
    override fun getLayout(): ActivityNoticeBoardBinding {
        return binding
    }

    /**
     * Guards the scroll listener against asking for another page while one is pending; the
     * listener sets it to true and only the isPagination observer can change it again.
     */
    private var isLoading: Boolean = false
    override fun hasToolbar(): Boolean {
        return true
    }

    /**
     * This title is replaced whenever a page arrives with a non-empty notification_heading.
     */
    override fun setToolbarText(): String = "Notifications"

    private val binding by lazy {
        ActivityNoticeBoardBinding.inflate(layoutInflater)
    }
    /**
     * viewModel fetches pages and drives the loader and pagination flags, while
     * noticeBoardViewModel is shared with the adapter so that rows can post events.
     */
    private val viewModel: WatchScreenViewModel by viewModels()
    private val noticeBoardViewModel: NoticeBoardViewModel by viewModels()
    /**
     * Lazy creation matters here: notificationInterface is declared further down, and deferring
     * construction to first use in onCreate ensures it is already initialized when passed in. The
     * adapter starts empty and gets mPdfList through updateAdapter.
     */
    private val adapter by lazy {
        NoticeBoardAdapter(
            ArrayList<NewPdfDownload>(), noticeBoardViewModel, notificationInterface
        )
    }

    /**
     * Starts at 1 and is only ever incremented, by the scroll listener.
     */
    private var page = 1

    /**
     * Holds every page in arrival order, and indexes into it are the same positions the adapter
     * and progress events use.
     */
    private var mPdfList = ArrayList<NewPdfDownload>()

    private val pdfDownloadViewModel: PdfDownloadViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.rvNoticeBoard.adapter = adapter

        // Requests the first page, and later pages come from the scroll listener.
        viewModel.getNoticeBoard(page)

        val pdfData = viewModel.pdfData
        // Each emission with non-empty pdf_data is appended as is, so the same data emitted twice
        // appears twice, while null or empty pdf_data leaves the list and adapter untouched.
        pdfData.observe(this){ data ->
            if (data.pdf_data != null && data.pdf_data!!.isNotEmpty()) {
                mPdfList.addAll(data.pdf_data!!)
                updateAdapter()
            }


            if (data.notification_heading?.isNotEmpty() == true) setToolBarTitle(data.notification_heading!!)
        }

        // Only a true value triggers the permission request.
        noticeBoardViewModel.isStoragePermission.observe(this){
            if (it){
                Utils.requestStoragePermission(this)
            }
        }

        viewModel.showLoader.observe(this){
            if (it){
                binding.rvIndicator.show()
            }else{
                binding.rvIndicator.hide()
            }
        }

        // Once the scroll listener sets isLoading, only a false from here lets the next page be
        // requested.
        viewModel.isPagination.observe(this){
            isLoading=it
        }

        //     Download progress live data
        noticeBoardViewModel.downloadedPdfProgressLiveData.observe(this) { pdfDownloadDetail ->
            if (mPdfList.size > 0) try {
                // The row changes only if the item at the reported position still has the event's
                // uniqueId as its id. Below 100 percent, the progress flag, downloaded flag and
                // percent are copied, so percent 40 at position 3 shows 40 on row 3. At 100 or
                // more, the progress flag is cleared and only the downloaded flag is copied. A
                // position outside the list or a null field throws, is printed by the catch, and
                // leaves the list unchanged.
                if (mPdfList[pdfDownloadDetail.position!!].id == pdfDownloadDetail.uniqueId!!) if (pdfDownloadDetail.percent!! < 100) {
                    mPdfList[pdfDownloadDetail.position!!].isPdfProgress = pdfDownloadDetail.isDownloading
                    mPdfList[pdfDownloadDetail.position!!].isPdfDownlaoded = pdfDownloadDetail.isDowloaded
                    mPdfList[pdfDownloadDetail.position!!].pdfProgress = pdfDownloadDetail.percent!!
                    adapter.notifyItemChanged(pdfDownloadDetail.position!!)
                } else {
                    mPdfList[pdfDownloadDetail.position!!].isPdfProgress = false
                    mPdfList[pdfDownloadDetail.position!!].isPdfDownlaoded = pdfDownloadDetail.isDowloaded
                    adapter.notifyItemChanged(pdfDownloadDetail.position!!)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        // Logs an analytics event for each PDF download reported by the adapter.
        noticeBoardViewModel.downloadPdfData.observe(this){
            Analytics().downloadNoticeBoardPdf(it)
        }


        binding.rvNoticeBoard.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // canScrollVertically(1) is false at the bottom of the list. For example, with
                // page 1 shown, stopping at the bottom sets page to 2 and requests it, and later
                // stops at the bottom are ignored until isPagination clears isLoading.
                if (!recyclerView.canScrollVertically(1)
                    && newState == RecyclerView.SCROLL_STATE_IDLE
                    && !isLoading
                ) {
                    page = page.plus(1)
                    isLoading = true
                    viewModel.getNoticeBoard(page)
                }
            }
        })

    }

    /**
     * This runs each time a page is added, and removing the old observer first keeps exactly one
     * observer registered instead of one per page.
     */
    private fun updateAdapter(){
        pdfDownloadViewModel.allDownloadedPdfs.removeObservers(this)
        pdfDownloadViewModel.allDownloadedPdfs.observe(this) { downloadedData ->
            if (downloadedData.isNullOrEmpty() && mPdfList.isEmpty()) return@observe
            // Items are matched on uniqueID and only ever set to downloaded, so unmatched items
            // keep their current flag.
            for (downloaded in downloadedData) {
                val model = mPdfList.firstOrNull { it.uniqueID == downloaded.uniqueID } ?: continue
                model.isPdfDownlaoded = true
            }
            // The whole accumulated list is handed over on each emission, not just the newest
            // page.
            runOnUiThread {adapter.updateAdapter(mPdfList)}
        }
    }

    /**
     * Without a network connection the tap only shows a toast, and no analytics event or
     * navigation happens.
     */
    private val notificationInterface = object :NoticeBoardAdapter.NotificationInterface{
        override fun onNotificationClicked(model: NewPdfDownload) {
            if (Utils.isNetworkAvailable(this@NoticeBoardActivity)) {
                isReadNotification(model)
            } else {
                showToast(getString(R.string.no_internet_connection))
            }
        }
    }

    // Opens the screen that matches the notification's type.
    internal fun isReadNotification(model: NewPdfDownload) {

        // Analytics is logged for every online tap before routing. Types are compared ignoring
        // case and the first match wins, so a null or unrecognised type logs the event and opens
        // nothing.
        Analytics().noticeBoardItemClick(model)

        if (model.type.equals("course", ignoreCase = true)) {
            val courseIntent = Intent(this@NoticeBoardActivity, CourseVideoPlayerActivity::class.java)
            courseIntent.putExtra("slug", model.slug)
            courseIntent.putExtra("type", "course")
            courseIntent.putExtra("from", "InAppNotification")
            startActivity(courseIntent)
        } else if (model.type.equals("class_recording", ignoreCase = true)) {
            val courseIntent =
                Intent(this@NoticeBoardActivity, LiveCourseWatchScreenActivity::class.java)
            courseIntent.putExtra(getString(R.string.class_slug), model.class_slug)
            courseIntent.putExtra(getString(R.string.course_slug), model.course_slug)
            courseIntent.putExtra("from", "InAppNotification")
            startActivity(courseIntent)
        } else if (model.type.equals("notice_board", ignoreCase = true)) {

            // Nothing opens if pdf_url is null or empty. An item already downloaded opens offline
            // by its id, and any other opens from pdf_url.
            if (model.pdf_url?.isNotEmpty() == true) {
                val intent = Intent(this, NewPdfActivity::class.java)
                intent.putExtra("pdfTitle", model.pdf_name)
                intent.putExtra("type", "NoticeBoard")
                intent.putExtra("ScreenName", "NoticeBoard")
                if (model.isPdfDownlaoded) {
                    intent.putExtra("uniqueId", model.id)
                    intent.putExtra("isOffline", true)
                } else {
                    intent.putExtra("pdfUrl", model.pdf_url)
                }
                startActivity(intent)
            }

        }  else if (model.type.equals("testseries", ignoreCase = true)) {
            val intent = Intent(this@NoticeBoardActivity, MockTestActivity::class.java)
            intent.putExtra("slug", model.slug)
            intent.putExtra("from", "InAppNotification")
            startActivity(intent)
        } else if (model.type.equals("educator", ignoreCase = true)) {
            val intent = Intent(this@NoticeBoardActivity, TeacherDetailActivity::class.java)
            intent.putExtra("slug", model.slug)
            intent.putExtra("from", "InAppNotification")
            startActivity(intent)
        } else if (model.type.equals("liveclass", ignoreCase = true)) {
            val intent = Intent(this@NoticeBoardActivity, LiveClassProfileActivity::class.java)
            intent.putExtra("slug", model.slug)
            intent.putExtra("from", "InAppNotification")
            startActivity(intent)
        } else if (model.type.equals("referandearn", ignoreCase = true)) {
            // referandearn and webview build the same intent, each passing url as web_url.
            val intent = Intent(this@NoticeBoardActivity, WebViewActivity::class.java)
            intent.putExtra("from", "InAppNotification")
            intent.putExtra("web_url", model.url)
            startActivity(intent)
        } else if (model.type.equals("webview", ignoreCase = true)) {
            val intent = Intent(this@NoticeBoardActivity, WebViewActivity::class.java)
            intent.putExtra("from", "InAppNotification")
            intent.putExtra("web_url", model.url)
            startActivity(intent)
        } else if (model.type.equals("livecourse", ignoreCase = true)) {
            val intent = Intent(this@NoticeBoardActivity, LiveCoursesActivity::class.java)
            intent.putExtra("slug", model.slug)
            intent.putExtra("from", "InAppNotification")
            startActivity(intent)
        } else if (model.type.equals("payment_page", ignoreCase = true)) {
            // payment_page passes no URL, only the screen-name and source extras.
            val intent = Intent(this@NoticeBoardActivity, WebViewActivity::class.java)
            intent.putExtra("ScreenName", "InAppNotification")
            intent.putExtra("from", "InAppNotification")
            startActivity(intent)
        } else if (model.type.equals("ebook", ignoreCase = true)) {
            val intent = Intent(this@NoticeBoardActivity, EBookProfileActivity::class.java)
            intent.putExtra("from", "InAppNotification")
            intent.putExtra("slug", model.slug)
            startActivity(intent)
        } else if (model.type.equals("quiz", ignoreCase = true)) {
            val intent = Intent(this@NoticeBoardActivity, QuizDetailActivity::class.java)
            intent.putExtra("from", "InAppNotification")
            intent.putExtra("slug", model.slug)
            startActivity(intent)
        } else if (model.type.equals("home", ignoreCase = true)) {
            val intent = Intent(this@NoticeBoardActivity, LandingPageBeforeSubscribeActivity::class.java)
            startActivity(intent)
        } else if (model.type.equals("payment", ignoreCase = true)) {

            // plan_id is passed as its string form, and the coupon is added only when non-empty.
            // The clear-task and new-task flags make the payment screen the only activity in a new
            // task, so this screen is not kept behind it.
            val intent = Intent(this@NoticeBoardActivity, SelectPaymentMethodNewActivity::class.java)
            intent.putExtra("order_id", model.order_id)
            intent.putExtra("plan_name", model.plan_name)
            intent.putExtra("plan_price", model.plan_price)
            intent.putExtra("plan_id", model.plan_id.toString())
            intent.putExtra("stream_slug", model.stream_slug)
            intent.putExtra("fromNotification", "true")
            if (model.coupon_code?.isNotEmpty() == true) {
                intent.putExtra("payment_coupon", model.coupon_code)
            }
            intent.putExtra("from", "link")
            intent.putExtra("stream_name", model.stream_name)
            intent.putExtra("stream_language", model.stream_language)
            intent.putExtra("stream_language_name", model.stream_language_name)
            intent.setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            )
            startActivity(intent)

        } else if (model.type.equals("direct_live", ignoreCase = true)) {

            // The player is chosen in this order: a non-empty exo_live_url picks
            // ExoPlayerLiveActivity over is_100ms_class, and LiveRoomActivity is the fallback. The
            // optional extras are added only when present, and agoraId and AuthToken go to
            // whichever screen was chosen.
            val myIntent = if (model.exo_live_url?.isNotEmpty() == true)
                Intent(this@NoticeBoardActivity, ExoPlayerLiveActivity::class.java)
            else if (model.is_100ms_class) Intent(this@NoticeBoardActivity, LiveStreamingActivity::class.java)
            else Intent(this@NoticeBoardActivity, LiveRoomActivity::class.java)

            if (model.teacher_image?.isNotEmpty() == true) myIntent.putExtra("teacher_image", model.teacher_image)
            if (model.teacher_name?.isNotEmpty() == true) myIntent.putExtra("teacherName", model.teacher_name)
            if (model.exo_live_url?.isNotEmpty() == true) myIntent.putExtra("youtube_id", model.exo_live_url)
            myIntent.putExtra("slug", model.slug)

            if (model.agoraID != null){
                myIntent.putExtra("agoraId", model.agoraID)
            }

            if (model.id100ms != null){
                myIntent.putExtra("AuthToken", model.id100ms)
            }

            startActivity(myIntent)


        }
    }
}
