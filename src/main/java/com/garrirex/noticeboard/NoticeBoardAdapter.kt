/*
 * Shows notice-board entries from a list of NewPdfDownload items as RecyclerView rows, each with
 * an avatar, name, time, HTML title, an optional image and an optional PDF attachment with its
 * download state. updateAdapter swaps in a new list and redraws every row. Row clicks and one
 * image case go to NotificationInterface, the other image case opens FullImageViewActivity, and
 * the PDF control sends a download or delete to NoticeBoardViewModel. The Context stored in
 * onCreateViewHolder is what bindTo uses for Glide, so it must be created before any bind.
 */
package com.garrirex.noticeboard

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garrirex.R
import com.garrirex._database.pdfDownload.NewPdfDownload
import com.garrirex.agora.openlive.ui.FullImageViewActivity
import com.garrirex.databinding.ItemNoticeBoardBinding
import com.garrirex.util.hide
import com.garrirex.util.show
import javax.inject.Inject

class NoticeBoardAdapter @Inject constructor(
    private var notices: List<NewPdfDownload>,
    private val noticeBoardViewModel: NoticeBoardViewModel,
    private val mNotificationInterface: NotificationInterface
) : RecyclerView.Adapter<NoticeBoardAdapter.ViewHolder>() {
    /**
     * Set from the parent view group in onCreateViewHolder; bindTo reads it, and reading it before
     * any holder is created would throw because it is lateinit.
     */
    private lateinit var context: Context

    /**
     * Keeps the given list by reference and calls notifyDataSetChanged, so all rows rebind with no
     * item diffing or change animations.
     */
    fun updateAdapter(notices: List<NewPdfDownload>) {
        this.notices = notices
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        context = viewGroup.context
        val binding = ItemNoticeBoardBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bindTo(notices[position])

    }

    override fun getItemCount() = notices.size

    inner class ViewHolder(var itemViews: ItemNoticeBoardBinding) :
        RecyclerView.ViewHolder(itemViews.root) {
        /**
         * Holders are recycled, so every branch sets visibility and listeners explicitly;
         * otherwise a row would keep state from the item it showed before.
         */
        fun bindTo(data: NewPdfDownload) {
            Glide.with(context).load(data.user_avatar)
                .apply(RequestOptions.circleCropTransform())
                .error(R.mipmap.profile_photo)
                .placeholder(R.mipmap.profile_photo)
                .into(itemViews.profileIV)
            // The comparison ignores case, so "Notice_Board" also hides the arrow; every other
            // type shows it.
            if (!data.type.equals("notice_board", true)) {
                itemViews.imgNext.show()
            } else {
                itemViews.imgNext.hide()
            }
            // The dot and the time label are shown or hidden together, and both are hidden when
            // the time is null or empty.
            if (!data.notification_time.isNullOrEmpty()) {
                itemViews.imgDot.show()
                itemViews.notificationtime.show()
                itemViews.notificationtime.text = data.notification_time

            } else {
                itemViews.imgDot.hide()
                itemViews.notificationtime.hide()
            }



            if (!data.pdf_url.isNullOrEmpty()) {
                itemViews.clPdfLayout.show()
                itemViews.tvPdfName.text = data.pdf_name
               // Three icon states: downloaded shows the done icon, in progress shows the percent
               // text (pdfProgress 42 gives "42%"), and otherwise the download icon shows. A true
               // isPdfDownlaoded takes precedence over isPdfProgress.
               if (data.isPdfDownlaoded) {
                    itemViews.downloadIv.show()
                    itemViews.downloadPercentTv.hide()
                    Glide.with(itemViews.downloadIv.context).load(R.drawable.ic_video_downloaded)
                        .into(itemViews.downloadIv)
                } else {
                    if (data.isPdfProgress) {
                        itemViews.downloadIv.hide()
                        itemViews.downloadPercentTv.show()
                        itemViews.downloadPercentTv.text ="${data.pdfProgress}%"
                    } else {
                        itemViews.downloadIv.show()
                        itemViews.downloadPercentTv.hide()
                        Glide.with(itemViews.downloadIv.context).load(R.drawable.ic_video_download)
                            .into(itemViews.downloadIv)
                    }
                }
            } else {
                itemViews.clPdfLayout.hide()
            }
            itemViews.nameTV.text = data.user_name
            itemViews.timeTv.text = data.time_readable
            // The title is parsed as HTML in compact mode, so markup renders as styled text.
            itemViews.questionTV.text = HtmlCompat.fromHtml(
                data.title.toString(),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )

            // Two image blocks run in order. If both description_image_next and description_image
            // are set, the second block overwrites the picture and the click listener, so the
            // full-screen viewer wins. The view is hidden only when both are empty.
            if (!data.description_image_next.isNullOrEmpty()) {
                itemViews.imageContent.visibility = View.VISIBLE
                Glide.with(context).load(data.description_image_next)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
                    .placeholder(R.drawable.bannerplaceholder)
                    .into(itemViews.imageContent)
                // Forwards the whole item, just like a click on the row.
                itemViews.imageContent.setOnClickListener {
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        mNotificationInterface.onNotificationClicked(data)
                    }

                }
            } else {
                itemViews.imageContent.visibility = View.GONE
            }
            if (!data.description_image.isNullOrEmpty()) {
                itemViews.imageContent.visibility = View.VISIBLE
                Glide.with(context).load(data.description_image)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
                    .placeholder(R.drawable.bannerplaceholder)
                    .into(itemViews.imageContent)
                itemViews.imageContent.setOnClickListener {
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        val i = Intent(
                            itemViews.imageContent.context,
                            FullImageViewActivity::class.java
                        )
                        // The image URL and the screen name are passed to the viewer as string
                        // extras.
                        i.putExtra("image", data.description_image)
                        i.putExtra("ScreenName", "NoticeBoard")
                        itemViews.imageContent.context.startActivity(i)

                    }
                }
            } else if (data.description_image_next.isNullOrEmpty()) {
                itemViews.imageContent.visibility = View.GONE
            }
            itemViews.downloadRl.setOnClickListener {
                // Download and delete are ignored while the row has no adapter position, as are the
                // other click handlers here.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    // Routes by the current state. A downloaded file is deleted, and anything
                    // else, including a download in progress, starts a download. The live position
                    // is passed so the view model can address the row.
                    if (data.isPdfDownlaoded) {
                        noticeBoardViewModel.deletePdf(itemViews.downloadRl.context,bindingAdapterPosition,data)
                    } else {
                        noticeBoardViewModel.downloadPdfClick(bindingAdapterPosition,data)
                    }
                }
            }
            itemViews.clparent.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    mNotificationInterface.onNotificationClicked(data)
                }
            }


        }

    }

    /**
     * Implemented by the host to handle row clicks and clicks on the description_image_next
     * picture.
     */
    interface NotificationInterface {
        fun onNotificationClicked(model: NewPdfDownload)
    }
}
