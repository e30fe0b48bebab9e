/*
 * Shows a fixed list of notification models in a RecyclerView and reports row taps to a
 * caller-supplied listener. onCreateViewHolder inflates one item binding per holder, and
 * onBindViewHolder looks up the model by position and passes it to the holder's bindTo. bindTo
 * fills the row and wires its click. The list is only read by index and size, so a changed list
 * shows only after a matching notify call.
 */
package com.garrirex.notification.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.garrirex.R
import com.garrirex.databinding.ItemNotficationListBinding
import com.garrirex.model.notification.NotificationModel

class NotificationAdapter(
    private val notificationModelList: List<NotificationModel>,
    var mNotificationInterface: NotificationInterface
) :
    RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder>() {
    /**
     * interface for notificaton
     */
    interface NotificationInterface {
        fun onNotificationClicked(model: NotificationModel)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): NotificationViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val mBinding = ItemNotficationListBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return NotificationViewHolder(mBinding)
    }

    override fun onBindViewHolder(notificationViewholder: NotificationViewHolder, position: Int) {
        notificationViewholder.bindTo(notificationModelList[position])
    }

    override fun getItemCount(): Int {
        return notificationModelList.size
    }

    inner class NotificationViewHolder(var binding: ItemNotficationListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The title goes into tvNotificationTitle and description1 into tvTime.
         */
        fun bindTo(notification: NotificationModel) {
            with(binding) {
                tvNotificationTitle.text = notification.title
                tvTime.text = notification.description1
                // Glide loads the thumbnail asynchronously into the image view and shows
                // stream_placeholder if the load fails.
                Glide.with(imgNotification.context)
                    .load(notification.thumbnail)
                    .error(R.mipmap.stream_placeholder)
                    .into(imgNotification)
                // The listener is set again on every bind, so a recycled row reports the model it
                // currently shows, not an earlier one.
                this.clParent.setOnClickListener {
                    mNotificationInterface.onNotificationClicked(notification)
                }

            }
        }
    }


}
