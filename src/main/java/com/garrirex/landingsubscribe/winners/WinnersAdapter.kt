/*
 * Shows winner records in a RecyclerView. Each row inflates the winner item layout, loads the
 * record's image as a circle-cropped picture, and fills in the name, board and rank text. The
 * is_blue flag picks either a purple-toned or a green-toned set of backgrounds and text colours.
 */
package com.garrirex.landingsubscribe.winners

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.garrirex.R
import com.garrirex.databinding.LayoutItemWinnerBinding
import com.garrirex.model.HomeLiveCourseResponse
import java.util.ArrayList

class WinnersAdapter(
    private var results: ArrayList<HomeLiveCourseResponse.Results>,
    filter_name: String?
) :
    RecyclerView.Adapter<WinnersAdapter.WinnerViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WinnerViewHolder {

        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = LayoutItemWinnerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return WinnerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WinnerViewHolder, position: Int) {
        // position always lies in 0 until results.size, because getItemCount reports that size.
        holder.bindItems(results[position])

    }

    override fun getItemCount(): Int {
        return results.size
    }

    inner class WinnerViewHolder(private var binding: LayoutItemWinnerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindItems(results: HomeLiveCourseResponse.Results) {
            binding.apply {
                // DiskCacheStrategy.ALL keeps both the source image and the circle-cropped result
                // on disk, so scrolling back to a row can reuse the cropped bitmap.
                Glide.with(imgWinner.context).load(results.image)
                    .apply(RequestOptions.circleCropTransform())
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(imgWinner)
                tvName.text = results.name
                tvBoard.text = results.board
                tvRank.text = results.rank
                // Both branches set the same four properties, so a recycled row never keeps the
                // previous item's colours.
                if (results.is_blue) {
                    imgBackGround.setBackgroundResource(R.drawable.bg_gradient_circle)
                    llLayout.setBackgroundResource(R.drawable.bg_winner_gradient)
                    tvBoard.setTextColor(Color.parseColor("#724AA5"))
                    tvRank.setTextColor(Color.parseColor("#724AA5"))
                } else {
                    imgBackGround.setBackgroundResource(R.drawable.bg_gradient_circle_green)
                    llLayout.setBackgroundResource(R.drawable.bg_winner_gradient_green)
                    tvBoard.setTextColor(Color.parseColor("#00CD7E"))
                    tvRank.setTextColor(Color.parseColor("#00CD7E"))
                }
            }
        }
    }


}
