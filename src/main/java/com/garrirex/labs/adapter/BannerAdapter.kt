/*
 * Shows a looping strip of banner images in a RecyclerView and turns a tap on a banner into
 * navigation or an action chosen by the banner's type string. The adapter pairs an image URL with
 * a banner record by position, loads the image with Glide and attaches a click listener for that
 * banner. The listener may log an analytics event, then either starts an activity, opens a dialog
 * fragment through the given FragmentManager, or hands work to LandingViewModel by setting a value
 * on it. The context saved when view holders are created is reused by every click handler.
 */
package com.garrirex.labs.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.Target
import com.moengage.core.internal.utils.showToast
import com.garrirex.R
import com.garrirex._testseries.quiz.QuizConfirmFragment
import com.garrirex._testseries.quizresult.QuizResultActivity
import com.garrirex.agora.openlive.ui.AgoraActivity
import com.garrirex.agora.openlive.ui.ExoPlayerNewActivity
import com.garrirex.agora.openlive.ui.HundredMsActivity
import com.garrirex.analytics.Analytics
import com.garrirex.coursedetail.ebookprofile.EBookProfileActivity
import com.garrirex.coursedetail.livecourse.LiveCoursesActivity
import com.garrirex.coursedetail.mycoursevideoprofile.CourseVideoPlayerActivity
import com.garrirex.coursedetail.singleliveclassprofile.LiveClassProfileActivity
import com.garrirex.databinding.ItemViewLabsBinding
import com.garrirex.landingsubscribe.LandingViewModel
import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.referandearn.WebViewActivity
import com.garrirex.testsheet.TestDetailActivity
import com.garrirex.util.Utils
import com.garrirex.util.isAppInstalled
import com.garrirex.util.rateApp
import timber.log.Timber

/**
 * images and bannerList are indexed separately, so each must be non-empty, or the modulo in
 * onBindViewHolder throws ArithmeticException; screenName and filterName are forwarded as extras
 * and analytics values.
 */
class BannerAdapter(
    private val images: List<String>,
    var bannerList: ArrayList<HomeLiveCourseResponse.Banner>,
    var screenName: String,
    var filterName: String,
    var viewModel: LandingViewModel,
    var manager: FragmentManager
) : RecyclerView.Adapter<BannerAdapter.BannerViewHolder>() {

    /**
     * Set in onCreateViewHolder, which RecyclerView calls before any bind, so the click listeners
     * can rely on it being initialised.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder{
        context = parent.context
        val binding =
            ItemViewLabsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerViewHolder(binding)
    }

    /**
     * Both lists wrap with modulo so the endless item count maps back onto real data; for position
     * 7 with 3 images and 2 banners, the image index is 7 % 3 = 1 and the banner index is 7 % 2 =
     * 1. The indexes match only when both lists have the same size.
     */
    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val image = images[position % images.size]
        val banner = bannerList[position % bannerList.size]
        holder.items(image, banner)
    }

    // Practically endless so the banners loop around
    override fun getItemCount(): Int {
        return Integer.MAX_VALUE
    }

    inner class BannerViewHolder(private val binding: ItemViewLabsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Called on every bind, so a recycled holder gets both its image and its click listener
         * replaced with those of the current banner.
         */
        fun items(string: String, banner: HomeLiveCourseResponse.Banner) {
            // CenterCrop runs before RoundedCorners(35), so the corners are rounded on the already
            // cropped bitmap. SIZE_ORIGINAL asks for the source dimensions instead of the view
            // size, and DiskCacheStrategy.ALL keeps both the source and the transformed result on
            // disk.
            Glide.with(binding.imgView.context)
                .load(string)
                .transform(CenterCrop(), RoundedCorners(35))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.imgView)

            binding.root.setOnClickListener {
                // The analytics event is sent only for banners with a heading. The type is passed
                // through a string template, so a null type arrives as the text "null".
                if (!banner.heading.isNullOrEmpty()) {
                    Analytics().bannerClicked(
                        "image",
                        screenName,
                        banner.heading!!,
                        filterName,
                        banner.image_url!!,
                        "${banner.type}"
                    )
                }
                // Dispatch compares banner.type against exact, case-sensitive strings. A type that
                // matches no branch makes the tap do nothing beyond the optional analytics call.
                if (banner.type == "liveclass") {
                    val intent = Intent(context, LiveClassProfileActivity::class.java)
                    intent.putExtra("slug", banner.slug)
                    intent.putExtra("from", screenName)
                    intent.putExtra("SectionName", filterName)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    context.startActivity(intent)
                } else if (banner.type == "play_live") {
                    // The player is chosen in order: a non-empty exo_live_url selects
                    // ExoPlayerNewActivity; otherwise is_100ms_class picks HundredMsActivity when
                    // true and AgoraActivity when false.
                    val intent = if (!banner.live_data?.exo_live_url.isNullOrEmpty()) {
                        Intent(context, ExoPlayerNewActivity::class.java)
                    } else {
                        if (banner.live_data?.is_100ms_class!!) {
                            Intent(context, HundredMsActivity::class.java)
                        } else {
                            Intent(context, AgoraActivity::class.java)
                        }
                    }

                    // Every branch above yields a non-null Intent, so each intent?. call below
                    // always runs. Optional extras are added only when the live data carries a
                    // value.
                    if (!banner.live_data?.teacher_image.isNullOrEmpty()) {
                        intent?.putExtra("teacher_image", banner.live_data?.teacher_image)
                    }
                    if (!banner.live_data?.teacher_name.isNullOrEmpty()) {
                        intent?.putExtra("teacherName", banner.live_data?.teacher_name)
                    }
                    // This branch always sends "Bottom Bar" as the section, unlike the other
                    // branches, which forward filterName.
                    intent?.putExtra("SectionName", "Bottom Bar")
                    if (!banner.live_data?.exo_live_url.isNullOrEmpty()) {
                        // The stream URL travels under the "youtube_id" key, so the player reads
                        // it from that key whatever its source.
                        intent?.putExtra("youtube_id", banner.live_data?.exo_live_url)
                    }
                    intent?.putExtra("slug", banner.live_data?.slug)
                    if (banner.live_data?.agoraID != null) {
                        intent?.putExtra("agoraId", banner.live_data?.agoraID)
                    }
                    if (banner.live_data?.id100ms != null) {
                        intent?.putExtra("AuthToken", banner.live_data?.id100ms)
                    }
                    context.startActivity(intent)
                } else if (banner.type == "livecourse") {
                    val intent = Intent(context, LiveCoursesActivity::class.java)
                    intent.putExtra("slug", banner.slug)
                    intent.putExtra("from", screenName)
                    intent.putExtra("SectionName", filterName)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    context.startActivity(intent)
                } else if (banner.type == "quiz" && banner.quiz != null) {
                    // Quizzes already attended go straight to their results; others first show the
                    // confirmation dialog.
                    if (banner.quiz!!.is_quiz_attended) {
                        val intent = Intent(context, QuizResultActivity::class.java)
                        intent.putExtra("slug", banner.quiz!!.slug)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        context.startActivity(intent)
                    }else {
                        // The dialog is shown on the adapter's FragmentManager with no tag, styled
                        // as a bottom-sheet theme and dismissable by the user.
                        QuizConfirmFragment.newInstance(banner.quiz).apply {
                            setStyle(DialogFragment.STYLE_NO_TITLE, R.style.QuizAppBottomSheetDialogTheme)
                        }.apply {
                            isCancelable = true
                        }.show(manager, null)
                    }
                } else if (banner.type == "ebook") {
                    val intent = Intent(context, EBookProfileActivity::class.java)
                    intent.putExtra("slug", banner.slug)
                    intent.putExtra("from", screenName)
                    intent.putExtra("SectionName", filterName)
                    context.startActivity(intent)
                }  else if (banner.type == "CALL_NOW") {
                        // ACTION_DIAL only opens the dialer with the number filled in, so no call
                        // permission is required. If no app can handle it, the exception is logged
                        // and the callNow event is skipped, because that event comes after
                        // startActivity.
                        try {
                            val callIntent = Intent(Intent.ACTION_DIAL)
                            callIntent.data = Uri.parse("tel:${banner.phoneNumber}")
                            context.startActivity(callIntent)
                            Analytics().callNow("CALL_NOW", screenName)
                        } catch (e: Exception) {
                            Timber.tag("CallUsNow").e(e, "Error while trying to make a call: %s", e.message)
                        }

                    } else if (banner.type == "payment_page") {
                        val intent = Intent(context, WebViewActivity::class.java)

                        intent.putExtra("ScreenName", screenName)
                        // For this type, slug holds the page URL rather than an identifier.
                        intent.putExtra("web_url", banner.slug)
                        context.startActivity(intent)
                    }
                    else if (banner.type == "subjective_test") {
                        // Only the screen name is passed, with no slug, so the test screen
                        // receives no banner-specific data.
                        val intent = Intent(context, TestDetailActivity::class.java)
                        intent.putExtra("ScreenName", screenName)
                        context.startActivity(intent)
                    }else if (banner.type == "course") {
                        val intent = Intent(context, CourseVideoPlayerActivity::class.java)
                        intent.putExtra("from", screenName)
                        intent.putExtra("SectionName", filterName)
                        intent.putExtra("slug", banner.slug)
                        context.startActivity(intent)
                    }
                    else if (banner.type == "direct_payment") {
                        val intent = Intent(context, WebViewActivity::class.java)
                        intent.putExtra(
                            "from",
                            screenName
                        )
                        intent.putExtra("SectionName", filterName)
                        intent.putExtra("plan_id", banner.plan_id)
                            intent.putExtra("plan_name", banner.plan_name)
                            // The price goes out twice, as the integer field under "plan_price"
                            // and as plan_garrirex_price under "PlanPrice".
                            intent.putExtra("plan_price", banner.plan_garrirex_price_int)
                            intent.putExtra("PlanPrice", banner.plan_garrirex_price)

                        context.startActivity(intent)
                    }else if (banner.type == "webview") {
                        val intent = Intent(context, WebViewActivity::class.java)
                        intent.putExtra("web_url", banner.slug)
                        context.startActivity(intent)
                    }
                    else if (banner.type == "sarthi") {
                        // No activity is started here; setting the flag lets whatever observes
                        // openMap on the view model react.
                        viewModel.openMap.value = true
                    }
                    else if (banner.type == "app_rating") {
                        context.rateApp()
                    }
                    else if (banner.type == "direct_share") {
                        // The image, text and code are published together as one Triple so an
                        // observer receives all three share values at once.
                        viewModel.shareData.value = Triple(banner.image_to_share,banner.text_to_share,
                            banner.code_to_share)
                    } else if (banner.type  == "join_whatsapp_channel") {
                        // The package is checked first so the link is opened only when the app is
                        // present; otherwise the user sees a toast.
                        if (isAppInstalled(context, "com.whatsapp")) {
                            Utils.openWhatsapp(banner.whatsapp_link)
                        } else {
                            showToast(context, "Whatsapp not installed")
                        }
                    } else if (banner.type  == "send_whatsapp_message") {
                        if (isAppInstalled(context, "com.whatsapp")) {
                            // Both the message and the number must be present for this banner
                            // type, since each is asserted non-null before the call.
                            Utils.sendMessageToWhatsApp(banner.whatsapp_message!!, banner.whatsapp_number!!)
                        } else {
                            showToast(context, "Whatsapp not installed")
                        }
                    }

                }
            }
        }
    }
