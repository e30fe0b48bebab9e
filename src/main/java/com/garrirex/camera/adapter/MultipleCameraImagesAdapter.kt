/*
 * Lists captured image Uris as rounded thumbnails. updateList, updateAdapter and removeItem change
 * the caller's list in place, and each is followed by the matching notify call. The cross icon
 * reports the holder's current position through onItemClick, and tapping a thumbnail opens
 * ImagePreviewDialogFragment.
 */
package com.garrirex.camera.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.garrirex.databinding.ItemCameraClickedImageBinding

class MultipleCameraImagesAdapter(val list: ArrayList<Uri>, private val onItemClick: (position: Int) -> Unit) :
    RecyclerView.Adapter<MultipleCameraImagesAdapter.ViewHolder>() {

    /**
     * Set in onCreateViewHolder, so bind relies on a holder having been created first.
     */
    private lateinit var context: Context


    fun updateList(newList: List<Uri>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }


    /**
     * itemCount is read after the add, so the new last index is notified; for example, size 3
     * becomes 4 and index 3 is announced.
     */
    fun updateAdapter(uri: Uri) {
        list.add(uri)
        notifyItemInserted(itemCount - 1)
    }

    /**
     * Cross clicks only report a position, so removal happens when the caller invokes this.
     */
    fun removeItem(position: Int) {
        list.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        context = parent.context
        return ViewHolder(
            ItemCameraClickedImageBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item)
    }

    /**
     * Ignores its argument and always requests stable ids.
     */
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)
    }

    inner class ViewHolder(private val binding: ItemCameraClickedImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Uri) {
            Glide.with(context)
                .load(item)
                .transform(CenterCrop(), RoundedCorners(15))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.imgClicked)

            // bindingAdapterPosition is read at click time, so it stays correct after earlier rows
            // are removed.
            binding.imgCross.setOnClickListener {
                onItemClick(bindingAdapterPosition)
            }

            // Handle image click to open preview
            binding.imgClicked.setOnClickListener {
                // Show the image preview dialog when clicked
                val previewDialog = ImagePreviewDialogFragment.newInstance(item)
                // Requires the view's context to be an AppCompatActivity so that its fragment
                // manager can be reached.
                previewDialog.show((binding.root.context as AppCompatActivity).supportFragmentManager, "image_preview")
            }

        }
    }

}
