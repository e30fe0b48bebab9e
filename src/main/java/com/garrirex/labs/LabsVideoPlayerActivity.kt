/*
 * Plays one lab class named by the slugs in its intent and builds the tabs its detail lists.
 * onCreate stores the slugs, wires observers and asks LabsViewModel for the detail. When the
 * detail arrives it fills the header, hands the detail to WatchScreenViewModel, starts ExoPlayer
 * and calls setUpTabs. setUpTabs is called from both the detail and lab-subjects observers and
 * builds the pager once, after everything its tabs need has arrived. The player lives as long as
 * the activity: it pauses in onPause and is released in onDestroy.
 */
package com.garrirex.labs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garrirex.R
import com.garrirex.base.BasePagerAdapter
import com.garrirex.coursedetail.livecourse.watchscreen.WatchScreenViewModel
import com.garrirex.databinding.ActivityLabsVideoPlayerBinding
import com.garrirex.databinding.ExoPlaybackControlViewzBinding
import com.garrirex.labs.data.OtherSubjectsModel
import com.garrirex.labs.fragment.LabsCommentsFragment
import com.garrirex.labs.fragment.LabsFileFragment
import com.garrirex.labs.fragment.LabsMoreVideoFragment
import com.garrirex.labs.fragment.OtherSubjectsFragment
import com.garrirex.model.livecoursesdetail.LiveCourseLectureDetail
import com.garrirex.util.hide
import com.garrirex.util.show
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref

/**
 * Plays one lab class (class_slug of course_slug, as LabSubjectFragment opens it) and shows the
 * tabs that its detail names: comments, notes, more videos and the other lab subjects.
 */
@AndroidEntryPoint
class LabsVideoPlayerActivity : Hilt_LabsVideoPlayerActivity<ActivityLabsVideoPlayerBinding>() {

    /**
     * Lazy, so the layout is inflated on first use, which is when the base class asks getLayout
     * for it.
     */
    val binding by lazy { ActivityLabsVideoPlayerBinding.inflate(layoutInflater) }
    /**
     * Binds the player's control views found inside the exoPlayer view, so that view's controller
     * layout must contain those ids.
     */
    val playerBinding: ExoPlaybackControlViewzBinding by lazy { ExoPlaybackControlViewzBinding.bind(binding.exoPlayer) }
    override fun getLayout() = binding

    private val viewModel: LabsViewModel by viewModels()
    private val watchScreenViewModel: WatchScreenViewModel by viewModels()
    private val pagerAdapter by lazy { BasePagerAdapter(supportFragmentManager, lifecycle) }
    private val player by lazy { ExoPlayer.Builder(this).build() }
    /**
     * Handed by reference to DoubleTapPerformListener, so both share one mutable flag.
     */
    private val isForward = Ref.BooleanRef()
    /**
     * Two observers call setUpTabs; this flag keeps the fragments from being added to the adapter
     * twice.
     */
    private var tabsSet = false

    lateinit var data: LiveCourseLectureDetail
    /** Tab title to its slug, read by TabSelectedListener. */
    val tabsIconMap = HashMap<CharSequence?, String>()
    /** Height that the other-subject sheet opens to. */
    var coordinatorHeight = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The slugs are set before getLabScreenDetails runs at the end of onCreate.
        viewModel.classSlug.value = intent.getStringExtra("class_slug")
        viewModel.courseSlug.value = intent.getStringExtra("course_slug")
        binding.tvSubject.text = intent.getStringExtra(getString(R.string.subject))
        binding.tvTeacherName.text = intent.getStringExtra(getString(R.string.teacher_name))
        // Posted so it runs after layout; before layout the height would still be 0.
        binding.coordinatorLayout.post { coordinatorHeight = binding.coordinatorLayout.height }
        binding.imgCancel.setOnClickListener { onBackPressed() }

        viewModel.showLoader.observe(this) { if (it) binding.loader.show() else binding.loader.hide() }
        // Null or empty messages are skipped.
        viewModel.errorMessage.observe(this) { if (!it.isNullOrEmpty()) showToast(it) }
        viewModel.labCourseLectureDetail.observe(this) {
            data = it
            // The notes tab downloads through the watch screen's view model, which reads the class from here
            watchScreenViewModel.courseId = it.course_id
            watchScreenViewModel.liveCourseLectureDetail.value = it
            binding.classname.text = it.name
            binding.tvChapterName.text = it.chapter_name
            binding.tvTeacherName.text = it.teacher_name
            if (it.subject.isNotEmpty()) binding.tvSubject.text = it.subject
            playerBinding.tvName.text = it.name
            // The intent's recording_url is the fallback when the detail has no url_to_open; when
            // both are missing, play returns and no player is attached.
            play(it.url_to_open ?: intent.getStringExtra("recording_url"))
            setUpTabs()
        }
        viewModel.labsSubject.observe(this) { setUpTabs() }
        // A tap in the more-videos tab opens that class in place of this one
        watchScreenViewModel.moreVideos.observe(this) {
            // Finishing here means back from the new class skips this one.
            val next = Intent(this, LabsVideoPlayerActivity::class.java)
            next.putExtra("class_slug", it.first.class_slug)
            next.putExtra("course_slug", it.first.course_slug)
            startActivity(next)
            finish()
        }
        viewModel.getLabScreenDetails()
    }

    private fun play(url: String?) {
        if (url.isNullOrEmpty()) return
        binding.exoPlayer.player = player
        binding.ytOverlay.player(player).playerView(binding.exoPlayer)
            .performListener(DoubleTapPerformListener(isForward, this))
        binding.exoPlayer.controller(binding.ytOverlay)
        player.setMediaItem(MediaItem.fromUri(com.garrirex.network.ApiBaseOverride.rewrite(url)))
        // prepare starts loading, and playWhenReady starts playback as soon as enough is buffered.
        player.prepare()
        player.playWhenReady = true
    }

    /**
     * Runs once the detail is in; a subjects tab waits for the lab subjects list as well.
     */
    private fun setUpTabs() {
        // Example: a detail with a subjects tab and no subjects list yet requests the list and
        // returns. The labsSubject observer then calls again and builds the tabs. If the list
        // arrives before the detail, data is not yet set and this returns at once.
        if (tabsSet || !::data.isInitialized) return
        val tabs = data.tabs.orEmpty()
        if (tabs.any { it.slug == "subjects" } && viewModel.labsSubject.value == null) {
            viewModel.getLabsSubject()
            return
        }
        tabsSet = true
        tabs.forEach { tab ->
            tabsIconMap[tab.tab_name] = tab.slug ?: ""
            pagerAdapter.addFragment(tabFragment(tab.slug), tab.tab_name ?: "")
        }
        binding.viewPager.adapter = pagerAdapter
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = pagerAdapter.getPageTitle(position)
        }.attach()
        binding.tabLayout.addOnTabSelectedListener(TabSelectedListener(this))
    }

    /**
     * Any unmatched slug, null included, gets a comments fragment; a null slug is passed on as
     * comments.
     */
    private fun tabFragment(slug: String?): Fragment = when (slug) {
        "notes", "files" -> LabsFileFragment.newInstance(ArrayList(data.pdf_list.orEmpty()))
        "more" -> LabsMoreVideoFragment.newInstance(data.other_videos_section ?: arrayListOf())
        "subjects" -> OtherSubjectsFragment.newInstance(otherSubjects())
        else -> LabsCommentsFragment.newInstance(data.slug ?: "", slug ?: "comments", data)
    }

    // The lab subjects other than this class's own, in the shape the subjects tab lists
    private fun otherSubjects(): ArrayList<OtherSubjectsModel> {
        // Leaves out the subject whose slug equals this class's course slug.
        val subjects = viewModel.labsSubject.value?.subjects.orEmpty().filter { it.slug != data.course_slug }
        // The Gson round trip copies each subject into an OtherSubjectsModel by matching JSON
        // field names; fields that do not match keep their defaults.
        return Gson().fromJson(Gson().toJson(subjects), object : TypeToken<ArrayList<OtherSubjectsModel>>() {}.type)
    }

    override fun onBackPressed() {
        // Tells the opening screen, through the result extra, to reload its data; the close icon
        // also comes through here.
        setResult(Activity.RESULT_OK, Intent().putExtra("Refresh_Data", true))
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        player.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        player.release()
    }
}
