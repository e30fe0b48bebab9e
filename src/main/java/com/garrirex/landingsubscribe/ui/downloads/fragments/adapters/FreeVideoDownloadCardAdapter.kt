/*
 * Shows media3 Download objects as cards in a RecyclerView list that is fed by submitting lists.
 * DownloadDiffCallback matches items by their request and always reports their contents as
 * changed, packing the new state, percentage and byte count into a Bundle payload. A full bind
 * goes through DownloadedVideoViewHolder.bind, which fills the title, metadata, poster and
 * progress text from the request id's media item tag. A payload bind only updates the progress
 * label, the action icon and the card click handler. Tapping a completed card opens
 * VideoExoPlayerActivity; tapping any other card, or the action icon, asks the download tracker to
 * toggle its popup menu for that URI.
 */
package com.garrirex.landingsubscribe.ui.downloads.fragments.adapters

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.media3.exoplayer.offline.Download
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrirex.R
import com.garrirex.databinding.ItemMySingleVideDownloadsBinding
import com.garrirex.exodownload.DownloadUtil
import com.garrirex.util.formatFileSize
import com.garrirex.util.hide
import com.garrirex.util.show
import com.garrirex.util.toMediaItemTag
import com.garrirex.videoplayerdetails.exoplayer.VideoExoPlayerActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import timber.log.Timber

class FreeVideoDownloadCardAdapter :
    ListAdapter<Download, FreeVideoDownloadCardAdapter.DownloadedVideoViewHolder>(
        DownloadDiffCallback
    ) {

    /**
     * Bundle keys written by DownloadDiffCallback.getChangePayload and read back in the payload
     * form of onBindViewHolder, so both sides must use the same keys.
     */
    companion object {
        private const val BUNDLE_BYTES_DOWNLOADED = "bundle_bytes_downloaded"
        private const val BUNDLE_PERCENTAGE = "bundle_percentage"
        private const val BUNDLE_STATE = "bundle_state"
    }

    /**
     * Inflates one card without attaching it to the parent, because RecyclerView adds the view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DownloadedVideoViewHolder {
        val itemPlayListBinding =
            ItemMySingleVideDownloadsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return DownloadedVideoViewHolder(itemPlayListBinding)
    }

    /**
     * Full bind, used when there is no payload. Both listeners capture this Download object, so a
     * click acts on the state the item had at bind time until a payload bind replaces the card
     * listener.
     */
    override fun onBindViewHolder(holder: DownloadedVideoViewHolder, position: Int) {
        val current = getItem(position)
        holder.bind(current)
        // The action icon always toggles the tracker's popup menu for the request URI, whatever
        // the download state.
        holder.binding.deleteVideo.setOnClickListener {
            DownloadUtil.getDownloadTracker(it.context).toggleDownloadPopupMenu(it.context, current.request.uri)
        }
        holder.binding.parent.setOnClickListener {
            if (current.state == Download.STATE_COMPLETED) {
                // The tag parsed from the request id supplies the title and cipher id; when it is
                // null, the raw id becomes the title and cipher_id is sent as null. Total_count
                // carries the size of the whole list.
                val tag = current.request.id.toMediaItemTag()
                it.context.startActivity(
                    Intent(it.context, VideoExoPlayerActivity::class.java)
                        .putExtra("VideoName", (tag?.title ?: current.request.id))
                        .putExtra("cipher_id", tag?.cipher_id)
                        .putExtra("downloaded", "downloaded")
                        .putExtra("recording_url", current.request.uri.toString())
                        .putExtra("Total_count", this.itemCount)
                )
            } else {
                DownloadUtil.getDownloadTracker(it.context)
                    .toggleDownloadPopupMenu(it.context, current.request.uri)
            }
        }

    }

    /**
     * Payload bind. An empty payload list means a full rebind, which the base adapter routes to
     * the two-argument onBindViewHolder; otherwise only the first payload is read, and only if it
     * is a Bundle.
     */
    override fun onBindViewHolder(
        holder: DownloadedVideoViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else if (payloads[0] is Bundle) {
            val bundle = payloads[0] as Bundle
            // A missing state key yields -1, which matches no branch, so the icon and label
            // visibility keep whatever they showed before.
            val state = bundle.getInt(BUNDLE_STATE, -1)
                when (state) {
                    // Queued and stopped items show the pause icon, and downloading items keep
                    // their current icon.
                    Download.STATE_QUEUED, Download.STATE_STOPPED ->
                    {
                        holder.binding.percentage.isVisible = true
                        holder.binding.deleteVideo.setImageDrawable(
                            ContextCompat.getDrawable(
                                holder.binding.deleteVideo.context,
                                R.drawable.ic_pause_new
                            )
                        )
                    }
                    Download.STATE_DOWNLOADING -> {
                        holder.binding.percentage.isVisible = true
                    }
                    Download.STATE_COMPLETED->{
                        Timber.e("YOOY 1")
                        holder.binding.percentage.isVisible = true
                        holder.binding.deleteVideo.setImageDrawable(
                            ContextCompat.getDrawable(
                                holder.binding.deleteVideo.context,
                                R.drawable.ic_trash
                            )
                        )
                    }
                }

            // Completed downloads open the player; anything else shows the download menu
            holder.binding.parent.setOnClickListener {
                // The item is looked up again at click time using the position captured at bind
                // time, while the choice between player and menu uses the state from this payload.
                val current = getItem(position)

                if(state == Download.STATE_COMPLETED)
                {
                    val tag = current.request.id.toMediaItemTag()
                    it.context.startActivity(
                        Intent(
                            it.context,
                            VideoExoPlayerActivity::class.java
                        ).putExtra("VideoName", (tag?.title ?: current.request.id))
                            .putExtra("cipher_id", tag?.cipher_id)
                            .putExtra("downloaded", "downloaded")
                            .putExtra("recording_url", current.request.uri.toString())
                            .putExtra("Total_count", this.itemCount)
                    )  }
                else
                {
                    DownloadUtil.getDownloadTracker(it.context)
                        .toggleDownloadPopupMenu(it.context, current.request.uri)
                }


            }

            bundle.let {
                // Bytes default to -1 when the key is missing. The percentage is read without an
                // explicit default, so a missing key reads as 0 and still passes the check below.
                val bytesDownloaded = it.getLong(BUNDLE_BYTES_DOWNLOADED, -1)
                val percentDownloaded =
                    it.getFloat(BUNDLE_PERCENTAGE)

                // The label is only rewritten when neither value is exactly -1; otherwise it keeps
                // its previous text.
                if (percentDownloaded != -1f && bytesDownloaded != -1L) {
                    when (state) {
                        Download.STATE_COMPLETED -> {
                            // A completed item shows only its total size, with no percentage.
                            holder.binding.percentage.text = bytesDownloaded.formatFileSize()
                            holder.binding.deleteVideo.show()
                            holder.binding.deleteVideo.setImageDrawable(
                                ContextCompat.getDrawable(
                                    holder.binding.deleteVideo.context,
                                    R.drawable.ic_trash
                                )
                            )
                        }

                        Download.STATE_STOPPED->{
                            holder.binding.deleteVideo.hide()
                            holder.binding.percentage.text = "Paused"
                        }
                        else -> {
                            // Queued, downloading and any other state show the byte size and a
                            // rounded percentage through the string resource; for example, 42.6
                            // percent appears as 43.
                            holder.binding.deleteVideo.hide()
                            holder.binding.percentage.text =
                                holder.binding.percentage.context.resources.getString(
                                    R.string.item_download_percentage,
                                    bytesDownloaded.formatFileSize(),
                                    percentDownloaded.roundToInt()
                                )
                        }
                    }
                }
            }
        }
    }


    /**
     * Card holder. A full bind refills the card through bind, while progress-only updates go
     * through the adapter's payload bind.
     */
    inner class DownloadedVideoViewHolder(var binding: ItemMySingleVideDownloadsBinding) :
        RecyclerView.ViewHolder(binding.root) {


        /**
         * Formats the download start time as a two-digit day and an abbreviated English month
         * name. Each holder keeps one formatter and reuses it across binds.
         */
        private val dateFormatter = SimpleDateFormat("dd-MMM", Locale.ENGLISH)
        fun bind(download: Download) {
            binding.apply {


                // The trash icon is shown only for completed downloads; in every other state the
                // action icon is hidden.
                if(download.state==Download.STATE_COMPLETED)
                {
                    deleteVideo.show()
                    deleteVideo.setImageDrawable(
                        ContextCompat.getDrawable(
                            deleteVideo.context,
                            R.drawable.ic_trash
                        )
                    )
                }else
                {
                    deleteVideo.hide()
                }
                // The tag may be null, and every later read uses safe calls. A null tag therefore
                // gives the request id as the title, hidden teacher, course and subject rows, and
                // the fallback poster.
                val mediaItemTag = download.request.id.toMediaItemTag()
                binding.tvTime.text = dateFormatter.format(Date(download.startTimeMs))
                if (mediaItemTag?.title.isNullOrEmpty()) {
                    binding.tvCourseName?.text = download.request.id
                } else
                    binding.tvCourseName?.text = mediaItemTag?.title

                // Each optional metadata row is hidden when its tag value is null or empty and
                // shown with the value otherwise, so a recycled card does not keep the previous
                // item's text.
                if (mediaItemTag?.teacher_name.isNullOrEmpty()) {
                    binding.tvTeacherName?.hide()
                } else {
                    binding.tvTeacherName?.show()
                    binding.tvTeacherName?.text = mediaItemTag?.teacher_name
                }

                if (mediaItemTag?.course_name.isNullOrEmpty()) {
                    binding.tvCourse?.hide()
                } else {
                    binding.tvCourse?.show()
                    binding.tvCourse?.text = mediaItemTag?.course_name
                }

                if (mediaItemTag?.subject.isNullOrEmpty()) {
                    binding.tvSubject?.hide()
                } else {
                    binding.tvSubject?.show()
                    binding.tvSubject?.text = mediaItemTag?.subject
                }
                // Downloading shows the size and a rounded percentage, completed shows only the
                // size, and stopped shows a fixed text. Other states make the label invisible,
                // which keeps its space in the layout.
                if(download.state == Download.STATE_DOWNLOADING){
                    binding.percentage.isVisible = true
                    binding.percentage.text =
                        binding.percentage.context.resources.getString(
                            R.string.item_download_percentage,
                            download.bytesDownloaded.formatFileSize(),
                            download.percentDownloaded.roundToInt()
                        )
                }else if(download.state == Download.STATE_COMPLETED){

                    binding.percentage.isVisible = true
                    binding.percentage.text = download.bytesDownloaded.formatFileSize()
                }else if(download.state == Download.STATE_STOPPED){
                    binding.percentage.isVisible = true
                    binding.percentage.text = "Paused"
                }else {
                    binding.percentage.isInvisible = true
                }

                // Loads the tag's poster when present and a fixed fallback image otherwise, so the
                // banner is set on every bind.
                if(!mediaItemTag?.poster_image.isNullOrEmpty()) {
                    Glide.with(binding.ivBanner.context).load(mediaItemTag?.poster_image)
                        .into(binding.ivBanner)
                }else
                {
                    Glide.with(binding.ivBanner.context).load("https://cdn.example/singleliveclass/new-single-liveclass/51777/time_2023-08-23_23:51:02.jpg").into(binding.ivBanner)

                }
            }
        }
    }

    object DownloadDiffCallback : DiffUtil.ItemCallback<Download>() {
        /**
         * Two entries count as the same row when their DownloadRequest objects are equal, so a
         * progress update for one request changes the existing row instead of replacing it.
         */
        override fun areItemsTheSame(oldItem: Download, newItem: Download): Boolean {
            return oldItem.request == newItem.request
        }

        override fun areContentsTheSame(oldItem: Download, newItem: Download): Boolean {
            // Always false, so every matched item is treated as changed on each submit and
            // receives a payload bind.
            return false
        }

        override fun getChangePayload(oldItem: Download, newItem: Download): Any? {
            // Packs the new item's state, percentage and byte count under the companion keys; the
            // old item's values are not compared.
            val bundle = Bundle()
            bundle.putInt(BUNDLE_STATE, newItem.state)
            bundle.putFloat(BUNDLE_PERCENTAGE, newItem.percentDownloaded)
            bundle.putLong(BUNDLE_BYTES_DOWNLOADED, newItem.bytesDownloaded)
            return bundle
        }
    }
}
