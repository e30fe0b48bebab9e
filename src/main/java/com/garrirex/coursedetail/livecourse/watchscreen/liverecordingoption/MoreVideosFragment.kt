/*
 * Shows a list of MoreVideos passed in when the fragment is created, in a RecyclerView that
 * reports to the activity's shared WatchScreenViewModel. newInstance turns the list into a Gson
 * JSON string in the arguments Bundle. onCreateView parses that string back into data before it
 * inflates the layout. onViewCreated then hides the header parts of the layout and gives data and
 * the view model to the adapter.
 */
package com.garrirex.coursedetail.livecourse.watchscreen.liverecordingoption

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garrirex.coursedetail.livecourse.watchscreen.MoveVideosBottomSheetAdapter
import com.garrirex.coursedetail.livecourse.watchscreen.WatchScreenViewModel
import com.garrirex.databinding.ActivityVideoSegmentBinding
import com.garrirex.model.livecoursesdetail.MoreVideos
import com.garrirex.util.hide
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MoreVideosFragment : Hilt_MoreVideosFragment() {

    /**
     * activityViewModels ties this view model to the host activity, so the adapter works on the
     * same instance that the activity and its other fragments see.
     */
    private val viewModel : WatchScreenViewModel by activityViewModels()

    /**
     * Starts empty, so the adapter gets an empty list when no arguments were set.
     */
    private var data: ArrayList<MoreVideos> = arrayListOf()

    /**
     * Set in onCreateView and first read in onViewCreated, which the framework calls afterwards.
     */
    private lateinit var binding: ActivityVideoSegmentBinding

    companion object {
        private const val MORE_VIDEOS_LIST_DATA = "more_videos_data"
        /**
         * The list travels as a String under MORE_VIDEOS_LIST_DATA, and onCreateView must read it
         * back with the same key.
         */
        fun newInstance(list: ArrayList<MoreVideos>): MoreVideosFragment {
            val fragment = MoreVideosFragment()
            val bundle = Bundle()
            val objStr = Gson().toJson(list)
            bundle.putString(MORE_VIDEOS_LIST_DATA, objStr)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        arguments?.let {
            val objectStr = it.getString(MORE_VIDEOS_LIST_DATA)
            // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
            // builds MoreVideos objects instead of generic maps.
            val listType = object : TypeToken<ArrayList<MoreVideos>>() {}.type
            data = Gson().fromJson(objectStr, listType)
        }

        binding = ActivityVideoSegmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only rvBottomSheet stays visible.
        binding.view.hide()
        binding.tvHeading.hide()
        binding.tvSubheading.hide()
        binding.divider.hide()
        binding.rvBottomSheet.adapter = MoveVideosBottomSheetAdapter(data, viewModel)
    }
}
