/*
 * Backs the home screen's top banner carousel on a CircularAdapter. Each HomeTopBinding holder
 * loads its banner image with Glide, and a tap on the image is routed by the banner's type string.
 * Most types start an activity and pass the banner's slug or plan fields as extras. A quiz type
 * either opens the result screen or shows a confirmation dialog through the supplied
 * FragmentManager, while sarthi and direct_share only set values on the LandingViewModel. The
 * context captured when a holder is created is reused for loading images and starting screens.
 */
package com.garrirex.landingsubscribe

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garrirex.R
import com.garrirex._testseries.quiz.QuizConfirmFragment
import com.garrirex._testseries.quizresult.QuizResultActivity
import com.garrirex.analytics.Analytics
import com.garrirex.coursedetail.ebookprofile.EBookProfileActivity
import com.garrirex.coursedetail.livecourse.LiveCoursesActivity
import com.garrirex.coursedetail.mycoursevideoprofile.CourseVideoPlayerActivity
import com.garrirex.coursedetail.singleliveclassprofile.LiveClassProfileActivity
import com.garrirex.customwidget.recyclerview_autoscroll.CircularAdapter
import com.garrirex.databinding.HomeTopBinding
import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.referandearn.WebViewActivity
import com.garrirex.util.rateApp
import timber.log.Timber

class HomeTopFullBanner(
    var viewModel: LandingViewModel,
    var manager: FragmentManager
) : CircularAdapter<HomeLiveCourseResponse.Banner>() {

    /**
     * Set from the parent in createItemViewHolder and read in bindItemViewHolder, so a holder must
     * be created before any bind or the lateinit access throws. Each new holder overwrites it with
     * its own parent's context.
     */
    private lateinit var context: Context
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): TopViewModel {

        context = parent.context
        val binding =
            HomeTopBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return TopViewModel(binding)
    }

    override fun bindItemViewHolder(
        holder: RecyclerView.ViewHolder,
        item: HomeLiveCourseResponse.Banner,
        actualPosition: Int,
        position: Int
    ) {

        // The base adapter hands over a plain RecyclerView.ViewHolder, so this check guards the
        // binding access, and any other holder type is left untouched.
        if (holder is TopViewModel) {

            val binding = holder.binding
            // Any exception raised while starting the Glide request is logged instead of thrown,
            // so the click listener below is still attached even when the image cannot load.
            try {
                // DiskCacheStrategy.ALL keeps both the fetched and the decoded image on disk, and
                // the placeholder drawable shows while the load is pending.
                Glide.with(context).load(item.image_url).diskCacheStrategy(
                    DiskCacheStrategy.ALL
                ).placeholder(R.drawable.bannerplaceholder)
                    .into(binding.imgParent)
            } catch (e: Exception) {
                Timber.e(e.localizedMessage)
            }

            // The listener captures this bind's item, so rebinding a recycled holder replaces it
            // with one for the new banner.
            binding.imgParent.setOnClickListener {

                // The analytics event is sent only when the banner has a non-empty heading.
                // Navigation below runs either way, and a type that matches no branch does nothing
                // else.
                if (!item.heading.isNullOrEmpty()) {
                    val analytics = Analytics()
                    analytics.bannerClicked(
                        "image",
                        "Home",
                        item.heading!!,
                        "TopBanner",
                        item.image_url!!,
                        item.type.toString()
                    )
                }
                // Type strings are compared exactly, so a different case or a trailing space falls
                // through every branch. The live class, live course and course branches all pass
                // the slug plus from=Home and SectionName=TopBanner.
                if (item.type == "liveclass") {
                    val liveClassIntent =
                        Intent(context, LiveClassProfileActivity::class.java)
                    liveClassIntent.putExtra(
                        "slug",
                        item.slug
                    )
                    liveClassIntent.putExtra(
                        "from",
                        "Home"
                    )
                    liveClassIntent.putExtra(
                        "SectionName",
                        "TopBanner"
                    )
                    liveClassIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    context.startActivity(liveClassIntent)
                } else if (item.type == "livecourse") {
                    val liveClassIntent = Intent(context, LiveCoursesActivity::class.java)
                    liveClassIntent.putExtra(
                        "slug",
                        item.slug
                    )
                    liveClassIntent.putExtra(
                        "from",
                        "Home"
                    )
                    liveClassIntent.putExtra(
                        "SectionName",
                        "TopBanner"
                    )
                    liveClassIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    context.startActivity(liveClassIntent)
                } else if (item.type == "quiz") {
                    // A quiz banner with no quiz object ignores the tap.
                    if (item.quiz != null) {

                        // An already attended quiz goes straight to the result screen, keyed by
                        // the quiz's own slug rather than the banner's slug. Otherwise the
                        // confirmation dialog opens.
                        if (item.quiz!!.is_quiz_attended) {
                            val intent = Intent(context, QuizResultActivity::class.java)
                            intent.putExtra("slug", item.quiz!!.slug)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                            context.startActivity(intent)
                        } else {
                            // The dialog uses the bottom sheet theme without a title, the user can
                            // dismiss it, and it is added to the adapter's FragmentManager with no
                            // tag.
                            val registeQuizFragment =
                                QuizConfirmFragment.newInstance(item.quiz)
                            registeQuizFragment.setStyle(
                                DialogFragment.STYLE_NO_TITLE,
                                R.style.QuizAppBottomSheetDialogTheme
                            )
                            registeQuizFragment.isCancelable = true
                            registeQuizFragment.show(manager, null)
                        }

                    }
                } else if (item.type == "ebook") {
                    // Unlike the live class and live course branches, no no-animation flag is
                    // added here, so the default transition plays.
                    val liveClassIntent = Intent(context, EBookProfileActivity::class.java)
                    liveClassIntent.putExtra(
                        "slug",
                        item.slug
                    )
                    liveClassIntent.putExtra(
                        "from",
                        "Home"
                    )
                    liveClassIntent.putExtra(
                        "SectionName",
                        "TopBanner"
                    )
                    context.startActivity(liveClassIntent)
                } else if (item.type == "payment_page") {
                    // For payment_page and webview banners the slug is passed as the URL to load,
                    // and only payment_page also sends ScreenName.
                    val myRecordVideoIntent = Intent(context, WebViewActivity::class.java)
                    myRecordVideoIntent.putExtra("ScreenName", "Home")
                    myRecordVideoIntent.putExtra(
                        "web_url",
                        item.slug
                    )
                    context.startActivity(myRecordVideoIntent)
                } else if (item.type == "course") {
                    val myRecordVideoIntent = Intent(context, CourseVideoPlayerActivity::class.java)
                    myRecordVideoIntent.putExtra(
                        "from",
                        "Home"
                    )
                    myRecordVideoIntent.putExtra(
                        "SectionName",
                        "TopBanner"
                    )
                    myRecordVideoIntent.putExtra(
                        "slug",
                        item.slug
                    )
                    context.startActivity(myRecordVideoIntent)
                } else if (item.type == "direct_payment") {
                    // direct_payment opens the web view with plan details instead of a URL. The
                    // price goes out twice: plan_price from plan_garrirex_price_int and PlanPrice
                    // from plan_garrirex_price.
                    val myRecordVideoIntent = Intent(context, WebViewActivity::class.java)
                    myRecordVideoIntent.putExtra(
                        "from",
                        "Home"
                    )
                    myRecordVideoIntent.putExtra(
                        "SectionName",
                        "TopBanner"
                    )
                    myRecordVideoIntent.putExtra(
                        "plan_id",
                        item.plan_id
                    )
                    myRecordVideoIntent.putExtra(
                        "plan_name",
                        item.plan_name
                    )
                    myRecordVideoIntent.putExtra(
                        "plan_price",
                        item.plan_garrirex_price_int
                    )

                    myRecordVideoIntent.putExtra(
                        "PlanPrice",
                        item.plan_garrirex_price
                    )
                    context.startActivity(myRecordVideoIntent)
                } else if (item.type == "webview") {
                    val myRecordVideoIntent = Intent(context, WebViewActivity::class.java)
                    myRecordVideoIntent.putExtra(
                        "web_url",
                        item.slug
                    )
                    context.startActivity(myRecordVideoIntent)
                } else if (item.type == "sarthi") {
                    // These branches start no screen themselves. sarthi sets openMap to true, and
                    // direct_share below publishes image, text and code as one Triple on
                    // shareData, so whatever reads those view model values takes the action.
                    viewModel.openMap.value = true
                } else if (item.type == "app_rating") {
                    context.rateApp()
                } else if (item.type == "direct_share") {

                    viewModel.shareData.value = Triple(
                        item.image_to_share,
                        item.text_to_share,
                        item.code_to_share
                    )
                }
            }
        }
    }

    /**
     * Holder that only keeps the inflated binding so that bindItemViewHolder can reach imgParent.
     */
    inner class TopViewModel(var binding: HomeTopBinding) :
        RecyclerView.ViewHolder(binding.root)

}
