/*
 * Shows the leaderboard for a live class inside one of three host activities, sharing
 * LiveClassStatusViewModel with that activity. It takes the class id from the host, then observes
 * the model: showLoader toggles the spinner, leaderBoard fills the list and headings, and
 * emptyData swaps in the no-data view. A fetch runs when hitLeaderboardApi is true, and the flag
 * is then reset to false so each trigger fetches once. Closing sets closeLeaderBoard and pops the
 * back stack.
 */
package com.garrirex.agora.openlive.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import com.garrirex.agora.network.LiveClassStatusViewModel
import com.garrirex.databinding.FragmentLeaderboardBinding
import com.garrirex.util.Utils
import com.garrirex.util.hide
import com.garrirex.util.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LeaderBoardFragment : Hilt_LeaderBoardFragment() {

    private lateinit var binding: FragmentLeaderboardBinding
    /**
     * Created once per fragment instance and starting empty, so it outlives view recreation and is
     * re-attached to rvChart in onViewCreated.
     */
    private val adapter by lazy { LeaderBoardAdapter(ArrayList()) }
    /**
     * Scoped to the host activity, so hitLeaderboardApi and closeLeaderBoard are shared with the
     * activity and other screens using the same model.
     */
    private val viewModel: LiveClassStatusViewModel by activityViewModels()
    /**
     * Stays null when the host is none of the three handled activities, and then no leaderboard
     * request is ever sent.
     */
    private var id: String? = null

    companion object {
        fun getInstance(): LeaderBoardFragment = LeaderBoardFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLeaderboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvChart.adapter = adapter

        // the live class id comes from whichever host activity shows this fragment
        when (val activity = activity) {
            is AgoraActivity -> {
                id = activity.mLiveCLassId.toString()
            }
            is HundredMsActivity -> {
                id = activity.mLiveCLassId.toString()
            }
            is ExoPlayerNewActivity -> {
                id = activity.mLiveCLassId.toString()
            }
        }

        binding.rlCancel.setOnClickListener {
            Utils.vibrate(requireContext(), 40)
            // closeLeaderBoard is set before popping, so observers of the shared model learn the
            // leaderboard was dismissed.
            viewModel.closeLeaderBoard.value = true
            requireActivity().supportFragmentManager.popBackStack()
        }

        //observe value from viewModel
        viewModel.showLoader.observe(viewLifecycleOwner, {
            if (it) binding.progress.show()
            else binding.progress.hide()
        })

        viewModel.leaderBoard.observe(viewLifecycleOwner, {
            // A null or empty list changes nothing here, so the previous rows stay visible.
            // Switching to the no-data view is left to the emptyData observer.
            if (!it.data.isNullOrEmpty()) {
                adapter.updateAdapter(it.data!!)
                binding.noData.hide()
                binding.rvChart.show()
            }
            // A null heading keeps the text already shown.
            it.leaderboard_subheading?.let { subHeading ->
                binding.tvUserCount.text = HtmlCompat
                    .fromHtml(
                        subHeading,
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
            }
            it.leaderboard_heading?.let { mainHeading ->
                binding.tvMainHeading.text = HtmlCompat
                    .fromHtml(
                        mainHeading,
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
            }
            // Color.parseColor throws IllegalArgumentException when page_background is not a
            // colour string it recognises.
            it.page_background?.let { it1 -> binding.main.setBackgroundColor(Color.parseColor(it1)) }
        })

        viewModel.emptyData.observe(viewLifecycleOwner, {
            if (!it.isNullOrEmpty()) {
                binding.rvChart.hide()
                binding.noData.show()
                binding.tvEmptyData.text =
                    HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        })

        // LiveData delivers its current value when observing starts, so a flag that is already
        // true when the view is created fetches right away. Resetting it to false re-enters this
        // observer with false, which does nothing. While id is null the flag stays true.
        viewModel.hitLeaderboardApi.observe(viewLifecycleOwner, {
            if(it){
                id?.let {  it1 ->
                    viewModel.getLeaderBoardData(it1)
                    viewModel.hitLeaderboardApi.value = false
                }
            }
        })

    }

    override fun onResume() {
        super.onResume()
        // This repeats the observer's check. Because the observer resets the flag after fetching,
        // a request it has already sent is not repeated here.
        if(viewModel.hitLeaderboardApi.value == true){
            id?.let {  it1 ->
                viewModel.getLeaderBoardData(it1)
                viewModel.hitLeaderboardApi.value = false
            }
        }
    }
}
