/*
 * Shows the tests included in a mock test in a RecyclerView, with data supplied through setData.
 * setData copies the given items into the fragment's own list and passes that same list instance
 * to a lazily built MockTestDetailsAdapter. Because setData touches no views, it can run before
 * the view exists. The adapter is attached to the RecyclerView in onViewCreated only if items were
 * already supplied by then.
 */
package com.garrirex.coursedetail.mocktestprofile.contents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.garrirex.coursedetail.mocktestprofile.contents.adapter.MockTestDetailsAdapter
import com.garrirex.databinding.FragmentMoctestContentBinding
import com.garrirex.model.testDetail.TestCourseIncluded

class MockTestContentFragment: Fragment() {
    private lateinit var binding: FragmentMoctestContentBinding
    private var mTestIncludedList: MutableList<TestCourseIncluded> = mutableListOf()
    private val adapter: MockTestDetailsAdapter by lazy {
        MockTestDetailsAdapter(
            mutableListOf()
        )
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMoctestContentBinding
            .inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (mTestIncludedList.size > 0)
        setAdapter()
    }

    fun setData(testList: List<TestCourseIncluded>) {
        // Clearing first makes a repeated call replace the items rather than append to them. The
        // adapter holds this same list, so its rows change here too, before updateAdapter's
        // notify.
        mTestIncludedList.clear()
        mTestIncludedList.addAll(testList)
        adapter.updateAdapter(mTestIncludedList)
    }

    private fun setAdapter() {
        binding.fragmentMocktestContentRecyclerView.adapter = adapter
    }

    companion object {

        fun newInstance(): MockTestContentFragment {

            return MockTestContentFragment()
        }
    }

}
