/*
 * Lists the extra videos handed in as a JSON string argument, with RecordedMoreVideosAdapter bound
 * to the activity's WatchScreenViewModel. newInstance serialises the list with Gson, and
 * onViewCreated parses it back with a matching TypeToken.
 */
package com.garrirex.labs.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garrirex.coursedetail.livecourse.watchscreen.RecordedMoreVideosAdapter
import com.garrirex.coursedetail.livecourse.watchscreen.WatchScreenViewModel
import com.garrirex.databinding.FragmentLabsMoreVideoBinding
import com.garrirex.model.livecoursesdetail.MoreVideos
import dagger.hilt.android.AndroidEntryPoint

/**
 * The lab player's more-videos tab; a tap goes to the player's WatchScreenViewModel.moreVideos.
 */
@AndroidEntryPoint
class LabsMoreVideoFragment : Hilt_LabsMoreVideoFragment() {

    private lateinit var binding: FragmentLabsMoreVideoBinding
    /**
     * activityViewModels gives the same instance that the host activity and its other fragments
     * use.
     */
    private val viewModel: WatchScreenViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLabsMoreVideoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No arguments or no key gives a null string, for which Gson returns null, so the list
        // falls back to empty.
        val videos: ArrayList<MoreVideos> = Gson().fromJson(
            arguments?.getString(MORE_VIDEOS), object : TypeToken<ArrayList<MoreVideos>>() {}.type
        ) ?: arrayListOf()
        binding.rvMoreVideos.adapter = RecordedMoreVideosAdapter(videos, viewModel)
    }

    companion object {
        private const val MORE_VIDEOS = "more_videos"

        fun newInstance(videos: ArrayList<MoreVideos>) = LabsMoreVideoFragment().apply {
            // Stored as JSON, so MoreVideos needs no Parcelable support; the element type here
            // must match the TypeToken in onViewCreated.
            arguments = Bundle().apply { putString(MORE_VIDEOS, Gson().toJson(videos)) }
        }
    }
}
