/*
 * Shows a two-column grid of directed podcasts. onCreate asks PodcastViewModel to load them, then
 * observes its showLoader flag to toggle the loading indicator and its state to build a
 * DirectedPodcastAdapter. Both the toolbar text and the adapter take the intent's "title" extra,
 * falling back to "Podcasts".
 */
package com.garrirex.podcast

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.garrirex.databinding.ActivityDirectedToPodcastBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DirectedToPodcastActivity : Hilt_DirectedToPodcastActivity<ActivityDirectedToPodcastBinding>() {

    /**
     * Lazy, so getLayout and onCreate work on the same inflated view hierarchy.
     */
    private val binding by lazy {
        ActivityDirectedToPodcastBinding.inflate(layoutInflater)
    }
    private val viewModel by viewModels<PodcastViewModel>()
    override fun setToolbarText(): String {
        return if (intent.hasExtra("title"))
            intent.getStringExtra("title")!!
        else "Podcasts"

    }

    override fun hasToolbar(): Boolean = true

    override fun getLayout(): ActivityDirectedToPodcastBinding {
        return binding
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getDirectedPodcast()
        binding.rvDirectedPodcastList.layoutManager = GridLayoutManager(this, 2)
        viewModel.showLoader.observe(this) { isShow ->
            if (isShow) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        viewModel.state.observe(this) {
            val directedPodcast = it.data as DirectedPodcast
            // When podcast is null, let yields null, so the grid's adapter is cleared rather than
            // kept.
            binding.rvDirectedPodcastList.adapter =
                directedPodcast.podcast?.let { podcast ->
                    DirectedPodcastAdapter(
                        podcast,
                        if (intent.hasExtra("title")) intent.getStringExtra("title")!!
                        else "Podcasts"
                    )
                }
        }
    }
}
