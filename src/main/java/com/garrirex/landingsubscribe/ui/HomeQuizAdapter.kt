/*
 * Renders quiz banner cards whose colours, icons and texts all come from each QuizBannerData item.
 * The action button does one of two things. For an attended quiz it opens QuizResultActivity with
 * the quiz slug. Otherwise it flags the quiz as started on the optional LandingViewModel and shows
 * QuizConfirmFragment as a dialog through the supplied FragmentManager. The list can be appended
 * to, swapped or cleared, and each change redraws every card.
 */
package com.garrirex.landingsubscribe.ui

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrirex.R
import com.garrirex._testseries.quiz.QuizConfirmFragment
import com.garrirex._testseries.quizresult.QuizResultActivity
import com.garrirex.analytics.Analytics
import com.garrirex.databinding.ItemHomeQuizBinding
import com.garrirex.landingsubscribe.LandingViewModel
import com.garrirex.model.bundleList.BundleResponse

class HomeQuizAdapter(
    var bannerList: ArrayList<BundleResponse.QuizBannerData>,
    var manager: FragmentManager,
    val screenName: String,
    var filter_name: String = "",
    var viewModel: LandingViewModel? = null
) :
    RecyclerView.Adapter<HomeQuizAdapter.HomeQuizViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeQuizViewHolder {
        val binding =
            ItemHomeQuizBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeQuizViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HomeQuizViewHolder, position: Int) {
        holder.bindItems(bannerList[position])
    }

    override fun getItemCount(): Int {
        return bannerList.size
    }

    fun updateAdapter(bannerList: List<BundleResponse.QuizBannerData>) {
        // This grows the ArrayList the adapter holds in place, so a caller that passed in that
        // same instance sees it grow too. For example, 3 banners plus 2 new ones gives 5 cards.
        this.bannerList.addAll(bannerList)
        notifyDataSetChanged()
    }

    fun setListAdapter(bannerList: ArrayList<BundleResponse.QuizBannerData>) {
        // Only the reference is swapped. Later calls to updateAdapter and clearList then change
        // this new list, which the caller still shares.
        this.bannerList = bannerList
        notifyDataSetChanged()
    }

    fun clearList(){
        // This empties the held list instance itself, not a copy, so any caller holding the same
        // ArrayList also sees it empty.
        bannerList.clear()
        notifyDataSetChanged()
    }

    inner class HomeQuizViewHolder(var binding: ItemHomeQuizBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindItems(banner: BundleResponse.QuizBannerData) {
            Glide.with(binding.imgQuizLogo.context).load(banner.subjecticon)
                .into(binding.imgQuizLogo)
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            // Because of that, background_color, selected_color and cta_color must each be a form
            // such as "#RRGGBB" or "#AARRGGBB", or binding fails.
            binding.clcard.setBackgroundColor(Color.parseColor(banner.background_color))
            // Holders are reused, so the else branch must set GONE explicitly. Otherwise an empty
            // chapter would still show the previous banner's visible subheading.
            if (banner.chapter != "") {
                binding.tvSubHeading.text = banner.chapter
                binding.tvSubHeading.visibility = View.VISIBLE
            } else
                binding.tvSubHeading.visibility = View.GONE
            binding.tvHeading.text = banner.subheading
            binding.tvChapterName.text = banner.name
            binding.attemptQuiz.text = banner.cta_text

            binding.tvChapterName.setTextColor(Color.parseColor(banner.selected_color))
            binding.tvHeading.setTextColor(Color.parseColor(banner.selected_color))
            binding.tvSubHeading.setTextColor(Color.parseColor(banner.selected_color))
            binding.attemptQuiz.background.setTint(Color.parseColor(banner.cta_color))
            Glide.with(binding.imgQuestions.context).load(banner.tab1_image)
                .into(binding.imgQuestions)
            binding.tvQuestions.text = banner.tab1_text
            Glide.with(binding.imgTime.context).load(banner.tab2_image).into(binding.imgTime)
            binding.tvTime.text = banner.tab2_text
            // For attended quizzes, the tab texts are parsed again as HTML and replace the plain
            // text set above. Unattended quizzes show the raw strings, tags and all.
            if (banner.is_quiz_attended) {
                binding.tvQuestions.text = HtmlCompat.fromHtml(
                    banner.tab1_text, HtmlCompat.FROM_HTML_MODE_COMPACT
                )
                binding.tvTime.text = HtmlCompat.fromHtml(
                    banner.tab2_text, HtmlCompat.FROM_HTML_MODE_COMPACT
                )
                // The listener is set on every bind, so a reused holder never keeps the action of
                // the banner it showed before.
                binding.attemptQuiz.setOnClickListener {
                    Analytics().quizViewResults(banner,"QUIZ_RESULT")
                    val intent =
                        Intent(binding.cardViewQuiz.context, QuizResultActivity::class.java)
                    intent.putExtra("slug", banner.slug)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    binding.cardViewQuiz.context.startActivity(intent)
                }
            } else {
                binding.attemptQuiz.setOnClickListener {
                    if (viewModel != null )
                        // The started flag is set before the dialog opens, and only when a view
                        // model was given to the adapter.
                        viewModel?.isQuizStarted?.value = true
                   val fragment= QuizConfirmFragment.newInstance(
                        banner,
                        screenName,
                       filter_name
                    )
                    // DialogFragment reads its style when it builds the dialog, so setStyle has to
                    // be called before show().
                    fragment.setStyle(
                        DialogFragment.STYLE_NO_TITLE,
                        R.style.QuizAppBottomSheetDialogTheme
                    )
                    fragment.isCancelable = true
                    // The null tag means the dialog cannot be found later by tag. Since it is
                    // cancelable, back or an outside tap dismisses it.
                    fragment.show(manager, null)
                }
            }

        }

    }
}
