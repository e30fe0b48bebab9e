/*
 * Shows a scrolling list of raised-hand doubts. Each row has an avatar, name, time and question
 * text, an optional text colour and an optional image. The adapter holds one mutable list, and
 * both updateAdapter and clear redraw every row through notifyDataSetChanged. Each bind passes the
 * whole list to the holder, which reads its own entry by bindingAdapterPosition.
 */
package com.garrirex.agora.openlive.ui

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garrirex.R
import com.garrirex.databinding.ItemNoticeBoardBinding
import com.garrirex.model.livecoursesdetail.VideoDoubts
import com.garrirex.util.hide
import com.garrirex.util.show

class RaiseHandMessageAdapter (private var videoDoubts: MutableList<VideoDoubts>) : RecyclerView.Adapter<RaiseHandMessageAdapter.DoubtListViewHolder>() {


  /**
   * Clears the current list before swapping in the new one, so a list object passed in earlier
   * ends up empty for any caller still holding it.
   */
  fun updateAdapter(videoDoubts: MutableList<VideoDoubts>) {
    this.videoDoubts.clear()
    this.videoDoubts = videoDoubts
    notifyDataSetChanged()
  }

  fun clear() {
    this.videoDoubts.clear()
    notifyDataSetChanged()
  }
  override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): DoubtListViewHolder {
    val inflater = LayoutInflater.from(viewGroup.context)
    val itemViews = ItemNoticeBoardBinding.inflate(inflater, viewGroup, false)
    return DoubtListViewHolder(itemViews)
  }

  /**
   * position goes unused, because bindTo finds its row itself from bindingAdapterPosition.
   */
  override fun onBindViewHolder(viewHolder: DoubtListViewHolder, position: Int) {
    viewHolder.bindTo(this.videoDoubts)
  }

  override fun getItemCount(): Int {
    return videoDoubts.size
  }


  inner class DoubtListViewHolder(var itemViews: ItemNoticeBoardBinding) : RecyclerView.ViewHolder(itemViews.root) {

    fun bindTo(data: List<VideoDoubts>) {
      with(itemViews){
        // The PDF area of the shared notice-board layout is hidden on every row.
        clPdfLayout.hide()
        Glide.with(profileIV.context)
          .load(data[bindingAdapterPosition].user_avatar)
          .apply(RequestOptions.circleCropTransform())
          .error(R.mipmap.profile_photo)
          .placeholder(R.mipmap.profile_photo)
          .into(profileIV)
        nameTV.text =data[bindingAdapterPosition].user_name
        timeTv.text =data[bindingAdapterPosition].time_readable
        questionTV.text =data[bindingAdapterPosition].title
        // Color.parseColor throws IllegalArgumentException for a string that is neither a #RRGGBB
        // or #AARRGGBB value nor a supported colour name.
        if(data[bindingAdapterPosition].text_color.isNotEmpty()){
          questionTV.setTextColor(Color.parseColor(data[bindingAdapterPosition].text_color))
        }

        // A null or empty image hides the view; otherwise the image loads with corners rounded by
        // 20 pixels.
        if(!data[bindingAdapterPosition].description_image.isNullOrEmpty()){
          imageContent.show()
          Glide.with(imageContent.context)
            .load(data[bindingAdapterPosition].description_image)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
            .placeholder(R.drawable.bannerplaceholder)
            .into(imageContent)
        }else{
          imageContent.hide()
        }




        // The entry is read when the image is tapped, not when the row is bound, so the full-image
        // screen gets the row's current position.
        imageContent.setOnClickListener {
          val intent = Intent(itemViews.imageContent.context, FullImageViewActivity::class.java)
          intent.putExtra("image",data[bindingAdapterPosition].description_image)
          intent.putExtra("ScreenName","Live Doubts")
          itemViews.imageContent.context.startActivity(intent)
        }

      }
    }
  }

}
