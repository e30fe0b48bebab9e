/*
 * Reads a teacher id and an optional subject-list key from the intent, asks the filter view model
 * to load subjects, and builds one tab and one pager page per subject once they arrive. The tab
 * layout and view pager are linked both ways through listeners. The subject flagged as selected is
 * opened first. Tab changes after setup are reported to analytics. The pager adapter knows only
 * the page count, and each page fragment is given just its position.
 */
package com.garrirex.landingsubscribe.ui.home.recordedcourses.freevideosfilter

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.garrirex.analytics.Analytics
import com.garrirex.databinding.ActivityFreeVideosFilterBinding
import com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.LiveClassFilterViewModel
import com.garrirex.model.search.Subjects
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FreeVideosFilterActivity : Hilt_FreeVideosFilterActivity<ActivityFreeVideosFilterBinding>() {

    /**
     * Lazy, so getLayout and setTabs share one inflated binding.
     */
    private val binding by lazy {
        ActivityFreeVideosFilterBinding.inflate(layoutInflater)
    }

    override fun getLayout(): ActivityFreeVideosFilterBinding {
        return binding
    }

    private val viewModel : LiveClassFilterViewModel by viewModels()
    /**
     * Cleared and refilled in place on each emission, and this same instance is assigned to
     * viewModel.mSubjectsList.
     */
    private var mSubjectsList = mutableListOf<Subjects>()

    override fun hasToolbar(): Boolean {
        return true
    }

    override fun setToolbarText(): String {
        // Falls back to "Free Classes" when no title extra is present.
        return if (intent.hasExtra("title"))
            intent.getStringExtra("title")!!
        else
            "Free Classes"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to 0 when the extra is missing.
        viewModel.mTeacherId = intent.getIntExtra("teacher_id",0)

        // The observer is registered before loading starts; without the "get_subject_list" extra
        // nothing is loaded and no tabs are built.
        viewModelObserver()
        intent.getStringExtra("get_subject_list")?. let {
            viewModel.getSubjects(it)
        }
    }

    private fun viewModelObserver() {
        viewModel.mSubjects.observe(this){
            it?. let {
                // Ignores results that arrive while the activity is finishing.
                if(!isFinishing) {
                    mSubjectsList.clear()
                    mSubjectsList.addAll(it.subjects!!)
                    viewModel.mSubjectsList.value = mSubjectsList
                    setTabs()
                }
            }
        }
    }

    private fun setTabs() {
        // index of the subject marked as selected, tab 0 if none
        var selected = 0
        for (i in 0 until mSubjectsList.size) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(mSubjectsList[i].subject_name!!))
            // If several subjects are flagged, the last one wins: flags at 1 and 3 open tab 3.
            if (mSubjectsList[i].is_selected) {
                selected = i
            }
        }
        binding.viewPager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                binding.tabLayout
            )
        )
        binding.tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager))

        // The page count is fixed here from the list size at this moment.
        val adapter = RecordedPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, mSubjectsList.size)
        binding.viewPager.adapter = adapter
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.setSaveFromParentEnabled(false)

        // The initial selection happens before the analytics listener is added, so it is not
        // reported.
        binding.tabLayout.getTabAt(selected)?.select()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                Analytics().subjectClick(mSubjectsList[tab!!.position].subject_name!!,"","FILTER_SCREEN")
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }


    class RecordedPagerAdapter(
        fm: FragmentManager,
        behavior: Int,
        _numOfTabs: Int
    ) : FragmentPagerAdapter(fm, behavior) {
        private val mNumOfTabs: Int = _numOfTabs

        override fun getItem(position: Int): FreeVideoFilterFragment {
            // The fragment receives only the page index.
            return FreeVideoFilterFragment.newInstance(position)
        }

        override fun getCount(): Int {
            return mNumOfTabs
        }
    }
}
