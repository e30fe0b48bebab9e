/*
 * Runs a recorded-class screen that swaps between video, quiz and PDF fragments and filters
 * content by chapter and by PDF dropdown entry. Intent extras seed the shared LiveCourseViewModel,
 * which then loads chapters and dropdown data. LiveData observers react to the selected tab,
 * chapter and PDF indices, and the bottom-sheet adapters are handed the same view model. A single
 * BottomSheetDialog is reused for all three pickers, with its content replaced each time, and the
 * observers dismiss it once a selection is applied. The loader indicator appears at once, but
 * hiding it is delayed by 500 ms and cancelled if loading restarts.
 */
package com.garrirex.coursedetail.livecourse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garrirex.analytics.Analytics
import com.garrirex.coursedetail.livecourse.frament.LiveCoursePdfFragment
import com.garrirex.coursedetail.livecourse.frament.LiveCourseQuizFragment
import com.garrirex.coursedetail.livecourse.frament.LiveCourseVideoFragment
import com.garrirex.coursedetail.livecourse.livecourseadapter.ChapterData
import com.garrirex.coursedetail.livecourse.livecourseadapter.ChapterFilterAdapter
import com.garrirex.coursedetail.livecourse.livecourseadapter.PdfFilterAdapter
import com.garrirex.coursedetail.livecourse.model.DropDownList
import com.garrirex.coursedetail.livecourse.watchscreen.pdf.TabFilterAdapter
import com.garrirex.databinding.ActivityRecordedVideoBinding
import com.garrirex.databinding.PdfFilterBottomSheetBinding
import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.util.hide
import com.garrirex.util.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint

class RecordedVideoActivity : Hilt_RecordedVideoActivity<ActivityRecordedVideoBinding>() {
    /**
     * getLayout returns this same lazy instance, so every view reference here belongs to one
     * inflated hierarchy.
     */
    val binding by lazy {
        ActivityRecordedVideoBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModels<LiveCourseViewModel>()
    /**
     * slug is filled from the "course_slug" extra and subject from the "slug" extra, and they feed
     * courseSlug and courseSubject respectively.
     */
    private var slug: String = ""
    private var subject: String = ""
    private var courseName: String = ""
    private var courseId: Int = 0
    /**
     * Replaced on every state emission; the chapter-selection observer indexes into whatever list
     * is current.
     */
    private var chapterList = arrayListOf<ChapterData>()
    private val bottomSheet by lazy {
        BottomSheetDialog(this@RecordedVideoActivity)
    }
    /**
     * Only replaced by a non-empty list, so index 0 is always valid once data has arrived.
     */
    private var dropDownList = mutableListOf<DropDownList>()
    /**
     * Holds the pending delayed hide so a later loader change can cancel it.
     */
    private var loaderHideJob: Job? = null
    override fun getLayout(): ActivityRecordedVideoBinding {
        return binding
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The !! on these extras makes the activity throw at startup if the launching intent omits
        // any of them.
        subject = intent.getStringExtra("slug")!!
        slug = intent.getStringExtra("course_slug")!!
        courseId = intent.getIntExtra("CourseId", 0)
        courseName = intent.getStringExtra("course_name")!!
        viewModel.courseSlug.value = slug
        viewModel.courseSubject.value = subject
        viewModel.courseName.value = courseName
        viewModel.courseId.value = courseId
        viewModel.subject.value = intent.getStringExtra("Subject")!!
        viewModel.dropdownData(viewModel.courseSlug.value!!,viewModel.courseSubject.value!!)
        // May be null. The tab observer dereferences it with !!, so selecting a tab requires this
        // extra.
        val tabs = intent.getParcelableArrayListExtra<HomeLiveCourseResponse.RecordedCLassTab>("tabs")
        binding.rlTabs.setOnClickListener {
             showOptionsBottomDialog(tabs)
        }
        setSubjectSpinner()
        viewModel.getChapters(intent.getStringExtra("slug"))
        // Each emission rewires the chapter click and resets the selection to 0. For example, a
        // three-chapter list selects chapter 0, and its name becomes the filter label.
        viewModel.state.observe(this) {
            chapterList = it.data as ArrayList<ChapterData>
            binding.rlChapters.setOnClickListener {
                Analytics().ctaClickEvent("FILTER_CLICK","RecordedVideoScreen")
                showChapterBottomDialog()
            }
            viewModel.chapterSelectedItem.value = 0
        }
        viewModel.chapterSelectedItem.observe(this){
            // -1 marks no selection.
            if (it == -1) return@observe
            // Out-of-range indices are ignored. With three chapters, index 3 changes nothing.
            if ((chapterList.size) > it) {
                if (chapterList[it].name.isNotEmpty()) {
                    viewModel.chapterSlug.value = chapterList[it].name
                    binding.tvChapterFilterText.text = chapterList[it].name
                    Analytics().applyFilter(intent.getStringExtra("Subject"),courseId,courseName,chapterList[it].name)
                    if (bottomSheet.isShowing) bottomSheet.dismiss()
                } else {
                    // An empty name clears the chapter filter but leaves the previous label text
                    // in place.
                    viewModel.chapterSlug.value = ""
                }
            }
        }
        viewModel.tabSelectedItem.observe(this){
            supportFragmentManager.beginTransaction()
            // Clears the whole back stack before the tab's fragment is swapped in.
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            // Tabs with empty text are skipped entirely, with no fragment change, label update or
            // dismissal.
            if(tabs!![it].text!!.isNotEmpty()){
                onItemSelect(tabs[it])
                // Paging restarts at 1 so the newly shown fragment loads from the first page.
                viewModel.recordedPage = 1
                binding.tvFilterText.text = tabs[it].text
                // Only these three slugs swap fragments. Any other slug still updates the label
                // and dismisses the sheet.
                when(tabs[it].slug){
                    "videos"->{
                        replaceFragment(LiveCourseVideoFragment.newInstance())
                        binding.rlPdf.hide()
                    }
                    "quiz"->{
                        replaceFragment(LiveCourseQuizFragment.newInstance())
                        binding.rlPdf.hide()
                    }
                    "pdfs"->{
                        replaceFragment(LiveCoursePdfFragment.newInstance())
                        binding.rlPdf.show()
                        // Posting defers the scroll until the newly shown PDF row has been laid
                        // out.
                        binding.svHorizontal.post {
                            binding.svHorizontal.fullScroll(View.FOCUS_RIGHT)
                        }
                    }
                }
                if (bottomSheet.isShowing) bottomSheet.dismiss()
            }
        }
        viewModel.showLoader.observe(this) {
            if(it){
                loaderHideJob?.cancel()
                binding.rvIndicator.show()
            }else{
                loaderHideJob?.cancel()
                // If true arrives within 500 ms of a false, this job is cancelled and the
                // indicator stays visible.
                loaderHideJob = lifecycleScope.launch {
                    delay(500L)
                    binding.rvIndicator.hide()
                }
            }
        }
        viewModel.selectedItem.observe(this){
            if (it == -1) return@observe
            // Uses the same bounds rule as chapters, so a stale index beyond the dropdown list
            // does nothing.
            if ((dropDownList.size) > it) {
                binding.tvpdffilter.setText(dropDownList[it].pdf_name)
                if (bottomSheet.isShowing) bottomSheet.dismiss()
                binding.svHorizontal.post {
                    binding.svHorizontal.fullScroll(View.FOCUS_RIGHT)
                }
            }
        }
        viewModel.dropDownList.observe(this) {
            it.data.let {
                // Null or empty results keep the previous list and label.
                if(!it.isNullOrEmpty()) {
                    dropDownList = it
                    binding.tvpdffilter.setText(dropDownList[0].pdf_name)
                }
            }
        }
    }

    override fun setToolbarText(): String {
     return intent.getStringExtra("Subject")!!
    }

    override fun hasToolbar(): Boolean {
        return true
    }


    /**
     * Overwrites the shared sheet's content, so only one picker can be open at a time.
     */
    private fun showOptionsBottomDialog(data:ArrayList<HomeLiveCourseResponse.RecordedCLassTab>){
        val sheetBinding = PdfFilterBottomSheetBinding.inflate(
            LayoutInflater.from(this@RecordedVideoActivity)
        )
        bottomSheet.setContentView(sheetBinding.root)
        sheetBinding.txtTitle.text = "Select Option"
        sheetBinding.rvAvatars.adapter =
            TabFilterAdapter(
               data,
                viewModel
            )
        bottomSheet.show()
    }

    private fun showChapterBottomDialog() {
        val sheetBinding = PdfFilterBottomSheetBinding.inflate(
            LayoutInflater.from(this@RecordedVideoActivity)
        )
        bottomSheet.setContentView(sheetBinding.root)
        sheetBinding.txtTitle.text = "Select Chapter"
        sheetBinding.rvAvatars.adapter =
            ChapterFilterAdapter(chapterList,viewModel)
        bottomSheet.show()
    }
    /**
     * No title is set here, so this sheet shows whatever the layout defines.
     */
    private fun showPdfBottomDialog() {
        val sheetBinding = PdfFilterBottomSheetBinding.inflate(
            LayoutInflater.from(this@RecordedVideoActivity)
        )
        bottomSheet.setContentView(sheetBinding.root)
        sheetBinding.rvAvatars.adapter =
            PdfFilterAdapter(dropDownList,viewModel)
        bottomSheet.show()
    }
    /**
     * commitAllowingStateLoss lets the swap run even after state is saved, at the cost of that
     * change possibly not surviving recreation.
     */
    private fun replaceFragment(fragment: Fragment){
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.popBackStack(
            null,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
        transaction.replace(binding.fragmentContainer.id, fragment).commitAllowingStateLoss()
    }
    /**
     * Only connects the PDF row to its picker.
     */
    private fun setSubjectSpinner(){
        binding.rlPdf.setOnClickListener {
            showPdfBottomDialog()
        }
    }
    /**
     * The !! holds because the tab observer calls this only after checking that the text is
     * non-empty.
     */
    fun onItemSelect(tab: HomeLiveCourseResponse.RecordedCLassTab) {

        Analytics().recordedTabSelected(tab.text!!,"RecordedVideos","livecourse",courseId, courseName)
    }
}
