/*
 * Binds a fixed list of other teachers into rows that show a circle-cropped avatar, a name and
 * subjects. A tapped row passes only its slug to the listener. The list is given once in the
 * constructor and never replaced, so the row count never changes. Taps on rows without a slug are
 * only logged.
 */
package com.garrirex.coursedetail.teacherprofile.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garrirex.R
import com.garrirex.coursedetail.teacherprofile.model.OtherTeachers
import com.garrirex.databinding.ItemTeachersListBinding
import timber.log.Timber

class EducatorsAdapter(private val teachers: List<OtherTeachers>) :
    RecyclerView.Adapter<EducatorsAdapter.ViewHolder>() {

    private lateinit var onItemCLickListener: OnItemCLickListener
    inner class ViewHolder(private val binding: ItemTeachersListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindTo(data: OtherTeachers) {

            // The same profile image is shown while the avatar loads and when loading fails.
            Glide.with(binding.profileIv.context).load(data.avatar)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(R.mipmap.profile_photo)
                .error(R.mipmap.profile_photo)
                .into(binding.profileIv)

            binding.teacherNameTv.text = data.name
            binding.teacherSubjectsTv.text = data.subjects
            binding.parentCv.setOnClickListener {
                // Any exception from a tap is logged instead of crashing. This includes the error
                // from reading the listener before setListener has run.
                try {
                    if (data.slug != null) {
                        onItemCLickListener.onEducatorClick(data.slug!!)
                    } else {
                        Timber.e("slug Is null")
                    }
                } catch (e: Exception) {
                    Timber.e("$e")
                }
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTeachersListBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(teachersViewholder: ViewHolder, pos: Int) {
        teachersViewholder.bindTo(teachers[pos])
    }

    override fun getItemCount() = teachers.size

    fun setListener(onItemCLickListener: OnItemCLickListener) {
        this.onItemCLickListener = onItemCLickListener

    }

    interface OnItemCLickListener {
        fun onEducatorClick(slug: String)
    }
}
