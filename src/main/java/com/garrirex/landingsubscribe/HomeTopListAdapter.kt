/*
 * Binds home banners to pager cards and, in openHomeBanner, turns a tapped banner into navigation;
 * the other banner adapters in this package call the same function. The adapter only loads each
 * banner's image and forwards the tap together with its screen and section names. openHomeBanner
 * first logs the click when the banner has a heading. It then does one of three things: it starts
 * an activity chosen by type and passes the slug and the names as extras, it opens the quiz flow,
 * or it sets a value on the shared view model for that view model's observers.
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
import com.garrirex.databinding.ItemBannerTopBinding
import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.referandearn.WebViewActivity
import com.garrirex.util.rateApp

/**
 * The home's "banner" section: one card per banner in a horizontal pager. A tap goes to
 * openHomeBanner.
 */
class HomeTopListAdapter(
    private val data: ArrayList<HomeLiveCourseResponse.Banner>,
    private val manager: FragmentManager,
    private val screenName: String,
    private val sectionName: String,
    private val viewModel: LandingViewModel
) : RecyclerView.Adapter<HomeTopListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemBannerTopBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        Glide.with(holder.binding.imgParent.context).load(item.image_url).diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.bannerplaceholder).into(holder.binding.imgParent)
        // The click is set on the card's parent view, replaced on each bind, so a recycled card
        // opens the banner now bound to it.
        holder.binding.parent.setOnClickListener {
            openHomeBanner(it.context, item, manager, screenName, sectionName, viewModel)
        }
    }

    override fun getItemCount() = data.size

    class ViewHolder(val binding: ItemBannerTopBinding) : RecyclerView.ViewHolder(binding.root)
}

/**
 * Opens what a home banner points at, by its type, as HomeTopFullBanner does. An unknown type only
 * sends the analytics event.
 */
internal fun openHomeBanner(
    context: Context, item: HomeLiveCourseResponse.Banner, manager: FragmentManager,
    screenName: String, sectionName: String, viewModel: LandingViewModel
) {
    // The event needs a non-empty heading; a banner without one still opens its target but is not
    // logged.
    if (!item.heading.isNullOrEmpty())
        Analytics().bannerClicked("image", screenName, item.heading!!, sectionName, item.image_url.orEmpty(), item.type.toString())
    // Branches that act on their own end with return, so only the activity types fall through to
    // the shared intent below.
    val target = when (item.type) {
        "liveclass" -> LiveClassProfileActivity::class.java
        "livecourse" -> LiveCoursesActivity::class.java
        "ebook" -> EBookProfileActivity::class.java
        "course" -> CourseVideoPlayerActivity::class.java
        "payment_page", "webview", "direct_payment" -> WebViewActivity::class.java
        "quiz" -> {
            // A quiz banner with no quiz data does nothing beyond the analytics call.
            val quiz = item.quiz ?: return
            // An attended quiz opens its result screen by the quiz's own slug. An unattended quiz
            // first shows a confirmation dialog on the given fragment manager, with no tag.
            if (quiz.is_quiz_attended) {
                context.startActivity(Intent(context, QuizResultActivity::class.java).putExtra("slug", quiz.slug))
            } else {
                QuizConfirmFragment.newInstance(quiz).apply {
                    setStyle(DialogFragment.STYLE_NO_TITLE, R.style.QuizAppBottomSheetDialogTheme)
                }.show(manager, null)
            }
            return
        }
        "sarthi" -> { viewModel.openMap.value = true; return }
        "app_rating" -> { context.rateApp(); return }
        "direct_share" -> { viewModel.shareData.value = Triple(item.image_to_share, item.text_to_share, item.code_to_share); return }
        else -> return
    }
    // Every activity target receives the banner slug plus the screen and section names. For
    // example, type "webview" with slug S on screen "Home" yields slug=S, from=Home and
    // SectionName, and the next line then adds web_url=S and ScreenName=Home.
    val intent = Intent(context, target).putExtra("slug", item.slug).putExtra("from", screenName).putExtra("SectionName", sectionName)
    // For the web pages the slug carries the URL; a direct payment opens the plan's checkout.
    if (item.type == "payment_page" || item.type == "webview") intent.putExtra("web_url", item.slug).putExtra("ScreenName", screenName)
    // The price is sent twice: plan_garrirex_price_int under plan_price and plan_garrirex_price
    // under PlanPrice, alongside the plan id and name.
    if (item.type == "direct_payment") intent.putExtra("plan_id", item.plan_id).putExtra("plan_name", item.plan_name)
        .putExtra("plan_price", item.plan_garrirex_price_int).putExtra("PlanPrice", item.plan_garrirex_price)
    context.startActivity(intent)
}
