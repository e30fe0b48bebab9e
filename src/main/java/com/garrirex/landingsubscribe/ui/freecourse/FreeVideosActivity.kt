/*
 * Hosts SingleFreeCourseFragment in its container and closes itself when the back icon is tapped.
 */
package com.garrirex.landingsubscribe.ui.freecourse

import android.os.Bundle
import com.garrirex.databinding.ActivityFreeVideosBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FreeVideosActivity : Hilt_FreeVideosActivity() {
    private val binding by lazy{
        ActivityFreeVideosBinding.inflate(layoutInflater)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, and replacing it again would rebuild the list for no reason.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.container.id, SingleFreeCourseFragment.newInstance())
                .commitNow()
        }

        binding.backIv.setOnClickListener {
            finish()
        }
    }
}
