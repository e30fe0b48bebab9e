/*
 * Shows a coin screen: onCreate sets the status bar color and network listener, then fills a
 * vertical list with generated entries, and tapping the coin image or its count replays the coin
 * animation. The binding is created lazily, so getLayout and the onCreate steps all share one
 * inflated instance.
 */
package com.garrirex.userstats

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.databinding.ActivityStreakCoinDetailsBinding
import com.garrirex.noInternet.NetworkReconnectionListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StreakCoinDetailsActivity : Hilt_StreakCoinDetailsActivity<ActivityStreakCoinDetailsBinding>(),
    NetworkReconnectionListener {
    private val binding: ActivityStreakCoinDetailsBinding by lazy {
        ActivityStreakCoinDetailsBinding.inflate(layoutInflater)
    }
    private lateinit var adapter:EarnMoreCoinAdapter
    private lateinit var recyclerView: RecyclerView
    /**
     * Built during construction, so the list already exists when setupRecyclerView hands it to the
     * adapter.
     */
    private val items = generateItems()

    override fun getLayout(): ActivityStreakCoinDetailsBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupUI()
        setupRecyclerView()
        binding.coinIv.setOnClickListener {
            rotateCoin()
        }
        binding.tvCoinCount.setOnClickListener {
            rotateCoin()
        }

    }
    /**
     * Both click listeners route here, so the image and the count trigger the same animation.
     */
    private fun rotateCoin(){
        binding.coinIv.playAnimation()
    }
    /**
     * Sets up the UI configurations like status bar color and network listener.
     */

    private fun setupUI() {
        window.statusBarColor = Color.parseColor("#f0f3f8")
        setNetworkReconnectionListener(this)
    }
    /**
     * Sets up the RecyclerView with an adapter and a vertical layout manager.
     */
    private fun setupRecyclerView() {
        // adapter and recyclerView are lateinit, so any use before this method runs throws.
        adapter = EarnMoreCoinAdapter(items)
        recyclerView = binding.moreCoinRv
        recyclerView.layoutManager = CustomLinearLayoutManager(this, RecyclerView.VERTICAL, false)

        recyclerView.adapter = adapter
    }
    /**
     * Generates a list of 14 sample items for the RecyclerView.
     */
    private fun generateItems(): List<String> {
        val list = mutableListOf<String>()
        // Yields "1" through "14", one row each.
        for (i in 1..14) {
            list.add("$i")
        }
        return list
    }
    /**
     * Triggered when network reconnection occurs.
     */
    override fun onReNetworkReConnection() {
        TODO("Not yet implemented")
    }

}
