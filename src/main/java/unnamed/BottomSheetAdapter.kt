/*
 * Shows a list of video chapters as rows with a rounded thumbnail, title and duration, with a
 * pause icon on the selected row and a play icon on the others. Selection is kept in each
 * YTChapter's isSelected flag, so it lives in the shared list and not in the adapter. Tapping a
 * row clears every flag, marks that chapter, writes its start time into the view model's
 * selectedTime and rebinds all rows so the icons follow.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.garrirex.R
import com.garrirex._database.videoHistory.WatchHistoryViewModel
import com.garrirex.customwidget.exoYoutubePlayer.YTChapter
import com.garrirex.databinding.ItemViewBinding
import com.garrirex.util.hide

class BottomSheetAdapter(private val mList: List<YTChapter>,private val viewModel:WatchHistoryViewModel) :
    RecyclerView.Adapter<BottomSheetAdapter.ViewHolder>() {


    /**
     * Set from the parent in onCreateViewHolder, and read by bind for the icon loads, so it is
     * valid only once a holder has been created.
     */
    private lateinit var mContext:Context

    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSheetAdapter.ViewHolder {
        // inflates the item view layout
        // that is used to hold list item
        mContext=parent.context
        val binding = ItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: BottomSheetAdapter.ViewHolder, position: Int) {

        val ItemsViewModel = mList[position]

        holder.bind(ItemsViewModel)
    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }

    // Holds the views for adding it to image and text
    inner class ViewHolder(private val binding: ItemViewBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(itemData: YTChapter) {

            // RoundedCorners takes its radius in pixels, so the corner size does not scale with
            // screen density.
            Glide.with(binding.imgContent.context).load(itemData.thumbnail)
                .transform(CenterCrop(), RoundedCorners(10))
                .into(binding.imgContent)

            binding.tvLectureName.text = itemData.title


            binding.tvDuration.text = itemData.timetoshow
            hide(binding.tvChapter)


            // The listener is set again on every bind, so it always refers to the chapter this row
            // currently shows.
            binding.clParent.setOnClickListener {
                mList.forEach { it.isSelected = false }
                itemData.isSelected=true
                viewModel.selectedTime.value=itemData.startTimeMs
                notifyDataSetChanged()
            }

            if (itemData.isSelected){
                Glide.with(mContext)
                    .load(R.drawable.ic_blue_pause_icon)
                    .into(binding.imgicon as ImageView)
            }else{
                Glide.with(mContext)
                    .load(R.drawable.ic_green_video_play_icon)
                    .into(binding.imgicon as ImageView)
            }

        }
    }
}
