package com.garrirex.chat

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.garrirex.base.BasePagerAdapter
import com.garrirex.databinding.ActivityUsersBinding
import com.garrirex.landingsubscribe.LandingPageBeforeSubscribeActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The chat users screen: the accepted chats on the first page, the pending requests on the
 * second. Both pages share the activity's UserViewModel, which carries their counts.
 */
@AndroidEntryPoint
class UsersActivity : Hilt_UsersActivity<ActivityUsersBinding>() {

    private val binding by lazy { ActivityUsersBinding.inflate(layoutInflater) }

    override fun getLayout(): ActivityUsersBinding = binding

    private val viewModel by viewModels<UserViewModel>()

    private val pagerAdapter by lazy { BasePagerAdapter(supportFragmentManager, lifecycle) }

    override fun hasToolbar(): Boolean = true

    override fun setToolbarText(): String = "Chats"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pagerAdapter.addFragment(AllUsersFragment.newInstance(), "Chats")
        pagerAdapter.addFragment(UsersRequestFragment.newInstance(), "Requests")
        binding.viewPager.adapter = pagerAdapter
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = pagerAdapter.getPageTitle(position)
        }.attach()
        // "Tab" is the page a link opens: 0 the chats, 1 the requests.
        binding.viewPager.setCurrentItem(intent.getIntExtra("Tab", 0), false)
        viewModel.messCount.observe(this) { setCount(0, it) }
        viewModel.requestCount.observe(this) { setCount(1, it) }
    }

    // A count above zero follows the page title, e.g. "Requests (2)".
    private fun setCount(position: Int, count: Int) {
        val title = pagerAdapter.getPageTitle(position)
        binding.tabLayout.getTabAt(position)?.text = if (count > 0) "$title ($count)" else title
    }

    override fun onBackPressed() {
        // Opened from a notification or link in a cleared task, back goes to the home screen.
        if (intent.getStringExtra("fromNotification") == "true") {
            startActivity(
                Intent(this, LandingPageBeforeSubscribeActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
        super.onBackPressed()
    }
}
