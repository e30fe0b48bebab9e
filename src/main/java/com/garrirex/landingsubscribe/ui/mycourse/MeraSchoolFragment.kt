/*
 * Shows the course sections held by the shared LandingViewModel in a LiveCourseAdapter list. The
 * view model is scoped to the host activity, so its meraSchoolData LiveData outlives this
 * fragment's view. onViewCreated attaches the adapter and observes data, loader and network status
 * for the view's lifetime. It asks for data only when nothing is cached yet.
 */
package com.garrirex.landingsubscribe.ui.mycourse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.garrirex.R
import com.garrirex.databinding.FragmentMeraSchoolBinding
import com.garrirex.landingsubscribe.LandingViewModel
import com.garrirex.landingsubscribe.ui.home.livecourse.adapter.LiveCourseAdapter
import com.garrirex.model.NetworkCallStatus
import com.garrirex.util.hide
import com.garrirex.util.show
import dagger.hilt.android.AndroidEntryPoint

/**
 * Tab 1 of the home when no batch page URL is given: the sections of getMeraSchoolData for every
 * subject, on the activity's view model.
 */
@AndroidEntryPoint
class MeraSchoolFragment : Hilt_MeraSchoolFragment() {
    private lateinit var binding: FragmentMeraSchoolBinding
    /**
     * Obtained from the activity, so the same instance and its loaded data are shared with the
     * activity and any fragment that also uses activityViewModels().
     */
    private val viewModel: LandingViewModel by activityViewModels()
    private var page = 1
    /**
     * Built on first access in onViewCreated. requireActivity() there needs the fragment to be
     * attached, which it is by then.
     */
    private val mAdapter: LiveCourseAdapter by lazy {
        LiveCourseAdapter(requireActivity().supportFragmentManager, ArrayList(), viewModel, "My Batch")
    }

    companion object {
        fun newInstance(): MeraSchoolFragment {
            return MeraSchoolFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMeraSchoolBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fragmentCoursesRv.adapter = mAdapter
        viewModel.meraSchoolData.observe(viewLifecycleOwner) {
            // A null or empty list leaves the adapter's current items in place rather than
            // clearing them.
            if (!it.data.isNullOrEmpty()) mAdapter.updateBeginData(it.data!!.toMutableList())
        }
        viewModel.showLoader.observe(viewLifecycleOwner) { show ->
            if (show) binding.rvIndicator.show() else binding.rvIndicator.hide()
        }
        viewModel.networkCallStatusLiveData.observe(viewLifecycleOwner) {
            // Only FAILED triggers the toast, and other statuses are ignored.
            if (it == NetworkCallStatus.FAILED) showToast(getString(R.string.check_your_internet))
        }
        // Skipped when the activity-scoped LiveData already holds a value, so recreating this view
        // does not refetch. Otherwise it requests page 1 with the "all" filter.
        if (viewModel.meraSchoolData.value == null) viewModel.getMeraSchoolData("all", page)
    }
}
