/*
 * Shows the videos in PlayerViewModel's downloads as a sorted list, or an empty-state layout when
 * there are none. The view model's flow is started in onStart and stopped in onDestroy.
 * onViewCreated observes downloads and replaces the adapter's contents on each change.
 */
package com.garrirex.landingsubscribe.ui.downloads.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.garrirex.databinding.FragmentMySingleVideoDownloadsBinding
import com.garrirex.exodownload.PlayerViewModel
import com.garrirex.landingsubscribe.ui.downloads.fragments.adapters.FreeVideoDownloadCardAdapter
import com.garrirex.util.hide
import com.garrirex.util.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuickVideosDownloadedFragment : Hilt_QuickVideosDownloadedFragment() {

    private val offlineVideoViewModel by viewModels<PlayerViewModel>()

    private lateinit var binding: FragmentMySingleVideoDownloadsBinding

    /**
     * Created once per fragment instance, so the same adapter is reattached if the view is
     * rebuilt.
     */
    private val mFreeVideoDownloadCardAdapter by lazy {
        FreeVideoDownloadCardAdapter()
    }

    override fun onStart() {
        super.onStart()
        offlineVideoViewModel.startFlow(requireContext())
    }

    companion object {
        fun newInstance() = QuickVideosDownloadedFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        binding = FragmentMySingleVideoDownloadsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvCourseList.adapter = mFreeVideoDownloadCardAdapter
        // Bound to viewLifecycleOwner so an observer from a destroyed view stops receiving
        // updates.
        offlineVideoViewModel.downloads.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                binding.fragmentCourseInfoNoClassLl.show()
                binding.rvCourseList.hide()
            } else {
                binding.fragmentCourseInfoNoClassLl.hide()
                binding.rvCourseList.show()
                // Sorted ascending by startTimeMs, so start times 300 and 100 are listed as 100,
                // then 300.
                mFreeVideoDownloadCardAdapter.submitList(
                    it.sortedBy { item -> item.startTimeMs }
                )
            }
        }
    }

    override fun onDestroy() {
        offlineVideoViewModel.stopDownloadFlow()
        super.onDestroy()
    }

}
