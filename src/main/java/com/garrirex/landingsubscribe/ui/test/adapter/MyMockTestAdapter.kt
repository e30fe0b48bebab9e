/*
 * Lists mock test rows through MyMockTestViewHolder, with the list fixed at construction. Each
 * bind passes the fragment manager, the whole list and the Boolean callback, but no position.
 */
package com.garrirex.landingsubscribe.ui.test.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.databinding.ItemMyMockTestBinding
import com.garrirex.landingsubscribe.ui.test.viewholder.MyMockTestViewHolder
import com.garrirex.model.coursedetail.CourseCardModel

class MyMockTestAdapter(private val fragmentManager: FragmentManager, private val mCourseCardModel: List<CourseCardModel>
, private val listener: (Boolean) -> Unit) : RecyclerView.Adapter<MyMockTestViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyMockTestViewHolder {
        val binding = ItemMyMockTestBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return MyMockTestViewHolder(binding)
    }

    override fun onBindViewHolder(courseViewholder: MyMockTestViewHolder, position: Int) {
        // The callback is passed on unchanged; what its Boolean means is set by the holder.
        courseViewholder.bindView(fragmentManager, mCourseCardModel, listener)
    }

    override fun getItemCount(): Int {
        return mCourseCardModel.size
    }
}
