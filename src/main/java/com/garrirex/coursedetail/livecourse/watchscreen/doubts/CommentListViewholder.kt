/*
 * Binds one row of the doubt-reply list: the author's name, the body, the time and avatar, an
 * optional attached image, and entry points into chat. The adapter calls bindTo with its whole
 * list, and bindTo picks its own item by bindingAdapterPosition. A tap on the image opens
 * FullImageViewActivity. Taps on the avatar, the name or the chat button always vibrate, but they
 * only act when user_chat is present: they log analytics and call bindToChat, which starts
 * UserChatActivity.
 */
package com.garrirex.coursedetail.livecourse.watchscreen.doubts

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garrirex.R
import com.garrirex.agora.openlive.ui.FullImageViewActivity
import com.garrirex.analytics.Analytics
import com.garrirex.chat.UserChatActivity
import com.garrirex.databinding.ItemDoubtCommentBinding
import com.garrirex.model.livecoursesdetail.DoubtComments
import com.garrirex.util.Utils
import com.garrirex.util.hide
import com.garrirex.util.show

class CommentListViewholder(
    var itemViews: ItemDoubtCommentBinding
) : RecyclerView.ViewHolder(itemViews.root) {

    fun bindTo(videoDoubts: List<DoubtComments>, isLastItem: Boolean) {
        // The index comes from bindingAdapterPosition, not from a passed position, so the list
        // must be the adapter's current data; an unbound holder (NO_POSITION, -1) would make this
        // lookup throw.
        val comments: DoubtComments = videoDoubts[bindingAdapterPosition]
        with(itemViews) {
            nameTV.text = comments.name
            questionTV.text = comments.body
            // The adapter sets isLastItem from position == size - 1, so only the final row drops
            // its divider line.
            viewLine.setVisibility(if (isLastItem) View.GONE else View.VISIBLE)
            val timeReadable: String? = comments.time_readable
            // When time_readable is null or empty, timeTv is cleared.
            if (!timeReadable.isNullOrEmpty()) {
                timeTv.setText(comments.time_readable)
            } else {
                timeTv.setText("")
            }

            // The avatar is circle-cropped, and profile_photo is shown while it loads and if
            // loading fails.
            Glide.with(profileIV.context)
                .load(comments.user_avatar)
                .apply(RequestOptions.circleCropTransform())
                .error(R.mipmap.profile_photo)
                .placeholder(R.mipmap.profile_photo)
                .into(profileIV)

            // The image view is shown or hidden explicitly on every bind, so a reused holder never
            // keeps the previous row's visibility.
            if (!comments.description_image.isNullOrEmpty()) {
                imageContent.show()
                // The crop runs first and the corners are then rounded with a radius of 20 pixels.
                Glide.with(profileIV.context)
                    .load(comments.description_image)
                    .transform(
                        CenterCrop(),
                        RoundedCorners(20)
                    )
                    .placeholder(R.drawable.bannerplaceholder)
                    .into(imageContent)
            } else {
                imageContent.hide()
            }

            // The image URL is passed under the key "image", with "Comments" as the screen label.
            imageContent.setOnClickListener {
                val intent = Intent(imageContent.context, FullImageViewActivity::class.java)
                intent.putExtra("image", comments.description_image)
                intent.putExtra("ScreenName", "Comments")
                imageContent.context.startActivity(intent)
            }

            profileIV.setOnClickListener {
                // The vibration happens on every tap, even when user_chat is null and no chat
                // opens.
                clParent.context?.let { Utils.vibrate(it,40) }
                comments.user_chat?.let {
                    bindToChat(comments, profileIV.context)
                    Analytics().chatClick("Icon","Doubt Replies")
                }
            }
            nameTV.setOnClickListener {
                clParent.context?.let { Utils.vibrate(it,40) }
                comments.user_chat?.let {
                    Analytics().chatClick("Text","Doubt Replies")
                    bindToChat(comments, nameTV.context)
                }
            }
            // The chat button is hidden first, so a recycled row never keeps another row's button;
            // it is shown again only when cta_text is non-empty.
            clLayoutChat.hide()
            comments.user_chat?.let {
                val text: String? = it.cta_text
                if (!text.isNullOrEmpty()) {
                    tvChatText.text = it.cta_text
                    clLayoutChat.show()
                    clLayoutChat.setOnClickListener {
                        clParent.context?.let { Utils.vibrate(it,40) }
                        Analytics().chatClick("Icon","Doubt Replies")
                        bindToChat(comments, clLayoutChat.context)
                    }
                }
            }
        }
    }
    /**
     * Every caller sits inside a user_chat?.let, so user_chat is non-null here; the "request"
     * extra is added only when request_pending is true and is otherwise absent.
     */
    private fun bindToChat(comments: DoubtComments, context: Context) {
        val intent = Intent(context, UserChatActivity::class.java)
        intent.putExtra("DATA", comments.user_chat)
        if (comments.user_chat!!.request_pending){
            intent.putExtra("request", true)
        }
        context.startActivity(intent)
    }
}
