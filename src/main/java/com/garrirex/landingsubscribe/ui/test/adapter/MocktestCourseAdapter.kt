package com.garrirex.landingsubscribe.ui.test.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.databinding.ItemTestSectionListBinding
import com.garrirex.landingsubscribe.ui.test.viewholder.MocktestCourseViewholder
import com.garrirex.model.bundleList.BundleDetailsResponse

/**
 * Binds test section rows through MocktestCourseViewholder. The list is fixed at construction,
 * with no update method. mTeacherId and screenName are public and read on each bind, so a change
 * shows only on rows bound after it.
 */
class MocktestCourseAdapter(private val fragmentManager: FragmentManager,
                       private val mBundleDetailsResponses: List<BundleDetailsResponse>, var mTeacherId: Int, var screenName: String, ) : RecyclerView.Adapter<MocktestCourseViewholder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MocktestCourseViewholder {
        val binding = ItemTestSectionListBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return MocktestCourseViewholder(binding)
    }

    /**
     * The holder gets its position plus the whole list and the fragment manager, and picks its own
     * item.
     */
    override fun onBindViewHolder(subjectCourseViewholder: MocktestCourseViewholder, position: Int) {
        subjectCourseViewholder.bindTo(
            fragmentManager,
            position,
            mBundleDetailsResponses,
            mTeacherId,
            screenName
        )
    }

    override fun getItemCount(): Int {
        return mBundleDetailsResponses.size
    }
}
