/*
 * Shows quiz banner entries as list rows, loading each subject icon, HTML-formatted texts and an
 * optional colored tag, and choosing what a tap does from the quiz's state. Attended quizzes open
 * the result screen with the banner's slug. Other quizzes open a web view when a URL is present,
 * or else set the view model's started flag and show a confirmation dialog through the given
 * fragment manager. The row and its start button always get the same handler. The backing list is
 * shared with callers: appends and clears change it in place, and each change redraws the whole
 * list.
 */
package com.garrirex.landingsubscribe.ui

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.garrirex.R
import com.garrirex._testseries.quiz.QuizConfirmFragment
import com.garrirex._testseries.quizresult.QuizResultActivity
import com.garrirex.analytics.Analytics
import com.garrirex.databinding.ItemLiveCoursePdfBinding
import com.garrirex.landingsubscribe.LandingViewModel
import com.garrirex.model.bundleList.BundleResponse.QuizBannerData
import com.garrirex.referandearn.WebViewActivity
import com.garrirex.util.hide
import com.garrirex.util.invisible
import com.garrirex.util.show

/**
 * screenName and filter_name are passed on to analytics events and to the confirmation dialog.
 * When viewModel is null, starting a quiz still shows the dialog but sets no started flag.
 */
class QuizRecordedAdapter(
    var bannerList:ArrayList<QuizBannerData>,
    var manager: FragmentManager,
    val screenName: String,
    var filter_name: String="",
    var viewModel: LandingViewModel?=null
) :
    RecyclerView.Adapter<QuizRecordedAdapter.HomeQuizViewHolder>() {

    private var  newlistener: QuizNewClickListener?=null


    interface QuizNewClickListener {

        fun onClick(webview_url: String)
    }

    fun setListener(listener: QuizNewClickListener) {
        this.newlistener = listener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): QuizRecordedAdapter.HomeQuizViewHolder {
        val view =
            ItemLiveCoursePdfBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeQuizViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: QuizRecordedAdapter.HomeQuizViewHolder,
        position: Int
    ) {
        // The position is always within bannerList, because getItemCount reports that list's size
        // and every change to the list is followed by a notify call.
        holder.bindItems(bannerList[position])


    }

    inner class HomeQuizViewHolder(var itemViews: ItemLiveCoursePdfBinding) :
        RecyclerView.ViewHolder(itemViews.root) {

        fun bindItems(banner: QuizBannerData) {
            // Holders are reused, so the start button is shown again on each bind. A previous row
            // may have hidden it for having no CTA text.
            itemViews.btnDownload.invisible()
            itemViews.tvStartQuiz.show()

            // The crop runs before the rounding, so corners with a radius of 15 are cut from the
            // already cropped image. The placeholder appears while the icon loads.
            Glide.with(itemViews.imgChapter.context)
                .load(banner.subjecticon)
                .placeholder(R.drawable.ic_book_placeholder)
                .transform(CenterCrop(), RoundedCorners(15))
                .into(itemViews.imgChapter)

            if (!(banner.cta_text.isNullOrEmpty()))
                itemViews.tvStartQuiz.text = HtmlCompat.fromHtml(banner.cta_text, HtmlCompat.FROM_HTML_MODE_COMPACT)
            else
                itemViews.tvStartQuiz.hide()
            // mutate gives this row its own drawable state, so the tint does not spread to other
            // views that use the same background resource. A null background skips tinting.
            val ctaBackground = itemViews.tvStartQuiz.background?.mutate()
            if (!(banner.cta_color.isNullOrEmpty()))
                // parseColor accepts forms such as "#FF5722" and throws IllegalArgumentException
                // on text it cannot parse. The exception is not caught here.
                ctaBackground?.setTint(Color.parseColor(banner.cta_color))
            else
                ctaBackground?.setTintList(null)
            itemViews.tvPdfName.text = HtmlCompat.fromHtml(banner.name, HtmlCompat.FROM_HTML_MODE_COMPACT)
            itemViews.tvChapterName.text = HtmlCompat.fromHtml(banner.chapter, HtmlCompat.FROM_HTML_MODE_COMPACT)
            itemViews.tvTag.text = HtmlCompat.fromHtml(banner.tab1_text, HtmlCompat.FROM_HTML_MODE_COMPACT)
            itemViews.tvTime.text =HtmlCompat.fromHtml(banner.timing_text, HtmlCompat.FROM_HTML_MODE_COMPACT)

            if ( !(banner.new_tag_to_show.isNullOrEmpty())) {
                itemViews.tvContainPoll.text = banner.new_tag_to_show.toString()

                if (!(banner.new_tag_color.isNullOrEmpty()))
                itemViews.tvContainPoll.background.setTint(Color.parseColor(banner.new_tag_color))

                    if (!(banner.new_tag_textcolor.isNullOrEmpty()))
                itemViews.tvContainPoll.setTextColor(Color.parseColor(banner.new_tag_textcolor))

                itemViews.tvContainPoll.show()
            }else
                itemViews.tvContainPoll.hide()


            // Listeners are set again on every bind, so a recycled row never keeps the action of
            // the banner it showed before.
            if(banner.is_quiz_attended) {
                itemViews.parentCl.setOnClickListener() {
                    Analytics().quizViewResults(banner,"QUIZ_RESULT")
                    val intent = Intent(itemViews.parentCl.context, QuizResultActivity::class.java)
                    intent.putExtra("slug",banner.slug)
                    // NO_ANIMATION starts the result screen without a transition.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    itemViews.parentCl.context.startActivity(intent)
                }

                itemViews.tvStartQuiz.setOnClickListener() {
                    Analytics().quizViewResults(banner,"QUIZ_RESULT")
                    val intent = Intent(itemViews.parentCl.context, QuizResultActivity::class.java)
                    intent.putExtra("slug",banner.slug)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    itemViews.parentCl.context.startActivity(intent)

                }
            }else{
                itemViews.parentCl.setOnClickListener() {

                    // A non-empty webview_url takes priority: the quiz opens in the web view, and
                    // neither the started flag nor the dialog is used.
                    if (!(banner.webview_url.isNullOrEmpty())) {
                        Analytics().quizClickEvent("QUIZ_STARTED", screenName, filter_name, banner, banner.webview_url.toString(),banner.subject)
                        val intent =
                            Intent(itemViews.parentCl.context, WebViewActivity::class.java)
                        intent.putExtra(
                            "web_url",
                            banner.webview_url
                        )
                        // The activity is started from the row's own context with no launch
                        // options.
                        ContextCompat.startActivity(itemViews.parentCl.context, intent, null)

                    }else {
                        // The flag is set before the dialog is built, and the safe calls skip it
                        // when there is no view model or no flag.
                        viewModel?.isQuizStarted?.value = true

                        // newInstance may return null. In that case no dialog appears, but the
                        // flag above has already been set.
                        val quizConfirmFragment: QuizConfirmFragment? = QuizConfirmFragment.newInstance(
                            banner,screenName,filter_name)
                        quizConfirmFragment?.apply {
                            setStyle(
                                DialogFragment.STYLE_NO_TITLE,
                                R.style.QuizAppBottomSheetDialogTheme
                            )
                            isCancelable = true
                            // The dialog is added with no tag and can be dismissed by the user
                            // because it is cancelable.
                            show(manager, null)
                        }
                    }
                }

                // The start button repeats the row's branches, so a tap on either one behaves the
                // same.
                itemViews.tvStartQuiz.setOnClickListener() {
                    if (!(banner.webview_url.isNullOrEmpty())) {
                        Analytics().quizClickEvent("QUIZ_STARTED", screenName, filter_name, banner,banner.webview_url.toString(),banner.subject)
                        val intent =
                            Intent(itemViews.parentCl.context, WebViewActivity::class.java)
                        intent.putExtra(
                            "web_url",
                            banner.webview_url
                        )
                        ContextCompat.startActivity(itemViews.parentCl.context, intent, null)

                    }else {
                        viewModel?.isQuizStarted?.value = true

                        val quizConfirmFragment: QuizConfirmFragment? = QuizConfirmFragment.newInstance(
                            banner,screenName,filter_name)
                        quizConfirmFragment?.apply {
                            setStyle(
                                DialogFragment.STYLE_NO_TITLE,
                                R.style.QuizAppBottomSheetDialogTheme
                            )
                            isCancelable = true
                            show(manager, null)
                        }
                    }

                }
            }



        }


    }

    override fun getItemCount(): Int {
        return bannerList.size
    }


    /**
     * Appends to the current list rather than replacing it. For example, 10 rows plus 5 new
     * banners gives 15 rows, and every row is rebound.
     */
    fun updateAdapter(bannerList: List<QuizBannerData>) {
        this.bannerList.addAll(bannerList)
        notifyDataSetChanged()
    }

    /**
     * This swaps in the caller's list itself. Later appends and clears then change that
     * caller-held list.
     */
    fun setListAdapter(bannerList: ArrayList<QuizBannerData>) {
       this.bannerList = bannerList
        notifyDataSetChanged()
    }

    /**
     * Empties the list object in place, so any caller holding the same list sees it empty too.
     */
    fun clearList() {
        bannerList.clear()
        notifyDataSetChanged()
    }


}
