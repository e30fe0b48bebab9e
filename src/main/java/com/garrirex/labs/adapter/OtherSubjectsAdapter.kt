/*
 * Lists the other lab subjects as cards showing an image, name, video count, teacher name and an
 * optional coloured indicator. The adapter keeps its own list, refilled by setData. A tap
 * publishes the chosen subject through LabsViewModel.otherSubject and may log an analytics event.
 */
package com.garrirex.labs.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.target.Target
import com.garrirex.R
import com.garrirex.analytics.Analytics
import com.garrirex.customwidget.ShowCase.extensions.tint
import com.garrirex.databinding.ItemLabSubjectLayoutBinding
import com.garrirex.labs.LabsViewModel
import com.garrirex.labs.data.OtherSubjectsModel

class OtherSubjectsAdapter(
    private val viewModel: LabsViewModel,
) : RecyclerView.Adapter<OtherSubjectsAdapter.OtherSubjectViewHolder>() {

    /**
     * Owned by the adapter. setData copies elements into it, so the caller's list can change
     * afterwards without affecting the rows.
     */
    private val otherSubjectList = arrayListOf<OtherSubjectsModel>()

    /**
     * Clears before adding, so passing an empty list empties the view.
     */
    fun setData(list: ArrayList<OtherSubjectsModel>) {
        otherSubjectList.clear()
        otherSubjectList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OtherSubjectViewHolder(
        ItemLabSubjectLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    override fun getItemCount(): Int = otherSubjectList.size

    override fun onBindViewHolder(holder: OtherSubjectViewHolder, position: Int) {
        holder.bindItems(otherSubjectList[position])
    }

    inner class OtherSubjectViewHolder(val binding: ItemLabSubjectLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItems(data: OtherSubjectsModel) {
            Glide.with(binding.imgContent.context).load(data.image_url)
                .transform(CenterCrop())
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.bannerplaceholder)
                .into(binding.imgContent)

            // Name, video count and teacher name are rendered as HTML in legacy mode (flags 0).
            binding.tvSubjectName.text = HtmlCompat.fromHtml(data.name, 0)
            binding.tvTotalVideos.text = HtmlCompat.fromHtml(data.total_videos_new, 0)
            // The indicator tint is applied only when a colour string is present.
            if (!data.indicator_color.isNullOrEmpty()) {
                binding.view2.background.tint(Color.parseColor(data.indicator_color))
            }
            binding.tvTeacherName.text = HtmlCompat.fromHtml(data.teacherName, 0)
            binding.imgContent.setBackgroundColor(Color.TRANSPARENT)
            // Tapping publishes the subject through viewModel.otherSubject first. The analytics
            // event, tagged with source LabVideoPlayerActivity, is sent only when teacher and
            // subject names are both present.
            binding.parent.setOnClickListener {
                viewModel.otherSubject.value = data
                data.teacherName?.let { teacherName ->
                    data.subject_name?.let { subjectName ->
                        Analytics().labSubjectOpened(
                            subjectName = subjectName,
                            teacherName = teacherName,
                            course_id = data.course_id,
                            source = "LabVideoPlayerActivity"
                        )
                    }
                }
            }
        }
    }
}
