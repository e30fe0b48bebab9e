/*
 * Shows one podcast's detail screen for the "slug" passed in the launching intent. The view model
 * is asked to load that podcast, and each emission of its state fills the heading, the gradient
 * header, the banner and the episode list. The position LiveData is set either by the play button
 * or by a tapped row, and it swaps in one lazily created PodcastFragment. Back presses go to that
 * fragment first, which collapses itself before normal back handling applies.
 */
package com.garrirex.podcast

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garrirex.R
import com.garrirex.databinding.ActivityPodcastBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PodcastActivity : Hilt_PodcastActivity<ActivityPodcastBinding>() {

    private val viewModel: PodcastViewModel by viewModels()
    private val binding by lazy { ActivityPodcastBinding.inflate(layoutInflater) }
    /**
     * The same instance is reused for every replace and for the back-press checks.
     */
    private val fragment:PodcastFragment by lazy { PodcastFragment.newInstance() }

    override fun getLayout(): ActivityPodcastBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a "slug" extra the activity finishes and no load is requested, although the
        // observers below still register.
        if(intent.hasExtra("slug")){
            val slug = intent.getStringExtra("slug")!!
            viewModel.getPodcast(slug)
        }else{
            finish()
        }

        viewModel.showLoader.observe(this){
            if(it)
                showLoading()
            else
                hideLoading()
        }

        viewModel.state.observe(this){
            val podcastModel = it.data as Podcast

            binding.tvHeading.text = HtmlCompat.fromHtml(podcastModel.heading, HtmlCompat.FROM_HTML_MODE_COMPACT)
            binding.tvSubHeading.text = HtmlCompat.fromHtml(podcastModel.subheading, HtmlCompat.FROM_HTML_MODE_COMPACT)
            setToolBarTitle(podcastModel.filter_name)

            // The header fades from top to bottom, starting at the podcast's own colour and ending
            // at white.
            val gd = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(Color.parseColor(podcastModel.gradient), Color.parseColor("#FFFFFF")))
            gd.cornerRadius = 0f
            binding.linearLayout.background = gd

            Glide.with(this)
                .load(podcastModel.image_url)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(12)))
                .error(R.mipmap.stream_placeholder)
                .placeholder(R.mipmap.stream_placeholder)
                .into(binding.imgBanner)

            // The episodes are published on the view model so anything sharing it can look them up
            // by position. When podcasts is null the adapter is set to null and the list stays
            // empty.
            viewModel.podcastData.value =  podcastModel.podcasts
            binding.rvPodcast.adapter = podcastModel.podcasts?.let { PodcastAdapter(it,viewModel) }
        }

        // Any value except -1 shows the player fragment. No back-stack entry is added, so
        // onBackPressed handles dismissing it.
        viewModel.position.observe(this){
            if(it != -1){
                supportFragmentManager.beginTransaction().replace(binding.fragment.id,fragment)
                    .disallowAddToBackStack()
                    .commit()
            }
        }

        binding.imgPlay.setOnClickListener {
            // Play starts from the first episode.
            viewModel.position.value = 0
        }
    }

    /**
     * If the fragment is visible and not already down, back runs its down animation instead of
     * leaving. In every other case the default back handling runs.
     */
    override fun onBackPressed() {
        if(!fragment.isDown) {
            if(fragment.isVisible)
                fragment.downAnimation()
            else
                onBackPressedDispatcher.onBackPressed()
        }else
            onBackPressedDispatcher.onBackPressed()
    }
    override fun setToolbarText() = "Podcast"
    override fun hasToolbar() = true
}
