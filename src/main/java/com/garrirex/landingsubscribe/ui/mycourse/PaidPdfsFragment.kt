/*
 * Lists paid PDF courses. onViewCreated observes the view model's state LiveData, builds a
 * PaidPdfAdapter from each emission and then asks the view model to load them with getPaidPdfs().
 */
package com.garrirex.landingsubscribe.ui.mycourse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.garrirex.databinding.PaidPdfFragmentBinding
import com.garrirex.landingsubscribe.LandingViewModel
import com.garrirex.landingsubscribe.PaidPdfAdapter
import com.garrirex.landingsubscribe.ui.downloads.PaidPdfsCourse
import dagger.hilt.android.AndroidEntryPoint

/**
 * The paid PDF courses of getPaidPdfs, listed by PaidPdfAdapter.
 */
@AndroidEntryPoint
class PaidPdfsFragment : Hilt_PaidPdfsFragment() {
    private lateinit var binding: PaidPdfFragmentBinding
    /**
     * viewModels() scopes this LandingViewModel to the fragment, so it is not shared with the
     * activity or sibling fragments.
     */
    private val viewModel: LandingViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PaidPdfFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.state.observe(viewLifecycleOwner) {
            // Every emission replaces the adapter. Data that is null or not an ArrayList yields an
            // empty list, and the cast does not check element types.
            binding.rvCourses.adapter = PaidPdfAdapter((it.data as? ArrayList<PaidPdfsCourse>) ?: ArrayList())
        }
        // Called on each view creation, including a return from the back stack.
        viewModel.getPaidPdfs()
    }
}
