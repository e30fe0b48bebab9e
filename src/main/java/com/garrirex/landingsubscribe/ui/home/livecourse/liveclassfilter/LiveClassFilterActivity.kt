/*
 * Shows live classes filtered by subject. It reads a title, a teacher id and a subject-list slug
 * from the intent and asks the shared view model for subjects. When the subject reply arrives, it
 * builds up to three pager tabs from the tab fields that are present and fills the horizontal
 * subject row. It then makes the first subject the current selection in the view model, which the
 * tab fragments share. Tab clicks are sent to analytics, and the view model's openTab value can
 * switch the visible tab.
 */
package com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.garrirex.analytics.Analytics
import com.garrirex.base.BaseActivity
import com.garrirex.base.BasePagerAdapter
import com.garrirex.databinding.ActivityLiveClassFilterBinding
import com.garrirex.landingsubscribe.ui.home.livecourse.adapter.SubjectAdapter
import com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.Previous.PreviousFragment
import com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.TodayClass.TodayClassFragment
import com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.UpCommingClass.UpComingClassFragment
import com.garrirex.model.search.SubjectData
import com.garrirex.model.search.Subjects
import com.garrirex.util.hide
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LiveClassFilterActivity : Hilt_LiveClassFilterActivity<ActivityLiveClassFilterBinding>() {

    private val binding by lazy {
        ActivityLiveClassFilterBinding.inflate(layoutInflater)
    }

    override fun getLayout(): ActivityLiveClassFilterBinding = binding

    private val pagerAdapter by lazy { BasePagerAdapter(supportFragmentManager, lifecycle) }

    private val viewModel by viewModels<LiveClassFilterViewModel>()

    override fun hasToolbar(): Boolean = true

    /**
     * Falls back to "Free Classes" only when the "title" extra is absent; if the extra exists but
     * holds null, the !! throws.
     */
    override fun setToolbarText(): String = if(intent.hasExtra("title")) intent.getStringExtra("title")!!  else "Free Classes"

    private val subjectAdapter by lazy { SubjectAdapter(arrayListOf(), viewModel) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.screenName.value = "LIVE_CLASS_FILTER_SCREEN"

        // Defaults to 0 when no "teacher_id" extra is passed.
        viewModel.mTeacherId  = intent.getIntExtra("teacher_id",0)

        binding.rvSubjects.adapter = subjectAdapter
        subjectAdapter.setListener(tabItemSelectionListener)
        viewModelObserver()
        // Without a "get_subject_list" extra no subject request is made, so no tabs or subjects
        // are ever shown.
        intent.getStringExtra("get_subject_list")?.let {
            viewModel.getSubjects(it)
        }
    }

    private fun viewModelObserver() {
        viewModel.mSubjects.observe(this) { subjectData ->
            subjectData ?: return@observe
            // A reply without subjects is skipped, as there is no subject to select.
            if (subjectData.subjects.isNullOrEmpty()) return@observe
            // Skips building views once the activity is finishing.
            if (isFinishing) return@observe

            setTabs(subjectData)
            subjectAdapter.updateAdapter(subjectData.subjects!!)
            // The first subject becomes the initial selection.
            viewModel.subjectLiveData.value = subjectData.subjects!![0]
        }
    }

    private fun setTabs(subjectData: SubjectData) {
        // Clears pages first, so each subject reply rebuilds the pager from its own tab fields.
        pagerAdapter.clearData()
        pagerAdapter.apply {
            // Only non-null tab fields add a page, so the pager holds zero to three pages and
            // positions shift; with tab1 null, UpComingClassFragment sits at position 0.
            if(subjectData.tab1 != null) addFragment(TodayClassFragment.newInstance(), subjectData.tab1!!.title)
            if(subjectData.tab2 != null) addFragment(UpComingClassFragment.newInstance(), subjectData.tab2!!.title)
            if(subjectData.tab3 != null) addFragment(PreviousFragment.newInstance(), subjectData.tab3!!.title)
        }

        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = pagerAdapter.getPageTitle(position)
        }.attach()

        // selected_tab is used as a tab index; an index with no tab makes getTabAt return null and
        // nothing is selected, while a null value hides the tab row.
        if(subjectData.selected_tab != null) {
            binding.tabLayout.getTabAt(subjectData.selected_tab!!)?.select()
        } else binding.tabLayout.hide()


        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Reports the title of whichever page sits at positions 0 to 2, which may not be
                // the page the tab field number suggests when earlier tabs are missing.
                when (tab!!.position) {
                    0 -> {
                        Analytics().recordedTabSelected(pagerAdapter.getPageTitle(0).orEmpty(),"LIVE_CLASS_FILTER_SCREEN","liveclass")
                    }
                    1 -> {
                        Analytics().recordedTabSelected(pagerAdapter.getPageTitle(1).orEmpty(),"LIVE_CLASS_FILTER_SCREEN","liveclass")
                    }
                    2 -> {
                        Analytics().recordedTabSelected(pagerAdapter.getPageTitle(2).orEmpty(),"LIVE_CLASS_FILTER_SCREEN","liveclass")
                    }
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // openTab carries a tab index, letting view model users switch the page; an index with no
        // tab is ignored.
        viewModel.openTab.observe(this) {
            binding.tabLayout.getTabAt(it)?.select()
        }
    }

    // Keeps the selected subject chip near the centre of the visible row
    private val tabItemSelectionListener = object : SubjectAdapter.SubjectSelectionListener {
        // Scrolls one extra item past the tapped chip towards the side it sits on. For example,
        // with items 2 to 8 visible the midpoint is (2+8)/2 = 5: tapping 7 scrolls to 8, tapping 3
        // scrolls to 2, and tapping 5 or 0 keeps only the first scroll.
        override fun onSubjectSelected(subjects: Subjects, bindingAdapterPosition: Int) {
            binding.rvSubjects.smoothScrollToPosition(bindingAdapterPosition)
            if(bindingAdapterPosition != 0) {
                val layoutManager = binding.rvSubjects.layoutManager as LinearLayoutManager
                val totalVisitable =
                    (layoutManager.findFirstVisibleItemPosition() + layoutManager.findLastVisibleItemPosition()) / 2
                if(bindingAdapterPosition != 0){
                    if(bindingAdapterPosition > totalVisitable){
                        binding.rvSubjects.smoothScrollToPosition(bindingAdapterPosition+1)
                    } else if(bindingAdapterPosition < totalVisitable){
                        binding.rvSubjects.smoothScrollToPosition(bindingAdapterPosition-1)
                    }
                }
            }
        }
    }
}
